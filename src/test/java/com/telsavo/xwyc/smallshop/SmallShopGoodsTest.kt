/*
 * Exercises store 7's goods screens under Robolectric: publishing and editing products, browsing
 * the goods centre, and managing return addresses. Each test starts its own server and signs in as
 * the store's owner. The tests drive screens with the SmallShopUi helpers and then read back what
 * the server stored through call, myGoods and goodsInfo. Private fields are read by reflection
 * through field, while awaitLists and waitUntil cover the forms' asynchronous loads. publishBody
 * and post send bodies shaped like the form's to test the server's own rules, which the screens
 * never let through.
 */
package com.telsavo.xwyc.smallshop

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.databinding.ActivityNewReturnBinding
import com.telsavo.xwyc.databinding.ActivityPublishProductBinding
import com.telsavo.xwyc.databinding.ActivityReturnManageBinding
import com.telsavo.xwyc.databinding.ActivitySelectProductDetailsBinding
import com.telsavo.xwyc.databinding.ActivitySelectProductSortBinding
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.smallshop.SmallShopUi.binding
import com.telsavo.xwyc.smallshop.SmallShopUi.clickDialogButton
import com.telsavo.xwyc.smallshop.SmallShopUi.pick
import com.telsavo.xwyc.smallshop.SmallShopUi.pickArea
import com.telsavo.xwyc.smallshop.SmallShopUi.signIn
import com.telsavo.xwyc.smallshop.SmallShopUi.started
import com.telsavo.xwyc.smallshop.SmallShopUi.tap
import com.telsavo.xwyc.smallshop.SmallShopUi.toast
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.ui.adapter.SelectProductAdapter
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.NewReturnActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.PublishProductActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ReturnManageActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectProductDetailsActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectProductSortActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreCommerceFragment
import com.telsavo.xwyc.dialog.DataChooseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A small shop's goods (user 10001 runs store 7): publishing, editing, the goods centre, return addresses. */
@RunWith(RobolectricTestRunner::class)
class SmallShopGoodsTest {
    private lateinit var server: Server
    private lateinit var token: String

    /**
     * signIn already stores the login flag, which is why this file's launch writes only the token.
     */
    @Before fun setUp() {
        server = startBackend()
        token = signIn(server, "13800138000")
    }

    @After fun tearDown() { server.stop() }

    // ---- screens ----

    @Test
    fun publishesAProductWithQualificationsAndASampleThroughAKeptDraft() {
        // In this file isFirst is a string: "3" opens a new form, "2" one restored from the kept
        // draft, and "1" an existing product named by goodsId.
        val form = launch<PublishProductActivity>(Intent().putExtra("isFirst", "3").putExtra("goodsId", ""))
        val b = form.binding<ActivityPublishProductBinding>()
        // The return-sample address shows only after the form's lists arrive, so the test waits
        // before reading it.
        awaitLists(form)
        assertEquals("广东省深圳市南山区科技园退货仓2号", b.tvAdress.text.toString())
        fillGoods(form, b)
        // tvAptitude is tapped before the permit and grids are filled; the certificate image
        // picked next is expected back in the draft.
        tap(b.tvAptitude)
        pick(form, b.ivPermit, "JPEG licence")
        // The last tile of each photo grid is the add tile, so addTile always targets it.
        pick(form, addTile(b.rvTrademark), "JPEG trademark")
        pick(form, addTile(b.rvReport), "JPEG report")
        pick(form, addTile(b.rvCertificate), "JPEG certificate")
        tap(b.tvSample)
        // The courier row opens a list dialog, and confirming it takes the first courier.
        tap(b.llLogistics)
        clickDialogButton(R.id.tv_ui_confirm)
        assertEquals("顺丰速运", b.tvLogistics.text.toString())
        b.etLogisticsNo.setText("SF1234567890")
        // Back asks whether to keep the draft, as on the shop forms.
        form.onBackPressed()
        clickDialogButton(R.id.btn_enter)   // 保留 = keep the draft
        assertTrue(form.isFinishing)

        // The restored draft fills the fields when the screen is created, so the title can be
        // asserted without waiting.
        val draft = launch<PublishProductActivity>(Intent().putExtra("isFirst", "2").putExtra("goodsId", ""))
        val d = draft.binding<ActivityPublishProductBinding>()
        assertEquals("手工红糖", d.etTitle.text.toString())
        assertEquals("深圳退货仓", d.tvReturn.text.toString())
        assertEquals(1, images(d.rvCertificate).size)   // the enterprise certificates come back too
        // Submission needs the lists, so they must have arrived before the tap.
        awaitLists(draft)
        tap(d.titleBar.rightView)
        assertEquals("提交成功，请等待审核", toast())
        assertTrue(draft.isFinishing)

        val row = myGoods("手工红糖")   // among my store's goods, waiting for review
        // A self-published product starts with audit_status "0" and status "0", and goods_type "2"
        // sets it apart from goods added from the centre.
        assertEquals(listOf("0", "0", "2"), listOf("audit_status", "status", "goods_type").map { row[it].asString })
        val sku = row["sku_id"].asString
        val stored = call("GET", "api/qxzp/store/goodsInfo?store_id=7&sku_id=$sku").getAsJsonObject("data")
        // The price is stored as the typed string "25.50", and logi_code holds the code of the
        // courier the form confirmed.
        assertEquals(listOf("25.50", "100", "1", "SF", "SF1234567890", "深圳退货仓"),
            listOf(stored["price"], stored["stock"], stored["category"].asJsonObject["id"], stored["logi_code"], stored["logi_no"],
                stored["store_address"].asJsonObject["name"]).map { it.asString })
        assertEquals(1, stored.getAsJsonArray("enterprise_certs").size())
    }

    @Test
    fun aRejectedProductIsEditedAndGoesBackToReview() {
        // Created over HTTP, so the test starts straight from a product that waits for review.
        create("山楂条")
        val sku = review("山楂条", "2", "主图不清晰").get("sku_id").asString
        // The form asks for the couriers and the goods at once and names the courier only when the couriers came
        // first, as a person sees it: open it again until it did.
        val (form, b) = generateSequence {
            val form = launch<PublishProductActivity>(Intent().putExtra("isFirst", "1").putExtra("goodsId", sku))
            val b = form.binding<ActivityPublishProductBinding>()
            // Each attempt waits until both the product and the courier list have loaded before
            // its courier name is checked.
            waitUntil { b.etTitle.text.toString() == "山楂条" && form.field<DataChooseDialog.Builder>("dataChooseDialog").getData() != null }
            form to b
        }.take(5).first { it.second.tvLogistics.text.isNotEmpty() }
        assertEquals("驳回原因：主图不清晰", b.refuseReason.text.toString())
        assertEquals(View.VISIBLE, b.llReason.visibility)
        assertEquals("深圳退货仓", b.tvReturn.text.toString())
        // Only the price changes; the courier "YTO" from publishBody must survive the edit.
        b.etPrice.setText("12.80")
        tap(b.titleBar.rightView)
        assertEquals("提交成功，请等待审核", toast())
        val stored = call("GET", "api/qxzp/store/goodsInfo?store_id=7&sku_id=$sku").getAsJsonObject("data")
        assertEquals(listOf("0", "12.80", "YTO"), listOf(stored["audit_status"].asString, stored["price"].asString, stored["logi_code"].asString))
        // The resubmission returns the product to review and clears the earlier rejection reason.
        assertTrue(stored["refuse_reason"].isJsonNull)
    }

    @Test
    fun goodsCentreIsSearchedSortedAndBrowsedByCategoryAndAnItemIsAddedToMyStore() {
        val home = launch<MyStorePersonalActivity>(Intent())
        // Selecting this bottom-nav item is what makes the goods-centre fragment visible.
        home.binding<com.telsavo.xwyc.databinding.ActivityMyStorePersonalBinding>().bottomNav.selectedItemId = R.id.MyStoreFragment2
        waitUntil { home.supportFragmentManager.fragments.any { it is MyStoreCommerceFragment && it.isVisible } }
        val centre = home.supportFragmentManager.fragments.filterIsInstance<MyStoreCommerceFragment>().single()
        // The fragment's binding is read directly, not through the reflective helper used for
        // activities.
        val c = centre.binding
        waitUntil { c.recyclerView.adapter!!.itemCount == 10 }   // the first page of 15 items, 10 a page
        // The search matches two items, and the order checked next is the server's.
        c.edSearch.setText("米")
        tap(c.tvSearch)
        waitUntil { names(c.recyclerView) == listOf("有机小米礼盒", "东北大米10斤") }
        // The first price tap sorts cheapest first, which gives the same order, so this wait
        // passes immediately.
        tap(c.llPrice)
        waitUntil { names(c.recyclerView) == listOf("有机小米礼盒", "东北大米10斤") }
        Thread.sleep(500)   // the cheapest-first answer looks like the list before it: let it land before sorting again
        tap(c.llPrice)   // now dearest first
        waitUntil { names(c.recyclerView) == listOf("东北大米10斤", "有机小米礼盒") }
        c.edSearch.setText("智能手环")
        tap(c.tvSearch)
        waitUntil { names(c.recyclerView) == listOf("智能手环") }
        // The list has no height in this layout, so row lays it out before taking the add button.
        tap(row(c.recyclerView, 0).findViewById(R.id.tv_select_product_item_add))
        clickDialogButton(R.id.tv_ui_confirm)
        assertEquals("添加成功", toast())
        // Goods taken from the centre are stored with goods_type "1", status "1" and the
        // supplier's id, unlike self-published goods.
        assertEquals(listOf("1", "1", "S2"), myGoods("智能手环").let { g -> listOf("goods_type", "status", "supplier_id").map { g[it].asString } })

        // type "2" with a category name opens that category's list, checked to hold five items.
        val sort = launch<SelectProductSortActivity>(Intent().putExtra("type", "2").putExtra("name", "数码"))
        val s = sort.binding<ActivitySelectProductSortBinding>()
        waitUntil { s.recyclerView.adapter!!.itemCount == 5 }
        tap(s.llProfit)
        // Each sort tap reorders the list, and the test checks only its first item.
        waitUntil { names(s.recyclerView).first() == "USB台灯" }   // smallest commission first
        tap(s.llSale)
        waitUntil { names(s.recyclerView).first() == "智能手环" }   // fewest sold first
        tap(row(s.recyclerView, 0).findViewById(R.id.tv_select_product_item_add))
        clickDialogButton(R.id.tv_ui_confirm)
        assertEquals("该商品已在您的小店中", toast())                  // the list's add answers too
        // Tapping the row itself, not its add button, opens the product's detail screen.
        tap(row(s.recyclerView, 0))
        val detailIntent = started(sort)
        assertEquals(SelectProductDetailsActivity::class.java.name, detailIntent.component!!.className)

        val detail = launch<SelectProductDetailsActivity>(detailIntent)
        val d = detail.binding<ActivitySelectProductDetailsBinding>()
        waitUntil { d.shopName.text.toString() == "智能手环" }
        // The detail fields are compared as displayed text, so formatting such as two decimals is
        // part of the check.
        assertEquals(listOf("159.00", "25.00", "160", "数码优选", "包邮"),
            listOf(d.tvGoodsPrice, d.tvGetProfit, d.tvCent, d.tvStoreName, d.tvExpressFee).map { it.text.toString() })
        tap(d.getUp)
        assertEquals("该商品已在您的小店中", toast())   // added once only
    }

    @Test
    fun returnAddressesAreAddedAndEdited() {
        // isSelect false opens the list for managing; the publish form opens the same list with
        // true, for choosing.
        val manage = launch<ReturnManageActivity>(Intent().putExtra("isSelect", false))
        val m = manage.binding<ActivityReturnManageBinding>()
        waitUntil { rowTexts(m.recyclerView, R.id.tvReturnName) == listOf("深圳退货仓") }
        // tvJump starts the form for a new address.
        tap(m.tvJump)
        val add = launch<NewReturnActivity>(started(manage))
        val a = add.binding<ActivityNewReturnBinding>()
        // The area picker needs the province list, which the form loads asynchronously.
        waitUntil { add.field<List<*>>("provinceList").isNotEmpty() }
        assertTrue(drawnOn(a.switchButton))   // the form starts as the default one
        a.etReturnName.setText("广州退货点")
        a.name.setText("李四")
        a.mobile.setText("13900002222")
        // tvClick opens the area picker, where pickArea takes the first province, city and
        // district.
        tap(a.tvClick)
        pickArea()
        a.etAddress.setText("天河路1号")
        // Toggles off the default the form starts with, so the stored is_default becomes "0".
        tap(a.switchButton)   // not the default one
        tap(a.btnAddress)
        assertEquals("添加成功", toast())
        assertTrue(add.isFinishing)

        val list = launch<ReturnManageActivity>(Intent().putExtra("isSelect", false))
        val l = list.binding<ActivityReturnManageBinding>()
        waitUntil { rowTexts(l.recyclerView, R.id.tvReturnName) == listOf("深圳退货仓", "广州退货点") }
        // The info line joins contact, phone, picked area and street address.
        assertEquals("李四，13900002222，广东省深圳市南山区天河路1号", rowTexts(l.recyclerView, R.id.tvInfo)[1])
        // The second row is the address just added, and its edit icon opens the same form filled
        // in.
        tap(l.recyclerView.getChildAt(1).findViewById(R.id.ivEdit))
        val edit = launch<NewReturnActivity>(started(list))
        val e = edit.binding<ActivityNewReturnBinding>()
        assertEquals(listOf("广州退货点", "天河路1号"), listOf(e.etReturnName, e.etAddress).map { it.text.toString() })
        e.etReturnName.setText("南山退货点")
        e.etAddress.setText("科技园3号")
        tap(e.btnAddress)
        assertEquals("修改成功", toast())
        // Index 1 in the server's list is the edited address, in the same order as the screen
        // shows.
        val stored = call("GET", "api/qxzp/store_address/lists").getAsJsonArray("data")[1].asJsonObject
        assertEquals(listOf("南山退货点", "科技园3号", "0"), listOf("name", "details", "is_default").map { stored[it].asString })
    }

    // ---- rules ----

    @Test
    fun theFormNamesWhatIsMissingInOrderAndSendsNothing() {
        // Each tap below meets the next check in order, so the toasts show the form's validation
        // sequence.
        val form = launch<PublishProductActivity>(Intent().putExtra("isFirst", "3").putExtra("goodsId", ""))
        val b = form.binding<ActivityPublishProductBinding>()
        awaitLists(form)
        tap(b.titleBar.rightView)
        assertEquals("请上传商品轮播图", ShadowToast.getTextOfLatestToast())
        pick(form, addTile(b.rvBanner), "JPEG banner")
        tap(b.titleBar.rightView)
        assertEquals("请填入宝贝标题", ShadowToast.getTextOfLatestToast())
        b.etTitle.setText("手工红糖")
        tap(b.titleBar.rightView)
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast())
        choose(b.llClassify, 0)
        b.etPrice.setText("25.50")
        b.etStock.setText("100")
        choose(b.llFreight, 0)
        tap(b.titleBar.rightView)
        assertEquals("请选择退货模版", ShadowToast.getTextOfLatestToast())
        returnTemplate(form, b)
        tap(b.titleBar.rightView)
        assertEquals("请输入商品描述或上传商品详情图", ShadowToast.getTextOfLatestToast())
        b.etDescribe.setText("古法熬制")
        tap(b.titleBar.rightView)
        assertEquals("请上传生产许可证", ShadowToast.getTextOfLatestToast())
        // Tapping llBusiness changes which licence the form requires, so the next toast asks for a
        // different one.
        tap(b.llBusiness)
        tap(b.titleBar.rightView)
        assertEquals("请上传经营许可证", ShadowToast.getTextOfLatestToast())
        // lastqualification stays null, so none of the refused submits stored anything.
        assertTrue(call("GET", "api/qxzp/goods/lastqualification")["data"].isJsonNull)   // nothing was published
    }

    @Test
    fun serverTakesOnlyMyOwnProductsEditsAndCompleteForms() {
        create("山楂条")
        // Without third_reports the server refuses the product, even though the form would check
        // the same thing.
        val unsent = publishBody("酸梅汤").apply { remove("third_reports") }
        assertEquals("请上传有效期半年内第三方检测报告", post("api/qxzp/goods/create", unsent)["msg"].asString)
        // Address 99 is not one of this store's return templates, so it counts as no template.
        val wrongAddress = publishBody("酸梅汤").apply { addProperty("store_address_id", "99") }
        assertEquals("请选择退货模版", post("api/qxzp/goods/create", wrongAddress)["msg"].asString)

        // Status "1" approves the product, which makes it editable; its goods_id is looked up by
        // sku.
        val sku = review("山楂条", "1", "").get("sku_id").asString
        val goodsId = call("GET", "api/qxzp/store/goodsInfo?sku_id=$sku").getAsJsonObject("data")["goods_id"].asString
        // An edit carries both the goods id and the sku id on top of the usual body.
        val edit = publishBody("山楂条").apply {
            addProperty("id", goodsId)
            getAsJsonObject("sku").addProperty("id", sku)
        }
        // Another user's token makes the same edit look for a product that this user does not own.
        token = signIn(server, "13800138002")   // someone else
        assertEquals("商品不存在", post("api/qxzp/goods/update", edit)["msg"].asString)
        token = signIn(server, "13800138000")
        // The owner's first edit is accepted and puts the product back under review.
        assertEquals(1, post("api/qxzp/goods/update", edit)["code"].asInt)
        // Sending the same edit again while it waits for review is refused.
        assertEquals("商品审核中，请勿重复提交", post("api/qxzp/goods/update", edit)["msg"].asString)
    }

    // ---- helpers ----

    private fun fillGoods(form: PublishProductActivity, b: ActivityPublishProductBinding) {
        // Fills every field the form checks before the qualifications, in the order those checks
        // run.
        pick(form, addTile(b.rvBanner), "JPEG banner")
        b.etTitle.setText("手工红糖")
        choose(b.llClassify, 0)   // 食品
        b.etPrice.setText("25.50")
        b.etStock.setText("100")
        choose(b.llFreight, 0)
        returnTemplate(form, b)
        b.etDescribe.setText("古法熬制")
    }

    /** Picks the first return template in the return-address screen that the form opens for choosing. */
    private fun returnTemplate(form: PublishProductActivity, b: ActivityPublishProductBinding) {
        // The form opens the return-address list for choosing; tapping a row sends it back to the
        // form and closes the list.
        tap(b.llReturn)
        val next = started(form)
        assertTrue(next.getBooleanExtra("isSelect", false))
        val manage = launch<ReturnManageActivity>(next)
        val list = manage.binding<ActivityReturnManageBinding>().recyclerView
        waitUntil { list.childCount > 0 }
        tap(list.getChildAt(0))
        assertTrue(manage.isFinishing)
        assertEquals("深圳退货仓", b.tvReturn.text.toString())
    }

    /** The form's own lists (categories, freight templates, couriers) and the sample address have arrived. */
    private fun awaitLists(form: PublishProductActivity) {
        // Reads the form's private lists by reflection and polls until all three requirements
        // hold.
        waitUntil {
            form.field<List<*>>("categoryList").isNotEmpty() && form.field<List<*>>("freightList").isNotEmpty() &&
                form.binding<ActivityPublishProductBinding>().tvAdress.text.isNotEmpty()
        }
    }

    /** Taps [row] and picks entry [index] of the bottom list it opens. */
    private fun choose(row: View, index: Int) {
        // The bottom list loads its rows asynchronously, so the test waits until the wanted index
        // exists.
        tap(row)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount > index }
        tap(list.getChildAt(index))
    }

    /** Row [index] of [list], laid out at a phone's size (the goods centre's placeholder layout gives its list no height). */
    private fun row(list: RecyclerView, index: Int): View {
        val exactly = View.MeasureSpec.EXACTLY
        // A fixed 720 by 1600 pixel measure and layout makes the list create child views even
        // though its own layout gives it no height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, exactly), View.MeasureSpec.makeMeasureSpec(1600, exactly))
        list.layout(0, 0, 720, 1600)
        return list.getChildAt(index)
    }

    /**
     * The add tile is always the grid's last child, whether or not photos were picked before.
     */
    private fun addTile(grid: RecyclerView): View = grid.getChildAt(grid.childCount - 1).findViewById(R.id.fiv)

    /**
     * Reads the adapter's data, not the views, so items that are not laid out still count.
     */
    private fun images(grid: RecyclerView): List<String> = (grid.adapter as GridUrlImageAdapter).data

    /** The goods-centre items the list holds (only the first rows are laid out on this small screen). */
    private fun names(list: RecyclerView) = (list.adapter as SelectProductAdapter).items.map { it.name }

    /**
     * Only laid-out children are read, so rows off screen are left out.
     */
    private fun rowTexts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(id).text.toString() }

    /**
     * getDeclaredField does not search superclasses, so the field must be declared on the runtime
     * class itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** A product as the publish form sends it, with a courier sample and store 7's return template. */
    private fun publishBody(name: String) = JsonParser.parseString("""{"name":"$name","freight_id":"1","category_id":"1",
        "content":"酸甜开胃","images":["https://files.example/upload/a.jpg"],"content_images":[],"license_type":"1",
        "production_license":"https://files.example/upload/l.jpg","trademark":["https://files.example/upload/t.jpg"],
        "third_reports":["https://files.example/upload/r.jpg"],"enterprise_certs":[],"sample_type":"1","logi_code":"YTO",
        "logi_no":"YT001","store_address_id":"1","store_address_name":"深圳退货仓","sku":{"price":"9.90","stock":"20","market_price":""}}""")
        .asJsonObject

    /** The one goods of my store named [name], as the store's goods list shows it. */
    private fun myGoods(name: String) = call("GET", "api/qxzp/store/myStore?page=1&limit=10&name=" + URLEncoder.encode(name, "UTF-8"))
        .getAsJsonObject("data").getAsJsonArray("data").single().asJsonObject

    /**
     * Fails the test unless the server answers code 1.
     */
    private fun create(name: String) = assertEquals(1, post("api/qxzp/goods/create", publishBody(name))["code"].asInt)

    /** The platform's review of the product [name] that waits for it (test/ops endpoint). */
    private fun review(name: String, status: String, reason: String): JsonObject {
        // The name and the reason are both URL-encoded, because they are non-ASCII query values.
        val r = call("POST", "__smallshop/goods_review?name=" + URLEncoder.encode(name, "UTF-8") + "&status=$status&reason=" +
            URLEncoder.encode(reason, "UTF-8"))
        assertEquals(1, r["code"].asInt)
        // The returned data carries the reviewed product's sku_id, which later steps rely on.
        return r.getAsJsonObject("data")
    }

    private inline fun <reified T : Activity> launch(intent: Intent): T {
        // Writes only the token, since signIn has already stored the login flag for this run.
        com.telsavo.xwyc.util.MMKVUtils.putString("token", token)
        return Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()
    }

    /**
     * A bodiless request with the token header. An error status makes inputStream throw, so a
     * failing endpoint fails the test.
     */
    private fun call(method: String, path: String): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * The same request as call plus a JSON body, which carries the bodies built by publishBody.
     */
    private fun post(path: String, body: JsonObject): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(body.toString().toByteArray())
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }
}

/*
 * Exercises a small shop's owner screens and the store API rules under Robolectric, against a
 * backend started fresh for each test. The token field holds whichever account signed in last:
 * signIn() signs the app in and returns the token that call() sends, so reassigning it switches
 * the user for screens and direct requests alike. Screen tests tap through activities and
 * fragments, wait on their view models or visible texts, then read the server's state back through
 * call(). Rule tests skip the screens and send requests straight to the API. The helpers at the
 * end find fragments, read list rows by reflection, and force layouts so rows are bound.
 */
package com.telsavo.xwyc.store

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.smallshop.SmallShopUi.nextScreen
import com.telsavo.xwyc.smallshop.SmallShopUi.signIn
import com.telsavo.xwyc.smallshop.SmallShopUi.started
import com.telsavo.xwyc.smallshop.SmallShopUi.tap
import com.telsavo.xwyc.smallshop.SmallShopUi.toast
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.mine.activity.LineServiceActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.LogOffStoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreGoodsSortActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SettingPayActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.StoreSettingActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SupplierEntry1Activity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreGoodsFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreOrderFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStorePersonalGoodsFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStorePersonalMineFragment
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Running a small shop (its home, my goods, the share, settings, deposit, deregistration, support) against the replacement backend. */
// The WeChat SDK's classes need Robolectric's instrumentation (see MoneyTest).
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private lateinit var server: Server
    /**
     * Reassigned by every signIn() in a test; call() sends the current value as the token header.
     */
    private lateinit var token: String

    @Before fun setUp() {
        server = startBackend()
        token = signIn(server, "13800138000")   // user 10001, company store 7: signed, deposit paid
    }

    @After fun tearDown() { server.stop() }

    // ---- screens ----

    @Test
    fun newStoreHomeRefusesTabsUntilSignedThenSignsAndPassesRealName() {
        token = signIn(server, "13800138002")   // store 8: nothing done yet
        val home = launch<MyStoreActivity>(Intent())
        val goods = fragment<MyStoreGoodsFragment>(home)
        // The store starts unsigned, so the sign panel shows with the pending status.
        waitUntil { goods.binding.tvSignStatus.text == "待签约" && goods.binding.llSign.isShown }
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.MyStoreFragment3
        // Before signing, selecting the orders tab only shows a toast asking the owner to sign
        // first.
        assertEquals("请先完成签约操作", toast())
        tap(goods.binding.btnSignStatus)
        // Signing reveals the real-name panel, and passing real name then shows the store data.
        waitUntil { goods.binding.tvSignStatus.text == "已签约" && goods.binding.llRealStatus.isShown }
        tap(goods.binding.btnRealStatus)
        waitUntil { goods.binding.llData.isShown }
        assertTrue(visibleTexts(goods.binding.titleBar).contains("我的小店"))
        assertTrue(goods.binding.rightTitle.isShown)   // goods can be published now
        waitUntil { goods.binding.layEmpty.isShown }   // no goods yet
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.MyStoreFragment3
        waitUntil { fragment<MyStoreOrderFragment>(home).isVisible }   // the orders tab opens now
        // The server now records both the sign step and the real-name step as 1.
        assertEquals(listOf("1", "1"), info().let { listOf(it.get("sign_status").asString, it.get("real_status").asString) })
    }

    @Test
    fun myGoodsFilterSortListDelistAndDelete() {
        val home = launch<MyStoreActivity>(Intent())
        val goods = fragment<MyStoreGoodsFragment>(home)
        val list = goods.binding.recyclerView
        // Rows are matched by name through names(), which reads each adapter item by reflection.
        waitUntil { names(list).containsAll(listOf("有机蓝莓", "海南芒果", "进口车厘子", "手工果酱")) }
        tap(goods.binding.llDaiHuo)   // goods bound from the goods centre
        waitUntil { names(list) == listOf("进口车厘子") }
        tap(goods.binding.llAll)
        // Tapping llAll shows a type popup on the home activity, where tv3, tv2 and tv1 pick all,
        // delisted and listed.
        tap(home.findViewById(R.id.tv3))   // all: clears the type too
        // At least 4, because the all filter also clears the bound-goods filter.
        waitUntil { names(list).size >= 4 }
        tap(goods.binding.llAll)
        tap(home.findViewById(R.id.tv2))   // delisted
        // Compared as a set, so row order does not matter here.
        waitUntil { names(list).toSet() == setOf("海南芒果", "手工果酱") }
        // tapAndLoad waits for the new list reply, so the order asserted next is the sorted one.
        // The first tap sorts ascending and the second descending.
        tapAndLoad(home, goods.binding.llPrice)   // price ascending
        assertEquals(listOf("手工果酱", "海南芒果"), names(list))
        tapAndLoad(home, goods.binding.llPrice)   // descending
        assertEquals(listOf("海南芒果", "手工果酱"), names(list))
        // After the descending sort the mango is row 0.
        tap(rowButton(list, 0, R.id.tv_up))   // list the mango again
        assertEquals("上架成功", toast())
        assertEquals("1", goodsRow("7102").get("status").asString)
        // Row 1 is the jam, which can be deleted even though it is still under review.
        tap(rowButton(list, 1, R.id.tv_delete))   // the jam, still under review
        assertEquals("删除成功", toast())
        waitUntil { !names(list).contains("手工果酱") }
        assertTrue(myGoods("").none { it.get("id").asString == "7104" })
        tap(goods.binding.llAll)
        tap(home.findViewById(R.id.tv1))   // listed
        waitUntil { names(list).contains("有机蓝莓") }
        // The blueberries' row is found by name because the order of the listed goods is not
        // asserted.
        tap(rowButton(list, names(list).indexOf("有机蓝莓"), R.id.tv_down))
        assertEquals("下架成功", toast())
        assertEquals("0", goodsRow("7101").get("status").asString)
    }

    @Test
    fun sharingTheStoreFindsNoWeChatAndTheServerHasItsLink() {
        val home = launch<MyStoreActivity>(Intent())
        val goods = fragment<MyStoreGoodsFragment>(home)
        waitUntil { goods.binding.llData.isShown && MineFrag.M_STORE_TYPE == "3" }   // the store's record arrived
        tap(goods.binding.ivShare)
        // Both share targets need WeChat, which the test device lacks, so each gives the same
        // toast.
        tap(showingDialog()!!.findViewById(R.id.tv_share_icon1))
        assertEquals("请先安装微信", toast())
        tap(goods.binding.ivShare)
        tap(showingDialog()!!.findViewById(R.id.tv_share_icon2))
        assertEquals("请先安装微信", toast())
        // The share link is requested with the store id from the store's own record.
        val id = call("GET", "api/qxzp/store/applyInfo").getAsJsonObject("data").get("id").asString
        val share = call("GET", "api/qxzp/store/wxShareStoreUrl?store_id=$id").getAsJsonObject("data")
        // The link carries store 7 and the owner's invite code, and the title is the store's name.
        assertEquals("https://share.example/store?store_id=7&invite=XW10001", share.get("url").asString)
        assertEquals("鲜果小铺", share.get("title").asString)
    }

    @Test
    fun settingsShowTheDepositPayingStaysUnpaidAndDeregistrationIsUnderReview() {
        val paid = launch<StoreSettingActivity>(Intent())
        waitUntil { screenTexts(paid).containsAll(listOf("鲜果小铺", "已缴纳")) }
        // Tapping an already paid deposit only shows a toast.
        tap(paid.findViewById(R.id.llDeposit))
        assertEquals("已缴纳押金", toast())

        token = signIn(server, "13800138002")   // store 8: deposit not paid
        val settings = launch<StoreSettingActivity>(Intent())
        waitUntil { screenTexts(settings).containsAll(listOf("晨光杂货铺", "待缴纳")) }
        tap(settings.findViewById(R.id.llDeposit))
        // started(settings) is the intent the settings screen fired, and launching it opens the
        // pay screen with the deposit amount.
        val pay = launch<SettingPayActivity>(started(settings))
        assertTrue(screenTexts(pay).contains("500.00"))
        tap(pay.findViewById(R.id.tvSave))
        assertEquals("支付失败", toast())   // the device has no WeChat to pay with
        // The failed payment leaves the server's margin_status at 0.
        assertEquals("0", info().get("margin_status").asString)

        tap(settings.findViewById(R.id.llLogOff))
        val logOff = launch<LogOffStoreActivity>(started(settings))
        assertTrue(screenTexts(logOff).containsAll(listOf("待提交", "500.00元")))
        tap(logOff.findViewById(R.id.btnSubmit))
        // Submitting asks for confirmation before the application is sent.
        tap(showingDialog()!!.findViewById(R.id.btn_enter))
        assertEquals("注销申请已提交，请等待审核", toast())
        assertTrue(logOff.isFinishing)
        // A new settings screen is built so it reads the store again after the application.
        val again = Robolectric.buildActivity(StoreSettingActivity::class.java).setup().get()
        waitUntil { screenTexts(again).contains("晨光杂货铺") }
        tap(again.findViewById(R.id.llLogOff))
        val underReview = launch<LogOffStoreActivity>(started(again))
        // Opening deregistration again now shows the application as pending.
        assertTrue(screenTexts(underReview).contains("申请中"))
    }

    @Test
    fun supplierEntryOpensCustomerServiceOnceSupportIsLoaded() {
        val entry = launch<SupplierEntry1Activity>(Intent())
        // The submit button needs the customer service reply, so it is only tapped once that reply
        // has code 1.
        waitUntil { ViewModelProvider(entry)[SmallStoreViewModel::class.java].storeCustomUserResponse.value?.code == 1 }
        tap(entry.findViewById(R.id.btnSubmit))
        // nextScreen() shows which activity the entry screen started, and the test ends once that
        // is the line service screen.
        waitUntil { nextScreen(entry)?.component?.className == LineServiceActivity::class.java.name }
    }

    @Test
    fun individualStoreHomeSearchesGoodsOpensACategoryAndSwitchesTabs() {
        token = signIn(server, "13800138003")   // store 9: an individual operator's
        val home = launch<MyStorePersonalActivity>(Intent())
        val goods = fragment<MyStorePersonalGoodsFragment>(home)
        waitUntil { names(goods.binding.recyclerView).toSet() == setOf("土蜂蜜", "蓝牙音箱") }
        waitUntil { visibleTexts(goods.binding.rvProduct).containsAll(listOf("食品", "数码", "家居")) }
        goods.binding.edSearch.setText("蜂蜜")
        tap(goods.binding.tvSearch)
        waitUntil { names(goods.binding.recyclerView) == listOf("土蜂蜜") }
        val strip = goods.binding.rvProduct
        // Measuring and laying out the strip creates its view holders, since without a layout
        // findViewHolderForAdapterPosition returns null.
        strip.measure(0, 0); strip.layout(0, 0, 1080, 400)
        tap(strip.findViewHolderForAdapterPosition(1)!!.itemView)   // 数码
        val category = started(home)
        // The category tap starts the sort screen with the category's type 2 and its name.
        assertEquals(listOf("2", "数码"), listOf(category.getStringExtra("type"), category.getStringExtra("name")))
        val sorted = launch<MyStoreGoodsSortActivity>(category)
        waitUntil { names(sorted.findViewById(R.id.recyclerView)) == listOf("蓝牙音箱") }
        // Visiting the individual store sets the shared store type to 1.
        assertEquals("1", MineFrag.M_STORE_TYPE)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.MyStoreFragment4
        waitUntil { fragment<MyStorePersonalMineFragment>(home).isVisible }
        val mine = fragment<MyStorePersonalMineFragment>(home)
        waitUntil { ViewModelProvider(mine)[SmallStoreViewModel::class.java].myStoreStatResponse.value != null }
        assertFalse(goods.isVisible)
    }

    // ---- rules ----

    @Test
    fun onlyMyOwnGoodsAreListedDelistedOrDeletedAndOnlyReviewedOnesListed() {
        // Goods 101 does not belong to this store, so listing and deleting it both answer as if it
        // did not exist.
        assertEquals("商品不存在", call("GET", "api/qxzp/store/onStore?goods_id=101&status=0").get("msg").asString)
        assertEquals("商品不存在", call("GET", "api/qxzp/store/delMyGoods?goods_id=101").get("msg").asString)
        // Unreviewed goods 7104 cannot be listed, and its status stays 0.
        assertEquals("商品未通过审核，不能上架", call("GET", "api/qxzp/store/onStore?goods_id=7104&status=1").get("msg").asString)
        assertEquals("0", goodsRow("7104").get("status").asString)
        token = signIn(server, "13800138003")
        // Store 9's owner cannot touch store 7's goods 7101, which is still listed once the first
        // owner signs back in.
        assertEquals("商品不存在", call("GET", "api/qxzp/store/onStore?goods_id=7101&status=0").get("msg").asString)
        token = signIn(server, "13800138000")
        assertEquals("1", goodsRow("7101").get("status").asString)
    }

    @Test
    fun filtersAndSortsGiveTheRightRows() {
        // type=1 gives only the goods bound from the goods centre, matching the screen.
        assertEquals(listOf("7103"), myGoods("type=1").map { it.get("id").asString })
        assertEquals(listOf("7102"), myGoods("name=" + java.net.URLEncoder.encode("芒果", "UTF-8")).map { it.get("id").asString })
        assertEquals(listOf("7104"), myGoods("category_id=3").map { it.get("id").asString })
        // Delisted goods sorted by sales ascending put 7104 before 7102.
        assertEquals(listOf("7104", "7102"), myGoods("status=0&sale=asc").map { it.get("id").asString })
        // zipWithNext pairs each price with the next one, so all() checks that the list never
        // rises.
        assertTrue(myGoods("price=desc").map { it.get("price").asString.toDouble() }.zipWithNext().all { (a, b) -> a >= b })
        val page = call("GET", "api/qxzp/store/myStore?page=1&limit=2").getAsJsonObject("data")
        // limit=2 gives 2 rows and a per_page of 2.
        assertEquals(listOf(2, 2), listOf(page.getAsJsonArray("data").size(), page.get("per_page").asInt))
        // A request without the token header gets HTTP 401.
        assertEquals(401, (URL(server.baseUrl() + "api/qxzp/store/myStore").openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun signingComesBeforeRealNameAndDeregistrationIsAppliedForOnce() {
        token = signIn(server, "13800138002")
        // Real name is refused until the store is signed. Signing succeeds once, and a second sign
        // reports it is already done.
        assertEquals("请先完成签约", call("POST", "api/qxzp/store/updateRealStatus").get("msg").asString)
        assertEquals(1, call("POST", "api/qxzp/store/updateSignStatus").get("code").asInt)
        assertEquals("已完成签约", call("POST", "api/qxzp/store/updateSignStatus").get("msg").asString)
        // Deregistration is accepted once. A second application is refused while the first is
        // under review, and the store's delete_status reads 1.
        assertEquals(1, call("POST", "api/qxzp/store/delAccount").get("code").asInt)
        assertEquals("注销申请审核中，请勿重复提交", call("POST", "api/qxzp/store/delAccount").get("msg").asString)
        assertEquals("1", info().get("delete_status").asString)
        token = signIn(server, "13800138001")   // no store
        assertEquals("您还没有开通小店", call("GET", "api/qxzp/store/storeInfo").get("msg").asString)
    }

    // ---- helpers ----

    private inline fun <reified T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    /**
     * Only top-level fragments are searched, and first() throws when no fragment of type F is
     * attached.
     */
    private inline fun <reified F : Fragment> fragment(activity: androidx.fragment.app.FragmentActivity): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * Every adapter item must be non-null and have a getName() that returns a String, or the
     * reflection call throws.
     */
    private fun names(list: RecyclerView): List<String> =
        (list.adapter as BaseQuickAdapter<*, *>).items.map { it!!.javaClass.getMethod("getName").invoke(it) as String }

    /** Taps [view] and waits for the goods list that the tap asks for. */
    private fun tapAndLoad(home: MyStoreActivity, view: View) {
        // The reply is compared by reference, so a new reply counts even when its content equals
        // the old one.
        val replies = ViewModelProvider(home)[SmallStoreViewModel::class.java].myStoreGoodsListResponse
        val before = replies.value
        tap(view)
        waitUntil { replies.value !== before }
    }

    /** The [id] button of row [position], laid out so the adapter has bound it. */
    private fun rowButton(list: RecyclerView, position: Int, id: Int): View {
        // A tall layout gives rows further down the list their view holders before one is looked
        // up.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)
    }

    private fun info() = call("GET", "api/qxzp/store/storeInfo").getAsJsonObject("data")

    private fun myGoods(query: String): List<JsonObject> =
        call("GET", "api/qxzp/store/myStore?page=1&limit=50&$query").getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject }

    /**
     * first() throws when the id is not among the owner's first 50 goods.
     */
    private fun goodsRow(id: String) = myGoods("").first { it.get("id").asString == id }

    /**
     * Sends the current token as a header with no request body, even for POST, and parses the
     * reply as a JSON object.
     */
    private fun call(method: String, path: String): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", token)
        // HttpURLConnection throws when reading the body of an error status, so the 401 check
        // reads responseCode instead.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }
}

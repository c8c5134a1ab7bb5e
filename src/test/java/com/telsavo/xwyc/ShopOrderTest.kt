/*
 * Tests ordering and after-sale flows against a fresh, signed-in backend per test, mixing screens
 * with direct server calls. The screens covered are order confirmation, cashier, the points
 * ledger, reviews, the order tabs and order detail. Each screen test launches activities with
 * extras, waits for text, taps, then checks either the toast or the started Intent. It then checks
 * the server's resulting state through the orders and call helpers. The seeded orders, with
 * numbers ending 23 to 26, appear in several tests. Because the backend restarts each time, a
 * status changed in one test never carries into another. ok and msg read the {code, msg, data}
 * answer, with code 1 meaning success.
 */
package com.telsavo.xwyc

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.mine.order.IntegralOrderDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.order.IntegralOrderFragment
import com.telsavo.xwyc.ui.fragment.mine.order.OrderDeliveryActivity
import com.telsavo.xwyc.ui.fragment.order.OrderFragment
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityExchangeRecords
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityOrderSave
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityPointsDetails
import com.telsavo.xwyc.ui.fragment.shop.activity.CashierActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ConfirmOrderActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.GoodsEvaluateActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.GoodsEvaluateListActivity
import org.greenrobot.eventbus.EventBus
import com.telsavo.xwyc.widget.view.BaseRatingBar
import com.telsavo.xwyc.widget.xtablayout.XTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ordering, paying, the order list and its actions, order detail and parcels, points, reviews. */
@RunWith(RobolectricTestRunner::class)
class ShopOrderTest {
    private lateinit var server: Server
    private lateinit var token: String

    @Before fun setUp() { server = startBackend(); token = signIn(server) }
    @After fun tearDown() { server.stop() }

    private fun ok(answer: com.google.gson.JsonObject) = answer.get("code").asInt == 1
    private fun msg(answer: com.google.gson.JsonObject) = answer.get("msg").asString

    @Test
    fun confirmOrderCreatesAnUnpaidOrderToTheAddressAndOpensTheCashier() {
        // Two of goods 101 at 99.00 each make 198.00, shipped free to the default address.
        val confirm = launch(ConfirmOrderActivity::class.java, "id" to "101", "goodcount" to "2", "store_id" to "3")
        waitForTexts(confirm, "￥198.00", "免运费", "张三  13800138000", "鲜品小店")
        confirm.findViewById<TextView>(R.id.edit_content_et).text = "周末送"
        confirm.tap(R.id.btn_save)
        val cashier = startedFrom(confirm)
        assertEquals(CashierActivity::class.java.name, cashier.component!!.className)
        assertEquals("198.00", cashier.getStringExtra("price"))
        val orderNo = cashier.getStringExtra("order_no")!!
        // The new order shows under tab "1" with status "6", the same status the unpaid cashier
        // test expects afterwards.
        assertEquals("6", orders(server, token, "1")[orderNo])
        // Reads the order back by its number to check that the typed remark and the default
        // address were saved.
        val detail = call(server, token, "GET", "api/xchxl/order/info?order_id=$orderNo").getAsJsonObject("data")
        assertEquals("周末送", detail.get("remark").asString)
        assertEquals("广东省深圳市南山区科技园1号", detail.getAsJsonObject("order_address").get("address").asString)
    }

    @Test
    fun anAddressOutsideTheFreightAreaIsRefused() {
        val confirm = launch(ConfirmOrderActivity::class.java, "id" to "101", "goodcount" to "1", "store_id" to "3")
        waitForTexts(confirm, "￥99.00")
        // Creates an address in a region outside the freight area, then looks up its server id by
        // its details.
        call(server, token, "POST", "api/xchyc/address/create",
            """{"username":"张三","mobile":"$DEMO_PHONE","province":"新疆维吾尔自治区","city":"乌鲁木齐市","district":"天山区","details":"人民路8号","is_default":"0"}""")
        // Posts the address on the EventBus, the same way a choice on the address screen reaches
        // this screen, so the confirmation switches address.
        EventBus.getDefault().post(AddressListResponse.AddressInfo().apply {
            id = call(server, token, "GET", "api/xchyc/address/lists").getAsJsonArray("data")
                .map { it.asJsonObject }.first { it.get("details").asString == "人民路8号" }.get("id").asString
            username = "张三"; mobile = DEMO_PHONE; province = "新疆维吾尔自治区"; city = "乌鲁木齐市"; district = "天山区"; details = "人民路8号"
        })
        // Refused by the screen once the new preview is back, and by the server before that.
        confirm.tap(R.id.btn_save)
        assertEquals("该收货地区不支持发货", toastText())
    }

    @Test
    fun orderTotalsAddFreightAndExchangesSpendPoints() {
        // Two of goods 102 at 199.00 plus 10.00 freight give 408.00.
        val cash = launch(ConfirmOrderActivity::class.java, "id" to "102", "goodcount" to "2", "store_id" to "4")
        waitForTexts(cash, "￥408.00", "10.00", "￥ 199.00")

        // Seven at 200 points is 1400, more than the 1250.50 balance, so the exchange is refused.
        val tooMany = launch(ActivityOrderSave::class.java, "id" to "106", "goodcount" to "7", "type" to "1")
        waitForTexts(tooMany, "200.00 积分")
        tooMany.tap(R.id.btn_save)
        assertEquals("积分不足", toastText())

        // Two at 200 points cost 400, so 1250.50 drops to 850.50, as checked below.
        val exchange = launch(ActivityOrderSave::class.java, "id" to "106", "goodcount" to "2", "type" to "1")
        waitForTexts(exchange, "200.00 积分", "数量：2")
        exchange.tap(R.id.btn_save)
        assertEquals("兑换成功", toastText())
        assertTrue(exchange.isFinishing)
        assertEquals("850.50", call(server, token, "GET", "api/user/info").getAsJsonObject("data").get("point").asString)
        // With an empty tab, the listing returns exactly two orders with these statuses.
        assertEquals(listOf("3", "5"), orders(server, token, "").values.toList())
    }

    @Test
    fun cashierPaymentWithoutAPaymentAppLeavesTheOrderUnpaid() {
        // Uses the number of a seeded unpaid order, so the test can check that this order stays
        // unpaid.
        val cashier = launch(CashierActivity::class.java, "price" to "59.00", "order_no" to "X2025031310000026")
        waitForTexts(cashier, "￥ 59.00")
        // Alipay is preselected once the server's payment style arrives.
        waitUntil { cashier.findViewById<android.widget.ImageView>(R.id.wxPay_2).drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.iv_show_case_dialog_pay_5 }
        // Gives the preselection a second to settle before paying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cashier.tap(R.id.ConfirmPay)
        val said = toastText()
        // With no payment app present, the result can be either failure or cancel, so both toasts
        // are accepted.
        assertTrue(said, said in listOf("支付失败", "支付取消"))
        assertEquals("6", orders(server, token, "1")["X2025031310000026"])
    }

    @Test
    fun pointsBalanceAndLogPageOnAndRefreshStartsOver() {
        val points = launch(ActivityPointsDetails::class.java)
        // The balance and the first log entries, with their signs, have to render before paging.
        waitForTexts(points, "1250.50", "+10.00", "-5.00")
        val list = points.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        // Pulling up loads the next page, which appends to 12 entries.
        points.findViewById<SmartRefreshLayout>(R.id.rl_status_refresh).pull(up = true)
        waitUntil { list.adapter!!.itemCount == 12 }
        points.findViewById<SmartRefreshLayout>(R.id.rl_status_refresh).pull(up = false)
        // Pulling down refreshes from the first page, so the list goes back to 10 instead of
        // keeping or doubling the rows.
        waitUntil { list.adapter!!.itemCount == 10 }

        val records = launch(ActivityExchangeRecords::class.java)
        waitForTexts(records, "纯棉毛巾两条装", "-80.00")
    }

    @Test
    fun reviewAReceivedOrderOnce() {
        // Order 25 has been received and not yet reviewed, so a review can be made once.
        val review = launch(GoodsEvaluateActivity::class.java, "id" to "25")
        waitForTexts(review, "高山茶叶礼盒", "鲜品小店")
        // An empty review is refused before any rating matters.
        review.tap(R.id.btn_submit)
        assertEquals("请输入评价内容", toastText())
        review.findViewById<TextView>(R.id.edContent).text = "很好喝"
        review.findViewById<BaseRatingBar>(R.id.ratingBar).setRating(3f)      // the bar reports "3.0"
        review.tap(R.id.btn_submit)
        assertEquals("评价成功", toastText())
        val mine = call(server, token, "GET", "api/qxzp/goods_evaluate/page?page=1&order_field=create_date&sku_id=101&store_id=")
        // The stored star value is the rating bar's 3.0 sent as "3".
        assertEquals("3", mine.getAsJsonObject("data").getAsJsonArray("data")[0].asJsonObject.get("real_star").asString)
        assertTrue(review.isFinishing)
        // A reviewed order leaves the to-review tab "4".
        assertTrue("X2025031210000025" !in orders(server, token, "4"))
        // A second review of the same order is refused, as is a review of order 24, which has not
        // been received.
        val again = postForm(server, token, "api/qxzp/goods_evaluate/submit", "order_id=25&sku_id=101&content=x&star=5&store_id=3")
        assertEquals("该订单不能评价", msg(again))
        val notReceived = postForm(server, token, "api/qxzp/goods_evaluate/submit", "order_id=24&sku_id=101&content=x&star=5&store_id=3")
        assertEquals("该订单不能评价", msg(notReceived))
    }

    @Test
    fun readReviewsAndLikeAndUnlikeThem() {
        val reviews = launch(GoodsEvaluateListActivity::class.java, "sku_id" to "101", "store_id" to "3")
        waitForTexts(reviews, "茶香浓郁，包装很好", "物流很快")
        val list = reviews.findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping a row's like icon toggles the like. The rows then show counts of 3 and 0, and
        // the server is checked for the final state.
        tap(list.row(0).findViewById(R.id.iv_like_img))
        waitUntil { visibleTexts(list.row(0)).contains("3") }
        tap(list.row(1).findViewById(R.id.iv_like_img))
        waitUntil { visibleTexts(list.row(1)).contains("0") }
        val page = call(server, token, "GET", "api/qxzp/goods_evaluate/page?page=1&order_field=create_date&sku_id=101&store_id=3")
        val likes = page.getAsJsonObject("data").getAsJsonArray("data").associate { it.asJsonObject.get("id").asString to it.asJsonObject.get("is_like").asString }
        // After the two taps, the server holds one review liked and the other unliked.
        assertEquals(mapOf("502" to "0", "501" to "1"), likes)
    }

    @Test
    fun aTabTwoPlacesAwayOpensWithItsOrders() {
        val home = launch(HomeActivity::class.java)
        orderTab(home)
        home.findViewById<XTabLayout>(R.id.xTablayout).getTabAt(2)!!.select()    // 全部订单 straight to 待收货
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the order tabs' child fragment whose "type" argument is "3", the tab just
        // selected.
        val tab = home.supportFragmentManager.fragments.first { it is OrderFragment }
            .childFragmentManager.fragments.first { it is IntegralOrderFragment && it.arguments?.getString("type") == "3" }
        val shipped = orders(server, token, "3")
        assertTrue(shipped.isNotEmpty())
        // The tab's row count must equal the server's count for tab 3, which must be nonzero.
        waitUntil { tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == shipped.size }
    }

    /**
     * Switches Home to the order tab and waits for the all-orders tab ("0") to show the six seeded
     * orders. Callers rely on those rows being in place.
     */
    private fun orderTab(home: HomeActivity): RecyclerView {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.orderFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.first { it is OrderFragment }
            .childFragmentManager.fragments.first { it is IntegralOrderFragment && it.arguments?.getString("type") == "0" }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 6 }
        return list
    }

    /**
     * Waits for the confirmation dialog, then taps its confirm button. Refund and receive both
     * need this step before they reach the server.
     */
    private fun confirmDialog() {
        waitUntil { showingDialog() != null }
        tap(showingDialog()!!.findViewById<View>(R.id.btn_enter))
    }

    @Test
    fun orderListActsByStatus() {
        val home = launch(HomeActivity::class.java)
        val list = orderTab(home)
        // Row 0 is unpaid, so paying opens the cashier. Row 1 is received, so reviewing opens the
        // review screen with id 25.
        tap(list.row(0).findViewById(R.id.tv_index_pay))
        assertEquals(CashierActivity::class.java.name, startedFrom(home).component!!.className)
        tap(list.row(1).findViewById(R.id.tv_index_evaluate))
        assertEquals("25", startedFrom(home).getStringExtra("id"))

        // Each action shows a toast, then the row's status text updates in place without a reload.
        tap(list.row(0).findViewById(R.id.tv_index_cancel))
        assertEquals("订单已取消", toastText())
        waitUntil { visibleTexts(list.row(0)).contains("已取消") }
        tap(list.row(3).findViewById(R.id.tv_index_after))
        confirmDialog()
        assertEquals("退款申请已提交", toastText())
        waitUntil { visibleTexts(list.row(3)).contains("退款中") }
        tap(list.row(2).findViewById(R.id.tv_index_receive))
        confirmDialog()
        assertEquals("确认收货成功", toastText())
        waitUntil { visibleTexts(list.row(2)).contains("已完成") }
        // Filters by number suffix to the three orders acted on, each now in its new status.
        assertEquals(mapOf("X2025031310000026" to "7", "X2025031110000024" to "5", "X2025031010000023" to "8"),
            orders(server, token, "0").filterKeys { it.endsWith("26") || it.endsWith("24") || it.endsWith("23") })
    }

    @Test
    fun cancelOnlyWhileUnpaidConfirmOnlyWhenShippedRefundOnlyBeforeShipping() {
        // Server rules, checked directly. Cancel works only while unpaid, confirm only after
        // shipping, and refund only before shipping. A second cancel of order 26 is refused.
        assertEquals("只有待付款的订单可以取消", msg(postForm(server, token, "api/xchxl/order/cancel", "order_no=X2025031010000023")))
        assertEquals("订单还未发货，不能确认收货", msg(postForm(server, token, "api/xchyc/order/confirm", "order_id=23")))
        assertEquals("当前订单状态不能申请退款", msg(call(server, token, "GET", "api/qxzp/order_refund/apply?order_id=24")))
        assertTrue(ok(postForm(server, token, "api/xchxl/order/cancel", "order_no=X2025031310000026")))
        assertEquals("只有待付款的订单可以取消", msg(postForm(server, token, "api/xchxl/order/cancel", "order_no=X2025031310000026")))
        // Without a token, the order list answers HTTP 401.
        assertEquals(401, (java.net.URL(server.baseUrl() + "api/xchxl/order/lists?tabs=0&page=1").openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun orderDetailCopiesItsNumberAndParcelsShowTheirTrace() {
        val detail = launch(IntegralOrderDetailActivity::class.java, "id" to "24")
        waitForTexts(detail, "X2025031110000024", "张三", "广东省深圳市南山区科技园1号", "￥99.00", "请尽快发货", "高山茶叶礼盒")
        // The copy button puts the order number on the system clipboard, as read back below.
        detail.tap(R.id.tvCopy)
        assertEquals("复制成功", toastText())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("X2025031110000024", clip.primaryClip!!.getItemAt(0).text.toString())

        val parcels = launch(OrderDeliveryActivity::class.java, "id" to "24")
        waitForTexts(parcels, "快递单号：SF1234567890", "顺丰速运")
        val trace = parcels.findViewById<RecyclerView>(R.id.recycler)
        // The parcel trace has two entries, and the second one names the transfer centre.
        assertEquals(2, trace.adapter!!.itemCount)
        assertTrue(visibleTexts(trace.row(1)).contains("已到达深圳转运中心"))
    }
}

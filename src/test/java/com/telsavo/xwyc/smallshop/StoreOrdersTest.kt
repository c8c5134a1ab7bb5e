/*
 * Drives the small shop's owner screens under Robolectric against a backend started fresh for each
 * test, with buyer steps done partly through the API and partly through the app's own screens.
 * Each test signs users in through session(), which stores the token where the app reads it, so
 * whichever account signed in last is the one the screens act as. The helpers run in a fixed
 * order: buyerReady() gives the buyer points, buyerExchanges() creates an order, storeTab() opens
 * the owner's store on a tab, and open() and confirm() follow the screens and dialogs that taps
 * start. Each test then reads server state back with direct calls to check what the screens did.
 */
package com.telsavo.xwyc.smallshop

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MySmallStoreAgentActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MySmallStoreAgentFrozenActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MySmallStoreAgentMoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ShopOrderDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ShopOrderReturnDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStoreMineFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.MyStorePersonalMineFragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment.StoreOrder2Fragment
import com.telsavo.xwyc.ui.fragment.mine.smallshop.property.MyStorePointsActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityOrderSave
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The small shop's owner side: dashboard, store points, orders, shipping, refunds, agent commission (store 7, owner 10001). */
@RunWith(RobolectricTestRunner::class)
class StoreOrdersTest {
    private lateinit var server: Server
    private lateinit var owner: String

    /**
     * M_STORE_TYPE is a static field that the store screens set, so it is cleared before each test
     * to keep one test's store type from carrying into the next. The owner field keeps the demo
     * owner's token for direct API checks even after other accounts sign in.
     */
    @Before fun setUp() { server = startBackend(); owner = session(DEMO_PHONE); MineFrag.M_STORE_TYPE = "" }
    @After fun tearDown() { server.stop() }

    /** Signs [phone] in and keeps the session as LoginActivity does; the token. */
    private fun session(phone: String): String {
        // Every demo account shares this password, and the token is read from data.userinfo.token
        // in the reply.
        val login = call(server, "", "POST", "api/user/login", """{"mobile":"$phone","password":"test123456"}""")
        val token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString
        // Writing the token and login flag to MMKV is what makes the app's own requests run as
        // this user. A later session() call overwrites both, which is how the tests switch between
        // buyer and owner.
        MMKVUtils.putString("token", token)
        MMKVUtils.putBoolean("login", true)
        return token
    }

    private fun msg(answer: JsonObject) = answer.get("msg").asString

    /** Buyer 10002 gets an address and 20 points the app's way (three daily ads, then the ad mission). */
    private fun buyerReady(): String {
        val buyer = session("13800138002")
        call(server, buyer, "POST", "api/xchyc/address/create",
            """{"username":"小红","mobile":"13800138002","province":"浙江省","city":"杭州市","district":"西湖区","details":"文三路5号","is_default":"1"}""")
        // Each ad view gets its own pindex and transid (1..3 and t1..t3). The mission call after
        // them must answer code 1 for the 20 points to be granted.
        for (i in 1..3) call(server, buyer, "POST", "api/xchyc/advert/verify", """{"pindex":"$i","type":"1","transid":"t$i","ad_type":"1"}""")
        assertEquals(1, call(server, buyer, "POST", "api/xchyc/mission/receive", """{"task":"advert","point":"20"}""").get("code").asInt)
        return buyer
    }

    /** The buyer exchanges one of store 7's points goods on the shop's exchange screen; its order number. */
    private fun buyerExchanges(buyer: String): String {
        // The buyer's order numbers are kept from before the exchange so the new one can be found
        // by set difference. single() fails if the exchange made no order or more than one.
        val before = orders(server, buyer, "").keys
        val save = launch(ActivityOrderSave::class.java, "id" to "7302", "goodcount" to "1", "type" to "1")
        waitForTexts(save, "10.00 积分")
        save.tap(R.id.btn_save)
        assertEquals("兑换成功", toastText())
        return (orders(server, buyer, "").keys - before).single()
    }

    /** The store home with its order (1) or mine (2) tab tapped, once the store info has opened the tabs. */
    private fun storeTab(position: Int): MyStoreActivity {
        val store = launch(MyStoreActivity::class.java)
        val nav = store.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val tab = if (position == 1) R.id.MyStoreFragment3 else R.id.MyStoreFragment4
        // The store refuses tab changes until its info has loaded, so the tab is set again on
        // every poll until the selection sticks.
        waitUntil { nav.selectedItemId = tab; nav.selectedItemId == tab }
        // Idling the main looper lets the fragment transaction for the new tab run before
        // fragment() looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return store
    }

    /**
     * Searches the activity's fragments and one level of their child fragments, and returns the
     * first of the given type. It throws if none is found, and the cast fails for any activity
     * other than MyStoreActivity.
     */
    private fun Activity.fragment(type: Class<out Fragment>): Fragment =
        (this as MyStoreActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.first { type.isInstance(it) }

    /**
     * Builds and fully sets up whichever activity the intent names. The intent needs an explicit
     * component, and a wrong T only shows when the caller uses the result.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * The dialog is looked up again at each step because it only exists once the wait has seen it.
     * Any given text goes into the dialog's etData field before the button is tapped.
     */
    private fun confirm(id: Int, text: String? = null) {
        waitUntil { showingDialog() != null }
        text?.let { showingDialog()!!.findViewById<TextView>(R.id.etData).text = it }
        tap(showingDialog()!!.findViewById(id))
    }

    @Test
    fun buyerOrdersAndOwnerShipsOneAndRejectsTheRefundOfAnother() {
        val buyer = buyerReady()
        val shipped = buyerExchanges(buyer)
        val refunded = buyerExchanges(buyer)
        // The refund is applied through the API, with order_id taken as the order number's last
        // four digits. For example, a number ending in 7313 gives order_id 7313.
        assertEquals("退款申请已提交", msg(call(server, buyer, "GET", "api/qxzp/order_refund/apply?order_id=${refunded.takeLast(4)}")))

        session(DEMO_PHONE)
        val store = storeTab(1)
        val list = store.fragment(StoreOrder2Fragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The seeded store shows 4 orders (as the settlement test sees), so a count of 6 means
        // both new exchanges have arrived. The later exchange sits at row 0 and the earlier one at
        // row 1.
        waitUntil { list.adapter!!.itemCount == 6 }
        waitForTexts(list.row(1), "订单号：$shipped", "待发货")
        tap(list.row(1).findViewById(R.id.tv_send))
        val ship = open<ShopOrderDetailActivity>(startedFrom(store))
        waitForTexts(ship, shipped, "待发货")
        ship.tap(R.id.llLogistics)
        // Confirming the picker without choosing keeps its preselected company, which the next
        // line checks.
        confirm(R.id.tv_ui_confirm)
        assertEquals("顺丰速运", ship.findViewById<TextView>(R.id.tvLogistics).text.toString())
        ship.findViewById<TextView>(R.id.etLogisticsNo).text = "SF100200300"
        ship.tap(R.id.tvSend)
        confirm(R.id.btn_enter)
        waitForTexts(ship, "待收货", "SF100200300")
        val logistics = ship.findViewById<RecyclerView>(R.id.recycler)
        // The logistics trace fills in after the shipment, so its first row is only checked once
        // the adapter has rows.
        waitUntil { logistics.adapter!!.itemCount > 0 }
        waitForTexts(logistics.row(0), "商家已发货，等待快递揽收")
        assertEquals("4", orders(server, buyer, "0")[shipped])

        waitForTexts(list.row(0), "订单号：$refunded", "退款中")
        tap(list.row(0))
        val review = open<ShopOrderReturnDetailActivity>(startedFrom(store))
        waitForTexts(review, "等待商家审核", "当季鲜桃", "小红")
        review.tap(R.id.tvReject)
        confirm(R.id.btn_enter, "库存充足，可正常发货")
        waitUntil { review.isFinishing }
        assertEquals("3", orders(server, buyer, "0")[refunded])
        // The server keeps the reason in the refund's remark, behind a fixed rejection prefix.
        assertEquals("驳回原因：库存充足，可正常发货", call(server, owner, "GET", "api/qxzp/order_refund/info?order_id=${refunded.takeLast(4)}")
            .getAsJsonObject("data").getAsJsonObject("bill_refund").get("remark").asString)
    }

    @Test
    fun listBySettlementShowsAnOrdersLogisticsAndAReturnsParcel() {
        val store = storeTab(1)
        val orders = store.fragment(StoreOrder2Fragment::class.java).requireView()
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 4 }
        tap(orders.findViewById(R.id.ll_order_type))
        // The order-type filter opens as a popup list. Its second row is the settled filter, which
        // narrows the 4 orders to 1.
        tap(store.popupView(R.id.recyclerView).let { (it as RecyclerView).row(1) })
        waitUntil { list.adapter!!.itemCount == 1 }
        waitForTexts(list.row(0), "已结算", "果园脐橙", "￥3.40")
        tap(list.row(0))
        val detail = open<ShopOrderDetailActivity>(startedFrom(store))
        waitForTexts(detail, "已完成", "SF7311000001", "小红")
        waitForTexts(detail.findViewById<RecyclerView>(R.id.recycler).row(0), "商家已发货，等待快递揽收")

        // The return detail is opened directly by id 7314, a seeded return whose parcel is on its
        // way back.
        val back = launch(ShopOrderReturnDetailActivity::class.java, "id" to "7314")
        waitForTexts(back, "物流退回", "YT7314000002", "圆通速递")
        waitForTexts(back.findViewById<RecyclerView>(R.id.recycler).row(0), "买家退回的包裹已到达杭州转运中心")
        back.tap(R.id.llLogistics)
        confirm(R.id.tv_ui_confirm)
        assertEquals("顺丰速运", back.findViewById<TextView>(R.id.tvLogistics).text.toString())
    }

    @Test
    fun dashboardAndStorePointsComeFromTheStoresOrders() {
        val buyer = buyerReady()
        buyerExchanges(buyer)
        session(DEMO_PHONE)
        val store = storeTab(2)
        val mine = store.fragment(MyStoreMineFragment::class.java).requireView()
        // today: one points order (no cash turnover); 4 goods on sale, 2 loyal fans; 5 settled + 17 in-transit points
        waitForTexts(mine, "1", "0.00", "2", "22.00")
        assertEquals("1", mine.findViewById<TextView>(R.id.tv_sale_count_today).text.toString())
        assertEquals("4", mine.findViewById<TextView>(R.id.tv_up_goods_count).text.toString())

        val points = launch(MyStorePointsActivity::class.java, "type" to "1")
        waitForTexts(points, "5.00", "17.00", "120.00", "2025-03-20")
        // the explanation arrives on its own; the popup shows (as a page) what has arrived when it opens
        waitUntil {
            points.tap(R.id.iv_tips1)
            val page = points.popupView(R.id.webView) as android.webkit.WebView
            // The shadow's last loaded data is null until the page loads, so comparing with true
            // also covers that case.
            shadowOf(page).lastLoadDataWithBaseURL?.data?.startsWith("小店抖音积分来自") == true
        }
    }

    @Test
    fun commissionBecomesVouchersAndItsRecordsList() {
        val store = launch(MyStorePersonalActivity::class.java)
        // Unlike storeTab(), the personal store switches tabs without waiting, and idling lets the
        // mine fragment be added before it is fetched.
        store.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.MyStoreFragment4
        shadowOf(Looper.getMainLooper()).idle()
        val mine = store.supportFragmentManager.fragments.filterIsInstance<MyStorePersonalMineFragment>().single()
        // ViewModelProvider with the fragment as owner returns the fragment's own view model. This
        // waits for the fragment's stat reply before the agent entry is clicked.
        waitUntil { ViewModelProvider(mine)[SmallStoreViewModel::class.java].myStoreStatResponse.value != null }
        mine.requireView().findViewById<View>(R.id.llSmallStoreAgent).performClick()
        val agent = open<MySmallStoreAgentActivity>(startedFrom(store))
        // 150.00 is the commission available, 40.00 is the frozen part, and +100.00 is the single
        // record, which the next line counts.
        waitForTexts(agent, "150.00", "40.00", "+100.00")
        assertEquals(1, agent.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        agent.tap(R.id.tvTransVoucher)
        waitUntil { showingDialog() != null }
        // The transfer dialog shows the owner's phone and the 150.00 available before any amount
        // is typed.
        assertTrue(visibleTexts(showingDialog()!!.window!!.decorView).containsAll(listOf(DEMO_PHONE, "当前可用余额:150.00")))
        showingDialog()!!.findViewById<TextView>(R.id.etCode).text = "100"
        tap(showingDialog()!!.findViewById(R.id.llSubmit))
        confirm(R.id.tv_confirm)
        assertEquals("划转成功", toastText())
        assertTrue(agent.isFinishing)
        // The transfer's result is read back from the owner's user info rather than from the
        // screen.
        assertEquals("145.00", call(server, owner, "GET", "api/user/info").getAsJsonObject("data").get("add_voucher").asString)

        val more = launch(MySmallStoreAgentMoreActivity::class.java)
        waitForTexts(more, "-100.00", "+100.00", "+50.00")
        val frozen = launch(MySmallStoreAgentFrozenActivity::class.java, "id" to "40.00")
        waitForTexts(frozen, "订单冻结", "X20250321117312")
        frozen.tap(R.id.rlType)                     // no types to pick from: 确定 only closes the picker
        waitUntil { showingDialog() != null }
        tap(showingDialog()!!.findViewById(R.id.tv_ui_confirm))
        assertTrue(showingDialog() == null && !frozen.isFinishing)
    }

    @Test
    fun shipOncePaidOnlyByTheOwnerRefundsDecidedOnceCommissionNoMoreThanHeld() {
        val buyer = session("13800138002")
        // Shipping is checked against the store owner, so the buyer sending the same order number
        // is told the order does not exist.
        assertEquals("订单不存在", msg(postForm(server, buyer, "api/qxzp/order/ship", "order_no=7312&logi_code=SF&logi_no=1")))
        // 7313 has a refund pending, so it is not awaiting shipment. 7312 ships once, and a second
        // attempt with another company is refused.
        assertEquals("订单不是待发货状态", msg(postForm(server, owner, "api/qxzp/order/ship", "order_no=7313&logi_code=SF&logi_no=1")))
        assertEquals("发货成功", msg(postForm(server, owner, "api/qxzp/order/ship", "order_no=7312&logi_code=SF&logi_no=1")))
        assertEquals("订单已发货", msg(postForm(server, owner, "api/qxzp/order/ship", "order_no=7312&logi_code=YTO&logi_no=2")))

        // An empty reason is refused before any decision is made, so the agree call on the next
        // line still finds the refund open. After that, any further decision is refused.
        assertEquals("请输入驳回原因", msg(postForm(server, owner, "api/qxzp/order_refund/reject", "refund_id=7313&reason=")))
        assertEquals("已同意退款", msg(postForm(server, owner, "api/qxzp/order_refund/agree", "refund_id=7313")))
        assertEquals("该售后单已处理或不存在", msg(postForm(server, owner, "api/qxzp/order_refund/reject", "refund_id=7313&reason=x")))
        assertEquals("10.00", call(server, buyer, "GET", "api/user/info").getAsJsonObject("data").get("point").asString)
        assertEquals("9", orders(server, buyer, "0")["X20250322157313"])

        // The owner holds 150 of commission: 150.01 is refused, exactly 150 goes through, and then
        // even 1 is refused because nothing is left. That is why commission reads 0.00 below.
        assertEquals("佣金余额不足", msg(postForm(server, owner, "api/qxzp/store_assets/moneyTransVoucher", "money=150.01")))
        assertEquals("划转成功", msg(postForm(server, owner, "api/qxzp/store_assets/moneyTransVoucher", "money=150")))
        assertEquals("佣金余额不足", msg(postForm(server, owner, "api/qxzp/store_assets/moneyTransVoucher", "money=1")))

        // the figures follow the orders: the refunded one leaves the in-transit points, the settled one stays
        val core = call(server, owner, "GET", "api/qxzp/store/coreData?type=").getAsJsonObject("data")
        assertEquals(listOf("5.00", "15.00", "0.00"), listOf("point", "frozen_point", "commission").map { core.get(it).asString })
        fun listed(query: String) = call(server, owner, "GET", "api/qxzp/store/orderList?tabs=&page=1&type=2&$query")
            .getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject.get("id").asString }
        // status=1 leaves only the settled order 7311, and the date window below keeps 7314 and
        // 7312, highest id first.
        assertEquals(listOf("7311"), listed("status=1&start_date=&end_date="))
        assertEquals(listOf("7314", "7312"), listed("status=&start_date=2025-03-18&end_date=2025-03-21"))
    }
}

/*
 * Walks each ledger screen against a fresh local backend and signed-in account, checking the
 * totals, rows and paging that the seeded records produce and following rows into their detail
 * screens. Rows are tapped through their root view, which is found by climbing from a child to the
 * list's direct child. Month filters go through the shared date picker dialog. Two exchange tests
 * check that a diamond exchange updates the screen's balance, the backend user record and the
 * ledgers on the receiving side. One test recreates screens to check that they rebuild their
 * content and drop an open date picker.
 */
package com.telsavo.xwyc.welfare

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.agent.AgentMyVoucherActivity
import com.telsavo.xwyc.ui.agent.AgentMyVoucherDetailActivity
import com.telsavo.xwyc.ui.fragment.welfare.IcomeDetails2Activity
import com.telsavo.xwyc.ui.fragment.welfare.MyChangeActivity
import com.telsavo.xwyc.ui.fragment.welfare.MyPointsActivity
import com.telsavo.xwyc.ui.fragment.welfare.MyVoucherActivity
import com.telsavo.xwyc.ui.fragment.welfare.UserMyVoucherActivity
import com.telsavo.xwyc.ui.fragment.welfare.UserMyVoucherDetailActivity
import com.telsavo.xwyc.ui.fragment.welfare.VoucherRewardDetailsActivity
import com.telsavo.xwyc.ui.fragment.welfare.ZaituPointsActivity
import com.telsavo.xwyc.ui.fragment.welfare.ad.AdExchangeActivity
import com.telsavo.xwyc.ui.fragment.welfare.ad.AdvertPointsActivity
import com.telsavo.xwyc.ui.fragment.welfare.ad.MyPointActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The points, frozen-points, voucher, small-change and diamond ledgers, the diamond exchange and the agent voucher ledger. */
@RunWith(RobolectricTestRunner::class)
class WelfareLedgersTest {
    private lateinit var server: Server
    /**
     * Kept so that tests can read the user's balances straight from the backend.
     */
    private lateinit var token: String

    @Before fun setUp() {
        server = startBackend()
        token = signIn(server)
    }

    @After fun tearDown() { server.stop() }

    /**
     * Defaults to R.id.recyclerView, the list id most ledger screens use; the ad screens pass
     * their own ids.
     */
    private fun android.app.Activity.list(id: Int = R.id.recyclerView): RecyclerView = findViewById(id)

    /**
     * The cast assumes the child that rowView finds at this position is a TextView.
     */
    private fun RecyclerView.text(position: Int, id: Int): String = (rowView(this, position, id) as TextView).text.toString()

    /**
     * The adapter's item count only changes once data arrives, so this waits for the backend's
     * answer rather than for layout.
     */
    private fun RecyclerView.waitForCount(n: Int) = waitUntil { adapter!!.itemCount == n }

    private fun SmartRefreshLayout.loadMore() {
        // autoLoadMore starts the next-page request, and idling the main looper for 3 seconds lets
        // its callbacks run before the count is checked.
        autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** Picks year-month in the DateDialog that the screen shows and confirms it. */
    private fun pickMonth(year: Int, month: Int) {
        val dialog = showingDialog()!!
        // Year positions count from 100 years before the current year, so a year 5 before the
        // current one lands at position 95.
        dialog.findViewById<RecyclerView>(R.id.rv_date_year).scrollToPosition(year - (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 100))
        // Month positions are zero-based, so March (3) is position 2.
        dialog.findViewById<RecyclerView>(R.id.rv_date_month).scrollToPosition(month - 1)
        // Idling lets both pickers settle on the scrolled positions before confirm reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<TextView>(R.id.tv_ui_confirm).tap()
    }

    @Test
    fun pointsIncomeByMonthDayAndOrder() {
        val points = open(MyPointsActivity::class.java, Intent().putExtra("frozen_point", "120.00").putExtra("my_point", "300.00"))
        val days = points.list()
        days.waitForCount(1)                                          // today: two orders
        assertEquals("2", days.text(0, R.id.tv_order_count))
        assertEquals("14.00", days.text(0, R.id.tv_voucher_income))
        // Opening a day's row leads to the order list for that day.
        rowView(days, 0, R.id.tvTime).parentRow(days).tap()
        val orders = follow(points, IcomeDetails2Activity::class.java)
        orders.list().waitForCount(2)
        // The orders are compared as a set because the test does not fix their order in the list.
        assertEquals(setOf("XC20240001", "XC20240002"), setOf(orders.list().text(0, R.id.tvOrderId), orders.list().text(1, R.id.tvOrderId)))

        points.tap(R.id.tv_date_select)                                // the month filter: March 2024
        pickMonth(2024, 3)
        // The header total is awaited first since it changes with the month; after that, the list
        // is checked for the month's two days.
        waitUntil { points.findViewById<TextView>(R.id.tv_total_income).text == "25.00" }
        days.waitForCount(2)
        assertEquals("2024-03-18", days.text(0, R.id.tvTime))
        assertEquals("17.00", days.text(1, R.id.tv_voucher_income))
    }

    /**
     * Climbs parent by parent from a view inside a row until it reaches the list's direct child,
     * which is the row's root view.
     */
    private fun android.view.View.parentRow(list: RecyclerView): android.view.View {
        var v = this
        while (v.parent !== list) v = v.parent as android.view.View
        return v
    }

    @Test
    fun frozenPointsRecords() {
        val zaitu = open(ZaituPointsActivity::class.java, Intent().putExtra("frozen_point", "120.00"))
        waitForText(zaitu, "XC20240011")
        waitForText(zaitu, "冻结中")
        // The header shows the frozen_point extra the screen was opened with.
        assertEquals("120.00", zaitu.findViewById<TextView>(R.id.tv_zaitu_points).text)
    }

    @Test
    fun voucherRewardsByDayAndTheirUse() {
        val vouchers = open(MyVoucherActivity::class.java, Intent().putExtra("my_voucher", "45.00"))
        val pager = vouchers.findViewById<ViewPager>(R.id.viewPagerVoucher)
        // Waiting on the pager limits the text search to the voucher pages.
        waitForText(pager, "5.00")
        // The first shown RecyclerView in the window is taken as the current page's day list;
        // hidden pages fail isShown and are skipped.
        val day = vouchers.window.decorView.findViewsWithRecycler().first()
        rowView(day, 0, R.id.tvTime).parentRow(day).tap()
        val detail = follow(vouchers, VoucherRewardDetailsActivity::class.java)
        waitForText(detail, "XC20240021")
        waitForText(detail, "推荐奖励")
        // Switching to the second page shows the use records.
        pager.currentItem = 1
        waitForText(pager, "线下扫码")
    }

    /**
     * Walks the view tree depth-first and collects each shown RecyclerView in tree order.
     */
    private fun android.view.View.findViewsWithRecycler(): List<RecyclerView> {
        val out = mutableListOf<RecyclerView>()
        fun walk(v: android.view.View) {
            if (v is RecyclerView && v.isShown) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    @Test
    fun voucherLedgerOfTheLast30DaysAndOneRecord() {
        val ledger = open(UserMyVoucherActivity::class.java, Intent().putExtra("id", "45.00"))
        ledger.list().waitForCount(2)                                  // the 2023 record is outside the range
        // The header totals are read only after the list has filled.
        assertEquals("20.00", ledger.findViewById<TextView>(R.id.tv_income).text)
        assertEquals("10.00", ledger.findViewById<TextView>(R.id.tv_disburse).text)
        assertEquals("+20.00", ledger.list().text(0, R.id.tv_money))
        rowView(ledger.list(), 0, R.id.tv_title).parentRow(ledger.list()).tap()
        val record = follow(ledger, UserMyVoucherDetailActivity::class.java)
        waitUntil { record.findViewById<TextView>(R.id.tv_title).text == "消费奖励" }
        assertEquals("XC20240031", record.findViewById<TextView>(R.id.rightText1).text)
        assertEquals("45.00", record.findViewById<TextView>(R.id.rightText7).text)
    }

    @Test
    fun ledgerScreensComeBackWhenRecreatedAndAnOpenRangePickerCloses() {
        val app = RuntimeEnvironment.getApplication()
        // Each screen is built with the class set explicitly on its intent. The test waits for a
        // known text, recreates the screen, and waits for that text again.
        fun <T : Activity> comesBack(type: Class<T>, intent: Intent, shown: String) {
            val screen = Robolectric.buildActivity(type, intent.setClass(app, type)).setup()
            waitForText(screen.get(), shown)
            screen.recreate()                                          // a rotation: the pager's pages are restored
            waitForText(screen.get(), shown)
        }
        comesBack(MyPointsActivity::class.java, Intent().putExtra("frozen_point", "120.00").putExtra("my_point", "300.00"), "14.00")
        comesBack(MyVoucherActivity::class.java, Intent().putExtra("my_voucher", "45.00"), "5.00")
        val ledger = Robolectric.buildActivity(UserMyVoucherActivity::class.java,
            Intent(app, UserMyVoucherActivity::class.java).putExtra("id", "45.00")).setup()
        ledger.get().tap(R.id.tv_date_select)
        // The date picker is a fragment tagged year_month_day, and finding it confirms the picker
        // was open before the recreate.
        waitUntil { ledger.get().supportFragmentManager.findFragmentByTag("year_month_day") != null }
        ledger.recreate()
        // Idling lets the recreated activity finish restoring before its fragment manager is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation the picker fragment must be gone rather than restored.
        assertNull(ledger.get().supportFragmentManager.findFragmentByTag("year_month_day"))
    }

    @Test
    fun smallChangeLogPagesPastTheFirstPage() {
        val change = open(MyChangeActivity::class.java)
        waitUntil { change.findViewById<TextView>(R.id.tv_my_change).text == "86.20" }
        // The first page holds 10 rows, and one load-more adds the remaining 2 to reach 12.
        change.list().waitForCount(10)
        change.findViewById<SmartRefreshLayout>(R.id.refresh).loadMore()
        change.list().waitForCount(12)
    }

    @Test
    fun adPointsStatsAndLogPagesPastTheFirstPage() {
        val ad = open(AdvertPointsActivity::class.java)
        waitUntil { ad.findViewById<TextView>(R.id.tv_ad_points_balance).text == "320.00" }
        assertEquals("0.01", ad.findViewById<TextView>(R.id.tv_my_points).text)
        ad.list().waitForCount(2)                                       // the ad tasks: daily ads and more ads
        val log = ad.list(R.id.recyclerViewRecord)
        // The log starts with 5 rows and has 8 after one load-more, so the second page holds 3.
        log.waitForCount(5)
        ad.findViewById<SmartRefreshLayout>(R.id.refresh).loadMore()
        log.waitForCount(8)
    }

    @Test
    fun allAdPointRecordsOfAMonth() {
        val mine = open(MyPointActivity::class.java, Intent().putExtra("id", "0.01"))
        // Either the empty view or some rows must appear first, which shows the initial load has
        // finished before the month filter is used.
        waitUntil { mine.findViewById<android.view.View>(R.id.lay_empty).visibility != android.view.View.GONE || mine.list().adapter!!.itemCount > 0 }
        mine.tap(R.id.tv_date_select)
        pickMonth(2024, 3)
        // March 2024 gives 5 rows on the first page and 1 more after load-more.
        mine.list().waitForCount(5)
        assertEquals("+10钻石", mine.list().text(0, R.id.tv_money))
        mine.findViewById<SmartRefreshLayout>(R.id.refresh).loadMore()
        mine.list().waitForCount(6)
    }

    @Test
    fun exchangingDiamondsIntoVouchersMovesBothLedgers() {
        val exchange = open(AdExchangeActivity::class.java)
        waitUntil { exchange.findViewById<TextView>(R.id.tv_ad_points_balance).text == "320.00" }
        // The exchange log's LiveData is taken from the activity's AdViewModel so the test can see
        // when a new page's answer arrives.
        val logAnswers = ViewModelProvider(exchange)[AdViewModel::class.java].pointsExchangeDatasResponse
        val firstPage = logAnswers.value
        exchange.findViewById<SmartRefreshLayout>(R.id.refresh).pull(up = true)   // paged on: the exchange still shows its record on top
        // The check uses reference identity, so any new answer counts, even one equal to the
        // first.
        waitUntil { logAnswers.value !== firstPage }
        exchange.findViewById<EditText>(R.id.edit_exchange_count).setText("100")
        // 100 diamonds are priced at 1.00; setScale(2) turns a shown 1 or 1.0 into 1.00 before the
        // comparison.
        assertEquals("1.00", exchange.findViewById<TextView>(R.id.tv_exchange_money).text.toString().let { java.math.BigDecimal(it).setScale(2).toPlainString() })
        exchange.tap(R.id.tv_ad_vouchers)
        showingDialog()!!.findViewById<TextView>(R.id.btn_enter).tap()
        assertEquals("兑换成功", waitForToast())
        // The balance falls by the 100 exchanged, from 320.00 to 220.00.
        waitUntil { exchange.findViewById<TextView>(R.id.tv_ad_points_balance).text == "220.00" }
        assertEquals("兑换到抵用券成功", exchange.list(R.id.recycleAdExchange).text(0, R.id.item_pyouts_list_title_tv))
        val user = userInfo(server, token)
        assertEquals("220.00", user.get("score").asString)
        // The voucher balance reaches 46.00, which matches the 1.00 credit.
        assertEquals("46.00", user.get("add_voucher").asString)

        val vouchers = open(UserMyVoucherActivity::class.java, Intent().putExtra("id", "46.00"))
        // The exchange record is added on top of the two seeded rows in range, giving three rows.
        vouchers.list().waitForCount(3)
        assertEquals("钻石兑换抵用券", vouchers.list().text(0, R.id.tv_title))
        assertEquals("+1.00", vouchers.list().text(0, R.id.tv_money))
        assertEquals("余额：46.00", vouchers.list().text(0, R.id.tv_balance))
        // The diamond log shows the same exchange on its first row as -100.
        val diamonds = open(AdvertPointsActivity::class.java).list(R.id.recyclerViewRecord)
        waitUntil { diamonds.adapter!!.itemCount > 0 }
        assertEquals("兑换抵用券", diamonds.text(0, R.id.tv_operation))
        assertEquals("-100", diamonds.text(0, R.id.tv_money))
    }

    @Test
    fun exchangeRules() {
        val exchange = open(AdExchangeActivity::class.java)
        waitUntil { exchange.findViewById<TextView>(R.id.tv_ad_points_balance).text == "320.00" }
        exchange.findViewById<EditText>(R.id.edit_exchange_count).setText("999")   // more than held: cut to the balance
        // Any input above the 320 balance is replaced in the field itself by 320.
        assertEquals("320", exchange.findViewById<EditText>(R.id.edit_exchange_count).text.toString())
        // The backend enforces the limits on its own: 321 is above the balance, and an empty score
        // is refused.
        assertEquals("钻石余额不足", call(server, "POST", "api/user/scoreExchangeMoney", token, form = "score=321").get("msg").asString)
        assertEquals("请输入兑换数量", call(server, "POST", "api/user/scoreExchangeMoney", token, form = "score=").get("msg").asString)

        exchange.tap(R.id.tv_ad_exchange)                                  // 320 diamonds into small change
        showingDialog()!!.findViewById<TextView>(R.id.btn_enter).tap()
        assertEquals("兑换成功", waitForToast())
        val user = userInfo(server, token)
        assertEquals("0.00", user.get("score").asString)
        // At 100 diamonds to 1.00, 320 diamonds give 3.20, so small change goes 86.20 + 3.20 =
        // 89.40 and the score drops to 0.00.
        assertEquals("89.40", user.get("money").asString)
        val change = open(MyChangeActivity::class.java)
        waitUntil { change.findViewById<TextView>(R.id.tv_my_change).text == "89.40" }
        assertEquals("钻石兑换", change.list().text(0, R.id.tv_operation))
        assertEquals("+3.20", change.list().text(0, R.id.tv_money))
    }

    @Test
    fun agentVoucherLedgerAndOneRecord() {
        // start() is given an amount and a mobile number and launches from a plain activity, so
        // follow() picks up the screen it opened.
        val agent = fromScreen { AgentMyVoucherActivity.start(it, "260.00", "13800138000") }
        val ledger = follow(agent, AgentMyVoucherActivity::class.java)
        ledger.list().waitForCount(2)
        assertEquals("30.00", ledger.findViewById<TextView>(R.id.tvAgentTotalIncome).text)
        assertEquals("100.00", ledger.findViewById<TextView>(R.id.tvAgentTotalPayout).text)
        assertEquals("推荐奖励", ledger.list().text(0, R.id.tv_title))
        rowView(ledger.list(), 0, R.id.tv_title).parentRow(ledger.list()).tap()
        val record = follow(ledger, AgentMyVoucherDetailActivity::class.java)
        waitForText(record, "SD20240001")
        // Besides the record number, the detail screen must show some text.
        assertFalse(screenTexts(record).isEmpty())
    }

    /** Runs [start] from a plain activity, as the caller screens do, and returns that activity. */
    private fun fromScreen(start: (android.app.Activity) -> Unit): android.app.Activity =
        org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get().also(start)
}

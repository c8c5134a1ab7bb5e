/*
 * Exercises the points, Douyin points and voucher screens, and the search of one user's own posts,
 * under Robolectric with one user signed in before every test. Each test opens a real activity
 * with open, then waits on adapter row counts or on TextView text. It cross-checks totals through
 * this file's private api, which calls the backend directly. Clicks go through click, or follow a
 * later call, which advances the main looper so posted work runs. Toasts are read with
 * waitForToast after a reset, so an older toast is not mistaken for the new one.
 */
package com.telsavo.xwyc.money

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.fragment.mine.activity.search.SearchBrowseFragment
import com.telsavo.xwyc.ui.fragment.mine.activity.search.SearchCollectFragment
import com.telsavo.xwyc.ui.fragment.mine.activity.search.SearchLikeFragment
import com.telsavo.xwyc.ui.fragment.mine.activity.search.SearchWorksFragment
import com.telsavo.xwyc.ui.fragment.mine.activity.search.UserSearchHistoryActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.search.UserSearchListActivity
import com.telsavo.xwyc.ui.fragment.mine.property.MyUserPointActivity
import com.telsavo.xwyc.ui.fragment.mine.property.MyUserPointMoreActivity
import com.telsavo.xwyc.ui.fragment.mine.property.UserDouYinPointsActivity
import com.telsavo.xwyc.ui.fragment.mine.property.UserDouYinPointsMoreActivity
import com.telsavo.xwyc.ui.fragment.mine.property.UserDouYinPointsRefluxActivity
import com.telsavo.xwyc.ui.fragment.mine.property.UserDouYinZaiTuPointsActivity
import com.telsavo.xwyc.ui.fragment.mine.property.UserMyVoucherMoreActivity
import com.telsavo.xwyc.ui.fragment.mine.property.VoucherDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.property.VoucherDividendsDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.property.ZaituPointsMoreActivity
import com.telsavo.xwyc.ui.fragment.welfare.InComeDetails2Activity
import com.telsavo.xwyc.welfare.follow
import com.telsavo.xwyc.welfare.rowView
import com.telsavo.xwyc.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Points, Douyin points and voucher records, and searching my posts, through the real screens against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MoneyPointsTest {
    private lateinit var server: Server

    @Before fun setUp() {
        server = startBackend()
        // Uses this file's own signIn, which stores the token and the login flag but no userId.
        signIn(server)
    }

    @After fun tearDown() { server.stop() }

    @Test
    fun pointsOverviewListsRewardsAndClaimsAnInTransitDouyinOrderOnce() {
        val points = open(MyUserPointActivity::class.java, Intent().putExtra("frozen_point", "120.00").putExtra("my_point", "300.00"))
        waitUntil { rows(points, R.id.recyclerView) == 3 && text(points, R.id.tvDouyinPoints) == "88.00" }
        assertEquals("12.00", text(points, R.id.tvDouyinFrozenPoints))
        points.click(R.id.tvReceive)
        val dialog = showingDialog()!!
        // edits returns EditTexts depth-first in child order, so the first is the order number and
        // the second the mobile.
        val (order, mobile) = edits(dialog.window!!.decorView)
        mobile.setText("13700137000")
        (mobile.parent as ViewGroup).getChildAt(1).performClick()   // 查询
        waitUntil { visibleTexts(dialog.window!!.decorView).contains("该手机号未注册") }
        order.setText("DY202404080005")
        mobile.setText("13900139000")
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertEquals("领取成功，12.00抖音积分已到账", waitForToast())
        val me = api("GET", "api/user/info").getAsJsonObject("data")
        assertEquals("100.00", me.get("dy_point").asString)
        assertEquals("0.00", me.get("dy_frozen_point").asString)
        assertEquals("该订单积分已领取", api("POST", "api/user/receiveDyOrder", "order_no=DY202404080005&mobile=13900139000").get("msg").asString)
    }

    @Test
    fun allPointRewardsFilteredByMonth() {
        val more = open(MyUserPointMoreActivity::class.java)
        waitUntil { rows(more, R.id.recyclerView) == 3 }
        assertEquals("总收入：39.00", text(more, R.id.tv_total_income))
        more.click(R.id.tv_date_select)
        confirmDialog()                      // this month: today's two orders
        waitUntil { rows(more, R.id.recyclerView) == 1 && text(more, R.id.tv_total_income) == "总收入：14.00" }
        val april = api("GET", "api/qxzp/user_assets/pointList?page=1&limit=10&date=2024-03").getAsJsonObject("data")
        assertEquals("25.00", april.get("total_point").asString)
        assertEquals("2", april.getAsJsonObject("list").get("total").asString)
    }

    @Test
    fun douyinLogsWithOrderSearchAndInTransitDetails() {
        val dy = open(UserDouYinPointsActivity::class.java, Intent().putExtra("dy_consume_point", "30.00").putExtra("dy_reflux_point", "5.00"))
        waitUntil { rows(dy, R.id.recyclerView) == 2 }
        val more = open(UserDouYinPointsMoreActivity::class.java)
        waitUntil { rows(more, R.id.recyclerView) == 2 }
        more.findViewById<EditText>(R.id.etSearch).setText("0002")
        more.click(R.id.tvSearch)
        waitUntil { rows(more, R.id.recyclerView) == 1 }
        assertTrue(screenTexts(more).contains("订单号：DY202404050002"))
        val reflux = open(UserDouYinPointsRefluxActivity::class.java)
        waitUntil { rows(reflux, R.id.recyclerView) == 1 }
        val transit = open(UserDouYinZaiTuPointsActivity::class.java, Intent().putExtra("dy_frozen_point", "12.00"))
        waitUntil { rows(transit, R.id.recyclerView) == 3 }
        val spent = api("GET", "api/user/dyFrozeLogs?page=1&type=1&order_no=&month=2024-04").getAsJsonObject("data")
        assertEquals("1", spent.get("total").asString)
        val zaitu = open(ZaituPointsMoreActivity::class.java)
        waitUntil { rows(zaitu, R.id.recyclerView) == 2 }
        zaitu.findViewById<EditText>(R.id.etSearch).setText("0012")
        zaitu.click(R.id.tvSearch)
        waitUntil { rows(zaitu, R.id.recyclerView) == 1 }
    }

    @Test
    fun voucherRecordsADetailAndAnOrdersDividends() {
        val records = open(UserMyVoucherMoreActivity::class.java)
        waitUntil { rows(records, R.id.recyclerView) == 5 }
        val income = api("GET", "api/qxzp/user_assets_records/voucherRecordsList?start_date=2000-01-01&end_date=2099-12-31&page=1&limit=10&type=&balance=")
            .getAsJsonObject("data")
        assertEquals("5", income.getAsJsonObject("list").get("total").asString)
        assertEquals("10.00", income.getAsJsonObject("total").get("disburse").asString)
        val spent = api("GET", "api/qxzp/user_assets_records/voucherRecordsList?start_date=&end_date=&page=1&limit=10&type=&balance=2")
        assertEquals("1", spent.getAsJsonObject("data").getAsJsonObject("list").get("total").asString)
        val ofType = api("GET", "api/qxzp/user_assets_records/voucherRecordsList?start_date=&end_date=&page=1&limit=10&type=1&balance=")
        assertEquals("501", ofType.getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data")[0].asJsonObject.get("id").asString)
        val detail = open(VoucherDetailActivity::class.java, Intent().putExtra("id", "501").putExtra("type", "1"))
        waitUntil { text(detail, R.id.tvAgentDetailOrderNum) == "XC20240031" }
        assertEquals("45.00", text(detail, R.id.tvAgentDetailAccountBalance))
        val day = open(InComeDetails2Activity::class.java, Intent().putExtra("id", "2024-03-05"))   // a day of the points overview
        waitUntil { rows(day, R.id.recyclerView) == 2 }
        val list = day.findViewById<RecyclerView>(R.id.recyclerView)
        // The order row is chosen by its text among positions 0 and 1; rowOf climbs from the
        // tvOrderId view that rowView returns to the row itself.
        val order = (0..1).map { rowOf(rowView(list, it, R.id.tvOrderId)) }.first { visibleTexts(it).any { t -> t.contains("XC20240003") } }
        later()
        order.performClick()
        val dividends = follow(day, VoucherDividendsDetailActivity::class.java)   // the order's periods: its voucher records
        waitUntil { rows(dividends, R.id.rv_dividends) == 2 }
        assertEquals("+60.00", text(dividends, R.id.tvAgentVoucherValue))
        later()
        rowOf(rowView(dividends.findViewById(R.id.rv_dividends), 0, R.id.tvTitle1)).performClick()
        val period = follow(dividends, VoucherDetailActivity::class.java)
        waitUntil { text(period, R.id.tvAgentDetailOrderNum) == "XC20240003" }
        assertEquals("11.00", text(period, R.id.tvAgentDetailAccountBalance))
    }

    @Test
    fun keywordHistoryIsShownDeletedAndAnEmptyKeywordIsRefused() {
        for (kw in listOf("骑行", "桂花")) api("GET", "api/socialize/user/post?home_user_id=10001&page=1&limit=10&type=1&title=${java.net.URLEncoder.encode(kw, "UTF-8")}")
        val history = open(UserSearchHistoryActivity::class.java, Intent().putExtra("userId", "10001").putExtra("token", true).putExtra("name", ""))
        waitUntil { rows(history, R.id.rv_history_content) == 2 }
        assertEquals(listOf("桂花", "骑行"), screenTexts(history).filter { it == "桂花" || it == "骑行" })
        history.click(R.id.tvSearch)
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        val rv = history.findViewById<RecyclerView>(R.id.rv_history_content)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDel).performClick()
        waitUntil { rows(history, R.id.rv_history_content) == 1 }
        assertTrue(screenTexts(history).contains("骑行"))
    }

    @Test
    fun searchMyWorksLikeOneAndPinIt() {
        val intent = Intent().putExtra("id", "面馆").putExtra("userId", "10001").putExtra("token", true).putExtra("index", 2)
        val results = open(UserSearchListActivity::class.java, intent)
        waitUntil { titles(results, 2) == listOf("巷子里的面馆") }
        assertTrue(visibleTexts(page(results, 2)).contains("找到你最近发布过的1条相关帖子"))
        assertEquals("面馆", api("GET", "api/socialize/post/historySearch?type=4&search_user_id=10001")
            .getAsJsonArray("data")[0].asJsonObject.get("keywords").asString)

        // Reset before the click, so waitForToast returns this like's toast and not an older one.
        ShadowToast.reset()
        val likes = post("201").get("like").asInt
        item(results, 2, 0).findViewById<View>(R.id.llLike).performClick()   // like
        assertEquals("点赞成功", waitForToast())
        assertEquals(likes + 1, post("201").get("like").asInt)

        // Three seconds pass before the long press, and the toast is cleared so the pin's toast is
        // read alone.
        later(); ShadowToast.reset()
        item(results, 2, 0).performLongClick()                                // pin
        showingDialog()!!.findViewById<View>(R.id.ll_select).performClick()
        assertEquals("置顶成功", waitForToast())
        assertEquals("1", post("201").get("user_hot").asString)
        assertEquals(true, post("201").get("is_like").asBoolean)
    }

    // ---- helpers

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.click(id: Int) {
        // Three seconds of looper time and a toast reset come before the click, so toast checks
        // afterwards see only this click's answer.
        later()
        ShadowToast.reset()
        findViewById<View>(id).performClick()
    }

    /**
     * Advances the main looper clock by three seconds, running every task that falls due in that
     * span.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun waitForToast(): String {
        // Returns the first toast shown since the last reset; toString because the toast text is a
        // CharSequence.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Counts adapter items rather than laid-out children, so no layout is needed; throws if the
     * list has no adapter yet.
     */
    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** The list row that holds [view]. */
    private fun rowOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

    private fun edits(view: View): List<EditText> =
        if (view is EditText) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { edits(view.getChildAt(it)) } else emptyList()

    /** The results page at [tab] (喜欢, 收藏, 作品, 足迹). */
    private fun page(results: Activity, tab: Int): View =
        (results as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass == listOf(SearchLikeFragment::class.java, SearchCollectFragment::class.java, SearchWorksFragment::class.java, SearchBrowseFragment::class.java)[tab] }.requireView()

    private fun list(results: Activity, tab: Int): RecyclerView = page(results, tab).findViewById(R.id.recyclerView)

    private fun titles(results: Activity, tab: Int): List<String> {
        // Reads the adapter's items rather than its views, so titles are there before any layout;
        // the casts expect an adapter4 BaseQuickAdapter holding CircleData.
        val adapter = list(results, tab).adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>
        return adapter.items.map { (it as com.telsavo.xwyc.http.response.CircleListResponse.CircleData).title }
    }

    private fun item(results: Activity, tab: Int, index: Int): View {
        val rv = list(results, tab)
        // measure(0, 0) is UNSPECIFIED in both directions; the layout at 3000 tall lets
        // findViewHolderForAdapterPosition find holders within that range, and !! throws where
        // there is none.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 3000)
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Post [id] as my works search answers it. */
    private fun post(id: String): JsonObject = api("GET", "api/socialize/user/post?home_user_id=10001&page=1&limit=10&type=1&title=")
        .getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** Confirms the month dialog as it opens (on this month). */
    private fun confirmDialog() {
        later()
        val dialog = showingDialog()!!
        // The dialog's window is measured at 1080 wide and laid out between two waits, so its
        // picker has settled on the current month before confirm is pressed.
        dialog.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        later()
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }
}

private fun signIn(server: Server) {
    // Signs in with the same fixed number and password as ME in the shared helpers, and returns
    // nothing.
    val c = URL(server.baseUrl() + "api/user/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    // Reading inputStream below sends the written body and waits for the reply.
    c.outputStream.write("""{"mobile":"13800138000","password":"test123456"}""".toByteArray())
    val body = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    MMKVUtils.putString("token", body.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString)
    MMKVUtils.putBoolean("login", true)
}

private fun api(method: String, path: String, body: String? = null): JsonObject {
    // The base URL comes from the xwyc.baseUrl system property rather than the Server, and the
    // token from MMKV, so calls act as whoever signed in last.
    val c = URL(System.getProperty("xwyc.baseUrl") + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("token", MMKVUtils.getString("token"))
    // Only POST carries a body, form-encoded; a null body sends an empty one, and other methods
    // send none.
    if (method == "POST") {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.write((body ?: "").toByteArray())
    }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

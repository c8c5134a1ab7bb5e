/*
 * Drives the money-area screens of the app under Robolectric against a backend started for each
 * test, and checks what they show against direct HTTP calls to the same backend. Each test opens
 * real activities, types and clicks through small helpers, then advances the main looper, with
 * later() or the shared waitUntil, until adapters, toasts or dialogs show the expected state.
 * setUp starts the server and signs in, which stores a token in MMKV; the app's screens and api()
 * both read that stored token, so every call after setUp acts as the same user. The server is
 * stopped after each test, so no state carries over between tests.
 */
package com.telsavo.xwyc.money

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.adapter.LineMessageListAdapter
import android.widget.ListView
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.ui.fragment.mine.activity.BindAlipayActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.BindWeChatActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.BindWxAliActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.BlackListActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.GoodsDistributionActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.MessageBoardActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.RevenueCenterActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.RewardListActivity
import com.telsavo.xwyc.welfare.rowView
import com.telsavo.xwyc.util.share.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.alipay.sdk.app.H5OpenAuthActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.telsavo.xwyc.ui.fragment.mine.activity.LineServiceActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsListActivity
import com.telsavo.xwyc.ui.fragment.mine.property.MyChangeMoreActivity
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.YearMonth

/** Balance, withdrawal and customer service (the money area) through the real screens, against the replacement backend. */
// The WeChat SDK's classes carry no stack map frames, which the JVM's verifier refuses; instrumenting
// them (as Robolectric does for android.*) writes the frames.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    /**
     * Replaced in every setUp, so each test talks to a backend that has not been touched by
     * another test.
     */
    private lateinit var server: Server

    @Before fun setUp() {
        // The backend has to be running before signIn, because signing in posts to it and stores
        // the token that the screens and api() depend on.
        server = startBackend()
        signIn(server)
    }

    @After fun tearDown() { server.stop() }

    @Test
    fun balanceLogShowsTheBalanceAndPagesOn() {
        val payouts = open(PayoutsActivity::class.java)
        // The first page has 10 rows; the balance text 86.20 is the starting balance that the
        // withdrawal tests subtract from.
        waitUntil { rows(payouts, R.id.payouts_rv) == 10 }
        assertTrue(screenTexts(payouts).contains("86.20"))
        payouts.findViewById<SmartRefreshLayout>(R.id.payouts_refresh).autoLoadMore()
        // Lets the load-more request be posted before polling, so the count of 12 means a second
        // page of 2 rows was appended to the first 10.
        later()
        waitUntil { rows(payouts, R.id.payouts_rv) == 12 }
    }

    @Test
    fun withdrawToABoundAlipayAccountLowersTheBalanceAndIsListed() {
        val detail = open(PayoutsDetailActivity::class.java)
        waitUntil { rows(detail, R.id.payouts_detail_rv) == 6 }
        // Adapter position 2 is the 10.00 amount: after the withdrawal the balance goes from 86.20
        // to 76.20 and the list shows -10.00.
        pickAmount(detail, 2)
        detail.click(R.id.payouts_detail_btn)
        // Submitting before any Alipay account is bound is refused with a toast, and the screen
        // stays open.
        assertEquals("请选择支付宝账户", ShadowToast.getTextOfLatestToast())

        detail.click(R.id.payouts_detail_choose_alipay_btn)
        val request = shadowOf(detail).nextStartedActivityForResult
        // Builds the bind screen from the exact intent the detail screen started, as the framework
        // would.
        val bind = Robolectric.buildActivity(BindAlipayActivity::class.java, request.intent).setup().get()
        // The bind screen refills its fields from the rules it loads; type once they are in.
        waitUntil { ViewModelProvider(bind)[PayoutsViewModel::class.java].getRulesResponse.value != null }
        bind.type(R.id.bing_alipay_name_edi, "张三")
        bind.type(R.id.bing_alipay_phone_edi, "zhangsan@example.com")
        bind.click(R.id.bind_alipay_btn)
        waitUntil { bind.isFinishing }
        // Returns the bind screen's result intent to the detail screen under request code 1006,
        // which is what makes the newly bound account appear there.
        shadowOf(detail).receiveResult(request.intent, 1006, shadowOf(bind).resultIntent)
        waitUntil { screenTexts(detail).contains("zhangsan@example.com") }

        detail.click(R.id.payouts_detail_btn)
        assertEquals("申请提现成功", waitForToast())
        assertEquals(PayoutsListActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The server-side balance confirms the deduction: 86.20 - 10.00 = 76.20.
        assertEquals("76.20", api("GET", "api/user/info").getAsJsonObject("data").get("money").asString)

        val list = open(PayoutsListActivity::class.java)
        waitUntil { screenTexts(list).contains("-10.00") }
        assertTrue(screenTexts(list).contains("审核中"))
        // Matches a timestamp only down to the hour, so the two screens can be compared without
        // depending on minutes or seconds.
        val time = Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}")
        val rows = list.findViewById<RecyclerView>(R.id.payouts_list_rv)
        // Reads only the laid-out child views and picks the first one containing -10.00, which is
        // the withdrawal just made.
        val row = (0 until rows.childCount).map { visibleTexts(rows.getChildAt(it)) }.first { "-10.00" in it }
        val hour = row.firstNotNullOf { time.find(it)?.value }
        val changes = open(MyChangeMoreActivity::class.java)
        val answers = ViewModelProvider(changes)[PayoutsViewModel::class.java].payoutsResponse
        waitUntil { answers.value != null }
        val shown = answers.value
        changes.click(R.id.tv_date_select)
        pickDate()                           // this month
        // The identity check (!==) makes sure the value came from the reload after the month was
        // picked, not the answer that was already loaded.
        waitUntil { answers.value !== shown && screenTexts(changes).contains("变更后余额：76.20") }
        assertTrue(screenTexts(changes).any { it.startsWith(hour) })   // both lists tell the time in one zone
    }

    @Test
    fun withdrawalRules() {
        // Each call posts a form body and returns the server's JSON, so its msg and code can be
        // checked directly.
        fun submit(money: String) = api("POST", "api/xchxl/Withdraw/submit", "money=$money")
        assertEquals("请先绑定支付宝账户", submit("10").get("msg").asString)
        api("POST", "api/xchxl/Withdraw/bindAccount", "account_name=%E5%BC%A0%E4%B8%89&card_number=13800138000")
        // 0.5 is below the 1.00 minimum, 100 is more than the 86.20 balance, and exactly 86.20 is
        // accepted with code 1.
        assertEquals("提现金额不能低于1.00元", submit("0.5").get("msg").asString)
        assertEquals("零钱余额不足", submit("100").get("msg").asString)
        assertEquals(1, submit("86.20").get("code").asInt)
        // The balance is now 0.00, so even 1 is refused as too much.
        assertEquals("零钱余额不足", submit("1").get("msg").asString)
        val log = api("GET", "api/xchyc/user/moneyLog?page=1").getAsJsonObject("data")
        assertEquals("0.00", log.get("money").asString)
        // The newest log entry comes first and holds the full withdrawal as a negative amount.
        assertEquals("-86.20", log.getAsJsonObject("list").getAsJsonArray("data")[0].asJsonObject.get("money").asString)
    }

    @Test
    fun customerServiceChatSendsReceivesAndPagesBack() {
        // Posts replies reply0 to reply14 to user 10001 without a token, so the server sends them
        // as customer service, not as the signed-in user.
        repeat(15) { api("POST", "__board/reply?user_id=10001&message=reply$it", auth = false) }
        val chat = open(LineServiceActivity::class.java)
        waitUntil { rows(chat, R.id.recycle_view) == 15 }
        // The list is ordered newest first, so the last reply posted is at index 0.
        assertEquals("reply14", messages(chat)[0])
        chat.type(R.id.etMsg, "我的提现什么时候到账？")
        chat.click(R.id.tvSendMsg)
        waitUntil { messages(chat)[0] == "我的提现什么时候到账？" }
        // Sending a message clears the input box.
        assertEquals("", chat.findViewById<EditText>(R.id.etMsg).text.toString())
        chat.findViewById<SmartRefreshLayout>(R.id.normal_view).autoLoadMore()   // older messages
        later()
        waitUntil { rows(chat, R.id.recycle_view) == 17 }
        // The two older rows loaded by load-more end with the greeting, which is the oldest
        // message.
        assertEquals("您好，有什么可以帮您？", messages(chat).last())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))     // the poll reloads the newest page
        // The count falls back from 17 to 15, so the poll replaces the loaded pages with the
        // newest page instead of adding to them.
        waitUntil { rows(chat, R.id.recycle_view) == 15 }
    }


    @Test
    fun bindingStatusAlipayWithoutItsAppAndWeChatSignIn() {
        val status = open(BindWxAliActivity::class.java)
        // The label 绑定 means not yet bound; both accounts start unbound.
        waitUntil { status.findViewById<TextView>(R.id.bingWx).text == "绑定" && status.findViewById<TextView>(R.id.bingAli).text == "绑定" }
        status.click(R.id.bingAli)           // no Alipay app here: the SDK opens its web authorisation instead
        assertEquals(H5OpenAuthActivity::class.java.name, shadowOf(status).nextStartedActivity.component!!.className)
        // Opening the web authorisation does not by itself change the server's ali_auth state.
        assertEquals("false", api("GET", "api/third/auth/authStatus").getAsJsonObject("data").get("ali_auth").asString)

        val wechat = open(BindWeChatActivity::class.java)
        wechat.click(R.id.bingWx)            // no WeChat app here; answer as WeChat would, through its entry screen
        // Calls the entry screen's response handler directly with a successful auth code, without
        // going through its lifecycle.
        Robolectric.buildActivity(WXEntryActivity::class.java).get().onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        waitUntil { wechat.isFinishing }
        // Alipay is bound through the API because the web authorisation flow is not driven here.
        api("POST", "api/third/auth/aliAuth", "code=ali-code-1")
        // A fresh status screen has to load again to show both accounts as bound (已绑定).
        Robolectric.buildActivity(BindWxAliActivity::class.java).setup().get().let { again ->
            waitUntil { again.findViewById<TextView>(R.id.bingWx).text == "已绑定" && again.findViewById<TextView>(R.id.bingAli).text == "已绑定" }
        }
        // A second WeChat bind is refused once an account is already bound.
        assertEquals("微信已绑定", api("POST", "api/third/auth/wxAppAuth", "code=wx-code-2").get("msg").asString)
    }

    @Test
    fun messageAStoreWithTextAndAnImageThenTheStoreSeesIt() {
        // Type 3 with store_id 9 is the user messaging store 9; the empty extras are still put in
        // the intent.
        val intent = Intent().putExtra("supplier_id", "").putExtra("store_id", "9").putExtra("user_id", "")
            .putExtra("type", "3").putExtra("titleName", "小林好物")
        val board = open(MessageBoardActivity::class.java, intent)
        board.type(R.id.etMsg, "有桂花乌龙吗？")
        board.click(R.id.tvSendMsg)
        assertEquals("发送成功", waitForToast())
        // The message list is checked through the adapter's items, not through views on screen.
        waitUntil { boardMessages(board) == listOf("有桂花乌龙吗？") }

        board.click(R.id.tvSendMsg2)         // asks for an upload token, then opens the gallery
        // The gallery is opened only after the upload token arrives, so the test waits for the
        // token first.
        waitUntil { MMkvBean.securityToken.isNotEmpty() }
        val picture = File.createTempFile("tea", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // The picker sets its result listener only once it is open; calling the listener stands in
        // for the user picking a file.
        waitUntil { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; fileName = picture.name }))
        waitUntil { boardMessages(board).size == 2 }
        val url = boardMessages(board)[0]
        // Newest first again: the uploaded picture's URL is at index 0, above the text message.
        assertTrue(url.startsWith("https://files.example/upload/"))
        val list = board.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(View.VISIBLE, rowView(list, 0, R.id.image2).visibility)   // my picture message shows as its picture
        assertFalse(visibleTexts(list).contains(url))
        // Sending a picture message whose URL was never uploaded is refused.
        assertEquals("图片不存在", api("POST", "api/board/user/send", """{"message":"https://files.example/upload/x","store_id":"9","msg_type":"2"}""", json = true).get("msg").asString)

        val customer = Intent().putExtra("supplier_id", "").putExtra("store_id", "").putExtra("user_id", "10005").putExtra("type", "4")
        val store = open(MessageBoardActivity::class.java, customer)   // the same user owns store 7
        waitUntil { boardMessages(store) == listOf("请问今天能送货吗？") }
        store.type(R.id.etMsg, "今天下午送到")
        store.click(R.id.tvSendMsg)
        // The store's reply goes in front of the customer's message, newest first.
        waitUntil { boardMessages(store) == listOf("今天下午送到", "请问今天能送货吗？") }
    }

    @Test
    fun tasksClaimPointsThenTheLuckyDrawOnceADayAndOfferTheCompanionApp() {
        val tasks = open(RevenueCenterActivity::class.java)
        waitUntil { rows(tasks, R.id.recyclerView) == 4 }
        // Claims the first two tasks; resetting the toast and advancing the looper after each
        // claim keeps the next wait from matching the previous toast.
        for (i in 0..1) {
            taskButton(tasks, i).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("领取成功") == true }
            ShadowToast.reset(); later()
        }
        // The two claims add 20.00 + 10.00 to the starting 1250.50 points, which gives 1280.50.
        assertEquals("1280.50", api("GET", "api/user/info").getAsJsonObject("data").get("point").asString)
        val log = open(RewardListActivity::class.java)          // each claim is a line of the reward log, newest first
        waitUntil { screenTexts(log).containsAll(listOf("观看3个广告", "+20.00", "开启定位", "+10.00")) }
        taskButton(tasks, 0).performClick()
        // Claiming the same task again is refused at once, with no wait for the server.
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast())
        // An unknown task name is refused by the server.
        assertEquals("任务不存在", api("POST", "api/xchyc/mission/receive", """{"task":"steps","point":"50"}""", json = true).get("msg").asString)

        tasks.click(R.id.mine_prize)
        waitUntil { showingDialog() != null }
        // Dismissing the envelope dialog uses up today's draw, so the second tap only shows a
        // toast.
        showingDialog()!!.findViewById<View>(R.id.envelope_dismiss_btn).performClick()
        later()
        tasks.click(R.id.mine_prize)
        waitUntil { ShadowToast.getTextOfLatestToast() == "今日已抽奖，请明天再来" }

        later(); taskButton(tasks, 3).performClick()             // the points-shop task: its app is not installed
        val download = showingDialog()!!
        download.findViewById<View>(R.id.iv_apk_download_2).performClick()
        later()
        // The first tap starts a download, so the second tap reports that the download is already
        // running.
        download.findViewById<View>(R.id.iv_apk_download_2).performClick()
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rewardPointLogByTypeAndMonth() {
        val log = open(RewardListActivity::class.java)
        // The full log is 10 rows; the header shows the 1250.50 balance that the task claims add
        // to.
        waitUntil { rows(log, R.id.recyclerView) == 10 }
        assertTrue(screenTexts(log).contains("1250.50"))
        log.click(R.id.llClickType)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).let { it.performItemClick(it, 1, 1) }
        waitUntil { rows(log, R.id.recyclerView) == 8 }
        assertEquals("广告收益", log.findViewById<TextView>(R.id.tvType).text.toString())
        log.click(R.id.llClickTime)
        pickDate()                           // the wheels open on this month: nothing earned yet
        val month = outsideLists(log.window.decorView, R.id.tvTime) as TextView   // the month filter, not a row's time
        assertEquals(YearMonth.now().toString(), month.text.toString())
        // The current month has no entries, so the empty view is shown.
        waitUntil { log.findViewById<View>(R.id.lay_empty).visibility == View.VISIBLE }
        val answers = ViewModelProvider(log)[MineViewModel::class.java].rewardListResponse
        val shown = answers.value
        log.click(R.id.llClickTime)
        pickDate(toTheEnd = true)            // the last year and month can be reached
        // Swiping to the end of both wheels lands on December of the current year.
        assertEquals("${YearMonth.now().year}-12", month.text.toString())
        waitUntil { answers.value !== shown }
        // Queries a past month directly and checks that it reports 12 entries.
        val february = api("GET", "api/xchyc/user/pointLog?page=1&type=&time=2025-02").getAsJsonObject("data").getAsJsonObject("list")
        assertEquals("12", february.get("total").asString)
    }

    @Test
    fun blacklistShowsTheUsersIBlocked() {
        val black = open(BlackListActivity::class.java)
        // Two blocked users are listed, shown by their names.
        waitUntil { rows(black, R.id.rv) == 2 }
        assertTrue(screenTexts(black).containsAll(listOf("广告号", "推销小王")))
    }

    @Test
    fun dispatchOwnedGoodsToAnAddress() {
        // Takes 2 of owned goods 501 using delivery type 1; the empty extras still have to be
        // present in the intent.
        val intent = Intent().putExtra("id", "501").putExtra("count", "2").putExtra("delivery_type", "1")
            .putExtra("other_user_id", "").putExtra("addressId", "")
        val take = open(GoodsDistributionActivity::class.java, intent)
        waitUntil { screenTexts(take).contains("茶叶礼盒") }
        assertTrue(screenTexts(take).containsAll(listOf("南山仓", "规格：500g", "x2")))
        take.click(R.id.tv_submit)
        // Submitting without an address is refused with a toast.
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast())
        // what the address picker posts when an address is chosen
        EventBus.getDefault().post(AddressListResponse.AddressInfo().apply { id = "3"; username = "张三"; mobile = "13800138000" })
        take.click(R.id.tv_submit)
        // With an address posted on the event bus, submitting succeeds and the screen finishes.
        assertEquals("配送成功", waitForToast())
        assertTrue(take.isFinishing)
        // The same take repeated through the API is refused for lack of stock.
        assertEquals("库存不足", api("POST", "api/xchyc/order/take",
            """{"user_goods_id":"501","count":"2","delivery_type":"1","take_user_id":"","address_id":"3"}""", json = true).get("msg").asString)
    }

    // ---- helpers

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Sets the text directly, without key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        // Runs pending main-looper work first, then clears the last toast, so any toast read
        // afterwards comes from this click.
        later()
        ShadowToast.reset()
        findViewById<View>(id).performClick()
    }

    /**
     * Advances the main looper by 3 seconds of virtual time, running any tasks posted or delayed
     * into that window.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun waitForToast(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Returns the latest toast once one exists; it depends on an earlier reset, which click()
        // does.
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen, and fails if no adapter is set.
     */
    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /**
     * Returns the message text of each item in adapter order, newest first.
     */
    private fun messages(chat: LineServiceActivity) =
        (chat.findViewById<RecyclerView>(R.id.recycle_view).adapter as LineMessageListAdapter).items.map { it.message }

    private fun boardMessages(board: MessageBoardActivity) =
        (board.findViewById<RecyclerView>(R.id.recycle_view).adapter as LineMessageListAdapter).items.map { it.message }

    private fun taskButton(tasks: Activity, index: Int): View {
        val rv = tasks.findViewById<RecyclerView>(R.id.recyclerView)
        // Without a measure and layout, findViewHolderForAdapterPosition would find no holders;
        // the 3000-pixel height makes room to lay out the rows used here.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 3000)
        return rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.btn_task)
    }

    /** The view [id] that stands in no list row. */
    private fun outsideLists(view: View, id: Int): View? = when {
        // A RecyclerView's whole subtree is skipped, even when the list itself carries id, so a
        // row's tvTime is never returned.
        view is RecyclerView -> null
        view.id == id -> view
        // Searches depth first and returns the first match in child order.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { outsideLists(view.getChildAt(it), id) }
        else -> null
    }

    /** Confirms the month dialog as it opens (on this month), or with its year and month wheels swiped to their ends. */
    private fun pickDate(toTheEnd: Boolean = false) {
        later()
        val dialog = showingDialog()!!
        // Gives the dialog an exact width of 1080 and a height of at most 1920, so its wheel lists
        // have a real size and can lay out and scroll.
        dialog.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        // A scroll of 100000 goes past any end and stops at the last year and month.
        if (toTheEnd) for (id in listOf(R.id.rv_date_year, R.id.rv_date_month)) dialog.findViewById<RecyclerView>(id).scrollBy(0, 100000)
        // Lets the wheels settle before confirming, so the confirmed value is the one they come to
        // rest on.
        later()
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    private fun pickAmount(detail: Activity, index: Int) {
        val rv = detail.findViewById<RecyclerView>(R.id.payouts_detail_rv)
        // Laid out for the same reason as the task list, so the amount row at index can be found
        // and clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        later()
        rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.item_payouts_detail_rl).performClick()
    }
}

/** Signs the demo user in through the server and keeps the session as the login screen does. */
private fun signIn(server: Server, mobile: String = "13800138000", password: String = "test123456") {
    val url = URL(server.baseUrl() + "api/user/login")
    val c = url.openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    // Credentials are written into the JSON body as they are given, without escaping.
    c.outputStream.write("""{"mobile":"$mobile","password":"$password"}""".toByteArray())
    val body = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    // The token is read from data.userinfo.token; api() and the app's screens read it back from
    // MMKV under the key token.
    MMKVUtils.putString("token", body.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString)
    MMKVUtils.putBoolean("login", true)
}

/** Calls the server as the signed-in user: a form body for POST unless [json]. */
private fun api(method: String, path: String, body: String? = null, json: Boolean = false, auth: Boolean = true): JsonObject {
    // The base URL comes from the system property xwyc.baseUrl, not from a Server passed in.
    val c = URL(System.getProperty("xwyc.baseUrl") + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    // Sends whatever token was stored last, so after signIn all calls act as that user.
    if (auth) c.setRequestProperty("token", MMKVUtils.getString("token"))
    if (method == "POST") {
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
        // A POST with no body still sends an empty body.
        c.outputStream.write((body ?: "").toByteArray())
    }
    // HttpURLConnection throws from inputStream on an error status, so only successful responses
    // are parsed; application errors arrive as msg and code in the JSON.
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

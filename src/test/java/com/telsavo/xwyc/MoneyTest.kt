package com.telsavo.xwyc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.adapter.LineMessageListAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.BindAlipayActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.LineServiceActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsDetailActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsListActivity
import com.telsavo.xwyc.ui.fragment.mine.property.MyChangeMoreActivity
import com.telsavo.xwyc.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Balance, withdrawal and customer service (the money area) through the real screens, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    private lateinit var server: Server

    @Before fun setUp() {
        server = startBackend()
        signIn(server)
    }

    @After fun tearDown() { server.stop() }

    @Test
    fun balanceLogShowsTheBalanceAndPagesOn() {
        val payouts = open(PayoutsActivity::class.java)
        waitUntil { rows(payouts, R.id.payouts_rv) == 10 }
        assertTrue(screenTexts(payouts).contains("86.20"))
        payouts.findViewById<SmartRefreshLayout>(R.id.payouts_refresh).autoLoadMore()
        later()
        waitUntil { rows(payouts, R.id.payouts_rv) == 12 }
    }

    @Test
    fun withdrawToABoundAlipayAccountLowersTheBalanceAndIsListed() {
        val detail = open(PayoutsDetailActivity::class.java)
        waitUntil { rows(detail, R.id.payouts_detail_rv) == 6 }
        pickAmount(detail, 2)
        detail.click(R.id.payouts_detail_btn)
        assertEquals("请选择支付宝账户", ShadowToast.getTextOfLatestToast())

        detail.click(R.id.payouts_detail_choose_alipay_btn)
        val request = shadowOf(detail).nextStartedActivityForResult
        val bind = Robolectric.buildActivity(BindAlipayActivity::class.java, request.intent).setup().get()
        bind.type(R.id.bing_alipay_name_edi, "张三")
        bind.type(R.id.bing_alipay_phone_edi, "zhangsan@example.com")
        bind.click(R.id.bind_alipay_btn)
        waitUntil { bind.isFinishing }
        shadowOf(detail).receiveResult(request.intent, 1006, shadowOf(bind).resultIntent)
        assertTrue(screenTexts(detail).contains("zhangsan@example.com"))

        detail.click(R.id.payouts_detail_btn)
        assertEquals("申请提现成功", waitForToast())
        assertEquals(PayoutsListActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals("76.20", api("GET", "api/user/info").getAsJsonObject("data").get("money").asString)

        val list = open(PayoutsListActivity::class.java)
        waitUntil { screenTexts(list).contains("-10.00") }
        assertTrue(screenTexts(list).contains("审核中"))
        val changes = open(MyChangeMoreActivity::class.java)
        changes.click(R.id.tv_date_select)
        later()
        val dialog = showingDialog()!!
        dialog.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        later()
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()   // this month
        waitUntil { rows(changes, R.id.recyclerView) == 1 }
        assertTrue(screenTexts(changes).contains("变更后余额：76.20"))
    }

    @Test
    fun withdrawalRules() {
        fun submit(money: String) = api("POST", "api/xchxl/Withdraw/submit", "money=$money")
        assertEquals("请先绑定支付宝账户", submit("10").get("msg").asString)
        api("POST", "api/xchxl/Withdraw/bindAccount", "account_name=%E5%BC%A0%E4%B8%89&card_number=13800138000")
        assertEquals("提现金额不能低于1.00元", submit("0.5").get("msg").asString)
        assertEquals("零钱余额不足", submit("100").get("msg").asString)
        assertEquals(1, submit("86.20").get("code").asInt)
        assertEquals("零钱余额不足", submit("1").get("msg").asString)
        val log = api("GET", "api/xchyc/user/moneyLog?page=1").getAsJsonObject("data")
        assertEquals("0.00", log.get("money").asString)
        assertEquals("-86.20", log.getAsJsonObject("list").getAsJsonArray("data")[0].asJsonObject.get("money").asString)
    }

    @Test
    fun customerServiceChatSendsReceivesAndPagesBack() {
        repeat(15) { api("POST", "__board/reply?user_id=10001&message=reply$it", auth = false) }
        val chat = open(LineServiceActivity::class.java)
        waitUntil { rows(chat, R.id.recycle_view) == 15 }
        assertEquals("reply14", messages(chat)[0])
        chat.type(R.id.etMsg, "我的提现什么时候到账？")
        chat.click(R.id.tvSendMsg)
        waitUntil { messages(chat)[0] == "我的提现什么时候到账？" }
        assertEquals("", chat.findViewById<EditText>(R.id.etMsg).text.toString())
        chat.findViewById<SmartRefreshLayout>(R.id.normal_view).autoLoadMore()   // older messages
        later()
        waitUntil { rows(chat, R.id.recycle_view) == 17 }
        assertEquals("您好，有什么可以帮您？", messages(chat).last())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))     // the poll reloads the newest page
        waitUntil { rows(chat, R.id.recycle_view) == 15 }
    }

    // ---- helpers

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) {
        later()
        ShadowToast.reset()
        findViewById<View>(id).performClick()
    }

    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun waitForToast(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    private fun messages(chat: LineServiceActivity) =
        (chat.findViewById<RecyclerView>(R.id.recycle_view).adapter as LineMessageListAdapter).items.map { it.message }

    private fun pickAmount(detail: Activity, index: Int) {
        val rv = detail.findViewById<RecyclerView>(R.id.payouts_detail_rv)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        later()
        rv.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.item_payouts_detail_rl).performClick()
    }
}

/** Signs the demo user in through the server and keeps the session as the login screen does. */
fun signIn(server: Server, mobile: String = "13800138000", password: String = "test123456") {
    val url = URL(server.baseUrl() + "api/user/login")
    val c = url.openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.write("""{"mobile":"$mobile","password":"$password"}""".toByteArray())
    val body = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    MMKVUtils.putString("token", body.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString)
    MMKVUtils.putBoolean("login", true)
}

/** Calls the server as the signed-in user: a form body for POST unless [json]. */
fun api(method: String, path: String, body: String? = null, json: Boolean = false, auth: Boolean = true): JsonObject {
    val c = URL(System.getProperty("xwyc.baseUrl") + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    if (auth) c.setRequestProperty("token", MMKVUtils.getString("token"))
    if (method == "POST") {
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
        c.outputStream.write((body ?: "").toByteArray())
    }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/*
 * Drives the local-life screens under Robolectric against a backend started for each test, mixing
 * direct HTTP calls to that backend with actions on the screens. Tests sign in or register through
 * call, which sends the stored token header and parses the JSON reply. keepSession then writes the
 * returned token and a login flag into MMKVUtils, so later calls and the app's own requests use
 * that session. Screens are opened with string extras and driven through click and clickItem on
 * the main looper. Results are checked through store names, visible texts, started intents, toasts
 * and the account data that me reads back.
 */
package com.telsavo.xwyc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.life.LocalLifeFragment
import com.telsavo.xwyc.ui.fragment.life.activity.ChangePaymentPwActivity
import com.telsavo.xwyc.ui.fragment.life.activity.IndustryActivity
import com.telsavo.xwyc.ui.fragment.life.activity.MapActivity
import com.telsavo.xwyc.ui.fragment.life.activity.SearchStoreActivity
import com.telsavo.xwyc.ui.fragment.life.activity.StoreDetailActivity
import com.telsavo.xwyc.ui.fragment.life.activity.StorePayActivity
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.MineViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Local life: nearby stores, industry and keyword search, store detail, store pay and the payment password. */
@RunWith(RobolectricTestRunner::class)
class LifeTest {
    /**
     * Started in setUp before every test and stopped in tearDown, so no test shares a backend with
     * another. call builds every URL from its baseUrl.
     */
    private lateinit var server: Server
    /**
     * Read through a getter on each use, so it resolves to the application Robolectric has set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    // The app's default position (LifeFragment); seeded stores lie 253 m, 1660 m, 4349 m, 11289 m and 57009 m away.
    private val lat = "34.76493"
    /**
     * Both coordinates are strings because they travel as intent string extras and as storePage
     * arguments. Note that storePage takes the longitude before the latitude.
     */
    private val lng = "113.683999"

    @Before fun setUp() { server = startBackend() }
    @After fun tearDown() { server.stop() }

    /**
     * Opens one connection per request and always sends the stored token header, so a call made
     * before signIn sends whatever token MMKV already holds. A body is written only when json or
     * form is given, and setting doOutput makes HttpURLConnection send a POST; otherwise the
     * request is a GET. When both are given, json wins for both the body and the Content-Type. The
     * reply is read from inputStream, so an error status throws instead of returning a JSON body.
     */
    private fun call(path: String, json: String? = null, form: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("token", MMKVUtils.getString("token"))
        if (json != null || form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
            c.outputStream.use { it.write((json ?: form)!!.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Expects the reply shape data.userinfo.token. A failed login without that object throws here
     * rather than failing an assertion. The token written here is the one call sends on every
     * later request, and the login flag is stored alongside it.
     */
    private fun keepSession(answer: JsonObject) {
        MMKVUtils.putString("token", answer.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString)
        MMKVUtils.putBoolean("login", true)
    }

    /**
     * Signs in as the seeded account. The voucher tests rely on its 45.00 balance and its payment
     * password 123456, as their assertions show.
     */
    private fun signIn() = keepSession(call("api/user/login", json = """{"mobile":"13800138000","password":"test123456"}"""))

    /** A new account: no payment password, no vouchers. */
    private fun registerNewUser(mobile: String) {
        // The SMS send must come first, because the register call passes the code that smsCode
        // reads from the backend for this mobile and the register event.
        call("api/sms/send", form = "mobile=$mobile&event=register&sign=x")
        keepSession(call("api/user/register", json = """{"mobile":"$mobile","password":"secret88","code":"${smsCode(server, mobile, "register")}"}"""))
    }

    /**
     * Fetches the current account's data object with the stored token. The payment tests read
     * add_voucher and has_pay_password from it to check what the backend recorded.
     */
    private fun me() = call("api/user/info").getAsJsonObject("data")

    /**
     * Every extra is put as a String, so numeric-looking values such as id "102" reach the
     * activity as strings. setup() takes the activity through creation, start and resume before it
     * is returned.
     */
    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(app, type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Advancing the main looper by a second first lets delayed work that is already posted run
     * before the tap. ShadowToast is reset so that a later waitForToast only sees toasts raised
     * after this click. The idle afterwards runs the work the click posted.
     */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * RecyclerView creates no child rows until it is measured and laid out, so it is given a 1000
     * by 3000 frame first. Without that, findViewHolderForAdapterPosition returns null and the !!
     * throws.
     */
    private fun clickItem(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Depends on click having reset ShadowToast, so the text returned comes from a toast raised
     * after the last click and not from an older one.
     */
    private fun waitForToast(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * Reads the names from the laid-out child rows, not from the adapter. Only rows that fit the
     * 1000 by 3000 frame are counted, and they come back in their on-screen order.
     */
    private fun storeNames(root: View): List<String> {
        val list = root.findViewById<RecyclerView>(R.id.rvShop)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    /**
     * Each read takes the next intent from the activity's queue of started activities, so two
     * reads return two successive starts.
     */
    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun lifeTabListsNearbyStoresNearestFirstAndOpensOne() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting selectedItemId switches the tab. The idle that follows runs the fragment
        // transaction, so that LifeFragment is among the fragments searched next.
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.logcalFragment
        shadowOf(Looper.getMainLooper()).idle()
        // Matched by simple class name; first throws if no such fragment has been added.
        val life = home.supportFragmentManager.fragments.first { it.javaClass.simpleName == "LifeFragment" }
        waitUntil { storeNames(life.requireView()).size == 5 }
        // There are five names for the five seeded stores, expected nearest first, matching the
        // distances noted at lat. The 253m and 57009m labels checked below are the nearest and
        // farthest of those distances.
        assertEquals(listOf("老街烩面馆", "川味小厨", "星光影城", "丽人美发", "开封灌汤包"), storeNames(life.requireView()))
        assertTrue(visibleTexts(life.requireView()).containsAll(listOf("253m", "57009m", "休息中")))
        // Position 1 is the second-nearest store, 川味小厨. The detail screen receives it as id "102".
        clickItem(life.requireView().findViewById(R.id.rvShop), 1)
        val started = nextStarted(home)
        assertEquals(StoreDetailActivity::class.java.name, started.component!!.className)
        assertEquals("102", started.getStringExtra("id"))
    }

    @Test
    fun localLifeLoadsIndustriesAndTheLocationAnswerReachesIt() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val local = LocalLifeFragment()
        // commitNow attaches the fragment synchronously, so its view exists for the waits that
        // follow.
        home.supportFragmentManager.beginTransaction().add(R.id.fl_container, local).commitNow()
        waitUntil { visibleTexts(local.requireView()).containsAll(listOf("美食", "休闲娱乐", "丽人")) }
        // Without the permission it explains first, once; confirming asks the system.
        val explain = ShadowDialog.getShownDialogs().single { it.isShowing && visibleTexts(it.window!!.decorView).contains("定位授权") }
        click(explain.findViewById(R.id.btn_enter))
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0])
        // Robolectric only records the permission request and shows no system prompt, so the
        // answer is delivered by hand. A denial must end in the explanation toast.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("你拒绝了定位权限，无法获取详细地址", waitForToast())
    }

    @Test
    fun mapReturnsThePositionTapped() {
        val map = open(MapActivity::class.java, "city" to "郑州市")
        val view = map.findViewById<View>(R.id.mapView)
        // A down event and an up event at the same centre point, 50 ms apart, make a single tap in
        // the middle of the map view.
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0)
        val up = android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(down); view.dispatchTouchEvent(up)
        click(map.findViewById(R.id.tvLocation))
        // No location fix comes here, so the map stays on AMap's own start centre, which the tap hits.
        assertEquals(200, shadowOf(map).resultCode)
        // Checked with a tolerance of 0.001 degrees, because the result comes back as a string
        // that is parsed here.
        assertEquals(39.91669, shadowOf(map).resultIntent.getStringExtra("latitude")!!.toDouble(), 0.001)
        assertEquals(116.397163, shadowOf(map).resultIntent.getStringExtra("longitude")!!.toDouble(), 0.001)
        assertTrue(map.isFinishing)
    }

    @Test
    fun industryScreenListsItsStoresAndSortsByScore() {
        signIn()
        // industry_id 1, shown as 美食, narrows the list to three of the five seeded stores.
        val screen = open(IndustryActivity::class.java, "latitude" to lat, "longitude" to lng, "industry_id" to "1", "industry" to "美食")
        waitUntil { storeNames(screen.window.decorView).size == 3 }
        assertEquals(listOf("老街烩面馆", "川味小厨", "开封灌汤包"), storeNames(screen.window.decorView))
        click(screen.findViewById(R.id.tvSort))
        // The sort options appear in a dialog. Position 1 in its list is the score order, and
        // picking it also sets the tvSort label checked below.
        val sift = showingDialog()!!
        clickItem(sift.findViewById(R.id.rvSort), 1)
        waitUntil { storeNames(screen.window.decorView)[0] == "川味小厨" }
        assertEquals(listOf("川味小厨", "开封灌汤包", "老街烩面馆"), storeNames(screen.window.decorView))
        assertEquals("评分优先", screen.findViewById<android.widget.TextView>(R.id.tvSort).text.toString())
    }

    @Test
    fun distanceFilterKeepsOnlyStoresWithinReach() {
        signIn()
        val vm = MineViewModel()
        // A distance of "2000" keeps only stores within 2000 m. By the distances noted at lat,
        // that leaves the ones at 253 m and 1660 m, the two nearest names.
        vm.storePage("1", lng, lat, distance = "2000")
        waitUntil { vm.storePageResponse.value != null }
        assertEquals(listOf("老街烩面馆", "川味小厨"), vm.storePageResponse.value!!.data!!.map { it.name })
        // A second page without the distance filter is expected to come back empty. The !! assumes
        // data stays non-null even then.
        vm.storePage("2", lng, lat)
        waitUntil { vm.storePageResponse.value!!.data!!.isEmpty() }
    }

    @Test
    fun searchFindsStoresByKeyword() {
        signIn()
        val screen = open(SearchStoreActivity::class.java, "latitude" to lat, "longitude" to lng)
        // The text is set directly and the query only runs on the tvSearch click that follows.
        screen.findViewById<EditText>(R.id.etSearch).setText("灌汤包")
        click(screen.findViewById(R.id.tvSearch))
        waitUntil { storeNames(screen.window.decorView).isNotEmpty() }
        assertEquals(listOf("开封灌汤包"), storeNames(screen.window.decorView))
        // The 57009m label ties this store to the farthest distance noted at lat.
        assertTrue(screenTexts(screen).contains("57009m"))
        screen.findViewById<EditText>(R.id.etSearch).setText("火锅")
        click(screen.findViewById(R.id.tvSearch))
        // A keyword with no match must both empty the list and make lay_empty visible.
        waitUntil { storeNames(screen.window.decorView).isEmpty() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lay_empty).visibility)
    }

    @Test
    fun storeDetailShowsTheStoreCallsItAndOpensPay() {
        signIn()
        val detail = open(StoreDetailActivity::class.java, "id" to "102")
        waitUntil { screenTexts(detail).contains("川味小厨") }
        assertTrue(screenTexts(detail).containsAll(listOf("郑州市金水区经三路88号", "99%", "正常营业")))
        click(detail.findViewById(R.id.tvPhone))
        val dial = nextStarted(detail)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only opens the dialer with the number filled in, so the test checks the
        // intent rather than a call.
        assertEquals("tel:037160000102", dial.dataString)
        // The pay screen must receive the same id as the detail screen, together with the store's
        // name.
        click(detail.findViewById(R.id.tvPay))
        val pay = nextStarted(detail)
        assertEquals(StorePayActivity::class.java.name, pay.component!!.className)
        assertEquals("102", pay.getStringExtra("id"))
        assertEquals("川味小厨", pay.getStringExtra("name"))
    }

    private fun openPay(amount: String): StorePayActivity {
        // Opens pay for store 101 with empty detail and logo extras. The wait for the "余额 " label
        // means the amount typed next lands on a screen that has already loaded the account.
        val pay = open(StorePayActivity::class.java, "id" to "101", "name" to "老街烩面馆", "detail" to "", "logo" to "", "score" to "96%")
        waitUntil { screenTexts(pay).any { it.startsWith("余额 ") } }
        pay.findViewById<EditText>(R.id.etMoney).setText(amount)
        return pay
    }

    /**
     * ll_store_pay3 picks the voucher method before tvPay opens the keypad dialog. The digits '1'
     * to '9' map to keypad positions 0 to 8 through it - '1', and '0' maps to position 10. For
     * "123456" that gives positions 0, 1, 2, 3, 4 and 5.
     */
    private fun payWithVouchers(pay: StorePayActivity, password: String) {
        click(pay.findViewById(R.id.ll_store_pay3))
        click(pay.findViewById(R.id.tvPay))
        val keys = showingDialog()!!.findViewById<RecyclerView>(R.id.rv_pay_list)
        password.forEach { clickItem(keys, if (it == '0') 10 else it - '1') }
    }

    @Test
    fun voucherPaymentWithThePasswordPaysTheStore() {
        signIn()
        val pay = openPay("12.50")
        assertTrue(screenTexts(pay).contains("余额 45.00"))
        payWithVouchers(pay, "123456")
        assertEquals("支付成功", waitForToast())
        assertTrue(pay.isFinishing)
        // 45.00 minus the 12.50 paid leaves 32.50.
        assertEquals("32.50", me().get("add_voucher").asString)
    }

    @Test
    fun wrongPasswordOrTooLittleBalancePaysNothing() {
        signIn()
        val pay = openPay("10")
        payWithVouchers(pay, "654321")
        assertEquals("支付密码错误", waitForToast())
        // 45.01 is one cent above the 45.00 balance, so the payment is refused even with the right
        // password.
        pay.findViewById<EditText>(R.id.etMoney).setText("45.01")
        payWithVouchers(pay, "123456")
        assertEquals("余额不足", waitForToast())
        assertFalse(pay.isFinishing)
        // Neither failed attempt changed the balance.
        assertEquals("45.00", me().get("add_voucher").asString)
        pay.findViewById<EditText>(R.id.etMoney).setText("0")
        // The zero amount is refused at tvPay itself, before any keypad opens, so the toast is
        // read right after the click without waiting.
        click(pay.findViewById(R.id.tvPay))
        assertEquals("支付金额不能小于0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun alipayEndsUnpaidOnItsPaymentLink() {
        signIn()
        val pay = openPay("20")
        // ll_store_pay2 selects Alipay. The screen ends by opening the returned link and
        // finishing, and nothing is deducted, so the balance stays at 45.00.
        click(pay.findViewById(R.id.ll_store_pay2))
        click(pay.findViewById(R.id.tvPay))
        waitUntil { pay.isFinishing }
        val link = nextStarted(pay)
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.startsWith("https://pay.example/qr/"))
        assertEquals("45.00", me().get("add_voucher").asString)
    }

    @Test
    fun newUserSetsThePaymentPasswordBySms() {
        // A mobile other than the seeded account's, so the new user has no payment password.
        // Opening pay therefore shows the dialog that offers to set one.
        val mobile = "13700137000"
        registerNewUser(mobile)
        val pay = openPay("1")
        val ask = showingDialog()!!
        click(ask.findViewById(R.id.tv_ui_confirm))
        val started = nextStarted(pay)
        assertEquals(ChangePaymentPwActivity::class.java.name, started.component!!.className)
        // The captured intent is launched by hand, because Robolectric only records started
        // activities and does not create them.
        val set = Robolectric.buildActivity(ChangePaymentPwActivity::class.java, started).setup().get()
        set.findViewById<EditText>(R.id.etChangePhone).setText(mobile)
        click(set.findViewById(R.id.tvCode))
        // The code exists only once tvCode's request has reached the backend, so smsCode is
        // retried until it stops throwing.
        waitUntil { runCatching { smsCode(server, mobile, "setpaypassword") }.isSuccess }
        set.findViewById<EditText>(R.id.etSmsCode).setText(smsCode(server, mobile, "setpaypassword"))
        set.findViewById<EditText>(R.id.etPassword1).setText("246810")
        set.findViewById<EditText>(R.id.etPassword2).setText("246810")
        click(set.findViewById(R.id.btnSubmit))
        assertEquals("设置成功", waitForToast())
        assertTrue(set.isFinishing)
        assertTrue(me().get("has_pay_password").asBoolean)
    }

    @Test
    fun paymentPasswordNeedsTheRightCodeAndSixDigits() {
        signIn()
        val set = open(ChangePaymentPwActivity::class.java)
        set.findViewById<EditText>(R.id.etChangePhone).setText("13800138000")
        click(set.findViewById(R.id.tvCode))
        waitUntil { runCatching { smsCode(server, "13800138000", "setpaypassword") }.isSuccess }
        val code = smsCode(server, "13800138000", "setpaypassword")
        // Picks a code that surely differs from the real one, so the first submit must fail on the
        // code alone.
        set.findViewById<EditText>(R.id.etSmsCode).setText(if (code == "000000") "111111" else "000000")
        set.findViewById<EditText>(R.id.etPassword1).setText("246810")
        set.findViewById<EditText>(R.id.etPassword2).setText("246810")
        click(set.findViewById(R.id.btnSubmit))
        assertEquals("验证码不正确", waitForToast())
        set.findViewById<EditText>(R.id.etSmsCode).setText(code)
        // With the right code restored, a three-letter password must now fail the six-digit rule,
        // and the screen stays open.
        set.findViewById<EditText>(R.id.etPassword1).setText("abc")
        set.findViewById<EditText>(R.id.etPassword2).setText("abc")
        click(set.findViewById(R.id.btnSubmit))
        assertEquals("支付密码须为6位数字", waitForToast())
        assertFalse(set.isFinishing)
    }
}

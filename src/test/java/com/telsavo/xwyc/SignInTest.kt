/*
 * Drives the login, registration and password-reset screens under Robolectric against a local
 * Server started for each test, and checks what the screens show as well as what the server and
 * MMKV end up holding. Each test types into EditTexts, ticks the agreement box and clicks through
 * the private helpers. Network answers arrive on other threads, so results are read through
 * waitUntil, which idles the main looper between checks. SMS codes are read back from the server
 * with smsCode, and expiry is tested by handing the server a clock that the test moves forward.
 * Toasts are reset before every click, so a toast the test waits for belongs to that click.
 */
package com.telsavo.xwyc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.ForgetPasswordActivity
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.activity.LoginActivity
import com.telsavo.xwyc.ui.activity.RegisterActivity
import com.telsavo.xwyc.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Signing in, registering and resetting the password through the real screens, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Set in setUp and stopped in tearDown, so each test talks to its own Server instance.
     */
    private lateinit var server: Server
    /**
     * The seeded account signs in with this number and "test123456", as the first test shows. It
     * is the same number as DEMO_PHONE.
     */
    private val phone = "13800138000"

    /**
     * startBackend also replaces the default EventBus and points the app's base URL properties at
     * this server, so it has to run before any activity is built.
     */
    @Before fun setUp() { server = startBackend() }
    @After fun tearDown() { server.stop() }

    /**
     * Builds the activity without extras and runs it through setup (create, start, resume), so its
     * views and onCreate wiring exist before the test touches them.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The one-second clock advance lets a click guard that drops taps too close together accept
     * this click. Unlike tap in ShopSupport, nothing is idled after performClick. The tests that
     * read a toast right after clicking therefore depend on that toast being shown inside the
     * click handler itself.
     */
    private fun Activity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        findViewById<android.view.View>(id).performClick()
    }

    /**
     * Because click reset ShadowToast, the first non-null text is the toast caused by the last
     * click, for example the server's message on a refused login.
     */
    private fun waitForToast(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * The assign and the check sit in one lambda because nextStartedActivity removes the intent
     * from Robolectric's queue, so a second read would return null.
     */
    private fun waitForStart(activity: Activity): Intent {
        var started: Intent? = null
        waitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    /**
     * Fills both fields and ticks the agreement box, then returns without waiting, so the caller
     * decides whether to wait for a toast or for a started screen.
     */
    private fun passwordLogin(mobile: String, password: String): LoginActivity {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_login_phone, mobile)
        login.type(R.id.et_password_login, password)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        login.click(R.id.btn_login)
        return login
    }

    /**
     * smsCode throws until the server has stored a code for this mobile and event. runCatching
     * turns that into a poll condition, and the code is then read once more to return it.
     */
    private fun requestCode(activity: Activity, mobile: String, event: String): String {
        activity.click(R.id.tv_code)
        waitUntil { runCatching { smsCode(server, mobile, event) }.isSuccess }
        return smsCode(server, mobile, event)
    }

    /**
     * Success leaves three traces: Home is started, LoginActivity finishes, and MMKV holds
     * login=true with a non-empty token.
     */
    @Test
    fun passwordLoginOpensHomeAndKeepsTheSession() {
        val login = passwordLogin(phone, "test123456")
        assertEquals(HomeActivity::class.java.name, waitForStart(login).component!!.className)
        assertTrue(login.isFinishing)
        assertTrue(MMKVUtils.getBoolean("login"))
        assertTrue(MMKVUtils.getString("token").isNotEmpty())
    }

    /**
     * The toast shows the server's own message. Nothing is started and the login flag stays false.
     */
    @Test
    fun wrongPasswordShowsTheServerMessageAndStays() {
        val login = passwordLogin(phone, "wrong-password")
        assertEquals("密码错误", waitForToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(MMKVUtils.getBoolean("login"))
    }

    /**
     * Every message is read right after its click without waiting, so it must come from local
     * validation and not from a request. The last assertion shows that no code was ever stored for
     * the invalid number "12345".
     */
    @Test
    fun inputChecksSendNothing() {
        val login = passwordLogin("12345", "test123456")
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast())
        login.type(R.id.et_login_phone, phone)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = false
        login.click(R.id.btn_login)
        assertEquals("请先同意用户协议隐私政策", ShadowToast.getTextOfLatestToast())
        login.type(R.id.et_login_phone, "12345")
        login.click(R.id.tv_code)
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast())
        assertTrue(runCatching { smsCode(server, "12345", "mobilelogin") }.isFailure)
    }

    /**
     * Clicking ll_code_login switches to SMS mode. The wrong code only has to differ from the sent
     * one: if the server sent "000000", "111111" is used, otherwise "000000".
     */
    @Test
    fun smsLoginAcceptsOnlyTheCodeThatWasSent() {
        val login = open(LoginActivity::class.java)
        login.click(R.id.ll_code_login)
        login.type(R.id.et_login_phone, phone)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        val code = requestCode(login, phone, "mobilelogin")
        val wrong = if (code == "000000") "111111" else "000000"
        login.type(R.id.et_sms_code, wrong)
        login.click(R.id.btn_login)
        assertEquals("验证码不正确", waitForToast())
        assertNull(shadowOf(login).nextStartedActivity)
        login.type(R.id.et_sms_code, code)
        login.click(R.id.btn_login)
        assertEquals(HomeActivity::class.java.name, waitForStart(login).component!!.className)
    }

    /**
     * The clock lambda captures the local var, so later changes to now are seen by the server.
     * Adding 10 * 60 * 1000 = 600000 ms after the code is sent makes the code ten minutes old when
     * the login is sent.
     */
    @Test
    fun expiredSmsCodeIsRefused() {
        var now = System.currentTimeMillis()
        server.useClock { now }
        val login = open(LoginActivity::class.java)
        login.click(R.id.ll_code_login)
        login.type(R.id.et_login_phone, phone)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        val code = requestCode(login, phone, "mobilelogin")
        now += 10 * 60 * 1000
        login.type(R.id.et_sms_code, code)
        login.click(R.id.btn_login)
        assertEquals("验证码已过期，请重新获取", waitForToast())
    }

    /**
     * The code is requested with the event "register". The screen finishing marks that
     * registration is done, and the new account then has to sign in through the normal password
     * login.
     */
    @Test
    fun registeringMakesAnAccountThatSignsIn() {
        val newPhone = "13900139000"
        val register = open(RegisterActivity::class.java)
        register.type(R.id.etForgetPhone, newPhone)
        val code = requestCode(register, newPhone, "register")
        register.type(R.id.captcha, code)
        register.type(R.id.et_password, "secret88")
        register.findViewById<CheckBox>(R.id.check).isChecked = true
        register.click(R.id.btnSubmit)
        waitUntil { register.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, waitForStart(passwordLogin(newPhone, "secret88")).component!!.className)
    }

    /**
     * For a number that already has an account, the refusal comes at the code-request step and the
     * screen stays open.
     */
    @Test
    fun registeringAnExistingPhoneIsRefused() {
        val register = open(RegisterActivity::class.java)
        register.type(R.id.etForgetPhone, phone)
        register.click(R.id.tv_code)
        assertEquals("该手机号已注册", waitForToast())
        assertFalse(register.isFinishing)
    }

    /**
     * Both password fields get the same value. Afterwards the old password gets "密码错误" and only
     * the new one opens Home.
     */
    @Test
    fun resetPasswordThenOnlyTheNewOneSignsIn() {
        val forget = open(ForgetPasswordActivity::class.java)
        forget.type(R.id.mobile, phone)
        val code = requestCode(forget, phone, "resetpwd")
        forget.type(R.id.captcha, code)
        forget.type(R.id.et_password_1, "newpass99")
        forget.type(R.id.et_password_2, "newpass99")
        forget.click(R.id.btnSubmit)
        waitUntil { forget.isFinishing }
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast())
        passwordLogin(phone, "test123456")
        assertEquals("密码错误", waitForToast())
        assertEquals(HomeActivity::class.java.name, waitForStart(passwordLogin(phone, "newpass99")).component!!.className)
    }

    /**
     * Home is built from the intent that login started. Each menu item is selected in turn, and
     * exactly one fragment may be visible, whose class name sits at the same index as the item.
     * For example, the fourth item, orderFragment, must show "OrderFragment". At the end the test
     * waits for "测试用户" on screen.
     */
    @Test
    fun homeShowsFiveTabsAndTheProfileOnMine() {
        val intent = waitForStart(passwordLogin(phone, "test123456"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val nav = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav)
        assertEquals(5, nav.menu.size())
        val tabs = listOf(R.id.homeFragment, R.id.logcalFragment, R.id.walfareFragment, R.id.orderFragment, R.id.mineFragment)
        tabs.forEachIndexed { index, id ->
            nav.selectedItemId = id
            shadowOf(Looper.getMainLooper()).idle()
            val shown = home.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(1, shown.size)
            assertEquals(index, listOf("ShopFragment", "LifeFragment", "WelfareNewFragment", "OrderFragment", "MineFrag").indexOf(shown[0].javaClass.simpleName))
        }
        waitUntil { screenTexts(home).contains("测试用户") }
    }

    /**
     * The stored token is swapped for one the server does not accept before Home is built. Started
     * screens are read from the application's shadow, and the loop skips any others until
     * LoginActivity appears. The Home intent was already consumed by waitForStart.
     */
    @Test
    fun unauthorizedAnswerSendsTheUserBackToLogin() {
        val intent = waitForStart(passwordLogin(phone, "test123456"))
        MMKVUtils.putString("token", "expired-token")
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitUntil { started = app.nextStartedActivity; started?.component?.className == LoginActivity::class.java.name }
        assertFalse(MMKVUtils.getBoolean("login"))
    }
}

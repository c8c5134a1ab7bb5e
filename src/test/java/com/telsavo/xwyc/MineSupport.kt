package com.telsavo.xwyc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.LoginActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** What the mine-area tests share: the backend, signing in, driving screens, reading the server's state. */
abstract class MineScreens {
    protected lateinit var server: Server
    protected val phone = "13800138000"

    @Before fun startServer() { server = startBackend() }
    @After fun stopServer() { server.stop() }

    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()

    /** The person comes back to [activity] from another screen. */
    protected fun comeBack(activity: Activity) {
        controllers.getValue(activity).pause().resume()
    }

    /** Opens the screen that [from] started last. */
    protected fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity!!
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return open(type, intent)
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    protected fun Activity.click(id: Int) = tap(findViewById(id))

    protected fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row showing [text] in [root] (a screen, a dialog or a picker). */
    protected fun tapText(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var view: View? = find(root) { it is TextView && it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no \"$text\" shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(view!!)
    }

    protected fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    protected fun waitForToast(): String {
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /** Signs in through the login screen, as a person does; returns the Intent that opens Home. */
    protected fun signIn(mobile: String = phone, password: String = "test123456"): Intent {
        val login = open(LoginActivity::class.java)
        login.type(R.id.et_login_phone, mobile)
        login.type(R.id.et_password_login, password)
        login.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        shadowOf(login).clearNextStartedActivities()
        login.click(R.id.btn_login)
        var started: Intent? = null
        waitUntil { started = shadowOf(login).nextStartedActivity; started != null }
        return started!!
    }

    /** Registers [mobile] on the server (as the register screen does) with no trade password. */
    protected fun register(mobile: String, password: String = "secret88") {
        call("POST", "api/sms/send", null, "mobile=$mobile&event=register&sign=x", form = true)
        val code = smsCode(server, mobile, "register")
        call("POST", "api/user/register", null, """{"mobile":"$mobile","password":"$password","code":"$code"}""")
    }

    /** The SMS code the server sent to [mobile] for [event], after tapping the screen's "get code" button. */
    protected fun requestCode(activity: Activity, button: Int, mobile: String, event: String): String {
        activity.click(button)
        waitUntil { runCatching { smsCode(server, mobile, event) }.isSuccess }
        return smsCode(server, mobile, event)
    }

    /** The account as the server now holds it (api/user/info with a fresh sign-in). */
    protected fun account(mobile: String = phone, password: String = "test123456"): JsonObject {
        val login = call("POST", "api/user/login", null, """{"mobile":"$mobile","password":"$password"}""")
        val token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString
        return call("GET", "api/user/info", token).getAsJsonObject("data")
    }

    protected fun token(mobile: String = phone, password: String = "test123456"): String =
        call("POST", "api/user/login", null, """{"mobile":"$mobile","password":"$password"}""")
            .getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString

    /** One request to the server; the answer's {code, msg, data}. */
    protected fun call(method: String, path: String, token: String?, body: String? = null, form: Boolean = false): JsonObject {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        token?.let { http.setRequestProperty("token", it) }
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (http.responseCode < 400) http.inputStream else http.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }
}

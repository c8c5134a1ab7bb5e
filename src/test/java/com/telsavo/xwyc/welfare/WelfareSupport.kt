package com.telsavo.xwyc.welfare

import com.telsavo.xwyc.*

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.util.MMKVUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Helpers of the welfare-area tests (WelfareTabTest, WelfareLedgersTest, WelfareGroupTest, WelfareFameTest).

/** Calls the server as the app would ([token] in the header); returns the whole {code,msg,data} answer. */
fun call(server: Server, method: String, path: String, token: String? = null, json: String? = null, form: String? = null): JsonObject {
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("token", it) }
    (json ?: form)?.let { body ->
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** Signs [mobile] in through the server and stores the session as LoginActivity does; returns the token. */
fun signIn(server: Server, mobile: String = "13800138000"): String {
    val info = call(server, "POST", "api/user/login", json = """{"mobile":"$mobile","password":"test123456"}""")
        .getAsJsonObject("data").getAsJsonObject("userinfo")
    MMKVUtils.putString("token", info.get("token").asString)
    MMKVUtils.putString("userId", info.get("user_id").asString)
    MMKVUtils.putBoolean("login", true)
    return info.get("token").asString
}

/** The signed-in user's entiy.UserInfo as the server holds it. */
fun userInfo(server: Server, token: String): JsonObject = call(server, "GET", "api/user/info", token).getAsJsonObject("data")

fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get()

/** Opens the activity that [from] started last (waiting for it). */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    var started: Intent? = null
    waitUntil { started = shadowOf(from).nextStartedActivity; started != null }
    require(started!!.component!!.className == type.name) { "started ${started!!.component}" }
    return Robolectric.buildActivity(type, started).setup().get()
}

/** Clicks like a person: lets single-click guards expire first and forgets older toasts. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    ShadowToast.reset()
    performClick()
}

fun Activity.tap(id: Int) = findViewById<View>(id).tap()

fun waitForToast(): String {
    waitUntil { ShadowToast.getTextOfLatestToast() != null }
    return ShadowToast.getTextOfLatestToast().toString()
}

/** Waits until [root] shows [text] somewhere. */
fun waitForText(root: View, text: String) = waitUntil { visibleTexts(root).any { it.contains(text) } }

fun waitForText(activity: Activity, text: String) = waitForText(activity.window.decorView, text)

/** The view [id] inside row [position] of [list], once the row is laid out. */
fun rowView(list: RecyclerView, position: Int, id: Int): View {
    waitUntil {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))   // lets a layout pass (a frame) run
        list.findViewHolderForAdapterPosition(position) != null
    }
    return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}

/** Texts of the dialog shown last. */
fun dialogTexts(dialog: Dialog): List<String> = visibleTexts(dialog.window!!.decorView)

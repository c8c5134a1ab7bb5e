package com.telsavo.xwyc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.util.MMKVUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Helpers of the shop area's tests (ShopBrowseTest, ShopOrderTest).

const val DEMO_PHONE = "13800138000"

/** Signs the demo user in on the server and keeps the session as LoginActivity does; returns the token. */
fun signIn(server: Server): String {
    val login = call(server, "", "POST", "api/user/login", """{"mobile":"$DEMO_PHONE","password":"test123456"}""")
    val token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString
    MMKVUtils.putString("token", token)
    MMKVUtils.putBoolean("login", true)
    return token
}

/** One request to the server as the app makes it (token header; a JSON body if given); the parsed answer. */
fun call(server: Server, token: String, method: String, path: String, json: String? = null): JsonObject {
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("token", token)
    if (json != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
    }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** A POST form request; the parsed answer. */
fun postForm(server: Server, token: String, path: String, form: String): JsonObject {
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.setRequestProperty("token", token)
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.doOutput = true
    c.outputStream.use { it.write(form.toByteArray()) }
    val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** The signed-in user's orders on one list tab: order_no -> order_status. */
fun orders(server: Server, token: String, tabs: String): Map<String, String> =
    call(server, token, "GET", "api/xchxl/order/lists?tabs=$tabs&page=1").getAsJsonObject("data")
        .getAsJsonArray("data").associate { it.asJsonObject.get("order_no").asString to it.asJsonObject.get("order_status").asString }

fun <T : Activity> launch(type: Class<T>, vararg extras: Pair<String, String>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), type)
    extras.forEach { intent.putExtra(it.first, it.second) }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** A tap as a person makes it: after the single-click guard's interval, with the toasts cleared. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    ShadowToast.reset()
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.tap(id: Int) = tap(findViewById<View>(id))

fun toastText(): String {
    waitUntil { ShadowToast.getTextOfLatestToast() != null }
    return ShadowToast.getTextOfLatestToast().toString()
}

/** The next screen [activity] started (waiting for network answers). */
fun startedFrom(activity: Activity): Intent {
    var started: Intent? = null
    waitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
    return started!!
}

/** The row at [position] of this list, laid out as on a phone screen. */
fun RecyclerView.row(position: Int): View {
    for (scroll in listOf(false, true)) {
        if (scroll) scrollToPosition(position) // a row beyond the screen's width
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)?.let { return it.itemView }
    }
    throw AssertionError("no row $position")
}

/** A pull on [this] refresh layout as a person makes it: down to refresh, up to load more. */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.pull(up: Boolean) {
    val name = if (up) "mLoadMoreListener" else "mRefreshListener"
    val field = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }
    if (up) (field.get(this) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(this)
    else (field.get(this) as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(this)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the screens load after a short delay
}

/** A view of the bottom popup (XPopup) showing over [this] activity. */
fun Activity.popupView(id: Int): View {
    val decor = window.decorView as android.view.ViewGroup
    val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is com.lxj.xpopup.core.BasePopupView }
    return popup.findViewById(id)
}

/** Waits until [view] shows all of [texts]. */
fun waitForTexts(view: View, vararg texts: String) {
    try {
        waitUntil { visibleTexts(view).containsAll(texts.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("expected ${texts.toList()} on screen, saw ${visibleTexts(view)}")
    }
}

fun waitForTexts(activity: Activity, vararg texts: String) = waitForTexts(activity.window.decorView, *texts)

package com.telsavo.xwyc

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.shop.ShopFragment
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Starts the replacement backend on a free loopback port and points the app's Retrofit clients and uploads at it.
 * Each test starts with a new event bus, as a new app process would: screens of earlier tests stay registered otherwise.
 */
fun startBackend(): Server = Server.start(0).also {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    System.setProperty("xwyc.baseUrl", it.baseUrl())
    System.setProperty("xwyc.ossEndpoint", it.baseUrl().trimEnd('/'))
}

/** Runs the main looper until [done] holds; network calls answer on other threads. */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in $timeoutMs ms")
}

/** Waits until Home has its first answers: the mall tab's categories, banner, home goods and feed, and the user's info. */
fun awaitHome(home: HomeActivity) {
    val shop = home.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().single()
    val mall = ViewModelProvider(shop)[ShopHomeListViewModel::class.java]
    val mine = ViewModelProvider(home)[MineViewModel::class.java]
    waitUntil { listOf(mall.categoryList, mall.carouselListResponse, mall.goodsHomeResponse, mall.goodsList, mine.userInfoResponse).all { it.value != null } }
}

/** The texts a person sees in [view], in screen order. */
fun visibleTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val out = mutableListOf<String>()
    if (view is TextView) {
        val text = view.text?.toString().orEmpty()
        val shown = if (text.isEmpty() && view is EditText) view.hint?.toString().orEmpty() else text
        if (shown.isNotBlank()) out += shown.trim()
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) out += visibleTexts(view.getChildAt(i))
    return out
}

fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** Whether an on/off switch is drawn on: its round spot is drawn in its right half. */
fun drawnOn(switch: View): Boolean {
    val canvas = Canvas(Bitmap.createBitmap(switch.width, switch.height, Bitmap.Config.ARGB_8888))
    switch.draw(canvas)
    return shadowOf(canvas).getDrawnCircle(0).centerX > switch.width / 2f
}

/** The dialog shown last, if it is still showing. */
fun showingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The SMS code that the server sent to [mobile] for [event] (no phone exists here). */
fun smsCode(server: Server, mobile: String, event: String): String {
    val url = URL(server.baseUrl() + "__sms/last?mobile=" + URLEncoder.encode(mobile, "UTF-8") + "&event=" + event)
    val body = (url.openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
    return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").get("code").asString
}

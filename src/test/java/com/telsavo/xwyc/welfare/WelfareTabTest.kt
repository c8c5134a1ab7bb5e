/*
 * Tests the welfare screens under Robolectric against a backend that is started and signed into
 * before each test and stopped after it. Each test opens HomeActivity, then either selects the
 * welfare tab or adds one fragment straight into its container with host. It taps rows and buttons
 * through the shared helpers and waits for texts and toasts. Shown balances are compared with the
 * server's own answers, and repeat claims go straight to the API so the test can see the server
 * refuse them. The assertions rely on a start of 320.00 diamonds (score) and 1250.50 points.
 */
package com.telsavo.xwyc.welfare

import com.telsavo.xwyc.*

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.WelfareRecycleAdapter
import com.telsavo.xwyc.ui.fragment.home.GgFragment
import com.telsavo.xwyc.ui.fragment.homewelfare.HomeWelfareFragment
import com.telsavo.xwyc.ui.fragment.homewelfare.WelfareFragment
import com.telsavo.xwyc.ui.fragment.welfare.ad.AdvertPointsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** The welfare tab's ad tasks, the home-welfare missions and prize wheel, and the ad slots, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class WelfareTabTest {
    private lateinit var server: Server
    private lateinit var token: String

    @Before fun setUp() {
        server = startBackend()
        // The token is reused for the direct API calls that read or poke the server behind the UI.
        token = signIn(server)
    }

    @After fun tearDown() { server.stop() }

    private fun home(): HomeActivity = open(HomeActivity::class.java)

    private fun welfareTab(): HomeActivity = home().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.walfareFragment
        // Runs the work queued by the tab selection on the main looper, so the welfare tab is in
        // place before the test looks for its views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Adds fragment to the activity's container and hides every other fragment, so only its views
     * are showing; commitNow applies each step at once, so requireView works as soon as this
     * returns.
     */
    private fun <F : Fragment> HomeActivity.host(fragment: F): F {
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commitNow()
        supportFragmentManager.fragments.filter { it !== fragment }.forEach { f ->
            supportFragmentManager.beginTransaction().hide(f).commitNow()
        }
        return fragment
    }

    @Test
    fun claimingTheWatchedAdTaskPaysDiamondsIntoTheAdPointsLog() {
        val home = welfareTab()
        waitForText(home, "看视频赚钻石(3/3)")
        waitForText(home, "320.00")
        val tasks = home.findViewById<RecyclerView>(R.id.rv_activity)
        // Row 0 is the task whose three ads are all watched, so it offers a claim; the claim
        // raises score by 50, from 320.00 to 370.00, and its button turns to 已完成.
        assertEquals("领取", (rowView(tasks, 0, R.id.btn_task) as TextView).text)
        rowView(tasks, 0, R.id.btn_task).tap()
        assertEquals("领取成功，获得50钻石", waitForToast())
        assertEquals("370.00", userInfo(server, token).get("score").asString)
        waitUntil { (rowView(tasks, 0, R.id.btn_task) as TextView).text == "已完成" }
        rowView(tasks, 0, R.id.btn_task).tap()
        assertEquals("已领取", waitForToast())

        home.tap(R.id.ll_my_transit_points)
        val points = follow(home, AdvertPointsActivity::class.java)
        // The ad-points page must show the same 370.00 and, as its newest log row, the +50 claim
        // with the balance after it.
        waitUntil { points.findViewById<TextView>(R.id.tv_ad_points_balance).text == "370.00" }
        val log = points.findViewById<RecyclerView>(R.id.recyclerViewRecord)
        waitUntil { log.adapter!!.itemCount > 0 }
        assertEquals("+50钻石", (rowView(log, 0, R.id.tv_money) as TextView).text)
        assertEquals("变更后余额：370.00钻石", (rowView(log, 0, R.id.after) as TextView).text)
    }

    @Test
    fun anUnwatchedTaskOnlyTriesToLoadAnAdAndPaysNothing() {
        val home = welfareTab()
        val tasks = home.findViewById<RecyclerView>(R.id.rv_activity)
        waitUntil { tasks.adapter!!.itemCount == 2 }
        // Row 1 has only two of six ads watched, so its button offers an ad instead of a claim.
        assertEquals("看更多视频(2/6)", (rowView(tasks, 1, R.id.title) as TextView).text)
        assertEquals("看广告", (rowView(tasks, 1, R.id.btn_task) as TextView).text)
        rowView(tasks, 1, R.id.btn_task).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() != null && showingDialog() == null)   // the loading picture, closed: no ad network fills the video
        assertEquals("320.00", userInfo(server, token).get("score").asString)
        // Claiming the rest directly is refused while ads remain unwatched, and verifying pindex 1
        // again is answered as already watched.
        val refused = call(server, "POST", "api/xchyc/advert/receiveMore", token)
        assertEquals("请先观看完全部广告", refused.get("msg").asString)
        val twice = call(server, "POST", "api/xchyc/advert/verify", token, json = """{"pindex":"1","type":3,"transid":"","ad_type":"5"}""")
        assertEquals("此条广告已观看", twice.get("msg").asString)
    }

    @Test
    fun missionsPayPointsAndReachingTheLuckScoreUnlocksOneSpin() {
        val fragment = home().host(HomeWelfareFragment())
        val root = fragment.requireView()
        waitForText(root, "开启定位")
        // The luck meter starts 30 short; the location claim pays 10 points and cuts it to 20
        // short (1250.50 to 1260.50), still too few to spin; the ad mission's 20 then brings it to
        // 0.
        waitForText(root, "还需30幸运分可以领取奖励")
        val missions = root.findViewById<RecyclerView>(R.id.recyclerView)
        rowView(missions, 2, R.id.btn_task).tap()                       // invite: not done yet
        // The unfinished invite mission pays nothing, so points stay at 1250.50.
        assertEquals("1250.50", userInfo(server, token).get("point").asString)

        rowView(missions, 0, R.id.btn_task).tap()                       // location: done, claim 10
        assertEquals("领取成功，获得10积分", waitForToast())
        waitForText(root, "1260.50")
        waitForText(root, "还需20幸运分可以领取奖励")
        fragment.requireView().findViewById<View>(R.id.mine_prize).tap()
        val wheel = showingDialog()!!
        wheel.findViewById<View>(R.id.img_start).tap()
        assertEquals("幸运分未达标\n无法抽取奖励", waitForToast())
        wheel.dismiss()

        rowView(missions, 1, R.id.btn_task).tap()                       // three ads watched: claim 20
        assertEquals("领取成功，获得20积分", waitForToast())
        waitForText(root, "还需0幸运分可以领取奖励")
        val before = userInfo(server, token)
        fragment.requireView().findViewById<View>(R.id.mine_prize).tap()
        showingDialog()!!.findViewById<View>(R.id.img_start).tap()
        // The spin's result reaches the server asynchronously, so the test polls the mission list
        // until it marks the draw as received.
        waitUntil { call(server, "GET", "api/xchyc/mission/lists", token).getAsJsonObject("data").getAsJsonObject("point").get("is_receive").asString == "1" }
        val after = userInfo(server, token)
        // The prize may be money or points, so both deltas are added: for a 5-point prize money
        // rises by 0 and points by 5, so won is 5, which must match one wheel slot; compareTo
        // ignores scale, so 5.00 matches 5.
        val won = BigDecimal(after.get("money").asString).subtract(BigDecimal(before.get("money").asString))
            .add(BigDecimal(after.get("point").asString).subtract(BigDecimal(before.get("point").asString)))
        val slots = call(server, "GET", "api/xchyc/mission/awardNotice", token).getAsJsonObject("data").getAsJsonArray("turntable")
        assertTrue(slots.any { BigDecimal(it.asJsonObject.get("value").asString).compareTo(won) == 0 })
        assertEquals("今日已抽奖，请明天再来", call(server, "POST", "api/xchyc/mission/rewardsReceive", token).get("msg").asString)
    }

    @Test
    fun dailyAdsShowWhatWasWatchedAndPayOnce() {
        val fragment = home().host(WelfareFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_mission)
        waitUntil { list.adapter!!.itemCount == 3 }   // the list itself has no height in this layout here
        // All three daily ads are finished, so the one commit button pays 50 diamonds and a second
        // receive is refused.
        assertTrue((list.adapter as WelfareRecycleAdapter).items.all { it.is_finish == true })
        fragment.requireView().findViewById<View>(R.id.btn_commit).tap()
        assertEquals("领取成功，获得50钻石", waitForToast())
        assertEquals("今日奖励已领取", call(server, "POST", "api/xchyc/advert/receive", token).get("msg").asString)
    }

    @Test
    fun theNativeAdSlotStaysEmptyWithoutAnAdNetwork() {
        val home = home()
        awaitHome(home)
        val fragment = home.host(GgFragment())
        // Lets the slot's load attempt run before checking that nothing was added to the container
        // and no text is shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.requireView().findViewById<android.view.ViewGroup>(R.id.native_ad_container).childCount)
        assertTrue(visibleTexts(fragment.requireView()).isEmpty())
    }
}

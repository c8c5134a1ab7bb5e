/*
 * Drives the hall-of-fame screen against a local backend that is started and signed into before
 * each test and stopped after it. The first test reads the podium, follows and unfollows ranked
 * people, checks the follow list and ends at the share path. The second test restarts the backend
 * on a trimmed copy of its seed data so that only two people are ranked.
 */
package com.telsavo.xwyc.welfare

import com.telsavo.xwyc.*

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HallFameActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyFollowActivity
import com.telsavo.xwyc.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The hall of fame: ranking, my place, follows (shown in my follows) and the share. */
@RunWith(RobolectricTestRunner::class)
class WelfareFameTest {
    /**
     * The second test reassigns this when it restarts the backend, so tearDown stops whichever
     * instance is current.
     */
    private lateinit var server: Server

    @Before fun setUp() {
        server = startBackend()
        signIn(server)
    }

    @After fun tearDown() { server.stop() }

    /**
     * Converts the CharSequence to a String so that assertEquals compares it against plain
     * literals.
     */
    private fun HallFameActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun rankingMyRankFollowUnfollowAndShare() {
        val fame = open(HallFameActivity::class.java)
        // The ranking loads asynchronously, so the test waits on the first name before any other
        // read.
        waitUntil { fame.text(R.id.tv_hall_fame_name_1) == "人气王" }
        assertEquals("小太阳", fame.text(R.id.tv_hall_fame_name_2))
        assertEquals("粉丝量：761", fame.text(R.id.tv_hall_fame_fens_2))   // 760 + my follow
        assertEquals("已关注", fame.text(R.id.tv_hall_fame_concern_2))
        assertEquals("待奖励888元", fame.text(R.id.tv_hall_fame_amount_1))
        assertEquals("5", fame.text(R.id.rl_hall_fame_user_num))
        assertEquals("已上榜", fame.text(R.id.tv_hall_fame_user_state))

        fame.tap(R.id.tv_hall_fame_concern_1)                              // follow straight away
        assertEquals("关注成功", waitForToast())
        waitUntil { fame.text(R.id.tv_hall_fame_concern_1) == "已关注" && fame.text(R.id.tv_hall_fame_fens_1) == "粉丝量：981" }

        fame.tap(R.id.tv_hall_fame_concern_2)                              // unfollow asks first
        // The unfollow only goes through once the dialog's confirm button is tapped.
        showingDialog()!!.findViewById<TextView>(R.id.btn_enter).tap()
        assertEquals("已取消关注", waitForToast())
        // The fan count drops by one, from the 761 shown before to 760.
        waitUntil { fame.text(R.id.tv_hall_fame_concern_2) == "关注" && fame.text(R.id.tv_hall_fame_fens_2) == "粉丝量：760" }

        val follows = open(MyFollowActivity::class.java)                  // a ranked person is a profile in my follows
        waitForText(follows, "人气王")

        // The title bar's child at index 2 is tapped as the share action.
        fame.findViewById<TitleBar>(R.id.titleBar).getChildAt(2).tap()   // share: the WeChat choices open
        waitUntil { showingDialog()?.findViewById<TextView>(R.id.tv_share_icon1)?.isShown == true }
        showingDialog()!!.findViewById<TextView>(R.id.tv_share_icon1).tap()
        assertEquals("请先安装微信", waitForToast())
        // The share itself stops at the toast, so the share link is read straight from the backend
        // with the stored token.
        val share = call(server, "GET", "api/xchyc/open/wxShare?type=3&post_id=&home_user_id=", MMKVUtils.getString("token"))
        assertEquals("https://share.example/fame?invite=XW10001", share.getAsJsonObject("data").get("url").asString)
    }

    @Test
    fun aRankingOfTwoFillsTwoPodiumPlacesAndHidesTheThird() {
        // The running backend is stopped first so that a new one can start on different seed data.
        server.stop()
        val seed = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        val people = seed.getAsJsonObject("welfare").getAsJsonObject("fame").getAsJsonArray("people")
        // Removes the entry at index 2 until only the first two people remain.
        while (people.size() > 2) people.remove(2)
        val data = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty(Server.DATA_PROPERTY, data.path)
        // The property is set only for the restart and is cleared in finally, so later tests get
        // the default seed even if the start throws.
        try { server = startBackend() } finally { System.clearProperty(Server.DATA_PROPERTY) }
        signIn(server)

        val fame = open(HallFameActivity::class.java)
        waitUntil { fame.text(R.id.tv_hall_fame_name_2) == "小太阳" }
        assertEquals("人气王", fame.text(R.id.tv_hall_fame_name_1))
        // INVISIBLE rather than GONE keeps the third podium slot's space in the layout.
        assertEquals(View.INVISIBLE, fame.findViewById<View>(R.id.rl_hall_fame_3).visibility)
    }
}

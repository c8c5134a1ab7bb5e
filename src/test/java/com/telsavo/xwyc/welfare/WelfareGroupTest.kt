/*
 * Exercises the red-packet group flow against a fresh local backend in each test. A signed-in
 * leader creates a three-person group through the screens, other accounts join it by direct
 * backend calls, and the packet screens then show how the pot was split. The other tests cover
 * saving the group's invite QR into the gallery, and the refusal to create a group when the day's
 * ad has not been watched. Accounts other than the signed-in one exist only as raw tokens from
 * login or registration calls.
 */
package com.telsavo.xwyc.welfare

import com.telsavo.xwyc.*

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupActivity
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupDetailsActivity
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.PacketDetailsActivity
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.SaveGroupCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The red-packet group: created by a leader, filled by members, paid out. */
@RunWith(RobolectricTestRunner::class)
class WelfareGroupTest {
    private lateinit var server: Server

    @Before fun setUp() { server = startBackend() }
    @After fun tearDown() { server.stop() }

    /**
     * Logs a seeded account in through the API and returns its token from data.userinfo.token.
     */
    private fun token(mobile: String): String = call(server, "POST", "api/user/login", json = """{"mobile":"$mobile","password":"test123456"}""")
        .getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString

    /**
     * The test relies on the backend accepting these fixed timestamp, random_str and sign values,
     * so whether a join succeeds depends only on the group id and the token.
     */
    private fun join(token: String, groupId: String) =
        call(server, "POST", "api/activity/activity_group/joinGroup", token, json = """{"content":"$groupId","timestamp":"1","random_str":"abc","sign":"x"}""")

    /**
     * The default account has already watched today's ad, and the screen shows this by hiding the
     * ad button. Create is tapped only after that state has loaded, and the method returns the
     * details screen that the tap opens.
     */
    private fun createAsLeader(): GroupDetailsActivity {
        val group = open(GroupActivity::class.java)
        waitForText(group, "拼团进行中，快来参与")
        waitUntil { group.findViewById<View>(R.id.group_leader_btn1).visibility == View.GONE }   // today's ad already watched
        group.tap(R.id.group_leader_btn)
        return follow(group, GroupDetailsActivity::class.java)
    }

    @Test
    fun leaderCreatesAGroupThatFillsAndPaysOut() {
        val leaderToken = signIn(server)
        // The balance is read before anything happens so that the final check can add exactly the
        // leader's own share to it.
        val moneyBefore = BigDecimal(userInfo(server, leaderToken).get("money").asString)
        val detail = createAsLeader()
        waitForText(detail, "3人团")
        waitForText(detail, "后未达成，本轮拼团将失效")
        val seats = detail.findViewById<RecyclerView>(R.id.group_detail_rv)
        waitUntil { seats.adapter!!.itemCount == 3 }
        // The group id is taken from the extra the create step put on the details screen; the
        // other accounts join with this id.
        val groupId = detail.intent.getStringExtra("user_group_id")!!

        assertEquals("参团成功", join(token("13800138002"), groupId).get("msg").asString)
        assertEquals("参团成功", join(token("13800138003"), groupId).get("msg").asString)
        // The leader plus two members already fill the 3 seats, so a further join is refused.
        assertEquals("该拼团已满员", join(signInOther("13900139001"), groupId).get("msg").asString)

        // The screen is reopened with only the id so the now-full group loads fresh, which brings
        // up the red-packet dialog.
        val reopened = open(GroupDetailsActivity::class.java, Intent().putExtra("user_group_id", groupId))
        waitUntil { showingDialog() != null }
        // Dismissing the dialog leads on to the packet details screen that follow() then picks up.
        showingDialog()!!.dismiss()                                       // the red packet opens
        val packets = follow(reopened, PacketDetailsActivity::class.java)
        waitForText(packets, "3个红包被抢光了!!!")
        val rows = packets.findViewById<RecyclerView>(R.id.rvPacket)
        waitUntil { rows.adapter!!.itemCount == 3 }
        // Each row amount ends in 元, and stripping it leaves a decimal. For example, rows of 1.20,
        // 0.80 and 1.00 add up to the required 3.00.
        val shares = (0 until 3).map { BigDecimal((rowView(rows, it, R.id.tvAmount) as TextView).text.toString().removeSuffix("元")) }
        assertEquals(BigDecimal("3.00"), shares.reduce(BigDecimal::add))
        // The header amount is the leader's own share, and the account balance must have grown by
        // exactly that amount.
        val mine = BigDecimal(packets.findViewById<TextView>(R.id.tvAmount).text.toString().removeSuffix("元"))
        assertEquals(moneyBefore.add(mine), BigDecimal(userInfo(server, leaderToken).get("money").asString))
    }

    /** A fresh account (registered through the server with the SMS code it sent). */
    private fun signInOther(mobile: String): String {
        // The send call makes the backend issue a register code, and smsCode reads that code back
        // from the backend for the same mobile and event.
        call(server, "POST", "api/sms/send", form = "mobile=$mobile&event=register&time=1&version=v3&random_str=a&sign=x")
        val code = smsCode(server, mobile, "register")
        return call(server, "POST", "api/user/register", json = """{"mobile":"$mobile","password":"secret88","code":"$code","tradePassword":"","invite_code":""}""")
            .getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString
    }

    @Test
    fun theInviteQrIsSaved() {
        signIn(server)
        val detail = createAsLeader()
        waitForText(detail, "3人团")
        // Save is tapped only once the group's QR bitmap has been rendered.
        waitUntil { detail.findViewById<ImageView>(R.id.group_detail_scan_img).drawable is BitmapDrawable }   // the group's QR
        detail.tap(R.id.tvSaveBtn)
        val save = follow(detail, SaveGroupCodeActivity::class.java)
        // The image extra handed to the save screen must carry this group's id, so the saved QR
        // points at the same group.
        assertTrue(save.intent.getStringExtra("image")!!.contains("user_group_id=" + detail.intent.getStringExtra("user_group_id")))
        waitUntil { save.findViewById<ImageView>(R.id.group_detail_scan_img).drawable is BitmapDrawable }
        // Robolectric's content resolver gives the next insert the id 7, and an output stream is
        // registered for that exact URI so the picture bytes can be written there.
        shadowOf(save.contentResolver).setNextDatabaseIdForInserts(7)
        shadowOf(save.contentResolver).registerOutputStream(
            android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), java.io.ByteArrayOutputStream())
        save.tap(R.id.tvSaveBtn)
        assertEquals("保存成功", waitForToast())
        // single() requires exactly one insert, and that insert must target the external images
        // collection.
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            shadowOf(save.contentResolver).insertStatements.single().uri)    // the picture went into the gallery
    }

    @Test
    fun withoutTodaysAdNoGroupIsCreated() {
        // This seeded account has not watched today's ad, so the ad button stays visible.
        val token = signIn(server, "13800138002")
        val group = open(GroupActivity::class.java)
        waitUntil { group.findViewById<View>(R.id.group_leader_btn1).visibility == View.VISIBLE }
        // The tap is repeated inside the wait because the dialog only appears once the ad list has
        // arrived.
        waitUntil { group.tap(R.id.group_leader_btn); showingDialog() != null }   // once the ad list is in: loading the unlock ad; none is filled
        // The backend confirms that no unlock happened: checkGoGroup answers 0, and createGroup
        // refuses with the watch-ad message.
        assertEquals("0", call(server, "POST", "api/activity/activity_group/checkGoGroup", token).get("data").asString)
        val refused = call(server, "POST", "api/activity/activity_group/createGroup", token, json = """{"activity_group_id":"1","timestamp":"1","random_str":"a","sign":"x"}""")
        assertEquals("请先观看广告解锁拼团", refused.get("msg").asString)
    }
}

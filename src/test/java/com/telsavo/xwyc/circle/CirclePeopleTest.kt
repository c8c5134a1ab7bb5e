/*
 * Exercises the circle's fans, follows, interaction-message, loyal-fans and search screens against
 * a fresh local Server per test. It mixes taps on the real screens with direct API calls that set
 * up or check server state. Taps go through tap, which advances the clock a second and clears
 * toasts first, so a wait on toast text refers to the latest action. Server state is read back
 * with api(...).page() and compared with what the screens show. The tests rely on the seeded users
 * and posts: ME starts out following one circle user besides 20002, and the ids checked below come
 * from that seed.
 */
package com.telsavo.xwyc.circle

import com.telsavo.xwyc.*

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.fragment.circle.activity.MyFansListActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyFollowActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyLikesMessageActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyLoyalFansActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.SearchHistoryActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.SearchListActivity
import com.telsavo.xwyc.ui.fragment.circle.fragment.SearchUserAndCircleFragment
import com.telsavo.xwyc.ui.fragment.circle.fragment.SearchUserFragment
import com.telsavo.xwyc.widget.xtablayout.XTabLayout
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
import java.time.Duration

/** The circle's people screens (fans, follows, messages, loyal fans, search) and the rules under them. */
@RunWith(RobolectricTestRunner::class)
class CirclePeopleTest {
    /**
     * Started in setUp and stopped in tearDown, so each test begins with its own Server instance.
     */
    private lateinit var server: Server

    @Before fun setUp() { server = startBackend() }
    @After fun tearDown() { server.stop() }

    /** The circle users I follow (the seed also has me following a hall-of-fame person, 20002). */
    private fun following(token: String) =
        api(server, token, "GET", "api/socialize/focus/lists?limit=10&page=1").page().map { it["poster_id"].asString }.filter { it != "20002" }

    /**
     * Before the test, ME follows one circle user, so following 小林 brings the list to 2. Tapping
     * the already-followed 阿杰 asks for confirmation, and btn_enter unfollows him. That leaves only
     * 10201, the id the 小林 follow added. On MyFollowActivity, the first try is cancelled with
     * btn_exit and the second confirmed, which ends with an empty list.
     */
    @Test
    fun fansFollowBackAndUnfollowThenMyFollows() {
        val token = signIn(server, ME)
        val fans = Robolectric.buildActivity(MyFansListActivity::class.java).setup().get()
        val list = fans.findViewById<RecyclerView>(R.id.recyclerView)
        tap(list.rowWith("圈友小林").findViewById(R.id.tv_follow))
        waitUntil { following(token).size == 2 }
        tap(list.rowWith("跑步的阿杰").findViewById(R.id.tv_follow))
        tap(showingDialog()!!.findViewById(R.id.btn_enter))
        waitUntil { following(token) == listOf("10201") }
        // the second tap asks again only if the row now shows 小林 followed (a second follow would be refused)
        tap(list.rowWith("圈友小林").findViewById(R.id.tv_follow))
        assertEquals("不再关注该作者?", visibleTexts(showingDialog()!!.window!!.decorView).first { it.endsWith("?") })
        val follows = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        // Counts the dialogs shown so far, so the later check only looks at dialogs opened on the
        // follows screen.
        val shownBefore = ShadowDialog.getShownDialogs().size
        tap(follows.findViewById<RecyclerView>(R.id.recyclerView).rowWith("圈友小林").findViewById(R.id.tv_follow))
        tap(showingDialog()!!.findViewById(R.id.btn_exit))     // kept after all: nothing is left waiting on the screen
        assertTrue(ShadowDialog.getShownDialogs().drop(shownBefore).none { it.isShowing })
        tap(follows.findViewById<RecyclerView>(R.id.recyclerView).rowWith("圈友小林").findViewById(R.id.tv_follow))
        tap(showingDialog()!!.findViewById(R.id.btn_enter))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消关注" }
        assertEquals(emptyList<String>(), following(token))
        waitUntil { !screenTexts(follows).contains("圈友小林") }
    }

    /**
     * FRIEND likes post 201 and replies to ME over the API, which puts both a like message and a
     * comment message into ME's inbox. ME then answers the comment and likes and unlikes it. The
     * server check expects a like count of "0", is_like "false" and ME's answer as the first
     * child. FRIEND's own interaction list must then hold exactly two entries, with the types in
     * the order asserted.
     */
    @Test
    fun interactionMessagesReplyAndLikeAComment() {
        val friend = signIn(server, FRIEND)
        api(server, friend, "POST", "api/socialize/like/add", """{"post_id":"201"}""")
        form(friend, "api/socialize/reply/add", "post_id=201&parent_id=0&to_user_id=10001&content=想去吃")
        val me = signIn(server, ME)
        val inbox = Robolectric.buildActivity(MyLikesMessageActivity::class.java).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        list.rowWith("赞了你的帖子")
        tap(list.rowWith("想去吃").findViewById(R.id.llComment))
        // The reply input is taken as the last fragment in the inbox's fragment manager after the
        // tap on llComment opened it.
        val input = inbox.supportFragmentManager.fragments.last().requireView()
        input.findViewById<EditText>(R.id.mEditText).setText("好呀，周末")
        tap(input.findViewById(R.id.mTvSend))
        waitUntil { ShadowToast.getTextOfLatestToast() == "评论成功" }
        tap(list.rowWith("想去吃").findViewById(R.id.llThumbs))
        waitUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        tap(list.rowWith("想去吃").findViewById(R.id.llThumbs))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消点赞" }
        val thread = api(server, me, "GET", "api/socialize/reply/lists?page=1&limit=5&post_id=201").page()[0]
        assertEquals(listOf("想去吃", "0", "false"), listOf(thread["content"].asString, thread["like"].asString, thread["is_like"].asString))
        assertEquals("好呀，周末", thread["child_list"].asJsonArray[0].asJsonObject["content"].asString)
        val told = api(server, friend, "GET", "api/socialize/interaction/lists?limit=10&page=1").page()
        assertEquals(listOf("7", "6"), told.map { it["type"].asString })
    }

    /**
     * Posts a URL-encoded form instead of JSON and asserts code 1, so a failed setup stops the
     * test here. It reads inputStream directly, so an HTTP error status throws instead of being
     * parsed.
     */
    private fun form(token: String, path: String, body: String) {
        val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(1, com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["code"].asInt)
    }

    /**
     * The header count goes from "铁杆铁粉(2)" to "(1)" after searching "阿杰", and 小林's row leaves the
     * screen.
     */
    @Test
    fun loyalFansListedAndSearched() {
        signIn(server, ME)
        val loyal = Robolectric.buildActivity(MyLoyalFansActivity::class.java).setup().get()
        val list = loyal.findViewById<RecyclerView>(R.id.recyclerView)
        list.rowWith("圈友小林")
        waitUntil { screenTexts(loyal).contains("铁杆铁粉(2)") }
        loyal.findViewById<EditText>(R.id.edSearch).setText("阿杰")
        tap(loyal.findViewById(R.id.tvSearch))
        waitUntil { screenTexts(loyal).contains("铁杆铁粉(1)") }
        list.rowWith("跑步的阿杰")
        assertFalse(screenTexts(loyal).contains("圈友小林"))
    }

    /**
     * An empty search only shows a toast. Searching "小林" starts SearchListActivity, and that
     * intent is used to build the results screen. The post "西湖边的清晨" starts out liked, so the first
     * tap unlikes it. It is liked again on the first page and unliked on the second, which shows
     * the like is one server state, and the like list ends up empty. Unfollowing 小林 on the user
     * tab leaves 10202. Finally, clearing the history empties it on the server as well.
     */
    @Test
    fun searchFromHistoryFollowAndLikeThenClearHistory() {
        val token = signIn(server, ME)
        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        tap(history.findViewById(R.id.tvSearch))
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        history.findViewById<EditText>(R.id.edSearch).setText("小林")
        tap(history.findViewById(R.id.tvSearch))
        val intent: Intent = shadowOf(history).nextStartedActivity
        assertEquals(SearchListActivity::class.java.name, intent.component!!.className)
        val results = Robolectric.buildActivity(SearchListActivity::class.java, intent).setup().get()
        // The pages are the circle fragments in fragment-manager order: index 0 holds the user
        // strip and all posts, and index 2 is the user tab behind tab 2.
        val pages = results.supportFragmentManager.fragments.filter { it.javaClass.name.contains(".circle.") }.map { it.requireView() }
        tap(pages[0].findViewById<RecyclerView>(R.id.userRecyclerView).rowWith("圈友小林").findViewById(R.id.tv_follow))
        waitUntil { following(token).size == 2 }
        val all = pages[0].findViewById<RecyclerView>(R.id.recyclerView)       // the 全部 tab's posts: unlike, then like again
        tap(all.rowWith("西湖边的清晨").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消点赞" }
        tap(all.rowWith("西湖边的清晨").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        tap(pages[1].findViewById<RecyclerView>(R.id.recyclerView).rowWith("西湖边的清晨").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消点赞" }
        results.findViewById<XTabLayout>(R.id.xTablayout).getTabAt(2)!!.select()
        tap(pages[2].findViewById<RecyclerView>(R.id.recyclerView).rowWith("圈友小林").findViewById(R.id.tv_follow))
        tap(showingDialog()!!.findViewById(R.id.btn_enter))
        waitUntil { following(token) == listOf("10202") }
        assertEquals(0, api(server, token, "GET", "api/socialize/like/lists?limit=10&page=1").page().size)
        val again = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().get()
        waitUntil { screenTexts(again).contains("小林") }
        tap(again.findViewById(R.id.clear_all_records))
        tap(showingDialog()!!.findViewById(R.id.btn_enter))
        waitUntil { again.findViewById<android.view.View>(R.id.ll_history_content).visibility == android.view.View.GONE }
        assertEquals(0, api(server, token, "GET", "api/socialize/post/historySearch?type=&search_user_id=").getAsJsonArray("data").size())
    }

    /**
     * ME follows 10003 (小刚) over the API first, so in the results for "小" 小红 shows a follow button
     * and 小刚 a followed one. The check is that each row ends with its own state even though both
     * requests are in flight together. The second round, on the user tab, swaps the roles.
     */
    @Test
    fun aFollowAndAnUnfollowSentTogetherInSearchEachMarkTheirOwnRow() {
        val token = signIn(server, ME)
        api(server, token, "POST", "api/socialize/focus/add", """{"poster_id":"10003"}""")   // I follow 小刚
        val results = Robolectric.buildActivity(SearchListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchListActivity::class.java).putExtra("id", "小")).setup().get()
        // Picks the first fragment of the given class, since a search page may not be the only
        // fragment on the screen.
        fun list(page: Class<*>, id: Int) =
            results.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView().findViewById<RecyclerView>(id)
        // Uses performClick instead of tap, so no clock advance or looper idle comes between the
        // two clicks. Only the unfollow asks for confirmation, so the dialog that is showing is
        // the second one.
        fun followAndUnfollow(users: RecyclerView, follow: String, unfollow: String) {
            fun button(name: String) = users.rowWith(name).findViewById<TextView>(R.id.tv_follow)
            val (first, second) = button(follow) to button(unfollow)
            first.performClick()                                                   // both sent before either answer is in
            second.performClick()
            showingDialog()!!.findViewById<View>(R.id.btn_enter).performClick()
            waitUntil {                                                            // the clock runs on, so the rows' change animations end
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                button(follow).text == "已关注" && button(unfollow).text == "关注"
            }
        }
        followAndUnfollow(list(SearchUserAndCircleFragment::class.java, R.id.userRecyclerView), "小红", "小刚")
        results.findViewById<XTabLayout>(R.id.xTablayout).getTabAt(2)!!.select()   // the 用户 tab loads when first chosen
        followAndUnfollow(list(SearchUserFragment::class.java, R.id.recyclerView), "小刚", "小红")
    }

    /**
     * ME's second like gets "已点赞" and leaves the count unchanged, and FRIEND's like raises it to
     * "2". FRIEND's cancel drops it to "1", and a second cancel gets "尚未点赞". likes() finds the
     * post with a URL-encoded title query. Following 10001 is refused as following oneself. The
     * fan 10201 is not followed back until ME follows it, and a repeated follow is refused.
     * FRIEND's fan list then holds only 10001.
     */
    @Test
    fun aLikeCountsOncePerUserAndFollowsGoBothWays() {
        val me = signIn(server, ME)
        val friend = signIn(server, FRIEND)
        val like = """{"post_id":"102"}"""
        assertEquals(1, api(server, me, "POST", "api/socialize/like/add", like)["code"].asInt)
        assertEquals("已点赞", api(server, me, "POST", "api/socialize/like/add", like)["msg"].asString)
        assertEquals(1, api(server, friend, "POST", "api/socialize/like/add", like)["code"].asInt)
        fun likes() = api(server, me, "GET", "api/socialize/post/newLists?title=%E5%A4%9C%E8%B7%91&page=1&category=1&type=1").page()[0]["like"].asString
        assertEquals("2", likes())
        api(server, friend, "POST", "api/socialize/like/cancel", like)
        assertEquals("尚未点赞", api(server, friend, "POST", "api/socialize/like/cancel", like)["msg"].asString)
        assertEquals("1", likes())

        assertEquals("不能关注自己", api(server, me, "POST", "api/socialize/focus/add", """{"poster_id":"10001"}""")["msg"].asString)
        fun myFanIsFollowedBack() = api(server, me, "GET", "api/socialize/user/fansLists?limit=10&page=1").page()
            .first { it["fans"].asJsonObject["id"].asString == "10201" }["is_focus"].asBoolean
        assertFalse(myFanIsFollowedBack())
        api(server, me, "POST", "api/socialize/focus/add", """{"poster_id":"10201"}""")
        assertEquals(true, myFanIsFollowedBack())
        assertEquals("已关注该用户", api(server, me, "POST", "api/socialize/focus/add", """{"poster_id":"10201"}""")["msg"].asString)
        assertEquals(listOf("10001"), api(server, friend, "GET", "api/socialize/user/fansLists?limit=10&page=1").page().map { it["fans"].asJsonObject["id"].asString })
    }

    /**
     * Deleting reply 301 is refused and deleting 302 succeeds, so only ME's own comment can go.
     * The report template is filled through String.format: an empty reason and an unknown reason
     * are refused, and "其他" is accepted.
     */
    @Test
    fun onlyMyOwnCommentGoesAndAReportNeedsAKnownReason() {
        val me = signIn(server, ME)
        assertEquals("只能删除自己的评论", api(server, me, "GET", "api/socialize/reply/del?id=301")["msg"].asString)
        assertEquals(1, api(server, me, "GET", "api/socialize/reply/del?id=302")["code"].asInt)
        val report = """{"post_id":"101","reason":"%s","description":"广告","image":""}"""
        assertEquals("请选择举报原因", api(server, me, "POST", "api/socialize/impeach/postImpeach", report.format(""))["msg"].asString)
        assertEquals("举报原因不存在", api(server, me, "POST", "api/socialize/impeach/postImpeach", report.format("看不顺眼"))["msg"].asString)
        assertEquals(1, api(server, me, "POST", "api/socialize/impeach/postImpeach", report.format("其他"))["code"].asInt)
    }

    /**
     * With limit 2 and three announcements, page 1 reports total 3, last_page 2 (three items at
     * two per page) and 2 items. Page 2 holds the one remaining item, id 13.
     */
    @Test
    fun listsPageByLimit() {
        val me = signIn(server, ME)
        val first = api(server, me, "GET", "api/socialize/announcement/lists?limit=2&page=1")["data"].asJsonObject
        val second = api(server, me, "GET", "api/socialize/announcement/lists?limit=2&page=2")["data"].asJsonObject
        assertEquals(listOf("3", "2", "2"), listOf(first["total"].asString, first["last_page"].asString, first["data"].asJsonArray.size().toString()))
        assertEquals(listOf("13"), second["data"].asJsonArray.map { it.asJsonObject["id"].asString })
    }
}

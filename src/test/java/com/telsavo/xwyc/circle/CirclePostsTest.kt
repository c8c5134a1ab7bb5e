/*
 * Drives the circle's post screens under Robolectric against a backend started for each test, then
 * checks the backend's own state over plain HTTP. Each test signs a user in by writing the session
 * into MMKV and builds the real activity. It finds list rows by their visible text with rowWith
 * and acts through tap, which idles the main looper so the click and any work it posts run.
 * Assertions read the latest toast, the screen's texts, or JSON fetched by api and unpacked with
 * page. The top-level helpers are internal, so other tests in the module can call them.
 */
package com.telsavo.xwyc.circle

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import com.telsavo.xwyc.dialog.CommentViewDialog
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.ActivityCenterListActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.ComplaintCircleActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.EventDetailsActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyBrowseActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyCircleActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyCollectActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyGiveLikeActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyLikesMessageActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.PostSayActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.SearchListActivity
import com.telsavo.xwyc.ui.fragment.circle.fragment.DjFragment
import com.telsavo.xwyc.ui.fragment.circle.fragment.VideoFragment
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.PostSayBean
import com.telsavo.xwyc.widget.xtablayout.XTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The circle's post screens (activity centre, report, publish, my lists, comments, video feeds) against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class CirclePostsTest {
    private lateinit var server: Server

    @Before fun setUp() {
        server = startBackend()
        // baseUrl ends in a slash, since api appends paths such as "api/user/login" straight to
        // it; the slash is trimmed before the same server is given as the OSS endpoint.
        System.setProperty("xwyc.ossEndpoint", server.baseUrl().trimEnd('/'))
    }

    @After fun tearDown() { server.stop() }

    /**
     * Robolectric only records a started activity and never launches it, so the recorded intent is
     * checked for its target and then fed into a second built activity.
     */
    @Test
    fun activityCentreListsEventsAndOpensOne() {
        signIn(server, ME)
        val list = Robolectric.buildActivity(ActivityCenterListActivity::class.java).setup().get()
        val row = list.findViewById<RecyclerView>(R.id.recyclerView).rowWith("春季城市徒步")
        tap(row)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(EventDetailsActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(EventDetailsActivity::class.java, intent).setup().get()
        // The details load after the screen is set up, so the title is waited for rather than read
        // at once.
        waitUntil { screenTexts(detail).contains("春季城市徒步") }
    }

    @Test
    fun reportNeedsAReasonAndTextThenGoesWithItsImage() {
        signIn(server, ME)
        val report = Robolectric.buildActivity(ComplaintCircleActivity::class.java,
            Intent().putExtra("id", "101")).setup().get()
        val reasons = report.findViewById<RecyclerView>(R.id.recyclerView)
        val reason = reasons.rowWith("广告营销")
        tap(report.findViewById(R.id.tvSave))
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())
        tap(reason)
        tap(report.findViewById(R.id.tvSave))
        assertEquals("请输入举报描述", ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.edSignature).setText("冒充官方卖货")
        val picked = media("proof.jpg")          // what the gallery picker hands back
        // No gallery runs here, so the picked file is put straight into mOssData and the upload is
        // started by hand, once the screen's security token has come back.
        report.mOssData = mutableListOf(picked)
        waitUntil { tokenArrived(report) }
        report.UploadFile(picked.fileName, picked.realPath, 0)
        waitUntil { uploadedImages(report).isNotEmpty() }
        tap(report.findViewById(R.id.tvSave))
        waitUntil { report.isFinishing }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        assertTrue(uploadedImages(report)[0].matches(Regex("https://example-bucket\\.example/upload/.+proof\\.jpg")))
    }

    @Test
    fun publishAPostWithAnImageAndATopic() {
        val token = signIn(server, ME)
        val bean = PostSayBean().apply { data = listOf(media("noodles.jpg")); topic_id = "" }
        val controller = Robolectric.buildActivity(PostSayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PostSayActivity::class.java).putExtra("postData", bean)).setup()
        val say = controller.get()
        say.findViewById<EditText>(R.id.title).setText("老街的早餐")
        say.findViewById<EditText>(R.id.content).setText("豆浆油条")
        // Opening the topic sheet and posting both wait for the upload token, so the cover image
        // can go up before the post is sent.
        waitUntil { tokenArrived(say) }
        tap(say.findViewById(R.id.topic))
        val topicRow = say.supportFragmentManager.findFragmentByTag("myTalkFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).rowWith("美食打卡")
        tap(topicRow.findViewById(R.id.lltalk))
        assertTrue(screenTexts(say).contains("美食打卡"))
        tap(say.findViewById(R.id.btn_post))
        waitUntil { say.isFinishing }
        // The new post's id comes back in the result intent. That post is then found in page 1 of
        // myPost, 15 per page, to check its title, topic and cover.
        val postId = shadowOf(say).resultIntent.getStringExtra("id")
        val mine = api(server, token, "GET", "api/socialize/post/myPost?limit=15&page=1").page()
        val post = mine.first { it["id"].asString == postId }
        assertEquals("老街的早餐", post["title"].asString)
        assertEquals("2", post["topic_id"].asString)
        assertTrue(post["cover_image"].asString.matches(Regex("https://demo-bucket\\.example/upload/.+noodles\\.jpg")))
    }

    @Test
    fun browseFavouritesAndLikesEachLikeAndUnlike() {
        val token = signIn(server, ME)
        val browse = Robolectric.buildActivity(MyBrowseActivity::class.java).setup().get()
        tap(browse.findViewById<RecyclerView>(R.id.recyclerView).rowWith("夜跑十公里").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        waitUntil { screenTexts(browse).containsAll(listOf("夜跑十公里", "1")) }
        val collect = Robolectric.buildActivity(MyCollectActivity::class.java).setup().get()
        tap(collect.findViewById<RecyclerView>(R.id.recyclerView).rowWith("夜跑十公里").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消点赞" }
        val liked = Robolectric.buildActivity(MyGiveLikeActivity::class.java).setup().get()
        tap(liked.findViewById<RecyclerView>(R.id.recyclerView).rowWith("西湖边的清晨").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消点赞" }
        assertEquals(0, api(server, token, "GET", "api/socialize/like/lists?limit=10&page=1").page().size)
    }

    @Test
    fun twoLikeTapsInFavouritesBeforeEitherAnswerEachChangeTheirOwnRow() {
        signIn(server, ME)
        val list = Robolectric.buildActivity(MyCollectActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        // rowWith lays the list out again on each call, so a row rebound after an answer is found
        // afresh.
        fun likes(title: String) = list.rowWith(title).findViewById<android.widget.TextView>(R.id.like).text.toString()
        val liked = list.rowWith("西湖边的清晨").findViewById<View>(R.id.llLike)
        val notLiked = list.rowWith("夜跑十公里").findViewById<View>(R.id.llLike)
        liked.performClick()                                                      // unlike and like, both sent before either answer is in
        notLiked.performClick()
        waitUntil {                                                               // the clock runs on, so the rows' change animations end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            likes("西湖边的清晨") == "0" && likes("夜跑十公里") == "1"
        }
    }

    @Test
    fun myPostsLikePinAndUnpin() {
        val token = signIn(server, ME)
        val works = Robolectric.buildActivity(MyCircleActivity::class.java).setup().get()
        val list = works.findViewById<RecyclerView>(R.id.recyclerView)
        tap(list.rowWith("巷子里的面馆").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        tap(list.rowWith("巷子里的面馆").findViewById(R.id.llLike))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消点赞" }
        list.rowWith("巷子里的面馆").performLongClick()
        tap(showingDialog()!!.findViewById(R.id.ll_select))
        waitUntil { ShadowToast.getTextOfLatestToast() == "置顶成功" }
        val mine = api(server, token, "GET", "api/socialize/post/myPost?limit=15&page=1").page()
        assertEquals(listOf("201" to "1", "202" to "0"), mine.map { it["id"].asString to it["user_hot"].asString })
        assertEquals("0", mine[0]["like"].asString)
        // getChildAt(0) is the topmost laid-out row, so this checks the list re-sorted with the
        // pinned post on top.
        waitUntil { visibleTexts(list.getChildAt(0)).contains("巷子里的面馆") }
        list.rowWith("巷子里的面馆").performLongClick()
        val unpin = showingDialog()!!
        assertTrue(visibleTexts(unpin.window!!.decorView).contains("取消置顶"))
        tap(unpin.findViewById(R.id.ll_select))
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消置顶" }
        assertEquals("0", api(server, token, "GET", "api/socialize/post/myPost?limit=15&page=1").page().first { it["id"].asString == "201" }["user_hot"].asString)
        waitUntil { !visibleTexts(list.getChildAt(0)).contains("巷子里的面馆") }
    }

    @Test
    fun onlyMyOwnPostIsDeletedAndItsLikesCollectionsCommentsAndMessagesGoWithIt() {
        val me = signIn(server, ME)
        assertEquals("只能删除自己的帖子", api(server, me, "GET", "api/socialize/post/del?id=101")["msg"].asString)
        val friend = signIn(server, FRIEND)
        api(server, friend, "POST", "api/socialize/like/add", """{"post_id":"201"}""")
        assertEquals(1, api(server, friend, "GET", "api/socialize/post/del?id=101")["code"].asInt)
        assertEquals(1, api(server, me, "GET", "api/socialize/interaction/lists?limit=10&page=1").page().size)
        assertEquals("删除成功", api(server, me, "GET", "api/socialize/post/del?id=201")["msg"].asString)
        fun ids(list: String) = api(server, me, "GET", "api/socialize/$list/lists?limit=10&page=1").page().map { it["id"].asString }
        // Each list name maps to its ids, in the order like, collect, views, interaction.
        assertEquals(listOf(emptyList(), listOf("102"), listOf("102"), emptyList<String>()), listOf("like", "collect", "views", "interaction").map(::ids))
        assertEquals("0", api(server, me, "GET", "api/socialize/reply/lists?page=1&limit=5&post_id=201")["data"].asJsonObject["reply_count"].asString)
        assertEquals(listOf("202"), api(server, me, "GET", "api/socialize/post/myPost?limit=15&page=1").page().map { it["id"].asString })
    }

    @Test
    fun commentsReadAddReplyLikeAndDeleteMine() {
        val token = signIn(server, ME)
        val host = Robolectric.buildActivity(MyCircleActivity::class.java).setup().get()
        val sheet = CommentViewDialog.Builder(host, "101", host.supportFragmentManager)
        sheet.show()
        val dialog = showingDialog()!!
        waitUntil { visibleTexts(dialog.window!!.decorView).contains("共 0 条评论") }
        tap(dialog.findViewById(R.id.tvCommentEdit))
        send(host, "拍得真好")
        val comments = dialog.findViewById<RecyclerView>(R.id.recyclerViewComment)
        val mine = comments.rowWith("拍得真好")
        tap(mine.findViewById(R.id.imageLike))
        waitUntil { api(server, token, "GET", "api/socialize/reply/lists?page=1&limit=5&post_id=101").page()[0]["is_like"].asString == "true" }
        // Tapping the comment's text opens the input as a reply to that comment, which is why the
        // count rises to 2 under the same post.
        tap(comments.rowWith("拍得真好").findViewById(R.id.tvCommentContent))
        send(host, "补充一句")
        waitUntil { api(server, token, "GET", "api/socialize/reply/lists?page=1&limit=5&post_id=101")["data"].asJsonObject["reply_count"].asString == "2" }
        comments.rowWith("拍得真好").performLongClick()
        tap(showingDialog()!!.findViewById(R.id.tvDel))
        waitUntil { api(server, token, "GET", "api/socialize/reply/lists?page=1&limit=5&post_id=101")["data"].asJsonObject["reply_count"].asString == "0" }
        waitUntil { comments.adapter!!.itemCount == 0 }
    }

    @Test
    fun videoAndDramaFeedsStayEmptyWithoutContent() {
        signIn(server, ME)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitHome(home)
        for (feed in listOf<Fragment>(VideoFragment(), DjFragment())) {
            home.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, feed.childFragmentManager.fragments.size)
        }
    }

    @Test
    fun twoUsersPublishFollowLikeAndCommentAndSeeItInTheirMessages() {
        val people = listOf(ME to "测试用户", FRIEND to "圈友小林")
        val posts = people.map { (phone, name) -> signIn(server, phone); publish("${name}的新帖") }
        for ((i, person) in people.withIndex()) {
            val token = signIn(server, person.first)
            // 1 - i picks the other person of the pair: i = 0 gives 1, and i = 1 gives 0.
            val other = people[1 - i].second
            val results = Robolectric.buildActivity(SearchListActivity::class.java,
                Intent().putExtra("id", "${other}的新帖")).setup().get()
            // Keeps only fragments from the app's circle package, dropping any others the manager
            // holds; pages[1] is the second of those, where the post row is expected.
            val pages = results.supportFragmentManager.fragments.filter { it.javaClass.name.contains(".circle.") }.map { it.requireView() }
            tap(pages[1].findViewById<RecyclerView>(R.id.recyclerView).rowWith("${other}的新帖").findViewById(R.id.llLike))
            waitUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" }
            val users = Robolectric.buildActivity(SearchListActivity::class.java, Intent().putExtra("id", other)).setup().get()
            users.findViewById<XTabLayout>(R.id.xTablayout).getTabAt(2)!!.select()
            val userTab = users.supportFragmentManager.fragments.last { it.javaClass.name.contains(".circle.") }.requireView()
            tap(userTab.findViewById<RecyclerView>(R.id.recyclerView).rowWith(other).findViewById(R.id.tv_follow))
            waitUntil { api(server, token, "GET", "api/socialize/focus/lists?limit=10&page=1").page().any { it["user"].asJsonObject["nickname"].asString == other } }
            val sheet = CommentViewDialog.Builder(results, posts[1 - i], results.supportFragmentManager)
            sheet.show()
            tap(showingDialog()!!.findViewById(R.id.tvCommentEdit))
            send(results, "来自${person.second}的评论")
            // Requires that sending raised no toast since the last tap reset, as well as the reply
            // being stored on the server.
            waitUntil { ShadowToast.getTextOfLatestToast() == null && api(server, token, "GET", "api/socialize/reply/lists?page=1&limit=5&post_id=" + posts[1 - i]).page().isNotEmpty() }
        }
        for ((i, person) in people.withIndex()) {
            signIn(server, person.first)
            val inbox = Robolectric.buildActivity(MyLikesMessageActivity::class.java).setup().get()
            val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
            // Called to wait until the other person's comment row shows in the inbox.
            list.rowWith("来自${people[1 - i].second}的评论")
            assertTrue(visibleTexts(list.rowWith("赞了你的帖子")).contains(people[1 - i].second))
        }
    }

    /** Publishes a post with one picked image through PostSayActivity; returns its id. */
    private fun publish(title: String): String {
        // media writes a real file into the cache dir, so the upload step has bytes to read.
        val bean = PostSayBean().apply { data = listOf(media("photo.jpg")); topic_id = "" }
        val say = Robolectric.buildActivity(PostSayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PostSayActivity::class.java).putExtra("postData", bean)).setup().get()
        say.findViewById<EditText>(R.id.title).setText(title)
        waitUntil { tokenArrived(say) }     // a person takes longer than the upload token does
        tap(say.findViewById(R.id.btn_post))
        waitUntil { say.isFinishing }
        // isFinishing was waited for first, so the result intent has already been set; !! throws
        // if no id came back.
        return shadowOf(say).resultIntent.getStringExtra("id")!!
    }

    private fun send(host: Activity, text: String) {
        // Waits for any fragment whose view holds mEditText, the input sheet opened by the
        // previous tap, then types and sends in the first such fragment.
        waitUntil { host.supportFragment().fragments.any { it.view?.findViewById<View>(R.id.mEditText) != null } }
        val input = host.supportFragment().fragments.first { it.view?.findViewById<View>(R.id.mEditText) != null }.requireView()
        input.findViewById<EditText>(R.id.mEditText).setText(text)
        tap(input.findViewById(R.id.mTvSend))
    }

    /**
     * Throws ClassCastException for an Activity that is not a FragmentActivity.
     */
    private fun Activity.supportFragment() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager

    private fun tokenArrived(screen: Activity): Boolean =
        screen.javaClass.getDeclaredField("securityToken").apply { isAccessible = true }.get(screen) != ""

    @Suppress("UNCHECKED_CAST")
    private fun uploadedImages(report: ComplaintCircleActivity): List<String> =
        report.javaClass.getDeclaredField("mImgData").apply { isAccessible = true }.get(report) as List<String>
}

internal const val ME = "13800138000"          // 10001 测试用户
internal const val FRIEND = "13800138201"      // 10201 圈友小林

/** Signs in over the login endpoint and keeps the session as LoginActivity does; returns the token. */
internal fun signIn(server: Server, mobile: String): String {
    // Both users sign in with the same password, and the login reply nests userinfo under data.
    val info = api(server, null, "POST", "api/user/login", """{"mobile":"$mobile","password":"test123456"}""")["data"].asJsonObject["userinfo"].asJsonObject
    // A later signIn overwrites these keys, which is how the two-user tests switch between people.
    MMKVUtils.putString("token", info["token"].asString)
    MMKVUtils.putBoolean("login", true)
    MMKVUtils.putString("userId", info["user_id"].asString)
    return info["token"].asString
}

/** Calls the backend directly, to check its state; a JSON body when [json] is given. */
internal fun api(server: Server, token: String?, method: String, path: String, json: String? = null): JsonObject {
    // Paths are appended with no slash added, so callers write them without a leading one.
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    // The token goes in a header named token; with null, the request is sent without a session.
    token?.let { c.setRequestProperty("token", it) }
    if (json != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // use closes the writer, which flushes the whole body before the response is read.
        OutputStreamWriter(c.outputStream, Charsets.UTF_8).use { it.write(json) }
    }
    // Reading inputStream throws IOException on an HTTP error status, so a failing call fails the
    // test rather than returning a JSON error body.
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/**
 * Unwraps the paged reply shape data.data into a list; throws if either level is missing or of
 * another type.
 */
internal fun JsonObject.page(): List<JsonObject> = this["data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

/** A picked image as PictureSelector hands it over. */
internal fun media(name: String): LocalMedia {
    // Writes 64 bytes valued 0 to 63, so the file exists with content; an earlier file of the same
    // name is overwritten.
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
    return LocalMedia().apply { realPath = file.path; path = file.path; fileName = name; mimeType = "image/jpeg" }
}

/** Clicks once the single-click guard has passed, clearing the last toast first. */
internal fun tap(view: View) {
    // One second of looper time passes before the click, and idle() afterwards runs whatever the
    // click posted, such as a request callback delivered to the main thread.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    ShadowToast.reset()
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The shown row of this list with a text containing [text], once the list has loaded it. */
internal fun RecyclerView.rowWith(text: String): View {
    var row: View? = null
    waitUntil {
        // Forces a measure at 1080 wide and at most 4000 tall, then a layout, so rows bound from
        // newly loaded data become children. Rows beyond that height are not searched, and the
        // first row with any text containing the substring wins.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        row = (0 until childCount).map { getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> t.contains(text) } }
        row != null
    }
    return row!!
}

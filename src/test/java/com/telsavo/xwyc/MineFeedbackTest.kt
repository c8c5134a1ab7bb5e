/*
 * Drives the feedback form and its history list against the local backend that MineScreens starts
 * before each test. The first test signs in and is refused when it submits with no type chosen. It
 * then submits a real entry, follows the history link to the list, and opens the newest row as a
 * read-only form. The second test seeds 16 entries over HTTP, then checks that the list's first
 * page holds 15 of the 17 entries and that load-more appends the remaining two. The backend
 * already holds one entry of its own.
 */
package com.telsavo.xwyc

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telsavo.xwyc.http.response.FeedbackListResponse
import com.telsavo.xwyc.ui.fragment.mine.activity.FeedbackActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.FeedbackListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Feedback: submit one, see it in the history, open it read-only; the history pages. */
@RunWith(RobolectricTestRunner::class)
class MineFeedbackTest : MineScreens() {

    /**
     * Reads the adapter's items rather than the views, so rows that have not been laid out still
     * count. The cast is unchecked because the adapter's item type is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun contents(list: FeedbackListActivity) =
        (list.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<FeedbackListResponse.FeedbackInfo, *>).items.map { it.content }

    @Test
    fun submittedFeedbackShowsInTheHistoryAndOpensReadOnly() {
        signIn()
        val form = open(FeedbackActivity::class.java)
        form.click(R.id.btn_submit)
        // Submitting before a type is chosen is refused with a toast, and the form stays open.
        assertEquals("请选择反馈类型", waitForToast())
        form.click(R.id.ll_idea_type)
        tapText(form.window.decorView, "我的建议")
        form.type(R.id.content, "希望增加夜间模式")
        form.type(R.id.mobile, phone)
        form.click(R.id.btn_submit)
        assertEquals("提交成功", waitForToast())
        // A successful submit finishes the form, so the record link below is clicked on a
        // finishing activity.
        assertTrue(form.isFinishing)

        form.click(R.id.tv_feedback_recode)
        val list = follow(form, FeedbackListActivity::class.java)
        // Newest first: the new entry sits above the one the backend already held.
        waitUntil { contents(list) == listOf("希望增加夜间模式", "订单页面加载很慢") }
        tap(list.findViewById<RecyclerView>(R.id.rv).getChildAt(0))
        val entry = follow(list, FeedbackActivity::class.java)
        assertTrue(screenTexts(entry).containsAll(listOf("我的建议", "希望增加夜间模式", phone)))
        // With the submit button hidden, the form opened from the list is read-only.
        assertEquals(View.GONE, entry.findViewById<View>(R.id.btn_submit).visibility)
    }

    @Test
    fun loadMoreBringsTheNextPageNotTheFirstAgain() {
        val token = token()
        // Sixteen entries plus the one already held make 17, so the list must page: 15 rows first,
        // then 2 more.
        for (i in 1..16) call("POST", "api/xchyc/feedback/submit", token, """{"type":"问题反馈","content":"第${i}条","mobile":"$phone"}""")
        signIn()
        val list = open(FeedbackListActivity::class.java)
        waitUntil { contents(list).size == 15 }
        list.findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
        // Lets the load-more request and its delayed callbacks run on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { contents(list).size == 17 }
        // Page two must carry the two oldest entries, not the first page repeated: 15 + 2 = 17
        // rows in strict order.
        assertEquals((16 downTo 1).map { "第${it}条" } + "订单页面加载很慢", contents(list))
    }
}

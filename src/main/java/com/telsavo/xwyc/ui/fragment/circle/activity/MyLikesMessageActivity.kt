/*
 * Shows a paged list of like messages, with a reply dialog and a like or unlike toggle on each
 * row. loadData asks MineViewModel for the current page, and the interaction observer hands the
 * result to the adapter and switches between the list and the empty layout. Each thumbs tap queues
 * the tapped item and calls CommentViewModel. Each like or unlike response takes the oldest queued
 * item, so rows update correctly only if responses arrive in the order the requests were sent. The
 * observers read mAdapter, so initView must have run before any response arrives.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityLikesMessageBinding
import com.telsavo.xwyc.dialog.CommendInputDialogFragment
import com.telsavo.xwyc.http.response.InteractionListResponse
import com.telsavo.xwyc.ui.adapter.LikesMessageAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.CommentViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的点赞消息的列表界面
 **/

class MyLikesMessageActivity : AppActivity(){

    private lateinit var binding: ActivityLikesMessageBinding

    /**
     * Page number requested next, starting at 1. Load-more raises it before the request, and a
     * failed response lowers it again, so the next load-more asks for the same page. For example,
     * a failure on page 3 leaves page at 2, and the retry requests 3 again.
     */
    private var page: Int = 1

    private lateinit var mAdapter: LikesMessageAdapter

    private lateinit var mineViewModel: MineViewModel

    internal lateinit var commentViewModel: CommentViewModel

    /**
     * Holds items waiting for an addLike answer, oldest first. Each queued item is removed by
     * exactly one addLikeResponse emission.
     */
    private val pendingLikeItems = ArrayDeque<InteractionListResponse.InteractionInfo>()

    private val pendingUnLikeItems = ArrayDeque<InteractionListResponse.InteractionInfo>()

    override fun initViewBinding() {
        binding = ActivityLikesMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        commentViewModel = ViewModelProvider(this).get(CommentViewModel::class.java)

        mineViewModel.interactionResponse.observe(this) {
            // Both indicators are stopped on every response, because this observer cannot tell
            // whether a refresh or a load-more asked for the data.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                val data = it.data
                if (data != null) {
                    // Passes the current page along with the data. The emptiness check below reads
                    // the adapter after this merge.
                    processMorePageData(page, data, mAdapter, binding.refresh)
                }
                if (mAdapter.items.isEmpty()) {
                    binding.layEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            } else {
                // Never goes below 1, so a failed first page leaves the counter at its start.
                if (page > 1) page--
                toast(it.msg)
            }
        }

        commentViewModel.unLikeResponse.observe(this){
            // Taken from the queue before the code is checked, so a failed response still uses up
            // its entry and later responses stay matched to their taps.
            val pending = pendingUnLikeItems.removeFirstOrNull()
            if (it.code == 1){
                toast(it.msg)
                // The row is flipped only after the server accepts the request, using the item
                // recorded at its thumbs tap. Like state is stored as the text "false" or
                // "true".
                val index = if (pending == null) -1 else mAdapter.items.indexOf(pending)
                // Index is -1 when the queue was empty or the item is no longer in the list after
                // a reload; the row is then left unchanged.
                if (index >= 0) {
                    pending!!.reply.is_like = "false"
                    mAdapter.notifyItemChanged(index)
                }
            }else{
                toast(it.msg)
            }
        }
        // Both branches only show the message; the list is not changed or reloaded after a
        // comment.
        commentViewModel.addCommentResponse.observe(this){
            if (it.code == 1){
                toast(it.msg)
            }else{
                toast(it.msg)
            }
        }

        commentViewModel.addLikeResponse.observe(this){
            val pending = pendingLikeItems.removeFirstOrNull()
            if (it.code == 1){
                toast(it.msg)
                val index = if (pending == null) -1 else mAdapter.items.indexOf(pending)
                if (index >= 0) {
                    pending!!.reply.is_like = "true"
                    mAdapter.notifyItemChanged(index)
                }
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = LikesMessageAdapter()
        binding.recyclerView.adapter = mAdapter
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // A call that throws posts nothing, so the queues are emptied to line up again.
                pendingLikeItems.clear()
                pendingUnLikeItems.clear()
                // Reloads page 1 after a one-second delay, once the queues above are empty.
                postDelayed({
                    loadData()
                }, 1000L)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({
                    loadData()
                }, 1000L)
            }
        })
        //点击回复.
        mAdapter.addOnItemChildClickListener(R.id.llComment) { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                // The item can be null. Its post id then becomes the text "null" through Kotlin's
                // nullable toString.
                val item: InteractionListResponse.InteractionInfo? = adapter.getItem(position)
                val dialog = CommendInputDialogFragment()
                dialog.setOnDisMissCallBack(object : CommendInputDialogFragment.OnDisMissCallBack{
                    override fun saveCommend(parent_id: String, to_user_id: String, contend: String) {
                        commentViewModel.addComment(item?.reply?.post_id.toString(), parent_id, to_user_id, contend)
                    }
                    override fun onDismiss() {

                    }})
                // The reply id and the author's user id are passed as text; the dialog later
                // returns its own parent and target ids to saveCommend.
                dialog.show(supportFragmentManager,item?.reply?.id.toString(),item?.user?.id.toString())
            }
        }

        //点击点赞
        mAdapter.addOnItemChildClickListener(R.id.llThumbs) { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                // The tapped item is queued so the like and unlike observers can
                // update this row when the answer arrives.
                val item: InteractionListResponse.InteractionInfo? = adapter.getItem(position)
                // Any text other than "true" (case ignored) counts as not liked, so the tap sends
                // a like. A null item throws here.
                val isLike = item!!.reply.is_like.toBoolean()
                if (isLike) {
                    pendingUnLikeItems.addLast(item)
                    commentViewModel.unLike(item.reply.id)
                } else {
                    pendingLikeItems.addLast(item)
                    commentViewModel.addLike(item.reply.id)
                }
            }
        }
    }

    override fun initData() {
        // First load, using the initial page value of 1.
        loadData()
    }

    private fun loadData(){
        // The page is sent as text, for example "2" on the first load-more.
        mineViewModel.getInteraction(page.toString())
    }

}

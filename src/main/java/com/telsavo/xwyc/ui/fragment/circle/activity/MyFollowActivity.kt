/*
 * Shows a paged list of the users the current user follows and lets them unfollow one.
 * Pull-to-refresh and load-more set page, then call initData after 500 ms, which requests
 * getFocus. The focusListResponse observer ends both refresh indicators, passes the list to
 * processMorePageData or rolls page back on failure, then toggles the empty view. Unfollowing
 * stores itemPos, confirms in a dialog and calls cancelFollow. The cancelFollowResponse observer
 * then removes the row at itemPos. Both observers use mAdapter, which initView creates, so no
 * response may arrive before initView has run.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyFollowBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.ui.adapter.MyFollowItemAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.telsavo.xwyc.R

/**
 * 我的关注页面
 */
class MyFollowActivity : AppActivity() {
    private lateinit var binding: ActivityMyFollowBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var mAdapter: MyFollowItemAdapter
    val mData: MutableList<String> = mutableListOf()
    /**
     * One-based number of the page last requested. onLoadMore raises it before the request is
     * sent.
     */
    private var page = 1
    /**
     * Position of the row whose unfollow is pending. It is set when the follow button is tapped
     * and read when cancelFollowResponse arrives. There is only one slot, so only the latest tap's
     * position is kept.
     */
    private var itemPos = -1

    override fun initViewBinding() {
        binding = ActivityMyFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.focusListResponse.observe(this) {
            // Both indicators are finished whichever gesture started the load, so the active one
            // always stops.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                it.data?.let { list ->
                    processMorePageData(page, list, mAdapter, binding.refresh)
                }
            } else {
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again. For example, if page 3 fails, page goes back to 2 and the next pull
                // requests 3 again.
                if (page > 1) page--
                toast(it.msg)
            }
            setEmptyShow()
        }
        mineViewModel.cancelFollowResponse.observe(this) {
            hideDialog()
            if (it.code == 1) { //取消关注成功
                toast(it.msg)
                // Removes the row by its stored position, so this relies on itemPos still matching
                // the tapped row.
                mAdapter.removeAt(itemPos)
                if (mAdapter.items.isEmpty()) {
                    page = 1
                    // The last visible row is gone, so the list is fetched again from page 1. The
                    // empty view stays shown until setEmptyShow runs on that response.
                    mineViewModel.getFocus(page.toString())
                    binding.layEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        mAdapter = MyFollowItemAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            SingleClickUtil.determineTriggerSingleClick(
                view, 1000
            ) {

            }
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Saved here because the server reply is handled later, in the cancelFollowResponse
            // observer.
            itemPos = position
            ShowDialog.Builder(this).setContent("\u4e0d\u518d\u5173\u6ce8\u8be5\u4f5c\u8005?")
                .setSureBtn(
                    "\u4e0d\u518d\u5173\u6ce8"
                )
                .setTitle("").setListener {
                    showDialog("\u8bf7\u6c42\u4e2d...")
                    // Sends the followed user's id as a string. The result comes back through
                    // cancelFollowResponse.
                    mineViewModel.cancelFollow(FollowRequest(item?.user?.id.toString()))
                }.show()
        }
        initRefresh()
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The fetch is delayed by 500 ms after the gesture, and load-more does the same.
                postDelayed({
                    initData()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({
                    initData()
                }, 500)
            }
        })
    }

    override fun initData() {
        mineViewModel.getFocus(page.toString())
    }

    private fun setEmptyShow() {
        if (mAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}

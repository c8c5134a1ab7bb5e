/*
 * Shows the user's past feedback as a paged list with pull-to-refresh and load-more. The page
 * field holds the page last requested: refresh resets it to 1 through initData, and load-more
 * increments it. Both wait one second before asking FeedbackViewModel.getFeedbackList for that
 * page. Results come back through the feedbackListResponse observer, which stops both loading
 * animations, passes the data and current page to processMorePageData, and then switches between
 * the empty view and the list. Tapping a row opens FeedbackActivity in display mode with that
 * entry's values.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityFeedbackListBinding
import com.telsavo.xwyc.ui.adapter.FeedbackListAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.FeedbackViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 反馈记录
 */
class FeedbackListActivity : AppActivity() {

    private lateinit var binding: ActivityFeedbackListBinding

    private lateinit var feedbackViewModel: FeedbackViewModel

    private lateinit var feedbackListAdapter: FeedbackListAdapter

    /**
     * The page count starts at 1 and goes up before each load-more request. A failed response
     * rolls it back, so the next attempt asks for the same page; for example, 2 becomes 3 on
     * load-more, then returns to 2 on failure.
     */
    private var page: Int = 1

    override fun initViewBinding() {
        binding = ActivityFeedbackListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        feedbackViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]
        feedbackViewModel.feedbackListResponse.observe(this) {
            // Both finish calls always run, because this one observer serves both refresh and
            // load-more responses.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()

            if (it.code == 1) {
                it.data?.let { data ->
                    processMorePageData(page, data, feedbackListAdapter, binding.refresh)
                }
                setEmptyShow()
            } else {
                // The guard keeps the page at 1 or more, so a failed first page is simply
                // requested again.
                if (page > 1) page -= 1
                toast(it.msg)
            }
        }
    }

    private fun setEmptyShow() {
        if (feedbackListAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.rv.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        initRefresh()
        initRecycler()
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes through initData so the page count resets to 1 before the request.
                postDelayed({
                    initData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({ loadData() }, 1000)
            }

        })
    }

    private fun initRecycler() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        feedbackListAdapter = FeedbackListAdapter()
        binding.rv.adapter = feedbackListAdapter

        // The item is force-unwrapped, so a position with no item would throw. The final true
        // opens FeedbackActivity with submitting hidden.
        feedbackListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = feedbackListAdapter.getItem(position)
            FeedbackActivity.start(this, item!!.type, item.content, item.mobile, true)
        }
    }

    /**
     * The first load and every refresh share this path, so both always start from page 1.
     */
    override fun initData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        feedbackViewModel.getFeedbackList(page)
    }
}

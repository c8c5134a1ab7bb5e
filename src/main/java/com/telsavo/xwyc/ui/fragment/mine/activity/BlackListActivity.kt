/*
 * Lists the blacklisted users page by page in a pull-to-refresh list. RefreshAppActivity supplies
 * page and refreshView and calls loadData, which asks BlackListViewModel for that page. The
 * observer hands successful pages to processMorePageData. On failure it rolls back the page and
 * stops both indicators, and in every case it then updates the empty view.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.RefreshAppActivity
import com.telsavo.xwyc.databinding.ActivityBlackListBinding
import com.telsavo.xwyc.ui.adapter.BlackListAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.BlackListViewModel

/**
 * 黑名单
 */
class BlackListActivity : RefreshAppActivity() {

    private lateinit var binding: ActivityBlackListBinding
    private lateinit var blackListViewModel: BlackListViewModel
    private lateinit var blackListAdapter: BlackListAdapter

    override fun initViewBinding() {
        binding = ActivityBlackListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
    }

    override fun initViewModel() {
        blackListViewModel = ViewModelProvider(this)[BlackListViewModel::class.java]
        blackListViewModel.blackListResponse.observe(this) {
            // A success whose data is null adds nothing to the list but still reaches setEmptyShow
            // below.
            if (it.code == 1) it.data?.let { data -> processMorePageData(page, data, blackListAdapter, refreshView) } else {
                // A failed request for page 3 sets page back to 2, while page 1 is never lowered.
                if (page > 1) page -= 1
                // Both are finished because either a refresh or a load-more may have been running.
                refreshView.finishRefresh()
                refreshView.finishLoadMore()
                toast(it.msg)
            }
            // Runs after success and failure alike, so the empty view always matches the adapter
            // after each response.
            setEmptyShow()
        }
    }

    override fun findRefreshView() {
        refreshView = binding.includeRefresh.refresh
        initRefresh(refreshView, true, true)
    }

    override fun initRecycler() {
        blackListAdapter = BlackListAdapter()
        binding.includeRefresh.rv.adapter = blackListAdapter
        binding.includeRefresh.rv.layoutManager = LinearLayoutManager(this)
    }

    override fun loadData() {
        blackListViewModel.getBlackList(page.toString())
    }

    override fun setEmptyShow() {
        // For example, if the first page fails while the list is empty, the empty layout replaces
        // the list.
        if (blackListAdapter.items.isEmpty()) {
            binding.includeRefresh.layEmpty.visibility = View.VISIBLE
            binding.includeRefresh.rv.visibility = View.GONE
        } else {
            binding.includeRefresh.layEmpty.visibility = View.GONE
            binding.includeRefresh.rv.visibility = View.VISIBLE
        }
    }

}

/*
 * Shows a paged list of announcement items loaded through MineViewModel, with pull-to-refresh and
 * load-more on the refresh layout. One page counter is shared by both gestures and the response
 * observer. Refresh sets it to 1, load-more raises it, and loadData sends it to getAnnouncement.
 * The observer in initViewModel stops both loading indicators and passes successful data, with the
 * current page, to processMorePageData. On failure it rolls the counter back, and in both cases it
 * then updates the empty view.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityCenterBinding
import com.telsavo.xwyc.ui.activity.HallFameActivity
import com.telsavo.xwyc.ui.adapter.ActCenterItemAdapter
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.GroupActivitiesViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActivityCenterListActivity : AppActivity() {
    private lateinit var binding: ActivityCenterBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var groupViewModel: GroupActivitiesViewModel
    private lateinit var mAdapter: ActCenterItemAdapter
    /**
     * The page to request next. It starts at 1 and is changed only by the two refresh callbacks
     * and by the observer's rollback on failure.
     */
    private var page = 1

    override fun initViewBinding() {
        binding = ActivityCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        groupViewModel = ViewModelProvider(this)[GroupActivitiesViewModel::class.java]
        mineViewModel.announcementResponse.observe(this) {
            // Both indicators are stopped because this one observer serves refresh and load-more
            // alike and cannot tell which gesture started the request.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                it.data?.let { it1 ->
                    processMorePageData(page, it1, mAdapter, binding.refresh)
                }
            } else {
                // Undoes the load-more increment so the same page is asked for again. A failed
                // load of page 3 leaves page at 2, so the next load-more requests 3 again. Page 1
                // is never lowered.
                if (page > 1) page--
                toast(it.msg)
            }
            setEmptyShow()
        }

    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        mAdapter = ActCenterItemAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // An item of type "3" opens GroupActivity and one of type "4" opens HallFameActivity.
            // Any other type opens EventDetailsActivity with the item's id.
            if("3" == item?.type){
                startActivity(GroupActivity::class.java)
            }else if("4" == item?.type){
                startActivity(HallFameActivity::class.java)
            }else{
                EventDetailsActivity.start(getActivity(),item?.id!!)
            }
        }
        initRefresh()
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                postDelayed({
                    page = 1
                    loadData()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({
                    loadData()
                }, 500)
            }

        })
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        mineViewModel.getAnnouncement(page.toString())
    }

    private fun setEmptyShow() {
        // Runs after every response, so the empty layout and the list swap visibility according to
        // whatever the adapter holds once the data has been processed.
        if (mAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
    companion object {
        fun start(context: Context,id:String) {
            val intent = Intent(context, ActivityCenterListActivity::class.java).apply {
                putExtra("id",id)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a paged list of reward point records and the current point balance, with pull-to-refresh
 * and load-more. Each request goes through getDataIsNew, which sets the page number and whether
 * the result replaces or extends the list, then asks MineViewModel for that page. The observer on
 * rewardListResponse handles the result: it shows the balance and passes the list to
 * processResult, or on failure it shows the message and rolls the page back. The page and newData
 * fields are shared state between the request and the observer.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityPointsDetailsBinding
import com.telsavo.xwyc.entiy.RewardItem
import com.telsavo.xwyc.http.response.RewardListResponse
import com.telsavo.xwyc.ui.fragment.shop.adapter.PointsDetailsListAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActivityPointsDetails : AppActivity() {
    private lateinit var binding: ActivityPointsDetailsBinding

    /**
     * The one-based page of the next or last request; a refresh resets it to 1 and each load-more
     * increases it by one.
     */
    private var page: Int = 1

    /**
     * Set for every request so that processResult knows whether to replace the adapter list or
     * append to it.
     */
    private var newData: Boolean = true

    private lateinit var pointsDetailsListAdapter: PointsDetailsListAdapter

    /**
     * Sent as the type argument of every reward list request.
     */
    private var mPosition: String = ""

    private var time: String = ""

    private lateinit var mineViewModel: MineViewModel

    override fun initViewBinding() {
        binding = ActivityPointsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.rewardListResponse.observe(this) {
            hideDialog()
            if (it.code == 1) {
                binding.tvJfNum.text = it.data?.point
                processResult(it)
            } else {
                toast(it.msg)
                // A failed load-more takes the page back, so the next load-more asks for the same
                // page again: if page 3 fails, page goes to 2 and the retry requests 3.
                if (!newData && page > 1) {
                    page--
                }
                binding.rlStatusRefresh.finishRefresh()
                binding.rlStatusRefresh.finishLoadMore()
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        pointsDetailsListAdapter = PointsDetailsListAdapter()
        binding.recyclerView.adapter = pointsDetailsListAdapter
        initRefresh()
    }

    override fun initData() {
        showDialog()
        getDataIsNew(true)
    }

    /**
     *刷新模块
     */
    private fun initRefresh() {
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDataIsNew(true)
                postDelayed({

                }, 1000)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more waits 1000 ms before requesting the next page.
                postDelayed({
                    getDataIsNew(false)
                }, 1000)
            }
        })
    }

    private fun getDataIsNew(isNewData: Boolean) {
        newData = isNewData
        if (isNewData) {
            page = 1
        } else {
            page++
        }
        getPage(isNewData, page,mPosition,time)
    }

    private fun processResult(it: RewardListResponse?) {
        val data = it?.data?.list?.data
        if (data != null) {
            if (newData) {
                pointsDetailsListAdapter.submitList(data)
            } else {
                // A later page is appended, and only while the list is shorter than the total the
                // server reports.
                val total = it?.data?.list?.total
                addAdapterData(total,data)
            }
            if(binding.rlStatusRefresh!=null){
                binding.rlStatusRefresh.finishRefresh()
                pointsDetailsListAdapter.notifyDataSetChanged()
                binding.layEmpty.visibility =
                    if (pointsDetailsListAdapter.items.size > 0) View.GONE else View.VISIBLE
                // Load-more is marked as finished with no more data when the list is still empty
                // or the returned page held no items.
                if (pointsDetailsListAdapter.items.size == 0) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                } else if (data.isEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.rlStatusRefresh.finishLoadMore()
                }
            }
        }
    }

    private fun addAdapterData(total: String?, list: List<RewardItem>) {
        // For example, with a total of 25 and 20 items shown, the new items are added; with 25
        // already shown, the page is ignored.
        val maxSize = total!!.toInt()
        if (maxSize > pointsDetailsListAdapter.items.size) {
            pointsDetailsListAdapter.addAll(list)
        }
    }

    private fun getPage(
        isRefresh: Boolean,
        page: Int,
        type: String,
        time: String
    ) {
        mineViewModel.getRewardList(page.toString(), type,time)
    }
}

/*
 * Shows a paged list of reward entries with a points total, filtered by a type picked from a popup
 * and a month picked in a date dialog. The first load, every filter change, pull-to-refresh and
 * load-more all go through getDataIsNew, which sets newData and page and asks MineViewModel for
 * that page. The LiveData observer then passes the response to processResult, which either
 * replaces the adapter list or appends to it. The request side and the observer share the fields
 * mPosition, time, page and newData, so each response is handled using whatever newData was last
 * set.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityRewardListBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.dialog.ListPopup
import com.telsavo.xwyc.entiy.RewardItem
import com.telsavo.xwyc.http.response.RewardListResponse
import com.telsavo.xwyc.ui.adapter.RewardListAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RewardListActivity : AppActivity() {

    private lateinit var binding: ActivityRewardListBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var rewardListAdapter: RewardListAdapter
    /**
     * Empty means no type filter. Otherwise it holds the popup index as text, such as "1" for the
     * second entry.
     */
    private var mPosition = ""
    /**
     * Stays empty until a month is picked, so requests made before then send no month.
     */
    private var time = ""
    private var page = 1
    /**
     * True when the next response should replace the list, and false when it should be appended.
     */
    private var newData = true

    override fun initViewBinding() {
        binding = ActivityRewardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        // Only code 1 counts as success, which updates the points text and the list. Any other
        // code shows msg as a toast.
        mineViewModel.rewardListResponse.observe(this) { response ->
            if (response.code == 1) {
                binding.num.text = response.data?.point
                processResult(response)
            } else {
                toast(response.msg)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        rewardListAdapter = RewardListAdapter()
        binding.recyclerView.adapter = rewardListAdapter
        initRefresh()

        binding.llClickType.onSingleClick { view ->
            ListPopup.Builder(this)
                .setList("全部", "广告收益")
                .setListener { _, position, item ->
                    binding.tvType.text = item.toString()
                    // The first entry clears the type filter, and the others send their index.
                    mPosition = if (position == 0) "" else position.toString()
                    getDataIsNew(true)
                }
                .showAsDropDown(view)
        }

        binding.llClickTime.onSingleClick {
            DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) {
                        // Pads single-digit months, so month 3 becomes "03" and month 11 stays
                        // "11".
                        time = if (month > 9) "$year-$month" else "$year-0$month"
                        binding.tvTime.text = time
                        getDataIsNew(true)
                    }

                    override fun onCancel(dialog: BaseDialog) {

                    }
                })
                .show()
        }
    }

    private fun initRefresh() {
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Waits one second, then requests the next page.
                postDelayed({
                    getDataIsNew(false)
                }, 1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getDataIsNew(true)
                postDelayed({

                }, 1000)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun processResult(response: RewardListResponse?) {
        val categoryList = response?.data?.list?.data
        if (categoryList != null) {
            // Appending goes through addAdapterData, which compares against the server total.
            if (newData) rewardListAdapter.submitList(categoryList) else addAdapterData(response?.data?.list?.total, categoryList)
            binding.rlStatusRefresh.finishRefresh()
            rewardListAdapter.notifyDataSetChanged()
            if (rewardListAdapter.items.size > 0) binding.layEmpty.visibility = View.GONE else binding.layEmpty.visibility = View.VISIBLE

            // An empty list ends load-more with no more data, and a non-empty one just finishes
            // the current load.
            if (rewardListAdapter.items.size == 0) {
                binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.rlStatusRefresh.finishLoadMore()
            }
        }
    }

    private fun addAdapterData(total: String?, list: List<RewardItem>) {
        // Throws if total is null or not an integer string.
        val totalValue = total?.toInt()!!
        // Appends only while the total exceeds the loaded count. For example, a total of 25 with
        // 20 rows loaded appends, while 20 with 20 does not.
        if (totalValue > rewardListAdapter.items.size) {
            rewardListAdapter.addAll(list)
        }
    }

    private fun getDataIsNew(isNewData: Boolean) {
        newData = isNewData
        // A refresh resets to page 1, and load-more increments first, so two load-mores after a
        // refresh request pages 2 and then 3.
        if (newData) page = 1 else ++page
        getPage(newData, page, mPosition, time)
    }

    override fun initData() {
        getDataIsNew(true)
    }

    /**
     * isRefresh is not forwarded. Only page, type and time reach the view model.
     */
    private fun getPage(isRefresh: Boolean, page: Int, type: String, time: String) {
        mineViewModel.getRewardList(page.toString(), type, time)
    }
}

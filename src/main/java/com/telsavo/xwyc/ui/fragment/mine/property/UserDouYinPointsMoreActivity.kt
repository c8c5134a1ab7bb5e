/*
 * Shows a paged list of points consumption logs, filtered by a year-month chosen in a date dialog
 * and by an order number typed into a search box. Every filter change, pull-to-refresh and
 * load-more updates the shared page, order_no and dateTime fields and then calls getData, which
 * asks WelfareNewViewModel for that page. Results arrive later through the
 * userDouYinPointsResponse observer registered in initViewModel. The observer reads mAdapter and
 * binding, and getData reads welfareNewViewModel, so initViewBinding, initView and initViewModel
 * must have run before initData triggers the first request.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityUserDouYinPointsMoreBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.ui.adapter.UserMyDouYinPointsAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserDouYinPointsMoreActivity : AppActivity() {
    private lateinit var binding: ActivityUserDouYinPointsMoreBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var mAdapter: UserMyDouYinPointsAdapter
    /**
     * Month preselected in the date dialog; dateTime is the filter actually sent, and it stays
     * empty until a month is confirmed, so the first load has no date filter.
     */
    private var time = ""
    private var dateTime = ""
    /**
     * Page number sent with every request; each filter change and each refresh resets it to 1 so
     * results start over.
     */
    private var page = 1
    private var type = ""
    private var order_no = ""


    override fun initViewBinding() {
        binding = ActivityUserDouYinPointsMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        time = DateOldUtils.getNowDateYM()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = UserMyDouYinPointsAdapter()
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)

        }
        SingleClickUtil.onSingleClick(binding.tvSearch) {
            order_no = binding.etSearch.text.toString()
            page = 1
            getData()

        }
        SingleClickUtil.onSingleClick(binding.tvDateSelect) {
            // 选择时间
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                // 设置默认日期
                .setDate(time + "-01")
                .setCancel(getString(R.string.common_reset))
                // 设置是否显示日期
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        // Zero-pads the month: month 3 gives year-03, while month 10 gives
                        // year-10.
                        time = if (month > 9) "$year-$month" else "$year-0$month"
                        binding.tvDateSelect.text = time
                        dateTime = time
                        page = 1
                        getData()
                    }

                    // Reset clears only the filter; time keeps the last pick, so the dialog
                    // reopens on that month.
                    override fun onCancel(dialog: BaseDialog?) {
                        binding.tvDateSelect.text = "时间筛选"
                        page = 1
                        dateTime = ""
                        getData()
                    }
                })
                .show()
        }
        initRefresh()
    }

    private fun getData() {
        welfareNewViewModel.dyConsumeLogs("$page", type, order_no, dateTime)
    }

    override fun initData() {
        getData()

    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        welfareNewViewModel.userDouYinPointsResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { data ->
                    processMorePageData(page, data, mAdapter, binding.refresh)
                }
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Undoes the page++ from onLoadMore so the next load-more asks for the same page
                // again; page 1 stays at 1.
                if (page > 1) page--
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                toast(it.msg)
            }
        }
    }

    /**
     * 配置刷新
     */
    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request; a failed response rolls this back in the observer.
                page++
                postDelayed({
                    getData()
                }, 1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both gestures wait one second before requesting, and refresh restarts from page
                // 1.
                postDelayed({
                    getData()
                }, 1000)
            }

        })
    }


}

/*
 * Shows a paged list of point reward records with a month filter, pull-to-refresh and load-more.
 * The activity keeps the page number and the filter string in fields. Each trigger (first load,
 * date pick, reset, refresh, load more) sets page and then calls getData, which asks
 * WelfareNewViewModel for ten records. Replies arrive through the observed
 * pointRewardsListResponse, where the page value still held in the field decides how the list is
 * updated. welfareNewViewModel must be created in initViewModel before any getData call.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMyUserPointMoreBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.WelfarePointRewardsListResponse
import com.telsavo.xwyc.ui.adapter.IncomeDetailsAdapter
import com.telsavo.xwyc.ui.fragment.welfare.InComeDetails2Activity
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyUserPointMoreActivity : AppActivity() {

    lateinit var binding: ActivityMyUserPointMoreBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var incomeDetailsAdapter: IncomeDetailsAdapter
    /**
     * Current page, starting at 1. The observer reads it when the reply arrives, so it should not
     * change between a request and its response.
     */
    var page = 1
    /**
     * Month shown on the button and handed to the date dialog. A reset leaves it unchanged, so the
     * dialog reopens on the last pick.
     */
    var time = ""
    /**
     * Filter sent with every request; an empty string means no month filter.
     */
    var data = ""

    override fun initViewBinding() {
        binding = ActivityMyUserPointMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        time = DateOldUtils.getNowDateYM()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        incomeDetailsAdapter = IncomeDetailsAdapter()
        binding.recyclerView.adapter = incomeDetailsAdapter
        incomeDetailsAdapter.setOnItemClickListener { adapter, _, position ->
            val item: WelfarePointRewardsListResponse.DataX? = adapter.getItem(position)
            InComeDetails2Activity.start(context, item?.date.toString())
        }

        SingleClickUtil.onSingleClick(binding.tvDateSelect) {
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setDate(time + "-01")
                .setCancel(getString(R.string.common_reset))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) {
                        // Pads single-digit months: month 3 gives "year-03", while month 11 stays
                        // "year-11".
                        time = if (month > 9) {
                            "" + year + "-" + month
                        } else {
                            "" + year + "-0" + month
                        }
                        binding.tvDateSelect.text = time
                        data = time
                        page = 1
                        getData(data)
                    }

                    // The reset button clears the filter and sets page back to 1, so the reply is
                    // handled as the first page.
                    override fun onCancel(dialog: BaseDialog) {
                        binding.tvDateSelect.text = "时间筛选"
                        page = 1
                        data = ""
                        getData(data)
                    }
                }).show()
        }

        initRefresh()
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.pointRewardsListResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { pageData ->
                    processMorePageData(page, pageData.list!!, incomeDetailsAdapter, binding.refresh)
                }

                // Checked after the page is processed, so the empty view reflects the whole list
                // and not just this reply.
                if (binding.recyclerView.adapter!!.itemCount == 0) { // 判断是否为空
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }

                binding.tvTotalIncome.text = "总收入：" + it.data?.total_point

            } else {
                toast(it.msg)
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. The guard keeps page at least 1.
                if (page > 1) {
                    page -= 1
                }
            }
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The request is sent one second after the refresh gesture.
                postDelayed({
                    getData(data)
                }, 1000)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so the observer sees the page that was asked for.
                page += 1
                postDelayed({
                    getData(data)
                }, 1000)
            }
        })
    }

    override fun initData() {
        // The first load has no month filter, which matches the empty starting value of data.
        getData("")
    }

    fun getData(date: String){
        // Page size is fixed at "10" records per request.
        welfareNewViewModel.getPointList(page.toString(), "10", date)
    }
}

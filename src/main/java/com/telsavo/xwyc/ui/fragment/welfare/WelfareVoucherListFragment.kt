/*
 * Shows a paged list of voucher records for one year-month, loaded through a WelfareNewViewModel
 * shared with the host activity. initView sets the date label to the current month and wires the
 * date picker, adapter, observer and refresh/load-more listener. initData then asks for data using
 * the label's text. Every request goes through getDataIsNew, which reads the shared page counter:
 * a refresh or a date pick resets it to 1, load-more raises it, and a failed response lowers it
 * again. Each result comes back on voucherListResponse and is passed to processMorePageData along
 * with the adapter and refresh layout.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.FragmentRewardDetailsListBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.entiy.RewardDetailsBean
import com.telsavo.xwyc.http.response.WelfareVoucherListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.WelfareVoucherListRecyclerAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 兑换券列表
 */
class WelfareVoucherListFragment(activity: Activity? = null) :
    TitleBarFragment<HomeActivity>() {
    private val TAG = WelfareVoucherListFragment::class.simpleName.toString() + "===>>"
    lateinit var binding: FragmentRewardDetailsListBinding
    private var page = 1
    private var list = mutableListOf<RewardDetailsBean>()
    private lateinit var rewardDetailsListRecyclerAdapter: WelfareVoucherListRecyclerAdapter
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    var mActivity: Activity? = activity
    override fun getRootView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        binding = FragmentRewardDetailsListBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun initView() {
        // The label's text is also the query date: initData and both refresh paths pass it
        // unchanged to getDataIsNew.
        binding.tvDateSelect.text = DateOldUtils.getNowDateYM()
        SingleClickUtil.onSingleClick(binding.tvDateSelect) {
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog?,
                        year: Int,
                        month: Int,
                        day: Int
                    ) {
                        // The label stays in year-month form so later refreshes can reuse it. The
                        // request itself gets a "-01" day added. The month is not zero-padded.
                        binding.tvDateSelect.text = "$year-$month"
                        // getDataIsNew sends the current page value, so it is reset first.
                        // Otherwise the new month would be fetched from the old month's page
                        // offset.
                        page = 1
                        getDataIsNew("$year-$month-01")
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        rewardDetailsListRecyclerAdapter = WelfareVoucherListRecyclerAdapter()
        binding.recyclerView.adapter = rewardDetailsListRecyclerAdapter
        // This must run after the adapter is assigned, because the observer passes
        // rewardDetailsListRecyclerAdapter and asserts binding.recyclerView.adapter is non-null.
        initModel()
        initRefresh()
        // Tapping an item opens VoucherRewardDetailsActivity with that item's date under
        // "dateStr". A null item gives a null extra.
        rewardDetailsListRecyclerAdapter.setOnItemClickListener { adapter, view, position ->
            val getAdapterData = adapter.getItem(position)
            val intent = Intent(context, VoucherRewardDetailsActivity::class.java)
            intent.putExtra("dateStr", getAdapterData?.date)
            startActivity(intent)
        }
    }

    override fun initData() {
        getDataIsNew(binding.tvDateSelect.text.toString())
    }

    //刷新，加载
    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh restarts from page 1. The request is then sent after a 1000 ms
                // delay.
                page = 1
                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. If the response code is not 1, the
                // observer lowers it again, so the next load-more retries the same page.
                page += 1
                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000)
            }
        })
    }

    //获取数据的方法
    internal fun getDataIsNew(date: String? = null) {
        // The page size is fixed at "10", and both numbers are sent as strings. Callers must pass
        // a non-null date because it is asserted with !!.
        welfareNewViewModel.getVoucherList(
            page.toString(),
            "10",
            date!!
        )
    }

    private fun addAdapterData(totalCount: String?, content: List<RewardDetailsBean>) {
        totalCount?.toInt()!!
        rewardDetailsListRecyclerAdapter.items.size
    }

    //初始化model
    fun initModel() {
        // This ViewModel is scoped to the host activity, and the observer follows this
        // fragment's view lifecycle.
        welfareNewViewModel =
            ViewModelProvider(getAttachActivity()!!).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.voucherListResponse.observe(
            viewLifecycleOwner,
            Observer<WelfareVoucherListResponse> {
                // Only code 1 is handled as success; any other code shows msg in a toast, stops the
                // indicators and steps the page back.
                if (it.code == 1) {
                    // When data is present, its list (asserted non-null) is merged for the current
                    // page. When data is null, the adapter is left unchanged.
                    it.data?.let { data ->
                        processMorePageData(
                            page,
                            data.list!!,
                            rewardDetailsListRecyclerAdapter,
                            binding.refresh
                        )
                    }

                    // Visibility of the empty view is decided from the adapter's item count after
                    // the merge.
                    val adapter = binding.recyclerView.adapter!!
                    if (adapter.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                    // The total comes from the same response. If data is null, the text is set to
                    // null.
                    binding.tvTotalIncome.text = it.data?.total_voucher
                } else {
                    // The page > 1 guard keeps the counter from going below 1 when a first-page
                    // request fails.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(it.msg)
                }
            })
    }
}

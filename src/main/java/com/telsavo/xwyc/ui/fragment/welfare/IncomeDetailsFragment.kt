/*
 * Shows the points income records for one month in a paged, pull-to-refresh list, along with the
 * month's total. The month label doubles as the stored filter: picking a month, refreshing and
 * loading more all read it back and pass it, with the current page, to the shared view model's
 * getPointList. Results come back through the pointRewardsListResponse LiveData, whose observer
 * fills the adapter, toggles the empty view and sets the total. The page field is shared between
 * the refresh callbacks and that observer, which steps it back when a request fails.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.FragmentIncomeDetailsBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.entiy.IncomeDetailsBean
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.IncomeDetailsAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IncomeDetailsFragment(activity: Activity? = null) :
    TitleBarFragment<HomeActivity>() {
    private val TAG = IncomeDetailsFragment::class.simpleName + "===>>"
    lateinit var binding: FragmentIncomeDetailsBinding
    /**
     * One-based page index: 1 after a refresh or month change, raised by each load-more, and
     * lowered again by the observer on a failed response.
     */
    var page = 1
    private lateinit var incomeDetailsAdapter: IncomeDetailsAdapter
    private var list: List<IncomeDetailsBean> = ArrayList()
    private var mActivity: Activity? = activity
    private lateinit var welfareNewViewModel: WelfareNewViewModel

    override fun getRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        binding = FragmentIncomeDetailsBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        binding.tvDateSelect.text = DateOldUtils.getNowDateYM()
        binding.tvDateSelect.onSingleClick {
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) {
                        // The label is built without zero padding, so month 3 becomes "-3", and
                        // this same text is later sent as the date filter.
                        binding.tvDateSelect.text = "${year}-${month}"
                        // Reset before requesting so the chosen month starts from its first page.
                        page = 1
                        getDataIsNew("${year}-${month}")
                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                }).show()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        incomeDetailsAdapter = IncomeDetailsAdapter()
        binding.recyclerView.adapter = incomeDetailsAdapter
        // Called after the adapter exists, because the observer registered here writes into
        // incomeDetailsAdapter.
        initModel()
        incomeDetailsAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position)
            // Opens the second-level details screen for the tapped row, passing its date under
            // "dateStr". A null item gives a null extra.
            val intent = Intent(context, IcomeDetails2Activity::class.java)
            intent.putExtra("dateStr", item?.date)
            startActivity(intent)
        }
        initRefresh()
    }

    override fun initData() {
        // Relies on initModel having assigned welfareNewViewModel, since the lateinit field throws
        // if it is read unset.
        getDataIsNew(binding.tvDateSelect.text.toString())
    }

    fun initModel() {
        welfareNewViewModel =
            ViewModelProvider(attachActivity).get(
                WelfareNewViewModel::class.java
            )
        // The ViewModel is scoped to the host activity, and this observer follows this
        // fragment's view lifecycle.
        welfareNewViewModel.pointRewardsListResponse.observe(
            viewLifecycleOwner,
            {
                // Only code 1 updates the list and total; any other code shows the returned
                // message, stops the indicators and steps the page back.
                if (it.code == 1) {
                    it.data?.let { data ->
                        processMorePageData(
                            page,
                            data.list!!,
                            incomeDetailsAdapter,
                            binding.refresh
                        )
                    }
                    // The adapter's count is read after the update above, so the empty view
                    // reflects what the list now holds.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                    binding.tvTotalIncome.text = "" + it.data?.total_point
                } else {
                    // Undoes the increment from a failed load-more. For example, if loading page 2
                    // fails, page returns to 1, so the next load-more asks for page 2 again. Page
                    // 1 is never lowered.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(it.msg)
                }
            })
    }

    private fun initRefresh() {
        val mOnRefreshLoadMoreListener: OnRefreshLoadMoreListener =
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    // The request is posted one second later, but page has already been set, so
                    // the observer sees the new value.
                    postDelayed(Runnable {
                        getDataIsNew(binding.tvDateSelect.text.toString())
                    }, 1000)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    postDelayed(Runnable {
                        getDataIsNew(binding.tvDateSelect.text.toString())
                    }, 1000)
                }
            }
        binding.refresh.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener)
    }

    fun getDataIsNew(date: String? = null) {
        // Page and page size go to the view model as strings, with ten rows per page.
        welfareNewViewModel.getPointList("" + page, "10", date!!)
    }

    private fun addAdapterData(total: String, list: List<IncomeDetailsBean>) {
    }


}

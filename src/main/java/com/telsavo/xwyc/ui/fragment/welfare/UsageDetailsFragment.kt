/*
 * Lists voucher usage details for one year-month, ten rows per request, with pull-to-refresh and
 * load-more. Picking a date, refreshing and loading more all adjust the shared page counter and
 * then call getDataIsNew. The reply arrives later through the view model's LiveData, which
 * initModel observes. The observer reads the same page value to merge rows or to step back on
 * failure. initModel must run before initData, because the first request needs the view model.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.FragmentUsageDetailsListBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.entiy.UsageDetailsBean
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.UsageDetailsListAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UsageDetailsFragment : TitleBarFragment<HomeActivity>() {
    private val TAG = UsageDetailsFragment::class.simpleName + "===>>"
    private lateinit var welfareNewViewModel: WelfareNewViewModel


    private lateinit var usageDetailsListAdapter: UsageDetailsListAdapter


    lateinit var binding: FragmentUsageDetailsListBinding

    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?):View {
        binding = FragmentUsageDetailsListBinding.inflate(inflater!!, container, false)

        return binding.root
    }


    /**
     * This is a 1-based page number shared by every request and by the observer that handles the
     * reply.
     */
    var page = 1;

    private val list = mutableListOf<UsageDetailsBean>()




    override fun initView() {

        //默认当前时间
        binding.tvDateSelect.text = DateOldUtils.getNowDateYM()

        binding.tvDateSelect.onSingleClick {

            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog?, year: Int, month: Int, day: Int
                    ) {
                        // The month is not zero-padded, so year 2024 and month 3 give "2024-3".
                        // That same text is sent as the date filter.
                        binding.tvDateSelect.text = "$year" + "-" + "$month"

                        // The page resets to 1 so the newly chosen month starts from its first
                        // page.
                        page = 1

                        getDataIsNew("$year"  + "-" + "$month")
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                }).show()

        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        usageDetailsListAdapter = UsageDetailsListAdapter()
        binding.recyclerView.adapter = usageDetailsListAdapter

        initModel()

        initRefresh()

        usageDetailsListAdapter.setOnItemClickListener { adapter, view, position ->
            val voucherUseDetailResponse = adapter.getItem(position)


        }

    }

    override fun initData() {

        // The first load uses the current year-month that initView put in the date label.
        getDataIsNew(binding.tvDateSelect.text.toString())
    }

    private fun initRefresh() {

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request. If the request fails, the observer steps
                // it back.
                page++

                postDelayed({
                    // The date is read from the label when the delayed block runs, not when the
                    // gesture starts.
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000L)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // A refresh always asks again for page 1 of the month now shown.
                page = 1

                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000L)

            }
        })


    }


    fun getDataIsNew(date: String? = null) {
        // The page size is fixed at "10". The date must be non-null here, because the !! throws on
        // null.
        welfareNewViewModel.getVoucherUseDetail(page.toString(), "10", date!!)
    }

    private fun addAdapterData(total: String?, list: MutableList<UsageDetailsBean>) {
        total?.toInt()!!
        usageDetailsListAdapter.items.size
    }

    fun initModel() {
        welfareNewViewModel = ViewModelProvider(attachActivity).get(WelfareNewViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so binding is not touched afterwards.
        welfareNewViewModel.voucherUseDetailResponse.observe(viewLifecycleOwner) {
            // Code 1 is success. Any other code shows the message, stops the indicators and steps
            // the page back, leaving the list as it is.
            if (it.code == 1) {

                it.data?.let { it1 ->
                    processMorePageData(
                        page,
                        it1,
                        usageDetailsListAdapter,
                        binding.refresh
                    )
                }

                // The empty layout shows whenever the adapter holds no rows after processing, for
                // example when page 1 of a month returns nothing.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // If load-more moved the page from 2 to 3 and then failed, the page goes back to
                // 2, so the next load-more asks for 3 again. Page 1 never drops below 1.
                if (page > 1) page--
                binding.refresh.finishRefresh()
                // Both indicators are stopped, because the failed request may have come from
                // either a refresh or a load-more.
                binding.refresh.finishLoadMore()
                toast(it.msg)
            }

        }
    }

}

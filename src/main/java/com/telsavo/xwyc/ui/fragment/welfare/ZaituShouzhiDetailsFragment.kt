/*
 * Shows a paged list of frozen-point records for one chosen year-month, with pull-to-refresh and
 * load-more. The month label's text drives the requests: initData, the date dialog and both
 * refresh callbacks call getDataIsNew with the current page. Results arrive through the view
 * model's frozenPointListResponse LiveData, observed in initModel. There, pages are merged into
 * the adapter through processMorePageData and the empty view is toggled. getDataIsNew needs the
 * lateinit view model that initModel assigns.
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
import com.telsavo.xwyc.databinding.FragmentZaituSzDetailsBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.entiy.ZaituSZDetailsBean
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.ZaituSZDetailsListAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ZaituShouzhiDetailsFragment : TitleBarFragment<HomeActivity>() {
    private val TAG = ZaituShouzhiDetailsFragment::class.simpleName + "===>>"

    private lateinit var zaituSZDetailsListAdapter: ZaituSZDetailsListAdapter

    lateinit var binding: FragmentZaituSzDetailsBinding

    private lateinit var welfareNewViewModel: WelfareNewViewModel

    /**
     * One-based page sent with each request. It is reset to 1 for a new month or a refresh, raised
     * on load-more and lowered again when a response fails.
     */
    var page = 1

    private val list: MutableList<ZaituSZDetailsBean> = mutableListOf()

    override fun getRootView(
        inflater: LayoutInflater?, container: ViewGroup?
    ): View? {
        binding = FragmentZaituSzDetailsBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        // This label text is later sent unchanged as the date of the first request and of every
        // refresh or load-more.
        binding.tvDateSelect.text = DateOldUtils.getNowDateYM()



        binding.tvDateSelect.onSingleClick {
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog,
                        year: Int,
                        month: Int,
                        day: Int
                    ) {
                        // The month is not zero-padded, so month 3 gives "y-3". The dialog sends
                        // that value with "-01" added, while later refreshes send the label text
                        // without a day.
                        binding.tvDateSelect.text = "$year-$month"
                        // The page is reset so the response is handled as the first page of the
                        // newly chosen month.
                        page = 1
                        getDataIsNew("$year-$month-01")
                    }

                    override fun onCancel(dialog: BaseDialog) {

                    }
                })
                .show()


        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        zaituSZDetailsListAdapter = ZaituSZDetailsListAdapter()
        binding.recyclerView.adapter = zaituSZDetailsListAdapter
        initModel()
        initRefresh()


        zaituSZDetailsListAdapter.setOnItemClickListener { adapter, view, position ->
            val frQuery = adapter.getItem(position)
        }
    }


    override fun initData() {
        getDataIsNew(binding.tvDateSelect.text.toString())
    }


    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Waits 1000 ms before requesting. The refresh indicator stays until the observer
                // finishes it or the data handling does.
                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and a response whose code is not 1 steps
                // it back.
                page++
                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000)
            }
        })
    }


    /**
     * 获取冻结积分列表
     */
    fun getDataIsNew(date: String? = null) {
        // Page and page size go as strings. Calling this with the default null date throws on
        // "!!", so every caller passes a date.
        welfareNewViewModel.getFrozenPointList((page.toString()), "10", date!!)
    }


    /**
     * 初始化数据
     */
    fun initModel() {
        // Scoped to the host activity, so the instance is shared with anything else obtaining it
        // from that activity. Observing with viewLifecycleOwner stops delivery once this view is
        // destroyed.
        welfareNewViewModel = ViewModelProvider(attachActivity).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.frozenPointListResponse.observe(viewLifecycleOwner) { it ->
            if (it.code == 1) {
                it.data?.let { data -> processMorePageData(page, data, zaituSZDetailsListAdapter, binding.refresh) }
                // This is checked after merging, so a first page with no rows shows layEmpty.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Any code other than 1 shows the message, stops the indicators and steps the page
                // back, leaving the list unchanged.
                if (page > 1) page--
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                toast(it.msg)
            }
        }
    }


    private fun addAdapterData(total: String, list: List<ZaituSZDetailsBean>) {

    }


}

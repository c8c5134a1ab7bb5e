/*
 * Shows a paged list of payout records and the current amount, filtered by a month picked in a
 * dialog. Every load goes through getDataIsNew, which sends the shared page counter and the chosen
 * month to PayoutsViewModel.moneyLog. The answer comes back through the payoutsResponse observer.
 * Callers set page before the call, and the observer reads page again when the answer arrives to
 * decide whether to replace the list (page 1) or append to it.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityPayoutsBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.ui.adapter.PayoutsRecyclerAdapter
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PayoutsActivity:AppActivity() {
    private lateinit var binding: ActivityPayoutsBinding
    private lateinit var payoutsAdapter: PayoutsRecyclerAdapter
    private lateinit var mineViewModel:PayoutsViewModel
    /**
     * Current page number, shared by refresh, load-more, the date dialog and onResume; the
     * observer reads it to tell a first page from a later one.
     */
    var page = 1
    private var money:String? = null
    private var selectedDate:String? = null

    override fun initViewBinding() {
        binding = ActivityPayoutsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]
        mineViewModel.payoutsResponse.observe(this){
            // Both spinners are stopped on every answer, success or error, so neither stays stuck
            // whichever gesture started the load.
            binding.payoutsRefresh.finishLoadMore()
            binding.payoutsRefresh.finishRefresh()
            if (it.code == 1){
                it.data?.let { data ->
                    binding.payoutsAmoutTv.text = data.money
                    money = data.money.toString()
                    val list = data.list!!.data
                    if (page > 1){
                        // an empty page means there is nothing more; step back to the last loaded page
                        if (list!!.size > 0)addAdapterData(data.list!!.total,list) else page--
                    }else{
                        // The first page decides the layout: rows hide the empty view, and no rows
                        // show it instead.
                        if (list!!.size > 0){
                            binding.payoutsRefresh.setEnableRefresh(true)
                            binding.payoutsRefresh.setEnableAutoLoadMore(true)
                            binding.payoutsRv.visibility = View.VISIBLE
                            binding.payoutsEmpty.visibility = View.GONE
                            payoutsAdapter.submitList(list)
                        }else{
                            // With refresh off, pull-to-refresh stays unavailable until onResume
                            // or a month pick loads a non-empty first page.
                            binding.payoutsRefresh.setEnableRefresh(false)
                            binding.payoutsRefresh.setEnableAutoLoadMore(false)
                            binding.payoutsRv.visibility = View.GONE
                            binding.payoutsEmpty.visibility = View.VISIBLE
                        }
                    }
                }
            }else toast(it.msg)
        }
    }

    override fun initView() {
        binding.payoutsBtn.onSingleClick {
            startActivity(PayoutsDetailActivity::class.java)
        }

        binding.payoutsDateTv.onSingleClick {
            DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()

                .setListener(object : DateDialog.OnListener {

                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        binding.payoutsDateTv.text = "${year}年${month}月"
                        page = 1
                        // The query always uses the first day of the month, and a one-digit month
                        // is not zero-padded, so month 3 gives "-3-01".
                        selectedDate = "$year-$month-01"
                        getDataIsNew(selectedDate)

                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }

                }).show()
        }


        binding.payoutsRv.layoutManager = LinearLayoutManager(this)
        payoutsAdapter = PayoutsRecyclerAdapter()
        binding.payoutsRv.adapter = payoutsAdapter

        initRefresh()
    }

    override fun initData() {

    }
    private fun initRefresh(){
        val listener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Refresh keeps the month picked in the dialog.
                postDelayed({
                    getDataIsNew(selectedDate)
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stepped before the request, so the observer sees page above 1 and appends the
                // answer.
                page++
                postDelayed({
                    getDataIsNew(selectedDate)
                }, 1000)
            }
        }
        binding.payoutsRefresh.setOnRefreshLoadMoreListener(listener)
    }
    /**
     * Reads the page field rather than taking it as a parameter, so callers must set page first.
     */
    fun getDataIsNew(date:String? = null){
        mineViewModel.moneyLog(page,date)
    }
    private fun addAdapterData(total:String?,list: List<PayoutsResponse.PayoutsList>){
        // Rows are appended only while the server total exceeds the rows already shown. With a
        // total of 25 and 20 shown, the rows are added; with 20 and 20 shown, they are dropped and
        // page stays where it is.
        if (total?.toInt()!! > payoutsAdapter.items.size) {
            payoutsAdapter.addAll(list)
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads page 1 each time the screen returns to the foreground, which also covers
        // the first load because initData is empty. Any chosen month is passed here too.
        page = 1
        getDataIsNew(selectedDate)
    }
}

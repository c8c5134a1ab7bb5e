/*
 * Shows a paginated list of payout records for one selected month, plus a balance, loaded through
 * PayoutsViewModel. Each request goes through getDataIsNew, which sends the shared page counter
 * and the selected month. The observer reads page to decide whether a response replaces the list
 * or is appended to it. Resuming, pull-to-refresh and picking a month all reset page to 1 before
 * reloading, while load-more increments it first. The adapter is created in initView, so the
 * observer needs initView to have run before the first response arrives.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMyChangeBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.ui.adapter.MyChangeAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.PayoutsDetailActivity
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyChangeActivity : AppActivity() {
    private val TAG = MyChangeActivity::class.java.getSimpleName() +"===>>"

    lateinit var binding: ActivityMyChangeBinding
    private lateinit var mineViewModel: PayoutsViewModel
    private lateinit var myChangeAdapter: MyChangeAdapter
    private val list: MutableList<PayoutsResponse.PayoutsList> = ArrayList()
    /**
     * Selected month, set in initView and by the date dialog; it is sent to moneyLog, and with
     * "-01" appended it becomes the dialog's starting date.
     */
    var time = ""
    /**
     * Page number of the latest request, starting at 1; the observer reads it when the matching
     * response arrives.
     */
    var page = 1

    override fun initViewBinding() {
        binding = ActivityMyChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(PayoutsViewModel::class.java)


        // Every response stops both the refresh and load-more indicators, whether it succeeded or
        // not; load-more stays available for the next page.
        mineViewModel.payoutsResponse.observe(this){
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
            val ivData = it
            if (ivData.code == 1) {
                val data = ivData.data
                data?.also {
                    binding.tvMyChange.text = it.money
                    val list = it.list?.data!!
                    // For a page after the first, an empty result means nothing more to load, so
                    // page steps back; if page 3 comes back empty it returns to 2, and the next
                    // load-more asks for 3 again instead of 4.
                    if(page>1){
                        if(list.isNotEmpty()){
                            addAdapterData(it.list!!.total,list)
                        }else{
                            page--
                        }
                    }else {
                        if (list.isNotEmpty()) {

                            // Refresh and auto load-more are switched back on here because an
                            // earlier empty month may have turned them off; submitList replaces
                            // whatever the previous month showed.
                            binding.refresh.setEnableRefresh(true)
                            binding.refresh.setEnableAutoLoadMore(true)
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.layEmpty.visibility = View.GONE
                            myChangeAdapter.submitList(list)
                        } else {
                            // An empty first page turns off pull gestures and shows the empty
                            // layout; the adapter keeps its old items, but they stay hidden.
                            binding.refresh.setEnableRefresh(false)
                            binding.refresh.setEnableAutoLoadMore(false)
                            binding.recyclerView.visibility = View.GONE
                            binding.layEmpty.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                toast(ivData.msg)
            }
        }
    }

    override fun initView() {
        time = DateOldUtils.getNowDateYM()
        binding.tvDateSelect.text = time
        binding.tvGetMoney.onSingleClick {
            startActivity(PayoutsDetailActivity::class.java)
        }

        binding.tvDateSelect.onSingleClick{
            LogUtils.d(TAG,"onSingleClick: time $time")
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置日期
                .setDate("$time-01")
                // 不选择具体的天数
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        page = 1
                        // Pads single-digit months so the value keeps the same form as the initial
                        // month: month 3 gives "-03", month 10 gives "-10".
                        time = if(month>9) "$year-$month" else  "$year-0$month"
                        binding.tvDateSelect.text = time
                        getDataIsNew(time)
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        myChangeAdapter = MyChangeAdapter()
        binding.recyclerView.adapter = myChangeAdapter
        initRefresh()

    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both callbacks wait one second before requesting; the observer, not this
                // listener, stops the spinner when the data arrives.
                postDelayed({
                    getDataIsNew(time)
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so that the observer sees page > 1 and appends
                // instead of replacing.
                ++page
                postDelayed({
                    getDataIsNew(time)
                }, 1000)
            }
        })
    }

    fun getDataIsNew(date:String?=null){

        mineViewModel.moneyLog(page,date)
    }

    private fun addAdapterData(total: String?, list: List<PayoutsResponse.PayoutsList>){
        // Items are appended only while the adapter holds fewer than the server's total; with
        // total 25 and 20 shown the page is added, with 25 already shown it is dropped.
        val tOtal = total?.toInt()!!

        //链表total 比adapter items 的多，继续添加数据
        if(tOtal> myChangeAdapter.items!!.size){
            myChangeAdapter.addAll(list)
        }
    }

    /**
     * Reloads the first page every time the screen returns to the foreground, for example after
     * PayoutsDetailActivity closes.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        getDataIsNew(time)
    }

    override fun initData() {

    }
}

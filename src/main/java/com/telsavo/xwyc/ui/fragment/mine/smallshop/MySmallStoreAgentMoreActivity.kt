/*
 * Shows a paged commission list with a year-month filter and a total amount, backed by
 * PayoutsViewModel. The date dialog, pull-to-refresh and load-more all set `page` and `date` and
 * then call getData. Results come back only through the smallStoreAgentResponse observer. That
 * observer either replaces the list for page 1 or appends for later pages, and rolls `page` back
 * when a later page is empty or fails.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMySmallStoreAgentMoreBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.SmallStoreAgentResponse
import com.telsavo.xwyc.ui.adapter.MySmallStoreAgentAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MySmallStoreAgentMoreActivity : AppActivity() {
    private lateinit var binding: ActivityMySmallStoreAgentMoreBinding
    private lateinit var mineViewModel: PayoutsViewModel
    /**
     * Year-month shown in the dialog, starting at the current month. Unlike `date`, it keeps the
     * last pick after a reset.
     */
    var time: String = ""
    /**
     * Filter sent with each request. It is set on confirm and emptied on reset.
     */
    var date: String = ""
    private lateinit var myAdapter: MySmallStoreAgentAdapter
    /**
     * One-based page index. Load-more raises it before the request, and the observer lowers it
     * again on an empty or failed later page.
     */
    var page: Int = 1
    override fun initViewBinding() {
        binding = ActivityMySmallStoreAgentMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // A day is appended when seeding the dialog below, since `time` holds only year and month.
        time = DateOldUtils.getNowDateYM()
        SingleClickUtil.onSingleClick( binding.tvDateSelect) {//时间筛选
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_reset))
                .setDate(time+"-01")
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(
                        dialog: BaseDialog?,
                        year: Int,
                        month: Int,
                        day: Int
                    ) {
                        page = 1
                        // Pads the month to two digits: month 3 gives "$year-03" and month 11
                        // gives "$year-11". This local `date` shadows the field, hence the
                        // qualified assignment two lines down.
                        val date = if (month > 9) "$year-$month" else "$year-0$month"
                        time = date
                        this@MySmallStoreAgentMoreActivity.date = time
                        binding.tvDateSelect.text = time
                        getData()
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        // Only the filter is cleared; `time` keeps the last pick, so the dialog
                        // reopens on it.
                        page = 1
                        date = ""
                        binding.tvDateSelect.text = "时间筛选"
                        getData()
                    }
                })
                .show()
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        myAdapter = MySmallStoreAgentAdapter()
        binding.recyclerView.adapter = myAdapter
        initRefresh()
    }

    /**
     * Appends only while the server total exceeds the rows shown. With total 25 and 20 rows it
     * appends; with total 20 and 20 rows it drops the page. A null or non-numeric total throws.
     */
    private fun addAdapterData(info: String?, data: List<SmallStoreAgentResponse.PayoutsList>) {
        val total = info!!.toInt()
        if (total > (myAdapter.items.size)) {
            myAdapter.addAll(data)
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the delayed request, so the observer must undo it if
                // that page yields nothing.
                page+=1
                postDelayed(Runnable {
                    getData()
                }, 1000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                postDelayed(Runnable {
                    getData()
                }, 1000)
            }
        })
    }
    /**
     * Reads `page` and `date` at call time. It needs mineViewModel set by initViewModel first, or
     * the lateinit access throws.
     */
    fun getData(){
        mineViewModel.commissionList(page, date)
    }
    override fun initData() {
        getData()
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(PayoutsViewModel::class.java)
        mineViewModel.smallStoreAgentResponse.observe(this) {
            // Both indicators are closed on every response, so whichever gesture started the
            // request stops spinning.
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
            if (it.code == 1) {
                it.data?.let { data ->
                    binding.tvTotalMoney.text = data.total_commission
                    // Throws if a successful response lacks the inner list.
                    val list = data.list?.data!!
                    if (page > 1) {
                        // An empty later page steps `page` back, so the next load-more asks for
                        // the same page again.
                        if (list.isNotEmpty()) addAdapterData(data.list?.total, list) else page--
                    } else {
                        binding.layEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        // Page 1 replaces the whole list, which is how refresh and a new filter
                        // discard old rows.
                        myAdapter.submitList(list)
                    }
                }
            } else {
                if (page > 1) page--
                toast(it.msg)
            }
        }
    }
}

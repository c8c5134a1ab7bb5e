/*
 * Shows a paged, month-filterable list of money log entries loaded through PayoutsViewModel. The
 * page and data fields are shared state. The date dialog, pull-to-refresh and load-more handlers
 * set them and then call getData. The payoutsResponse observer replaces the list on page 1 and
 * appends on later pages. getData needs mineViewModel, so initViewModel must have run before
 * initData or any handler calls it.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMyChangeMoreBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.ui.adapter.MyChangeAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyChangeMoreActivity : AppActivity() {
    lateinit var binding: ActivityMyChangeMoreBinding

    private lateinit var mineViewModel: PayoutsViewModel
    private lateinit var myChangeAdapter: MyChangeAdapter
    var page=1
    /**
     * Month preselected in the dialog, starting at the current year-month. Resetting the filter
     * leaves it unchanged, so the dialog reopens on the last pick.
     */
    var time=""
    /**
     * Filter passed to moneyLog. It holds the chosen year-month, or is empty when no month is
     * chosen.
     */
    var data=""

    override fun initViewBinding() {
        binding = ActivityMyChangeMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        time=DateOldUtils.getNowDateYM()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        myChangeAdapter = MyChangeAdapter()
        binding.recyclerView.adapter = myChangeAdapter
        initRefresh()
        SingleClickUtil.onSingleClick(binding.tvDateSelect){
            DateDialog.Builder(context)
                .setTitle(getString(com.telsavo.xwyc.R.string.date_title))
                .setConfirm(getString(com.telsavo.xwyc.R.string.common_confirm))
                .setDate(time + "-01")
                .setCancel(getString(com.telsavo.xwyc.R.string.common_reset))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {
                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        // Pads the month to two digits: month 3 gives the year followed by "-03",
                        // and month 12 gives "-12".
                        time = if (month > 9) {
                            "$year-$month"
                        } else {
                            "$year-0$month"
                        }
                        binding.tvDateSelect.text = time
                        data = time
                        // Resetting to page 1 makes the observer replace the list instead of
                        // appending to the old month's rows.
                        page=1
                        getData()
                    }

                    // Wired to the dialog's reset button. It clears the filter and reloads page 1
                    // without a month.
                    override fun onCancel(dialog: BaseDialog?) {
                        binding.tvDateSelect.text = "时间筛选"
                        page=1
                        data=""
                        getData()
                    }
                })
                .show()
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener (object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                postDelayed({
                    getData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request. The observer steps it back if that page
                // comes back empty or fails.
                page++
                postDelayed({
                    getData()
                },1000)
            }
        })
    }
    fun getData(){
        // PayoutsApi.moneyLog takes no page size, so the server default applies.
        mineViewModel.moneyLog(page,data)
    }
    private fun addAdapterData(total: String?, list: List<PayoutsResponse.PayoutsList>) {
        // Appends only while the server total exceeds the rows held. With total 25 and 20 rows
        // held, the list is appended. With total 20 and 20 rows held, the list is ignored.
        if (total?.toInt()!! >myChangeAdapter.items.size){
            myChangeAdapter.addAll(list)
        }
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]
        mineViewModel.payoutsResponse.observe(this) {
            // Both spinners are stopped on every reply, success or failure, because either gesture
            // may have started it.
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
            if (it.code == 1) {
                it.data?.let { date ->
                    if (page > 1) {
                        if (date.list?.data!!.size > 0) {
                            addAdapterData(date.list?.total, date.list?.data!!)
                        } else {
                            // An empty later page undoes the increment, so the next load-more asks
                            // for the same page again.
                            page--
                        }
                    } else {
                        if (date.list!!.data!!.size > 0) {
                            binding.refresh.setEnableRefresh(true)
                            binding.refresh.setEnableAutoLoadMore(true)
                            binding.recyclerView.visibility= View.VISIBLE
                            binding.layEmpty.visibility= View.GONE
                            myChangeAdapter.submitList(date.list!!.data!!)
                        } else {
                            // When page 1 is empty, the empty layout is shown and refresh and auto
                            // load-more are switched off.
                            binding.refresh.setEnableRefresh(false)
                            binding.refresh.setEnableAutoLoadMore(false)
                            binding.recyclerView.visibility= View.GONE
                            binding.layEmpty.visibility= View.VISIBLE
                        }
                    }
                }
            } else {
                // On a failed reply, the page is rolled back only past the first page, and the
                // server message is shown.
                if (page > 1) page--
                toast(it.msg)
            }
        }
    }

    override fun initData() {
        // The first load asks for page 1 with an empty filter.
        getData()
    }


}

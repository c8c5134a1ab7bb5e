/*
 * Shows a paged list of points records that can be filtered by month, type and order number, with
 * pull-to-refresh and load-more. The fields page, type, order_no and dataTime hold the current
 * query. Each filter change, search, refresh or load-more updates them and then calls getData,
 * which passes them to the view model. initViewModel observes the response, hands the data to
 * processMorePageData and shows or hides the empty view. getData reads the lateinit
 * welfareNewViewModel, so it throws if called before initViewModel has assigned it.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityUserDouYinZaiTuPointsMoreBinding
import com.telsavo.xwyc.dialog.ChooseBaseDialog
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.entiy.ChooseItem
import com.telsavo.xwyc.ui.adapter.UserMyDouYinPointsAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserDouYinZaiTuPointsMoreActivity : AppActivity() {

    private lateinit var binding: ActivityUserDouYinZaiTuPointsMoreBinding

    private lateinit var welfareNewViewModel: WelfareNewViewModel

    private lateinit var mAdapter: UserMyDouYinPointsAdapter


    override fun initViewBinding() {
        binding = ActivityUserDouYinZaiTuPointsMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * time is the month the date dialog opens on and defaults to the current month; dataTime is
     * the month actually sent by getData. Resetting clears only dataTime, so the dialog still
     * reopens on the last month picked.
     */
    var time = ""
    var dataTime = ""
    private var type = ""
    private var order_no = ""


    private lateinit var chooseBaseDialog: ChooseBaseDialog.Builder

    @SuppressLint("SetTextI18n")
    override fun initView() {
        time = DateOldUtils.getNowDateYM()

        chooseBaseDialog = ChooseBaseDialog.Builder(this)
        chooseBaseDialog.setTitle("选择类型") //标题
        // The id of each item becomes the type sent to the view model; the first item's empty id
        // sends an empty type.
        chooseBaseDialog.setItems(
            mutableListOf(
                ChooseItem("全部类型", ""),
                ChooseItem("用户消费", "1"),
                ChooseItem("确认收货", "3"),
                ChooseItem("退款", "5"),
            )
        )

        chooseBaseDialog.setCancel("取消")//取消
        chooseBaseDialog.setConfirm("确定")//确定
        // Resetting page to 1 makes the new filter start again from the first page.
        chooseBaseDialog.setListener { item ->
            LogUtils.e("chooseBaseDialog", "选择类型：${item.name}  ${item.id}")
            binding.tvSelectType.text = item.name.toString()
            type = item.id
            LogUtils.e("chooseBaseDialog", "type： ${item.id}")
            page = 1
            getData()
        }

        binding.tvDateSelect.onSingleClick {
            // The dialog is given time plus "-01" because time holds only year and month, and
            // setIgnoreDay hides the day choice.
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setDate(time + "-01")
                .setCancel(getString(R.string.common_reset))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {

                    @SuppressLint("SetTextI18n")
                    override fun onSelected(dialog: BaseDialog, year: Int, month: Int, day: Int) {
                        // Months below 10 get a leading zero, so month 3 gives "-03" and month 11
                        // gives "-11", which keeps the same shape as time.
                        time = if (month > 9) {
                            "$year-${month}"
                        } else {
                            "$year-0$month"
                        }
                        binding.tvDateSelect.text = time
                        dataTime = time
                        page = 1
                        getData()
                    }

                    // The cancel button is labelled as reset: it drops the month filter by
                    // clearing dataTime and restores the placeholder label.
                    override fun onCancel(dialog: BaseDialog?) {
                        binding.tvDateSelect.text = "时间筛选"
                        page = 1
                        dataTime = ""
                        getData()

                    }

                })
                .show()
        }


        binding.tvSelectType.onSingleClick {
            chooseBaseDialog.show()
        }

        binding.tvSearch.onSingleClick {
            // The search text is read only when the button is tapped; an empty box sends an empty
            // order number.
            order_no = binding.edSearch.text.toString()
            page = 1
            getData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = UserMyDouYinPointsAdapter()
        binding.recyclerView.adapter = mAdapter

        initRefresh()

    }

    /**
     * The page number starts at 1 and is shared by refresh, load-more, the filters and the failure
     * rollback in initViewModel.
     */
    var page = 1

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both refresh paths wait one second before requesting.
                postDelayed({
                    getData()
                }, 1 * 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is sent. If the request fails, the
                // observer steps it back.
                page++
                postDelayed({
                    getData()
                }, 1 * 1000)
            }

        })
    }


    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        welfareNewViewModel.userDouYinZaiTuPointsResponse.observe(this) { welfare ->
            when (welfare.code) {
                1 -> {
                    welfare.data?.let {
                        processMorePageData(page, it, mAdapter, binding.refresh)
                    }

                    // The item count is checked after processMorePageData runs, so the empty view
                    // reflects the whole list rather than only the latest page.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                }
                else -> {
                    // Stepping back undoes the load-more increment, so the next load-more asks for
                    // the same page again; page never drops below 1. Both finish calls run because
                    // the failing request may have come from either gesture.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(welfare.msg)
                }
            }
        }
    }

    override fun initData() {
        getData()
    }


    /**
     * 按当前页码、类型、订单号和月份获取冻结记录
     */
    fun getData() {
        // The page number is sent as a string, together with the current type, order number and
        // month.
        welfareNewViewModel.dyFrozeLogs("$page", type, order_no, dataTime)
    }


}

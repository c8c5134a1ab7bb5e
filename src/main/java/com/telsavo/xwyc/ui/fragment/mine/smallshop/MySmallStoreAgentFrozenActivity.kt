/*
 * Shows a paged list of frozen agent commission records for the store, filtered by month and by
 * type. Each request goes through getData to PayoutsViewModel.dyFrozenCommissionList, and the
 * result comes back through the smallStoreAgentForzenResponse observer, which fills
 * MyVoucherAdapter. The page field is shared state: pull-to-refresh and filter changes set it to
 * 1, load-more raises it, and the observer lowers it again when a later page comes back empty.
 * getData needs the binding from initViewBinding and the ViewModel from initViewModel to exist
 * first.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMySmallStoreAgentFrozenBinding
import com.telsavo.xwyc.dialog.ChooseBaseDialog
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.http.response.SmallStoreAgentFrozenResponse
import com.telsavo.xwyc.ui.adapter.MyVoucherAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * desc   : 我的 -代理冻结账目明细 界面
 */
class MySmallStoreAgentFrozenActivity : AppActivity() {
    lateinit var binding: ActivityMySmallStoreAgentFrozenBinding
    private lateinit var mineViewModel: PayoutsViewModel
    /**
     * Month shown in the date dialog as "yyyy-MM", starting at the current month; dataTime is the
     * value actually sent with the request and is cleared on reset.
     */
    var time = ""
    private lateinit var mAdapter: MyVoucherAdapter
    private var type = ""
    var dataTime = ""
    private lateinit var chooseBaseDialog: ChooseBaseDialog.Builder
    var page = 1

    override fun initViewBinding() {
        binding = ActivityMySmallStoreAgentFrozenBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(PayoutsViewModel::class.java)
        // Both refresh animations are stopped on every response, whether it succeeded or not.
        mineViewModel.smallStoreAgentForzenResponse.observe(this) {
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
            // Code 1 is handled as success; any other code only shows the message as a toast.
            if (it.code == 1) {
                it.data?.let {
                    val list = it.list!!.data
                    // A page above 1 is a load-more result: a non-empty page is appended, and an
                    // empty one undoes the increment from onLoadMore, so the next load-more asks
                    // for the same page number again.
                    if (page > 1) {
                        if (list!!.size > 0) {
                            addAdapterData(it.list!!.total, list)
                        } else {
                            page--
                        }
                    } else {
                        // For the first page, a non-empty list turns refresh and auto load-more
                        // back on and replaces the adapter items. An empty list hides the list,
                        // shows the empty layout and turns both gestures off.
                        if (list!!.size > 0) {
                            binding.refresh.setEnableRefresh(true)
                            binding.refresh.setEnableAutoLoadMore(true)
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.layEmpty.visibility = View.GONE
                            mAdapter.submitList(list)
                        } else {
                            binding.refresh.setEnableRefresh(false)
                            binding.refresh.setEnableAutoLoadMore(false)
                            binding.recyclerView.visibility = View.GONE
                            binding.layEmpty.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                toast(it.msg)
            }


        }
    }

    override fun initView() {

        time = DateOldUtils.getNowDateYM()
        binding.rlTime.onSingleClick {
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_reset))
                .setDate("$time-01")
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {

                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        page = 1
                        // Pads single-digit months, so month 3 becomes "-03" after the year, while
                        // month 11 stays "-11".
                        if (month > 9) {
                            time = "$year-$month"
                        } else {
                            time = "$year-0$month"
                        }
                        dataTime = time
                        binding.tvTime.text = time
                        getData()
                    }

                    // The cancel button is labelled reset: it removes the month filter but keeps
                    // time, so the dialog reopens on the last month picked.
                    override fun onCancel(dialog: BaseDialog?) {
                        page = 1
                        dataTime = ""
                        binding.tvTime.text = "时间筛选"
                        getData()
                    }

                })
                .show()
        }

        chooseBaseDialog = ChooseBaseDialog.Builder(this)
        chooseBaseDialog.setTitle("请选择类型")
        chooseBaseDialog.setItems(ArrayList())
        chooseBaseDialog.setCancel("取消")
        chooseBaseDialog.setConfirm("确定")
        // The chosen item's id becomes the type filter, and the list is requested again with the
        // current page value.
        chooseBaseDialog.setListener { it ->
            LogUtils.e("chooseBaseDialog", "选择类型：${it.name}  ${it.id}")
            binding.tvType.text = it.name.toString()
            type = it.id
            LogUtils.e("chooseBaseDialog", "type： ${it.id}")
            getData()
        }

        binding.rlType.onSingleClick {
            chooseBaseDialog.show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        mAdapter = MyVoucherAdapter()
        binding.recyclerView.adapter = mAdapter

        initRefresh()
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Shows the value the base class returns for the "id" key, which is the same key that
        // start puts into the intent.
        binding.tvVoucher.text = "${getString("id")}"
        mineViewModel.dyFrozenCommissionList(page, dataTime, type)
    }

    private fun initRefresh() {

        val listener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Both gestures wait one second before requesting; the observer ends the refresh
                // or load-more state once the response arrives.
                postDelayed({ getData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({ getData() }, 1000)
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(listener)
    }

    private fun addAdapterData(total: String?, list: List<SmallStoreAgentFrozenResponse.AgentFrozenList>) {
        // Appends only while the server total is larger than the number of items held. For
        // example, with total "25" and 20 items shown, a page of 5 is added.
        if (total?.toInt()!! > mAdapter.items.size) {
            mAdapter.addAll(list)
        }
    }

    companion object {

        /**
         * Launches the screen and passes the id as the "id" extra.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, MySmallStoreAgentFrozenActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}

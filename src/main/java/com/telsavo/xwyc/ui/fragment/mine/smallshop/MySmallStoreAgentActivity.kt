/*
 * Shows the user's balance, total and frozen commission, and a paged list of commission payouts
 * for the current month, and lets the balance be turned into vouchers. getData sends the page
 * number and month to PayoutsViewModel, and the smallStoreAgentResponse observer fills the header
 * and either replaces or extends the adapter's list. Pull-to-refresh resets page to 1, while
 * load-more raises it, and the observer steps it back when a page fails or comes back empty. The
 * voucher flow goes through two dialogs before WelfareNewViewModel is called, and its observer
 * closes the screen on success.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMySmallstoreAgentBinding
import com.telsavo.xwyc.dialog.VoucherConvert2Dialog
import com.telsavo.xwyc.dialog.VoucherConvertConfirm2Dialog
import com.telsavo.xwyc.http.response.SmallStoreAgentResponse
import com.telsavo.xwyc.ui.adapter.MySmallStoreAgentAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *  小微商家
 */
class MySmallStoreAgentActivity : AppActivity() {

    private lateinit var binding: ActivityMySmallstoreAgentBinding

    private lateinit var mineViewModel: PayoutsViewModel
    lateinit var welfareNewViewModel: WelfareNewViewModel

    private var list = mutableListOf<SmallStoreAgentResponse.PayoutsList>()

    /**
     * Year-month string set once in initView and sent with every request, so refresh and load-more
     * stay within the same month.
     */
    private var time = ""
    /**
     * Holds the last reported frozen commission; it stays empty until a successful response
     * arrives.
     */
    private var frozenCommission = ""
    /**
     * 1-based page number shared by refresh, load-more and the observer, which must agree on it to
     * decide between replacing and appending.
     */
    private var page = 1

    /**
     * Last reported balance, passed to the conversion dialog as the amount available.
     */
    private var my_voucher = ""

    override fun initViewBinding() {
        binding = ActivityMySmallstoreAgentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(PayoutsViewModel::class.java)
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)

        welfareNewViewModel.apply {
            // Code 1 means the conversion succeeded, so the screen closes as well as showing the
            // message; any other code only shows the message.
            moneyTransVoucherResponse.observe(this@MySmallStoreAgentActivity) {
                when (it.code) {
                    1 -> {
                        finish()
                        toast(it.msg)
                    }

                    else -> {
                        toast(it.msg)
                    }
                }

            }
        }
        // Both the refresh and load-more indicators are stopped on every response, whether or not
        // it succeeded, because either gesture may have started the request.
        mineViewModel.smallStoreAgentResponse.observe(this) {
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
            if (it.code == 1) {
                it.data?.let { data ->
                    binding.tvMyChange.text = data.money
                    binding.tvMyChangeZt.text = data.total_commission
                    binding.frozenCommission.text = data.frozen_commission
                    frozenCommission = data.frozen_commission.toString()
                    my_voucher = data.money.toString()
                    val list = data.list?.data!!
                    // A page above 1 is a load-more: non-empty results are appended, while an
                    // empty page undoes the increment, so after an empty page 3 the value goes
                    // back to 2 and the next pull asks for 3 again. Page 1 replaces the whole list
                    // and toggles the empty view.
                    if (page > 1) {
                        if (list.isNotEmpty()) addAdapterData(data.list?.total, list.toMutableList()) else page--
                    } else {
                        binding.layEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        myAdapter.submitList(list)
                    }
                }
            } else {
                // Only a failed load-more rolls the page back; a failed refresh leaves it at 1.
                if (page > 1) page--
                toast(it.msg)
            }
        }
    }

    override fun initView() {

        time = DateOldUtils.getNowDateYM()

        SingleClickUtil.onSingleClick(binding.tvGetMoney) {
            toast("暂未开放")
        }

        SingleClickUtil.onSingleClick(binding.llAll) {
            startActivity(MySmallStoreAgentMoreActivity::class.java)
        }

        SingleClickUtil.onSingleClick(binding.rlFrozenCommission) {
            // Filled from the commission list once it has arrived.
            MySmallStoreAgentFrozenActivity.start(this, frozenCommission)
        }

        // 金额转代金券，选择后再二次确认
        SingleClickUtil.onSingleClick(binding.tvTransVoucher) {
            // The phone is read under the same "phone" key that start puts into the intent.
            VoucherConvert2Dialog.Builder(this)
                .setPhone(getString("phone"))
                .setBalance(my_voucher)
                .setListener(object : VoucherConvert2Dialog.OnListener {
                    override fun onSelected(data: String?) {
                        // The chosen amount is only sent once the second dialog is confirmed.
                        VoucherConvertConfirm2Dialog.Builder(activity)
                            .setVoucher(data.toString())
                            .setListener(object : VoucherConvertConfirm2Dialog.OnListener {
                                override fun onConfirm() {
                                    welfareNewViewModel.moneyTransVoucher(data.toString())
                                }
                            }).show()
                    }
                }).show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        myAdapter = MySmallStoreAgentAdapter()
        binding.recyclerView.adapter = myAdapter

        initRefresh()
    }

    override fun initData() {
        getData()
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next response replace the list; the request goes out
                // after a one-second delay.
                page = 1
                postDelayed({
                    getData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; the observer lowers it again if the page turns out
                // empty or fails.
                page++
                postDelayed({
                    getData()
                }, 1000)
            }
        })

    }

    private fun addAdapterData(total: String?, list: MutableList<SmallStoreAgentResponse.PayoutsList>) {
        // Appends only while the server's total exceeds the rows already shown: a total of 25 with
        // 20 shown appends, while a total of 20 with 20 shown drops the page.
        if (total?.toInt()!! > myAdapter.items.size) {
            myAdapter.addAll(list)
        }
    }

    /**
     * Assigned in initView; the response observer and addAdapterData both use it, so it must be
     * set before any response arrives.
     */
    private lateinit var myAdapter: MySmallStoreAgentAdapter

    private fun getData() {
        // The result comes back through the smallStoreAgentResponse observer, not as a return
        // value.
        mineViewModel.commissionList(page, time)
    }

    companion object {
        fun start(context: Context, phone: String) {
            val intent = Intent(context, MySmallStoreAgentActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}

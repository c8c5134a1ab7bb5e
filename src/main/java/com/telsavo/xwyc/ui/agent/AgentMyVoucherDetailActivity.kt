/*
 * Shows one voucher ledger entry, fetched by the order id the activity was started with.
 * initViewBinding inflates the layout and reads the "order_id" extra. initViewModel gets the view
 * model and registers an observer on its detail response. initData then sends the request through
 * getData, so initViewModel must have run first or the lateinit view model is unset. When a reply
 * arrives, the observer picks a title and a set of rows from the entry's type code and fills them
 * from the response.
 */
package com.telsavo.xwyc.ui.agent

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAgentMyvoucherDetailBinding
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListDetailResponse
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel

/**
 * 代金券明细
 */
class AgentMyVoucherDetailActivity : AppActivity() {
    private lateinit var binding: ActivityAgentMyvoucherDetailBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    /**
     * Starts as an empty string, and initViewBinding replaces it with the extra. Because it is a
     * public var, outside code can set it to null, and getData would then throw.
     */
    var order_id: String? = ""

    override fun initViewBinding() {
        binding = ActivityAgentMyvoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, getStringExtra returns null and Kotlin's toString turns it into
        // the four-letter text "null". After this line order_id is therefore never null, but the
        // request may carry "null" as the id.
        order_id = intent.getStringExtra("order_id").toString()
    }

    override fun initView() {

    }

    override fun initData() {
        getData()
    }

    override fun initViewModel() {
        // Passing the activity as owner scopes the view model to this activity, so it outlives
        // configuration changes.
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        // The observer runs on each emission while the activity is at least started. Code 1 fills
        // the screen; any other code only shows res.msg as a toast.
        welfareNewViewModel.agentVoucherListDetailResponse.observe(this) { res: AgentVoucherListDetailResponse ->
            if (res.code == 1) {
                // When data or value is null, the text view gets null, which Android's TextView
                // shows as empty text.
                binding.tvAgentVoucherValue.setText(res.data?.value)
                // The type code decides both the second title and which rows appear. A type
                // outside "5", "4", "7", "8" and "17", or null data, leaves only the value filled.
                // Rows are only ever set VISIBLE here, never hidden, so a row shown by an earlier
                // emission stays visible.
                when (res.data?.type) {
                    "5" -> {
                        binding.tvAgentVoucherTitle2.setText("抵用券退回")
                        binding.rlAgentDetailReturnMoney.visibility = View.VISIBLE
                        binding.rlAgentDetailReturnReason.visibility = View.VISIBLE
                        binding.rlAgentDetailReturnDate.visibility = View.VISIBLE
                        // The account-balance row is shown in all five branches and always holds
                        // res.data?.after.
                        binding.rlAgentDetailAccountBalance.visibility = View.VISIBLE

                        binding.tvAgentDetailReturnMoney.setText(res.data?.order_price)
                        binding.tvAgentDetailReturnReason.setText(res.data?.memo)
                        binding.tvAgentDetailReturnDate.setText(res.data?.create_date)
                        binding.tvAgentDetailAccountBalance.setText(res.data?.after)
                    }
                    "4" -> {
                        binding.tvAgentVoucherTitle2.setText("抵用券提现")
                        binding.rlAgentDetailWithdrawalMoney.visibility = View.VISIBLE
                        binding.rlAgentDetailWithdrawalApplyDate.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountBalance.visibility = View.VISIBLE

                        binding.tvAgentDetailWithdrawalMoney.setText(res.data?.order_price)
                        binding.tvAgentDetailWithdrawalApplyDate.setText(res.data?.create_date)
                        binding.tvAgentDetailAccountBalance.setText(res.data?.after)
                    }
                    "7" -> {
                        binding.tvAgentVoucherTitle2.setText("推荐奖励")
                        binding.rlAgentDetailOrderNum.visibility = View.VISIBLE
                        binding.rlAgentDetailMoney.visibility = View.VISIBLE
                        binding.rlAgentDetailConcessionRage.visibility = View.VISIBLE
                        binding.rlAgentDetailTuijian.visibility = View.VISIBLE
                        binding.rlAgentDetailTjyh.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountDate.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountBalance.visibility = View.VISIBLE

                        binding.tvAgentDetailOrderNum.setText(res.data?.order_no)
                        binding.tvAgentDetailMoney.setText(res.data?.order_price)
                        // String concatenation appends the percent sign, so a rate of "5" shows as
                        // "5%". A null rate becomes "null%" rather than empty text.
                        binding.tvAgentDetailConcessionRage.setText(res.data?.concession_rate + '%')
                        // The recommend rate goes into the Tuijian row, which was made visible
                        // above under rlAgentDetailTuijian.
                        binding.tvAgentDetailTuijianRate.setText(res.data?.recommend_rate + '%')
                        binding.tvAgentDetailTjyh.setText(res.data?.nickname)
                        binding.tvAgentDetailAccountDate.setText(res.data?.create_date)
                        binding.tvAgentDetailAccountBalance.setText(res.data?.after)

                    }
                    "8" -> {
                        binding.tvAgentVoucherTitle2.setText("分红奖励")
                        binding.rlAgentDetailOrderNum.visibility = View.VISIBLE
                        binding.rlAgentDetailMoney.visibility = View.VISIBLE
                        binding.rlAgentDetailConcessionRage.visibility = View.VISIBLE
                        binding.rlAgentDetailPointsCount.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountDate.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountBalance.visibility = View.VISIBLE

                        binding.tvAgentDetailOrderNum.setText(res.data?.order_no)
                        binding.tvAgentDetailMoney.setText(res.data?.order_price)
                        binding.tvAgentDetailConcessionRage.setText(res.data?.concession_rate + '%')
                        // The store point count goes straight into the row without any suffix.
                        binding.tvAgentDetailPointsCount.setText(res.data?.store_point)
                        binding.tvAgentDetailAccountDate.setText(res.data?.create_date)
                        binding.tvAgentDetailAccountBalance.setText(res.data?.after)
                    }
                    "17" -> {
                        binding.tvAgentVoucherTitle2.setText("盈利收入")
                        binding.rlAgentDetailOrderNum.visibility = View.VISIBLE
                        binding.rlAgentDetailMoney.visibility = View.VISIBLE
                        binding.rlAgentDetailConcessionRage.visibility = View.VISIBLE
                        binding.rlAgentDetailConsumerUsers.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountDate.visibility = View.VISIBLE
                        binding.rlAgentDetailAccountBalance.visibility = View.VISIBLE

                        binding.tvAgentDetailOrderNum.setText(res.data?.order_no)
                        binding.tvAgentDetailMoney.setText(res.data?.order_price)
                        binding.tvAgentDetailConcessionRage.setText(res.data?.concession_rate + '%')
                        binding.tvAgentDetailConsumerUsers.setText(res.data?.receive_user)
                        binding.tvAgentDetailAccountDate.setText(res.data?.create_date)
                        binding.tvAgentDetailAccountBalance.setText(res.data?.after)

                    }
                }
            } else {
                toast(res.msg)
            }
        }
    }


    private fun getData() {
        // The !! only throws if order_id was set to null after initViewBinding ran. The result
        // comes back through the observer registered in initViewModel, not as a return value here.
        welfareNewViewModel.getStoreAgentVoucherListDetail(order_id!!)
    }
}

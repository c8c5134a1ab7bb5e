/*
 * Shows one voucher record's details, looked up by the id passed to start. The "type" extra picks
 * which of two WelfareNewViewModel requests to send. Both responses are observed and written into
 * the same set of views. initData uses the lateinit welfareNewViewModel, so initViewModel must run
 * before it or Kotlin throws.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityVoucherDetailBinding
import com.telsavo.xwyc.http.response.UserVoucherDetailResponse
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListDetailResponse
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel

class VoucherDetailActivity: AppActivity() {
    companion object{
        /**
         * Both extras are strings. Only a type of exactly "1" leads to the user voucher request;
         * any other value goes to the agent request.
         */
        fun start(context: Context,id: String,type: String){
            with(Intent(context, VoucherDetailActivity::class.java)){
                putExtra("id",id)
                putExtra("type",type)
                context.startActivity(this)
            }
        }
    }

    private lateinit var welfareNewViewModel: WelfareNewViewModel

    private lateinit var binding: ActivityVoucherDetailBinding

    override fun initViewBinding() {
        binding = ActivityVoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // The loading dialog stays up until one of the two observers receives a response. Each
        // observer hides it whether the code is success or not.
        showDialog()
        with(welfareNewViewModel){
            // The comparison is exact string equality, so "01" or a missing extra takes the agent
            // branch.
            if(getString("type") == "1"){
                voucherRecordsDetail(getString("id"))
            }else{
                getStoreAgentVoucherListDetail(getString("id"))
            }
        }
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)

        // A code of 1 counts as success; any other code shows msg instead. The safe calls leave
        // the text fields null when data is null.
        welfareNewViewModel.agentVoucherListDetailResponse.observe(this){
            if (it.code == 1) {
                binding.tvAgentVoucherValue.text = it.data?.value
                binding.tvAgentDetailOrderNum.text = it.data?.order_no
                binding.tvAgentDetailMoney.text = it.data?.order_price
                // The template always adds a percent sign; for example, a concession_rate of 85
                // shows "85%", and null data shows "null%".
                binding.tvAgentDetailConcessionRage.text = "${it.data?.concession_rate}%"
                binding.tvAgentDetailPointsCount.text = it.data?.store_point
                binding.tvAgentDetailAccountDate.text = it.data?.create_date
                binding.tvAgentDetailAccountBalance.text = it.data?.after
            }else{
                toast(it.msg)
            }
            hideDialog()
        }

        // This fills the same views from the same field names as the agent observer, so both types
        // share one layout.
        welfareNewViewModel.userVoucherDetailResponse.observe(this){
            if (it.code == 1) {
                binding.tvAgentVoucherValue.text = it.data?.value
                binding.tvAgentDetailOrderNum.text = it.data?.order_no
                binding.tvAgentDetailMoney.text = it.data?.order_price
                binding.tvAgentDetailConcessionRage.text = "${it.data?.concession_rate}%"
                binding.tvAgentDetailPointsCount.text = it.data?.store_point
                binding.tvAgentDetailAccountDate.text = it.data?.create_date
                binding.tvAgentDetailAccountBalance.text = it.data?.after
            }else{
                toast(it.msg)
            }
            hideDialog()
        }
    }

    override fun initView() {

    }
}

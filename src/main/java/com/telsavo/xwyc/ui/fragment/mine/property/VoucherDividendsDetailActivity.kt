/*
 * Shows the detail of one voucher dividend record. The "id" and "type" extras passed through start
 * decide which view-model request runs, and the observed response fills the header text views and
 * the list adapter. Tapping a list row opens VoucherDetailActivity with that row's id and the same
 * type. initData reads welfareNewViewModel, so initViewModel must run before it, and initView
 * needs the binding set in initViewBinding.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityVoucherDividendsDetailBinding
import com.telsavo.xwyc.ui.adapter.DividendsListAdapter
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel

class VoucherDividendsDetailActivity : AppActivity() {


    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var binding: ActivityVoucherDividendsDetailBinding
    private lateinit var dividendsListAdapter: DividendsListAdapter
    override fun initViewBinding() {
        binding = ActivityVoucherDividendsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        dividendsListAdapter = DividendsListAdapter()
        binding.rvDividends.apply {
            adapter = dividendsListAdapter
            layoutManager = LinearLayoutManager(context)
        }
        dividendsListAdapter.setOnItemClickListener { adapter, view, position ->
            // Ignore repeated taps within 500 ms
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                // The !! throws if the adapter holds no item at this position.
                val item = adapter.getItem(position)!!
                VoucherDetailActivity.start(this@VoucherDividendsDetailActivity, item.id, getString("type"))
            }
        }
    }

    override fun initData() {
        showDialog()
        // Only the exact string "1" takes the first request. Every other value, including start's
        // default "2", takes the store request.
        if (getString("type") == "1") {
            welfareNewViewModel.pointRewardsDetailList(getString("id"))
        } else {
            welfareNewViewModel.pointRewardsDetailListStore(getString("id"))
        }
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        // The loading dialog shown in initData is hidden on every emission, whether it succeeded
        // or not.
        welfareNewViewModel.pointRewardsDetailListResponse.observe(this) {
            // Code 1 fills the views, and any other code only toasts msg. A null data leaves the
            // views unchanged.
            if (it.code==1){
                it.data?.let { data ->
                    binding.tvAgentVoucherValue.text = "+${data.info?.return_voucher}"
                    binding.tvAgentDetailOrderNum.text = data.info?.order_no
                    binding.tvAgentDetailMoney.text = data.info?.pay_price
                    binding.tvAgentDetailConcessionRage.text = "${data.info?.concession_rate}%"
                    binding.tvAgentDetailPointsCount.text = data.info?.point
                    binding.tvAgentDetailAccountDate.text = data.info?.create_date
                    data.list?.let {list->
                        dividendsListAdapter.submitList(list.data)
                    }
                }
            }else{
                toast(it.msg)
            }
            hideDialog()

        }
    }
    companion object {
        /**
         * type defaults to "2", so callers that omit it get the store request.
         */
        fun start(context: Context,id:String,type:String="2") {
            val intent = Intent(context, VoucherDividendsDetailActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
}

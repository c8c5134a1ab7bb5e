/*
 * Store settings screen that links to deposit payment, return management, store closure and
 * supplier entry. Each onResume shows the loading dialog and calls storeInfo, so the values
 * refresh when the user comes back, for example after paying the deposit. The storeInfoResponse
 * observer caches delete_status, delete_audit_remark, margin_price and margin_status in fields,
 * and the click handlers read them later. The deposit label and its colour depend on whether
 * margin_status is "1".
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityStoreSettingBinding
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class StoreSettingActivity : AppActivity() {

    //定义一个对象
    private lateinit var binding: ActivityStoreSettingBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel

    /**
     * All four fields start as "". A tap before the first successful response passes empty strings
     * to the next screen.
     */
    private var price: String = ""
    private var margin_status: String = ""
    private var status: String = ""
    private var delete_audit_remark: String = ""

    override fun initViewBinding() {
        binding = ActivityStoreSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initViewModel() {
        //ViewModelProvider实例化ViewModel
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)

        smallStoreViewModel.storeInfoResponse.observe(this) {
            if (it.code == 1)
            {
                it.data?.let { it1 ->
                    status = it1.delete_status.toString()
                    delete_audit_remark = it1.delete_audit_remark.toString()
                    binding.tvStoreName.text = it1.name
                    // "1" means paid. Any other value, null included, shows the red pending label.
                    if (it1.margin_status == "1")
                    {
                        binding.tvDeposit.text = "已缴纳"
                        binding.tvDeposit.setTextColor(resources.getColor(R.color.color_306EF7))
                    }else{
                        binding.tvDeposit.text = "待缴纳"
                        binding.tvDeposit.setTextColor(resources.getColor(R.color.color_FF0000))
                    }
                    price = it1.margin_price.toString()
                    margin_status = it1.margin_status.toString()
                }
            }else{
                toast(it.msg)
            }
            hideDialog()
        }
    }

    override fun initView() {
        //缴纳押金
        val llDeposit = binding.llDeposit
        SingleClickUtil.onSingleClick(llDeposit, 500) {
            // Example: with margin_status "0" and price "500", SettingPayActivity opens showing
            // 500. With "1", only a toast appears.
            if (margin_status == "1")
            {
                toast("已缴纳押金")
                return@onSingleClick
            }
            SettingPayActivity.start(this, price)
        }

        //退货管理
        val llReturn = binding.llReturn
        SingleClickUtil.onSingleClick(llReturn, 500) {
            ReturnManageActivity.start(this, false)
        }

        //注销店铺
        val llLogOff = binding.llLogOff
        SingleClickUtil.onSingleClick(llLogOff, 500) {
            // Passes the cached closure status, audit remark and deposit price from the last
            // storeInfo response.
            LogOffStoreActivity.start(this, status, delete_audit_remark, price)
        }

        //供应商入驻
        val llSupplier = binding.llSupplier
        SingleClickUtil.onSingleClick(llSupplier, 500) {
            startActivity(SupplierEntry1Activity::class.java)
        }

    }

    override fun onResume() {
        super.onResume()

        // The storeInfoResponse observer hides this dialog whatever the result code.
        showDialog()
        smallStoreViewModel.storeInfo()
    }
}

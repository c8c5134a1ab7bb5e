/*
 * Shows a store's application state and deposit, and lets the owner deregister the store after
 * confirming. The values arrive as the intent extras "id", "index" and "price", which start writes
 * and initData reads back by the same keys. The submit button opens a confirmation dialog, and
 * only its listener sends delAccount. The observed reply closes the screen on success and
 * otherwise only shows the message.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Intent
import android.view.View

import cc.taylorzhang.singleclick.onSingleClick

import androidx.lifecycle.ViewModelProvider

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityLogOffStoreBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class LogOffStoreActivity : AppActivity() {
    private lateinit var binding: ActivityLogOffStoreBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    override fun initViewBinding() {
        binding = ActivityLogOffStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)
        smallStoreViewModel.apply {
            // Both branches show the server message, but only success finishes, so the user can
            // try again after a failure.
            delAccountResponse.observe(this@LogOffStoreActivity) {
                if (it.code == 1) {
                    toast(it.msg)
                    finish()
                }else{
                    toast(it.msg)
                }
            }
        }
    }

    override fun initView() {
        // A 500 interval blocks repeated taps from stacking dialogs.
        binding.btnSubmit.onSingleClick(500) {
            //弹出注销对话框
            showLogOffDialog()
        }
    }

    private fun showLogOffDialog() {
        ShowDialog.Builder(this)
            .setTitle("注销账号")
            .setContent("确定注销当前店铺？")
            .setListener() {
                // The delete request goes out only from the dialog's confirm listener, never
                // straight from the button.
                smallStoreViewModel.apply { delAccount() }
            }
            .show()

    }

    override fun initData() {
        //判断id等于0，是待提交
        if (getString("id") == "0") {
            binding.tvState.text = "待提交"
            binding.tvState.setTextColor(resources.getColor(R.color.black))
        }
        //判断id等于1，是申请中
        if (getString("id") == "1") {
            binding.tvState.text = "申请中"
            binding.tvState.setTextColor(resources.getColor(R.color.color_306EF7))
        }
        //判断id等于3，是申请拒绝
        if (getString("id") == "3") {
            binding.llReason.visibility = View.VISIBLE
            binding.tvState.text = "申请拒绝"
            binding.tvState.setTextColor(resources.getColor(R.color.color_FF2442))
            //拒绝原因
            binding.tvReason.text = getString("index")
        }
        //保证金
        binding.tvDeposit.text = "${getString("price")}元"
    }

    companion object {
        /**
         * All three values travel as strings and must match the keys that initData reads.
         */
        fun start(activity: AppActivity, id: String, index: String, price: String) {
            val intent = Intent(activity, LogOffStoreActivity::class.java).apply {
                putExtra("id", id)
                putExtra("index", index)
                putExtra("price", price)
            }
            activity.startActivity(intent)
        }
    }
}

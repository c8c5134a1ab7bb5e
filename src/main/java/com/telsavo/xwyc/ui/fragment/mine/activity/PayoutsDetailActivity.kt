/*
 * Lets the user pick a payout amount from a grid of options, choose an Alipay account and submit a
 * withdrawal request. initData asks for the balance and the payout rules, and the observers
 * registered in initViewModel fill the adapter, tips text and saved account once those responses
 * arrive. The account name and card number are shared between the rules observer, the bind-account
 * result callback and the submit click. The observers use binding and payoutsDetailAdapter, so a
 * response delivered before initView has created the adapter would hit an uninitialized lateinit.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseActivity
import com.telsavo.xwyc.databinding.ActivityPayoutsDetailBinding
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.ui.adapter.PayoutsDetailRecyclerAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.PayoutsViewModel

class PayoutsDetailActivity : AppActivity() {
    //普通布局
    lateinit var binding: ActivityPayoutsDetailBinding

    //零钱提现
    private lateinit var payoutsViewModel : PayoutsViewModel

    private lateinit var mineViewModel: MineViewModel

    private lateinit var payoutsDetailAdapter: PayoutsDetailRecyclerAdapter

    var mData: MutableList<PayoutsResponse.PayoutsList> = mutableListOf()

    /**
     * Empty until the rules response carries an account or the bind screen returns one.
     */
    var account_name = ""
    /**
     * An empty value blocks the submit click below, so the user must have a saved or newly bound
     * account before requesting a payout.
     */
    var card_number = ""

    override fun initViewBinding() {
        binding = ActivityPayoutsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        payoutsViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]

        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        //提现金额选项
        payoutsViewModel.getRulesResponse.observe(this){ response ->
            if (response.code == 1){
                // A successful response without data changes nothing on screen.
                response.data?.let { data ->
                    payoutsDetailAdapter.submitList(data.list)
                    binding.payoutsDetailTipsTv.text = data.tips
                    // The saved account is only applied when present, so a user with no account
                    // keeps the empty strings and the button's default text.
                    data.account?.let {
                        account_name = data.account!!.account_name.toString()
                        card_number = data.account!!.card_number.toString()
                        binding.payoutsDetailChooseAlipayBtn.text = data.account!!.card_number
                    }
                }
            }else{
                toast(response.msg)
            }
        }

        //申请提现
        payoutsViewModel.submitPaypoutsResponse.observe(this){ response ->
            if (response.code == 1){
                // Reloads the balance with the same call initData makes, so the balance and the
                // adapter's copy of it reflect the new payout.
                mineViewModel.moneyLog(1, "")
                toast("申请提现成功")
                startActivity(PayoutsListActivity::class.java)
            }else{
                toast(response.msg)
            }
        }

        //零钱
        mineViewModel.payoutsResponse.observe(this) { response ->
            if (response.code == 1) {
                response.data?.let { data ->
                    binding.payoutsDetailAmoutTv.text = data.money
                    // The adapter receives the balance string as well as the label.
                    payoutsDetailAdapter.setStringExtra(data.money!!)
                }
            }else{
                toast(response.msg)
            }
        }
    }

    override fun initView() {
        payoutsDetailAdapter = PayoutsDetailRecyclerAdapter()
        binding.payoutsDetailRv.adapter = payoutsDetailAdapter
        // Amount options are laid out in three vertical columns.
        binding.payoutsDetailRv.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        //绑定支付宝
        SingleClickUtil.onSingleClick(binding.payoutsDetailChooseAlipayBtn){
            val intent = Intent(context, BindAlipayActivity::class.java)
            // The current account is passed to the bind screen under the keys "name" and "phone".
            intent.putExtra("name",account_name)
            intent.putExtra("phone",card_number)
            startActivityForResult(intent,object : BaseActivity.OnActivityCallback{
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Only result code 1006 replaces the account, and any other result keeps the
                    // previous one.
                    if (resultCode == 1006){
                        account_name = data!!.getStringExtra("name").toString()
                        card_number = data!!.getStringExtra("phone").toString()
                        binding.payoutsDetailChooseAlipayBtn.text = card_number
                    }
                }
            })
        }

        //立即提现
        SingleClickUtil.onSingleClick(binding.payoutsDetailBtn){
            // A check position of -1 means no amount option is selected.
            if (payoutsDetailAdapter.getCheckPosition() == -1){
                ToastUtils.show("请选择提现金额")
                return@onSingleClick
            }

            if (card_number.isEmpty()){
                ToastUtils.show("请选择支付宝账户")
                return@onSingleClick
            }

            // Sends the value of the selected option, not its position.
            payoutsViewModel.submitPaypouts(payoutsDetailAdapter.getItem(payoutsDetailAdapter.getCheckPosition())!!.value!!)
        }

        //左侧返回，右侧进入提现记录
        binding.payoutsDetailTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                // Taps within 1,000 ms of the last accepted one are ignored, so repeated taps
                // cannot finish the screen twice.
                view?.let { toolBar -> SingleClickUtil.determineTriggerSingleClick(toolBar, 1_000) { finish() } }
            }
            override fun onTitleClick(view: View?) {
            }
            override fun onRightClick(view: View?) {
                view?.let { toolBar -> SingleClickUtil.determineTriggerSingleClick(toolBar, 1_000) { startActivity(PayoutsListActivity::class.java) } }
            }
        })
    }

    override fun initData() {
        // Both requests are independent, and each response fills its own part of the screen
        // through the observers above.
        mineViewModel.moneyLog(1, "")
        payoutsViewModel.getRules()
    }

}

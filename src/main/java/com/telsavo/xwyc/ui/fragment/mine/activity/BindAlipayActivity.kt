/*
 * Collects a name and a phone number, binds them as the payout account through PayoutsViewModel,
 * and returns them to the caller. initData fetches rules, and their account fields prefill both
 * inputs. The button checks that neither field is empty before it calls bindAccount. When binding
 * returns code 1, the entered values go back as "name" and "phone" extras with result code 1006.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityBindAlipayBinding
import com.telsavo.xwyc.viewmodel.PayoutsViewModel

class BindAlipayActivity : AppActivity() {

    private lateinit var binding: ActivityBindAlipayBinding

    private lateinit var payoutsViewModel: PayoutsViewModel

    override fun initViewBinding() {
        binding =
            ActivityBindAlipayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        payoutsViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]
        payoutsViewModel.bindAccountResponse.observe(this) { response ->
            when (response.code) {
                1 -> {
                    // The launching intent is reused as the result intent, so any extras it
                    // already carried are returned along with these two.
                    intent.putExtra("name", binding.bingAlipayNameEdi.text.toString())
                    intent.putExtra("phone", binding.bingAlipayPhoneEdi.text.toString())
                    setResult(1006, intent)
                    finish()
                }

                else -> {
                    toast(response.msg)
                }
            }
        }
        payoutsViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]
        payoutsViewModel.getRulesResponse.observe(this) { response ->
            when (response.code) {
                1 -> {
                    // If data or account is null, setText receives null and the field is left
                    // empty.
                    binding.bingAlipayNameEdi.setText(response.data?.account?.account_name)
                    binding.bingAlipayPhoneEdi.setText(response.data?.account?.card_number)
                }

                else -> {
                    toast(response.msg)
                }
            }
        }
    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.bindAlipayBtn) {
            when {
                // Name is checked first, so when both fields are empty only the name prompt shows.
                // Input made only of whitespace passes.
                binding.bingAlipayNameEdi.text.toString().isEmpty() -> {
                    toast("请输入姓名")
                }

                binding.bingAlipayPhoneEdi.text.toString().isEmpty() -> {
                    toast("请输入手机号")
                }

                else -> {
                    payoutsViewModel.bindAccount(
                        binding.bingAlipayNameEdi.text.toString(),
                        binding.bingAlipayPhoneEdi.text.toString()
                    )
                }
            }
        }
    }

    override fun initData() {
        payoutsViewModel.getRules()


    }

}

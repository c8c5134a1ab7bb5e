/*
 * Shows the details of one voucher record. start puts the record id into the intent, and initView
 * passes that id to voucherRecordsDetail. The result comes back through the
 * userVoucherDetailResponse observer that initViewModel registers. The binding and view model are
 * lateinit fields shared by these steps, so initViewModel must run before initView, and the
 * binding must be inflated before the first response arrives. The record's type string decides
 * which of seven label/value rows appear and what their labels say.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.content.Context
import android.content.Intent
import android.view.View
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserMyVoucherDetailBinding
import com.telsavo.xwyc.http.response.UserVoucherDetailResponse
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Each row rl1 to rl7 pairs a leftText label with a rightText value, both from the generated
 * layout binding.
 */
class UserMyVoucherDetailActivity: AppActivity() {
    private lateinit var binding: ActivityUserMyVoucherDetailBinding
    private lateinit var welfareNewViewModel: WelfareNewViewModel
    /**
     * Creates or reuses the activity-scoped view model and registers the only observer of the
     * detail response, with this activity as lifecycle owner.
     */
    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        welfareNewViewModel.userVoucherDetailResponse.observe(this) {

            // A code of 1 counts as success. Any other code only toasts the response's msg and
            // leaves the views as they were, so earlier data stays on screen.
            when(it.code){
                1 -> {
                    // A successful response with null data changes nothing on screen.
                    if (it.data != null) {
                        binding.tvTitle.text = it.data?.memo
                        binding.tvMoney.text = it.data?.value
                        // Every row is hidden before the type branch so that rows shown for an
                        // earlier response cannot stay visible. A type not listed below, such as
                        // "3", ends with only the title and amount shown.
                        binding.rl1.visibility = View.GONE
                        binding.rl2.visibility = View.GONE
                        binding.rl3.visibility = View.GONE
                        binding.rl4.visibility = View.GONE
                        binding.rl5.visibility = View.GONE
                        binding.rl6.visibility = View.GONE
                        binding.rl7.visibility = View.GONE
                        // Rows shown and their labels depend on the record type
                        when(it.data?.type) {
                            "1" -> {
                                // Types "1" and "2" fill all seven rows from the same fields. Only
                                // row 3 is derived: the concession rate with a percent sign
                                // appended, so "5" shows as "5%". A null rate prints as "null%",
                                // because Kotlin's nullable String plus turns null into the text
                                // null.
                                binding.rl1.visibility = View.VISIBLE
                                binding.rl2.visibility = View.VISIBLE
                                binding.rl3.visibility = View.VISIBLE
                                binding.rl4.visibility = View.VISIBLE
                                binding.rl5.visibility = View.VISIBLE
                                binding.rl6.visibility = View.VISIBLE
                                binding.rl7.visibility = View.VISIBLE
                                binding.leftText1.text = "订单编号"
                                binding.leftText2.text = "订单金额"
                                binding.leftText3.text = "商家让利"
                                binding.leftText4.text = "获得积分"
                                binding.leftText5.text = "付款对象"
                                binding.leftText6.text = "支付时间"
                                binding.leftText7.text = "账户余额"

                                binding.rightText1.text = it.data?.order_no
                                binding.rightText2.text = it.data?.order_price
                                binding.rightText3.text = it.data?.concession_rate + "%"
                                binding.rightText4.text = it.data?.user_point
                                binding.rightText5.text = it.data?.receive_user
                                binding.rightText6.text = it.data?.create_date
                                binding.rightText7.text = it.data?.after
                            }
                            "2" -> {
                                // This branch matches the type "1" branch row for row, with the
                                // same labels and the same fields.
                                binding.rl1.visibility = View.VISIBLE
                                binding.rl2.visibility = View.VISIBLE
                                binding.rl3.visibility = View.VISIBLE
                                binding.rl4.visibility = View.VISIBLE
                                binding.rl5.visibility = View.VISIBLE
                                binding.rl6.visibility = View.VISIBLE
                                binding.rl7.visibility = View.VISIBLE
                                binding.leftText1.text = "订单编号"
                                binding.leftText2.text = "订单金额"
                                binding.leftText3.text = "商家让利"
                                binding.leftText4.text = "获得积分"
                                binding.leftText5.text = "付款对象"
                                binding.leftText6.text = "支付时间"
                                binding.leftText7.text = "账户余额"

                                binding.rightText1.text = it.data?.order_no
                                binding.rightText2.text = it.data?.order_price
                                binding.rightText3.text = it.data?.concession_rate + "%"
                                binding.rightText4.text = it.data?.user_point
                                binding.rightText5.text = it.data?.receive_user
                                binding.rightText6.text = it.data?.create_date
                                binding.rightText7.text = it.data?.after
                            }
                            "7" -> {
                                // Type "7" differs from type "1" only in rows 4 and 5. Row 4 shows
                                // recommend_rate with a percent sign instead of user_point, and
                                // row 5 shows nickname instead of receive_user.
                                binding.rl1.visibility = View.VISIBLE
                                binding.rl2.visibility = View.VISIBLE
                                binding.rl3.visibility = View.VISIBLE
                                binding.rl4.visibility = View.VISIBLE
                                binding.rl5.visibility = View.VISIBLE
                                binding.rl6.visibility = View.VISIBLE
                                binding.rl7.visibility = View.VISIBLE

                                binding.leftText1.text = "订单编号"
                                binding.leftText2.text = "订单金额"
                                binding.leftText3.text = "商家让利"
                                binding.leftText4.text = "推荐比例"
                                binding.leftText5.text = "推荐用户"
                                binding.leftText6.text = "到账时间"
                                binding.leftText7.text = "账户余额"

                                binding.rightText1.text = it.data?.order_no
                                binding.rightText2.text = it.data?.order_price
                                binding.rightText3.text = it.data?.concession_rate + "%"
                                binding.rightText4.text = it.data?.recommend_rate + "%"
                                binding.rightText5.text = it.data?.nickname
                                binding.rightText6.text = it.data?.create_date
                                binding.rightText7.text = it.data?.after
                            }
                            "8" -> {
                                // Type "8" uses six rows, with the time in row 5 and the balance
                                // in row 6. rl7 keeps the GONE set above, so no value from an
                                // earlier seven-row response shows there.
                                binding.rl1.visibility = View.VISIBLE
                                binding.rl2.visibility = View.VISIBLE
                                binding.rl3.visibility = View.VISIBLE
                                binding.rl4.visibility = View.VISIBLE
                                binding.rl5.visibility = View.VISIBLE
                                binding.rl6.visibility = View.VISIBLE
                                binding.leftText1.text = "订单编号"
                                binding.leftText2.text = "订单金额"
                                binding.leftText3.text = "商家让利"
                                binding.leftText4.text = "积分数量"
                                binding.leftText5.text = "到账时间"
                                binding.leftText6.text = "账户余额"

                                binding.rightText1.text = it.data?.order_no
                                binding.rightText2.text = it.data?.order_price
                                binding.rightText3.text = it.data?.concession_rate + "%"
                                binding.rightText4.text = it.data?.user_point
                                binding.rightText5.text = it.data?.create_date
                                binding.rightText6.text = it.data?.after
                            }
                            "14" -> {
                                // Type "14" shows only the time and balance, in rows 1 and 2. rl3
                                // is already hidden by the reset above, so setting GONE here
                                // changes nothing, and rows 4 to 7 also stay hidden.
                                binding.rl1.visibility = View.VISIBLE
                                binding.rl2.visibility = View.VISIBLE
                                binding.rl3.visibility = View.GONE
                                binding.leftText1.text = "到账时间"
                                binding.leftText2.text = "账户余额"

                                binding.rightText1.text = it.data?.create_date
                                binding.rightText2.text = it.data?.after
                            }
                        }
                    }
                }
                else ->{
                    toast(it.msg)
                }
            }

        }
    }

    /**
     * Inflates the layout and makes its root the content view. The binding must be assigned before
     * any response reaches the observer, or reading the lateinit field throws.
     */
    override fun initViewBinding() {
        binding = ActivityUserMyVoucherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Reads the id under the same "id" key that start stores and requests that record at once.
     * welfareNewViewModel must already be assigned by initViewModel here, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        val id = getString("id")
        welfareNewViewModel.voucherRecordsDetail(id)

    }

    override fun initData() {
    }

    companion object {
        /**
         * Builds an explicit intent for this activity that carries the record id as the "id"
         * extra, which initView later passes to voucherRecordsDetail.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, UserMyVoucherDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}

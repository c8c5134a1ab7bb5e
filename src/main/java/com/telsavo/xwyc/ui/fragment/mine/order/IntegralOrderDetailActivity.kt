/*
 * Shows one order's details: start() passes the order id as the "id" extra, initData sends it to
 * OrderViewModel.getIntegralOrderInfo, and the observer set in initViewModel fills the bound views
 * when integralOrderDetailResponse arrives. binding and orderViewModel are lateinit, so
 * initViewBinding and initViewModel must run before initData or any response. A copy button puts
 * the shown order number on the clipboard.
 */
package com.telsavo.xwyc.ui.fragment.mine.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityIntegralOrderDetailBinding
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.OrderViewModel

class IntegralOrderDetailActivity : AppActivity() {

    private lateinit var binding: ActivityIntegralOrderDetailBinding
    private lateinit var orderViewModel: OrderViewModel

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, IntegralOrderDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityIntegralOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        orderViewModel.integralOrderDetailResponse.observe(this) {
            // Only code 1 fills the views; any other code leaves them as they are and toasts the
            // server message.
            if (it.code == 1) {
                binding.apply {
                    tvAddress.text = it.data?.order_address?.address
                    tvPhone.text = it.data?.order_address?.mobile
                    tvName.text = it.data?.order_address?.username
                    // The price label depends on order_type: "3" appends 积分, so 500 shows as
                    // "500积分"; "4" prefixes a yuan sign, as in "￥12.5"; any other type leaves
                    // payPrice untouched.
                    if (it.data?.order_type == "3") {
                        payPrice.text = it.data?.pay_price.toString() + "积分"
                    }
                    if (it.data?.order_type == "4") {
                        payPrice.text = "￥" + it.data?.pay_price.toString()
                    }
                    remark.text = it.data?.remark
                    createDate.text = it.data?.create_date
                    orderNo.text = it.data?.order_no

                    // The goods block is filled only when score_goods is present; its time is the
                    // order's create_date, and a count of 2 shows as "x2".
                    it.data?.score_goods?.let { data ->
                        ImageUtils.showImage(context, ivIndexImg, data.image)
                        tvIndexTitle.text = data.name
                        tvIndexTime.text = it.data?.create_date
                        tvIndexNum.text = "x"+data.count
                    }
                }
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        val tvCopy = binding.tvCopy
        SingleClickUtil.onSingleClick(tvCopy) {
            // The copy reads the order number back from the view, so it is empty until a
            // successful response has filled it.
            if (binding.orderNo.text.toString().isEmpty()) {
                toast("暂无备注")
                return@onSingleClick
            } else {
                copyStr(binding.orderNo.text.toString())
            }
        }
    }

    override fun initData() {
        // A missing extra becomes the text "null" through toString and is sent as the id.
        orderViewModel.getIntegralOrderInfo(intent.getStringExtra("id").toString())
    }

    /**
     * 复制方法
     */
    private fun copyStr(copyStr: String): Boolean {
        // Any exception is caught and returns false with no toast; on success it toasts, logs the
        // copied text and returns true.
        return try {
            //获取剪贴板管理器
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            toast("复制成功")
            LogUtils.e("复制成功","复制成功    $copyStr")
            true
        } catch (e: Exception) {
            false
        }
    }
}

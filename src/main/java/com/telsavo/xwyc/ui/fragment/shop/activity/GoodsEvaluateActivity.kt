/*
 * Shows one ordered item and submits a star rating and text review for it. start() passes the
 * order id as the "id" extra. initData requests that order's detail, and the detail observer fills
 * the store name, image, item name and quantity, recording sku_id and store_id. The submit button
 * sends the text, star, sku_id and store_id through evaluateSubmit; on success the activity posts
 * a refresh event and closes.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityGoodsEvaluateBinding
import com.telsavo.xwyc.entiy.orderRefreshEvent
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.viewmodel.OrderViewModel

import org.greenrobot.eventbus.EventBus

class GoodsEvaluateActivity:AppActivity() {
    private lateinit var binding: ActivityGoodsEvaluateBinding
    private lateinit var orderViewModel: OrderViewModel
    /**
     * Stays null until a detail response with score_goods arrives, so any submit before then is
     * ignored.
     */
    private var sku_id: String? = null
    /**
     * Sent as "5" unless the user moves the rating bar; the listener then stores the new grade's
     * string form.
     */
    private var star = "5"
    private var store_id = ""

    override fun initViewBinding() {
        binding = ActivityGoodsEvaluateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initViewModel() {
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        orderViewModel.integralOrderDetailResponse.observe(this) { it ->
            if (it.code == 1){
                store_id = it.data?.store_id.toString()

                // Falls back to a fixed store name when the order carries no store object.
                if (it.data?.store != null){
                    binding.tvStoreName.text = it.data?.store?.name
                } else {
                    binding.tvStoreName.text = "示例商城"
                }
                it.data?.score_goods?.let {
                    ImageUtils.showImage(context,binding.image,it.image)
                    binding.tvName.text = it.name
                    binding.tvNum.text = "数量：" + it.count
                    sku_id = it.sku_id
                }
            } else {
                toast(it.msg)
            }
        }

        // On success, posts orderRefreshEvent before finishing so that EventBus subscribers can
        // reload their order data.
        orderViewModel.evaluateSubmitResponse.observe(this) {
            if (it.code == 1){
                EventBus.getDefault().post(orderRefreshEvent())
                toast(it.msg)
                this.finish()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        orderViewModel.getIntegralOrderInfo(getIntent().getStringExtra("id").toString())


        binding.btnSubmit.onSingleClick {
            // Blank reviews are rejected with a prompt before any request is made.
            if (binding.edContent.text.toString().isEmpty()){
                toast("请输入评价内容")
                return@onSingleClick
            }
            orderViewModel.evaluateSubmit(getString("id"),sku_id ?: return@onSingleClick,binding.edContent.text.toString(),star,store_id)
        }

        binding.ratingBar.setOnRatingChangeListener { baseRatingBar, gradeCount, isFromUser ->
            star = gradeCount.toString()
        }
    }

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, GoodsEvaluateActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}

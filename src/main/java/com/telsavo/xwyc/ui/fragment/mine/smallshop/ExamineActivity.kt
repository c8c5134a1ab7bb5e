/*
 * Shows the review result of a store application and offers retry routes when it was rejected.
 * initData asks the view model for the application, and the observer set up in initViewModel
 * handles the reply. When the reply has no data it hands off to OpenShopActivity and closes.
 * Otherwise it stores the result, id and store type, and switches the views for the pending or
 * rejected state. The two buttons read those stored id and type fields, so they only carry real
 * values after a reply with data has arrived.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityExamineBinding
import com.telsavo.xwyc.entiy.StoreApplyResult
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

/*
* 小店审核结果
* */
class ExamineActivity : AppActivity() {
    private lateinit var binding: ActivityExamineBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    /**
     * Filled only from a successful reply with data; it stays null until then.
     */
    private var mApplyResult: StoreApplyResult? = null//申请结果信息
    /**
     * Decides which upload screen submit1 opens: "1", "2" or "3".
     */
    private var mType: String? = ""//店铺类型
    /**
     * Passed on to the retry screens; it stays empty until a reply with data sets it.
     */
    private var id: String = ""

    override fun initViewBinding() {
        binding = ActivityExamineBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)
        smallStoreViewModel.apply {
            storeApplyResponse.observe(this@ExamineActivity) {
                // A code of 1 is treated as success; any other code only shows the server message.
                if (it.code == 1) {
                    LogUtils.e("ExamineActivity", "storeApplyResponse = " + it.data)
                    if (it.data == null) {
                        //跳转页面: a first application (isFirst), so the flow ends in store/apply
                        OpenShopActivity.start(this@ExamineActivity, true)
                        // Finishing and returning here keeps the status branches below from
                        // running with no application.
                        finish()
                        return@observe
                    } else {
                        mApplyResult = it.data
                        id = mApplyResult?.id.toString()
                        mType = mApplyResult?.store_type
                    }
                    //0审核中 2驳回
                    if (mApplyResult != null && mApplyResult?.status?.toInt() == 0) {
                        binding.tvResult.visibility = View.VISIBLE
                        binding.tvResult.text = "审核中"
                        binding.imgApplyResult.visibility = View.VISIBLE
                        binding.imgApplyResult.setImageResource(R.mipmap.iv_examine_img_2)
                        binding.tvApplyResult.visibility = View.VISIBLE
                        binding.tvApplyResult.text = "资料审核中，请耐心等待"
                        binding.imgUpResult.setImageResource(R.mipmap.icon_small_shop_result2)
                        binding.tvRejectReason.visibility = View.GONE
                        binding.submit1.visibility = View.GONE
                        binding.submit2.visibility = View.GONE
                    } else if (mApplyResult != null && mApplyResult?.status?.toInt() == 2) {
                        binding.tvResult.visibility = View.VISIBLE
                        binding.tvResult.text = "审核失败"
                        binding.submit1.visibility = View.VISIBLE
                        binding.submit2.visibility = View.VISIBLE
                        binding.imgUpResult.setImageResource(R.mipmap.icon_small_shop_result2_failed)
                        binding.tvApplyResult.visibility = View.VISIBLE
                        binding.tvApplyResult.text = "不通过，已驳回"
                        binding.imgApplyResult.visibility = View.VISIBLE
                        binding.imgApplyResult.setImageResource(R.mipmap.iv_examine_img_1)
                        binding.tvRejectReason.visibility = View.VISIBLE
                        binding.tvRejectReason.text =
                            "驳回原因:${mApplyResult?.reject_reason ?: "无"}"
                    }
                } else {
                    toast(it.msg)
                }
            }
        }
    }

    override fun initView() {
        // Taps closer together than the 200 interval are ignored, so a double tap cannot open two
        // screens.
        binding.submit1.onSingleClick(200) {
            // Type "1" opens the personal material upload, while "2" and "3" both open the
            // merchant upload. Any other type opens nothing, but the screen still finishes.
            if (mType == "1")
                UploadPersonMaterialActivity.start(this@ExamineActivity, "", mType!!, false, id = id)
            if (mType == "2") {
                MerchantUploadInformationActivity.start(this@ExamineActivity, "", mType ?: "", false, id = id)
            }
            if (mType == "3") {
                MerchantUploadInformationActivity.start(this@ExamineActivity, "", mType ?: "", false, id = id)
            }
            finish()
            }
        binding.submit2.onSingleClick(200) {
            // Restarts the opening flow with the existing application id so it can be edited
            // rather than created again.
            OpenShopActivity.start(this@ExamineActivity, true, true, id)
            finish()
        }
    }

    override fun initData() {
        //获取申请信息
        smallStoreViewModel.getApplyInfo()
    }

    companion object {
        /**
         * Takes no extras, because everything shown comes from getApplyInfo.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamineActivity::class.java))
        }
    }
}

/*
 * Collects a feedback type, text and phone number and submits them through FeedbackViewModel,
 * closing the screen when the response code is 1 and otherwise showing the returned message. The
 * companion start method packs optional prefilled values into intent extras. When the
 * "is_back_show" extra is true, initFeedback copies those values into the fields and hides the
 * submit button and record link, so the screen shows an earlier entry with no way to resend it.
 * The binding must be inflated in initViewBinding before initView or the observer touch any view.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityFeedbackBinding
import com.telsavo.xwyc.other.AppConfig
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.viewmodel.FeedbackViewModel
import com.lxj.xpopup.XPopup

/**
 * 意见反馈
 */
class FeedbackActivity : AppActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    private lateinit var feedbackViewModel: FeedbackViewModel

    companion object {
        /**
         * Every argument is nullable, and a null isBackShow leaves initView reading false, so the
         * screen opens in normal editing mode.
         */
        fun start(
            context: Context,
            type: String?,
            content: String?,
            phone: String?,
            isBackShow: Boolean?
        ) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("content", content)
            intent.putExtra("phone", phone)
            intent.putExtra("is_back_show", isBackShow)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        feedbackViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]

        // A code other than 1 leaves all input in place, so the user can correct it and submit
        // again.
        feedbackViewModel.submitFeedbackResponse.observe(this) {
            if (it.code == 1) {
                toast("提交成功")
                finish()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        // A launch that skips start has no such extra and falls back to false.
        val isShow = intent.getBooleanExtra("is_back_show", false)
        if (isShow) {
            initFeedback()
        }

        binding.llIdeaType.onSingleClick {
            showTypeDialog()
        }

        binding.btnSubmit.onSingleClick {
            // The checks run in order and stop at the first failure: type, then content, then the
            // phone against AppConfig.RegexMOBILE. Only if all three pass is a request sent.
            if (TextUtils.isEmpty(binding.tvIdeaTypeValue.text.toString())) {
                toast("请选择反馈类型")
                return@onSingleClick
            }

            if (TextUtils.isEmpty(binding.content.text.toString())) {
                toast("请输入反馈内容")
                return@onSingleClick
            }

            val phone = NormalUtils.getEditText(binding.mobile)
            // matches needs the whole string to fit the pattern, so an empty phone field is
            // rejected unless the pattern accepts an empty string.
            if (!phone.matches(Regex(AppConfig.RegexMOBILE))) {
                toast("请输入有效的手机号码")
                return@onSingleClick
            }
            feedbackViewModel.submitFeedback(
                binding.tvIdeaTypeValue.text.toString(),
                binding.content.text.toString(),
                phone
            )
        }

        binding.tvFeedbackRecode.onSingleClick {
            startActivity(FeedbackListActivity::class.java)
        }
    }

    /**
     * Any extra that is null leaves that field at its layout default rather than clearing it.
     */
    private fun initFeedback() {
        val type = intent.getStringExtra("type")
        if (type != null) {
            binding.tvIdeaTypeValue.text = type
        }
        val content = intent.getStringExtra("content")
        if (content != null) {
            binding.content.setText(content)
        }
        val phone = intent.getStringExtra("phone")
        if (phone != null) {
            binding.mobile.setText(phone)
        }
        binding.btnSubmit.visibility = View.GONE
        binding.tvFeedbackRecode.visibility = View.GONE
    }

    private fun showTypeDialog() {
        // The label the user picks becomes the type string sent on submit, and the arrow stays
        // hidden after the first pick.
        XPopup.Builder(this).asCenterList(null, arrayOf("问题反馈", "我的建议")) { _, text ->
            binding.tvIdeaTypeValue.text = text
            binding.ivFeedArrow.visibility = View.GONE
        }.show()
    }

    override fun initData() {

    }
}

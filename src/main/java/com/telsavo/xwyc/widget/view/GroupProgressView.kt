/*
 * Shows group-buy progress: a count still needed, a current/total label and a progress bar, with
 * the label and an icon shifted along the bar to the current point. The layout is inflated and
 * bound at construction, and initData fills it in.
 */
package com.telsavo.xwyc.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.telsavo.xwyc.R
import com.telsavo.xwyc.databinding.LayoutGroupProgressViewBinding
import com.telsavo.xwyc.util.UiUtils

/**
 * 拼团进度
 */
class GroupProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        initView()
    }

    /**
     * Because this lateinit field has no initializer, the value assigned in the init block above
     * is not overwritten.
     */
    private lateinit var binding: LayoutGroupProgressViewBinding

    fun initView() {
        binding = LayoutGroupProgressViewBinding.bind(
            View.inflate(
                context,
                R.layout.layout_group_progress_view,
                this
            )
        )
    }

    fun initData(num: Int, current: Int) {
        binding.tvNeedNum.text = "${num - current}"
        binding.tvNum.text = "$current/$num"
        //100 * 1/2
        val marginLeft =
            (binding.pbProgress.width * current) / num

        binding.pbProgress.setMax(num)
        binding.pbProgress.setProgress(current)

        val layoutParams1 = binding.tvNum.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.setMarginStart(marginLeft - UiUtils.dip2px(5f))
        binding.tvNum.layoutParams = layoutParams1

        val layoutParams2 = binding.ivProgress.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.setMarginStart(marginLeft - UiUtils.dip2px(5f))
        binding.ivProgress.layoutParams = layoutParams2
    }
}

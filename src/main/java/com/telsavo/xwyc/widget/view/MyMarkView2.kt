/*
 * Shows the y value of a highlighted chart point in the tvAmount text view, with two to five
 * decimals depending on how many fraction digits the value has. The text is hidden for zero or
 * negative values. The marker sits centred above the point at an offset that is computed once.
 */
package com.telsavo.xwyc.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.telsavo.xwyc.R
import com.telsavo.xwyc.util.UiUtils
import java.math.BigDecimal
import java.util.Locale

@SuppressLint("ViewConstructor")
class MyMarkView2(context: Context) : MarkerView(context, R.layout.mark_view) {
    /**
     * Filled lazily by getOffset and then reused, so it keeps the marker size from its first use.
     */
    private var mOffset: MPPointF? = null
    private var tvAmount: TextView? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        tvAmount = findViewById(R.id.tvAmount)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        if (e!!.y <= 0) {
            tvAmount?.visibility = View.GONE
        } else {
            tvAmount?.visibility = View.VISIBLE
        }
        val bigPrice = BigDecimal(e.y.toString())
        val price = bigPrice.toString()
        val s = price.split(".")
        val s1 = s[1]
        // The number of decimals follows the fraction digits of the value's BigDecimal string,
        // capped at five, e.g. 1.5 prints with two decimals and 0.123456 with five.
        if (s1.length >= 5) {
            tvAmount?.text = String.format(Locale.US, "价值: %.5f", bigPrice)
        } else if (s1.length == 4) {
            tvAmount?.text = String.format(Locale.US, "价值: %.4f", bigPrice)
        } else if (s1.length == 3) {
            tvAmount?.text = String.format(Locale.US, "价值: %.3f", bigPrice)
        } else {
            tvAmount?.text = String.format(Locale.US, "价值: %.2f", bigPrice)
        }
        // The base refresh runs again after the text changes, so the marker is measured with its
        // new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        if (mOffset == null) {
            // center the marker horizontally and place it above the entry
            mOffset = MPPointF((-(width / 2)).toFloat(), -(height.toFloat() + UiUtils.dip2px(5f)))
        }
        return mOffset as MPPointF
    }
}

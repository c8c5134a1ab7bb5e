/*
 * Sizes a ViewPager to its content height instead of its parent. Until a page is marked, measuring
 * gives each child unbounded height, records each height by index and uses the tallest.
 * updateHeight then marks the selected page, stores its height and applies it as layout params,
 * and later measures reuse the stored value. initIndexList must run first, because both paths read
 * indexList with non-null assertions.
 */
package com.telsavo.xwyc.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    /**
     * Stored height per page, copied from heightList the first time that page is marked.
     */
    private val mChildrenViews = mutableMapOf<Int, Int?>()
    /**
     * Per page, whether its height has been stored in mChildrenViews; initIndexList resets every
     * entry to false.
     */
    private val indexList = mutableMapOf<Int, Boolean>()
    private val heightList = mutableMapOf<Int, Int>()
    private var mPosition = 0

    fun initIndexList(size: Int) {
        mPosition = 0
        for (i in 0 until size) {
            indexList[i] = false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec2: Int
        var height = 0

        // While indexList is empty, height stays 0 and the pager is measured exactly 0 tall.
        if (indexList.size > 0) {
            if (indexList[mPosition]!!) {
                height = mChildrenViews[mPosition]!!
            } else {
                for (i in 0 until childCount) {
                    getChildAt(i).measure(
                        widthMeasureSpec,
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val h = getChildAt(i).measuredHeight
                    heightList[i] = h
                    if (h > height) {
                        height = h
                    }
                }
            }
        }

        // EXACTLY pins the pager to the chosen height, e.g. children of 200 and 340 px give 340.
        heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)


        super.onMeasure(widthMeasureSpec, heightMeasureSpec2)
    }


    /**
     * 更新高
     */
    fun updateHeight(current: Int) {
        mPosition = current
        if (indexList.size > 0) {
            saveIndexData()
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            if (indexList[current]!!) {
                // Falls back to 0 when no height was stored for the page.
                lp.height = if (mChildrenViews[current] != null) mChildrenViews[current]!! else 0
            } else {
                lp.height = heightList[current]!!
            }
            layoutParams = lp

        }
    }

    private fun saveIndexData() {
        if (!indexList[mPosition]!!) {
            indexList[mPosition] = true
            mChildrenViews[mPosition] = heightList[mPosition]
        }
    }
}

/*
 * Binds group-buy sessions into item_group_recycler rows. Status "2" means ended, "1" running and
 * "0" not yet started, and the time area is resized to match. Two adapter fields carry state
 * across binds, so the result depends on bind order, and submitList resets both for each new list.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GroupsResponse
import com.telsavo.xwyc.util.UiUtils

class GroupRecyclerPickAdapter : BaseQuickAdapter<GroupsResponse.Groups, QuickViewHolder>() {

    /**
     * Set to true by any status "1" bind and cleared only in submitList.
     */
    var isEnd: Boolean = false
    /**
     * -1 means no status "0" row has claimed the "即将开始" label yet. Otherwise it holds that row's
     * position.
     */
    var fristPosition: Int = -1

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GroupsResponse.Groups?) {
        val timeTv = holder.getView<TextView>(R.id.group_recycler_time_tv)
        timeTv.text = item?.start
        val numTv = holder.getView<TextView>(R.id.group_recycler_tv)
        // num is joined to the size suffix, so a num of "3" shows "3人团".
        numTv.text = item?.num + "人团"
        val groupBtn = holder.getView<TextView>(R.id.group_recycler_btn)
        val groupBtn1 = holder.getView<TextView>(R.id.group_recycler_btn1)
        val llTime = holder.getView<LinearLayout>(R.id.group_recycler_time_ll)

        // This object is changed in place by each branch and set back on llTime at the end. A
        // status other than "0", "1" or "2" reapplies it unchanged.
        val layoutParams = llTime.layoutParams as LinearLayout.LayoutParams

        if ("2" == item?.status) {
            groupBtn.setBackgroundResource(R.drawable.bg_round_15dp_theme_82f92a2a)
            llTime.setBackgroundResource(R.mipmap.iv_item_group_bg)
            groupBtn.text = "已结束"
            groupBtn1.text = "已结束"
            layoutParams.height = UiUtils.dip2px(context, 42f)
            layoutParams.bottomMargin = UiUtils.dip2px(context, 6f)
        } else if ("1" == item?.status) {
            isEnd = true
            groupBtn.text = "进行中"
            groupBtn1.text = "进行中"
            groupBtn.setBackgroundResource(R.drawable.bg_round_15dp_theme_f92a2a)
            llTime.setBackgroundResource(R.mipmap.iv_item_group_bg1)
            // A running row is 46dp tall with a 2dp margin, against 42dp and 6dp for the others,
            // so both come to 48dp in total.
            layoutParams.height = UiUtils.dip2px(context, 46f)
            layoutParams.bottomMargin = UiUtils.dip2px(context, 2f)
        } else if ("0" == item?.status) {
            layoutParams.height = UiUtils.dip2px(context, 42f)
            layoutParams.bottomMargin = UiUtils.dip2px(context, 6f)
            // The first status "0" position bound claims the label, and rebinding that same
            // position keeps it. Every other "0" position gets "未开始". For example, with statuses
            // [2, 0, 0], position 1 claims the label and position 2 shows "未开始".
            if (fristPosition == -1 || fristPosition == position) {
                fristPosition = position
                groupBtn.text = "即将开始"
                groupBtn1.text = "即将开始"
                // The upcoming row is drawn enlarged only while no running row has been bound so
                // far.
                if (!isEnd) {
                    llTime.setBackgroundResource(R.mipmap.iv_item_group_bg1)
                    layoutParams.height = UiUtils.dip2px(context, 46f)
                    layoutParams.bottomMargin = UiUtils.dip2px(context, 2f)
                } else {
                    llTime.setBackgroundResource(R.mipmap.iv_item_group_bg)
                }
            } else {
                groupBtn1.text = "未开始"
                groupBtn.text = "未开始"
                llTime.setBackgroundResource(R.mipmap.iv_item_group_bg)
                groupBtn.setBackgroundResource(R.drawable.bg_round_15dp_theme_82f92a2a)
            }
            groupBtn.setBackgroundResource(R.drawable.bg_round_15dp_theme_b3f92a2a)
        }
        llTime.setLayoutParams(layoutParams)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_group_recycler, parent)
    }

    override fun submitList(list: List<GroupsResponse.Groups>?) {
        super.submitList(list)
        fristPosition = -1
        isEnd = false
    }
}

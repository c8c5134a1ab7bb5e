/*
 * Binds each points record into the item_user_my_douyin_points layout: title, order number, change
 * value, time and the balance after the change.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse.PointsBean

class UserMyDouYinPointsAdapter : BaseQuickAdapter<PointsBean, QuickViewHolder>() {
    /**
     * String concatenation and toString turn a missing item or field into the literal text null,
     * so the order line would read the label followed by null.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PointsBean?) {
        (holder.getView(R.id.tv_title) as TextView).text = item?.type_text
        (holder.getView(R.id.tv_order_no) as TextView).text = "订单号：" + item?.order_no
        (holder.getView(R.id.tv_points) as TextView).text = item?.value.toString()
        (holder.getView(R.id.tv_time) as TextView).text = item?.create_date
        (holder.getView(R.id.tv_change_points) as TextView).text = "变更后积分：" + item?.after
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_user_my_douyin_points, parent)
    }
}

/*
 * Binds each frozen-points record to a row of item_zaitu_details, showing the order number, paid
 * price, rate, points value and creation date. The status string sets the row's look: "0", "1" and
 * "2" each give the status label its own background, text and left icon, and "0" and "2" also show
 * an extra notice line. onCreateViewHolder inflates the row, and onBindViewHolder fills it again
 * each time a recycled holder is reused.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.WelfareFrozenPointsResponse

class ZaituSZDetailsListAdapter : BaseQuickAdapter<WelfareFrozenPointsResponse.DataX, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: WelfareFrozenPointsResponse.DataX?
    ) {
        holder.getView<TextView>(R.id.tvOrderId).text=item?.orders?.order_no
        holder.getView<TextView>(R.id.tvmoney).text=item?.orders?.pay_price
        // Appends a percent sign to the raw rate, so a concession_rate of "5" shows as "5%".
        holder.getView<TextView>(R.id.tv_rangli).text="${item?.concession_rate}%"
        holder.getView<TextView>(R.id.tv_points_count).text=item?.value
        holder.getView<TextView>(R.id.tv_zaitu_time).text=item?.create_date
        val view =holder.getView<TextView>(R.id.tv_zaitu_show)
        val view2 = holder.getView<TextView>(R.id.tv_zaitu_status)
        // Hidden first because holders are recycled; without this reset, a row that showed the
        // notice would keep it after being rebound to a status "1" item.
        view.visibility=View.GONE
        if(item?.status=="0"){
            view.visibility=View.VISIBLE
            view.text="\u786e\u8ba4\u6536\u8d27\u540e\u81ea\u52a8\u8f6c\u6362\u6b63\u5e38\u79ef\u5206"
            view2.setBackgroundResource(R.drawable.bg_btn_gray)
            view2.text="\u51bb\u7ed3\u4e2d"
            val drawable =
                context.getDrawable(R.mipmap.icon_locked)
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its intrinsic size here; each branch repeats this step.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view2.setCompoundDrawables(drawable,null,null,null)
        }else if(item?.status=="1"){
            view2.setBackgroundResource(R.drawable.bg_round_5dp_threme_blue)
            view2.text="\u5df2\u8f6c\u6362"
            val drawable =
                context.getDrawable(R.mipmap.icon_exchanged)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view2.setCompoundDrawables(drawable,null,null,null)
        }else if(item?.status=="2"){
            view.visibility=View.VISIBLE
            view.text="\u9000\u6b3e\u540e\uff0c\u81ea\u52a8\u6263\u9664\u6240\u6709\u5728\u9014\u79ef\u5206"
            view2.setBackgroundResource(R.drawable.bg_btn_gray)
            view2.text="\u5df2\u9000\u56de"
            val drawable =
                context.getDrawable(R.mipmap.icon_refund)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view2.setCompoundDrawables(drawable,null,null,null)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_zaitu_details,parent)
    }



}

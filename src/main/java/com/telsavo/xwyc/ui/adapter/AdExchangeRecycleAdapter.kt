/*
 * Binds points-exchange records into item_payouts_list_recycler rows. The type code picks a status
 * title and its colour, the score is shown as a deduction and the creation date is copied into its
 * own view.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PointsExchangeDatasResponse

class AdExchangeRecycleAdapter : BaseQuickAdapter<PointsExchangeDatasResponse.Item8, QuickViewHolder>() {

    /**
     * 实现此方法，完成 ItemView 的数据绑定
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PointsExchangeDatasResponse.Item8?) {
        // The !! throws on a null item, so the submitted list must not contain nulls.
        item!!.let {
            val titleTv = holder.getView<TextView>(R.id.item_pyouts_list_title_tv)
            val amountTv = holder.getView<TextView>(R.id.item_pyouts_list_amount_tv)
            val timeTv = holder.getView<TextView>(R.id.item_pyouts_list_time_tv)
            // Types "0" to "3" set a status title. Any other type shows an empty title with the
            // default colour, so nothing is carried over from a recycled view.
            when {
                "0" == it.type -> {
                    // Pending review and withdrawal success (types "0" and "1") use color_333333,
                    // while the two exchange successes use black.
                    titleTv.text = "审核中"
                    titleTv.setTextColor(context.resources.getColor(R.color.color_333333))
                    // Every branch prefixes a minus sign, so a score of 50 reads "-50" whatever
                    // the type.
                    amountTv.text = "-" + it.score.toString()
                }
                "1" == it.type -> {
                    titleTv.text = "提现成功"
                    titleTv.setTextColor(context.resources.getColor(R.color.color_333333))
                    amountTv.text = "-" + it.score.toString()
                }
                "2" == it.type -> {
                    titleTv.text = "兑换到零钱成功"
                    titleTv.setTextColor(context.resources.getColor(R.color.black))
                    amountTv.text = "-" + it.score.toString()
                }
                "3" == it.type -> {
                    titleTv.text = "兑换到抵用券成功"
                    titleTv.setTextColor(context.resources.getColor(R.color.black))
                    amountTv.text = "-" + it.score.toString()
                }
                else -> {
                    titleTv.text = ""
                    titleTv.setTextColor(context.resources.getColor(R.color.color_333333))
                    amountTv.text = "-" + it.score.toString()
                }
            }
            // The date is shown as the raw string from the record, with no formatting.
            timeTv.text = it.create_date
        }
    }

    /**
     * One layout serves all rows, and viewType is not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_payouts_list_recycler, parent)
    }
}

/*
 * Binds diamond score-log entries into item_my_change_list_recycler rows: the time, the balance
 * after the change, the operation label and the changed amount.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.ScoreLogsResponse

class AdRecordAdapter() : BaseQuickAdapter<ScoreLogsResponse.Data, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ScoreLogsResponse.Data?
    ) {
        holder.getView<TextView>(R.id.tvTime).text = item?.create_date
        // Wraps the after value in the balance label, e.g. 120 gives "变更后余额：120钻石".
        holder.getView<TextView>(R.id.after).text = "变更后余额：" + item?.after + "钻石"
        holder.getView<TextView>(R.id.tv_operation).text = item?.type_text
        // Types "1" and "5" show a gain as "+" plus the score plus 钻石, e.g. 20 gives "+20钻石".
        // Every other type shows the score text unchanged.
        when(item?.type)
        {
            "1"->{
                holder.getView<TextView>(R.id.tv_money).text = "+" + item?.score + "钻石"
            }
            "2"->{
                holder.getView<TextView>(R.id.tv_money).text = item?.score
            }
            "3"->{
                holder.getView<TextView>(R.id.tv_money).text = item?.score
            }
            "5"->{ //广告奖励
                // Type "5" replaces the server's type_text with the fixed ad-reward label.
                holder.getView<TextView>(R.id.tv_operation).text = "广告奖励"
                holder.getView<TextView>(R.id.tv_money).text = "+" + item?.score + "钻石"
            }
            else->{
                holder.getView<TextView>(R.id.tv_money).text = item?.score
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_change_list_recycler, parent)
    }
}

/*
 * Binds mission entries into item_mine_task_new rows for a BaseQuickAdapter list.
 * onCreateViewHolder inflates the row, and onBindViewHolder fills it from the item alone. It
 * writes a title with a progress count, the point value, an action button styled by mission
 * status, and an icon picked by mission type or, for type "3", by words in the title. The adapter
 * keeps no fields of its own.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.MissionListResponse

class NewMineTaskAdapter: BaseQuickAdapter<MissionListResponse.Mission, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MissionListResponse.Mission?
    ) {
        val btnTask = holder.getView<TextView>(R.id.btn_task)
        val ivTask = holder.getView<ImageView>(R.id.iv_task)
        val title = holder.getView<TextView>(R.id.title)
        // Requires a non-null item. The title reads as title(success/total), so a title "Share"
        // with success_num 2 and mission_total 5 shows "Share(2/5)".
        title.text = item!!.title+"("+item.success_num+"/"+item.mission_total+")"
        holder.getView<TextView>(R.id.tv_point).text = item.point.toString()
        // Status "1" gets a faded theme background with white text, "2" a solid theme background
        // with white text, and "3" an outlined background with theme-colored text. Any other
        // status leaves the button as this recycled row last showed it.
        when (item.status) {
            "1" -> {
                btnTask.text = "已完成"
                btnTask.setBackgroundResource(R.drawable.bg_round_30dp_theme_80f92a2a)
                btnTask.setTextColor(context.resources.getColor(R.color.white))
            }

            "2" -> {
                btnTask.text = "领取"
                btnTask.setBackgroundResource(R.drawable.bg_round_30dp_theme_f92a2a)
                btnTask.setTextColor(context.resources.getColor(R.color.white))
            }

            "3" -> {
                btnTask.text = "去完成"
                btnTask.setBackgroundResource(R.drawable.bg_round_30dp_theme_white_line_f92a2a_1)
                btnTask.setTextColor(context.resources.getColor(R.color.color_F92A2A))
            }
        }

        // Type "4" has a fixed icon. Type "3" takes the first title keyword that matches, in the
        // order tested, so a title holding both the first and second keyword gets
        // iv_mine_task_item2. Every other type gets the default icon.
        when(item.type){
            "4"->{
                ivTask.setImageResource(R.mipmap.iv_mine_task_item6)
            }
            "3"->{
                if(item.title.contains("赞")){
                    ivTask.setImageResource(R.mipmap.iv_mine_task_item2)
                }else if(item.title.contains("评论")){
                    ivTask.setImageResource(R.mipmap.iv_mine_task_item3)
                }else if(item.title.contains("收藏")){
                    ivTask.setImageResource(R.mipmap.iv_mine_task_item5)
                }else{
                    ivTask.setImageResource(R.mipmap.iv_mine_task_item1)
                }
            }
            else->{
                ivTask.setImageResource(R.mipmap.iv_mine_task_item)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every row uses the same layout, and viewType is not consulted.
        return QuickViewHolder(R.layout.item_mine_task_new,parent)
    }
}

/*
 * Binds MissionListResponse.Mission rows with the mission title, the point value prefixed by "+",
 * and a button image picked by status.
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

/**
 *    desc   : 任务列表
 */
class MineTaskAdapter : BaseQuickAdapter<MissionListResponse.Mission, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_task, parent)
    }


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MissionListResponse.Mission?) {
        val btnTask = holder.getView<ImageView>(R.id.btn_task)
        //任务标题
        val titleView = holder.getView<TextView>(R.id.title)
        // The item must be non-null; `!!` throws otherwise.
        titleView.text = item!!.title
        //任务所得分数
        val tvPoint = holder.getView<TextView>(R.id.tv_point)
        // For example, point 10 shows as "+10".
        tvPoint.text="+"+item.point

        // Only status "1", "2" or "3" sets an image; any other status leaves whatever image the
        // layout or the previously bound row left.
        when(item.status){
            "1"->{
                btnTask.setImageResource(R.mipmap.iv_mine_task_item_3)
            }
            "2"->{
                btnTask.setImageResource(R.mipmap.iv_mine_task_item_2)

            }
            "3"->{
                btnTask.setImageResource(R.mipmap.iv_mine_task_item_1)

            }
        }


    }
}

/*
 * Binds circle posts into item_other_info_list rows with a content image, author avatar and
 * nickname, title, shows count and like count. It also sets a bottom bar and a video play marker
 * whose visibility depends on the post type. Both of these views are hidden at the start of each
 * bind, and only the type checks turn them back on.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.util.ImageUtils

class OtherInfoAdapter: BaseQuickAdapter<CircleListResponse.CircleData, QuickViewHolder>(){
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CircleListResponse.CircleData?
    ) {

        val ivContentImage = holder.getView<ImageView>(R.id.iv_content_image)
        val headImage = holder.getView<ImageView>(R.id.head_image)
        val rlBottom = holder.getView<RelativeLayout>(R.id.rl_bottom)
        val ivVideo = holder.getView<ImageView>(R.id.iv_video)
        ivVideo.visibility = View.GONE
        rlBottom.visibility = View.GONE

        // Types "1" and "2" show the bottom bar. Type "3", any other type and a null item all
        // leave it hidden by the reset above.
        when(item?.type){
            "1"->{
                rlBottom.visibility = View.VISIBLE
            }
            "2"->{
                rlBottom.visibility = View.VISIBLE
            }
            "3"->{
                rlBottom.visibility = View.GONE
            }
        }

        // For type "2", the first video entry is passed as the image source and the play marker is
        // shown. A null or empty video list falls back to "".
        if (item?.type=="2"){
            ImageUtils.showImage(context, ivContentImage,  item?.video?.firstOrNull() ?:"")
            ivVideo.visibility = View.VISIBLE
        }else{
            // Every type other than "2", including a null item, loads cover_image and keeps the
            // video marker hidden.
            ImageUtils.showImage(context, ivContentImage,  item?.cover_image)
        }

        // These values are passed straight through. TextView shows empty text for a null, so a
        // missing field blanks the view rather than keeping the old text.
        holder.getView<TextView>(R.id.shows).text = item?.shows
        holder.getView<TextView>(R.id.tvTitle).text = item?.title
        holder.getView<TextView>(R.id.author_name).text = item?.user?.nickname
        holder.getView<TextView>(R.id.like).text = item?.like
        ImageUtils.showAvatarImage(context, headImage,item?.user?.avatar)

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_other_info_list,parent)
    }

}

/*
 * Binds circle post data into a card item for a RecyclerView through BaseQuickAdapter. Each bind
 * first hides the official badge, the bottom bar and the video icon, then shows them according to
 * the user's official flag and the post type. This way a reused holder keeps nothing from its
 * earlier item. The content image comes from the cover image, or for a video post without one,
 * from the first video URL. The text fields and the avatar are then filled straight from the item.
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

class HomeCircleBarAdapter : BaseQuickAdapter<CircleListResponse.CircleData,QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_circle_bar,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CircleListResponse.CircleData?) {
        val mIvContentImage = holder.getView<ImageView>(R.id.iv_content_image)
        val mIvHeadImage = holder.getView<ImageView>(R.id.head_image)
        val isOfficial = holder.getView<ImageView>(R.id.is_official)
        val rlBottom = holder.getView<RelativeLayout>(R.id.rl_bottom)
        val videoImages = holder.getView<ImageView>(R.id.iv_video)
        // These are reset before the checks below because holders are reused. An item with a null
        // user or type leaves all three views hidden.
        videoImages.visibility = View.GONE
        isOfficial.visibility= View.GONE
        rlBottom.visibility = View.GONE
        if (item?.user?.is_official == "1"){
            isOfficial.visibility = View.VISIBLE
        }
        if (item?.user?.is_official == "0"){
            isOfficial.visibility = View.GONE
        }
        // Types "1", "2" and "4" show the bottom bar. Type "3" and any other value, including
        // null, leave it hidden from the reset above.
        when(item?.type){
            "1"-> {
                rlBottom.visibility = View.VISIBLE
            }
            "2"-> {
                rlBottom.visibility = View.VISIBLE
            }
            "3"-> {
                rlBottom.visibility = View.GONE
            }
            "4"-> {
                rlBottom.visibility = View.VISIBLE
            }
        }
        // Type "2" is a video post. Without a cover image, the first entry of video is used as the
        // thumbnail; an empty video list falls back to "".
        if (item?.type == "2"){
            videoImages.visibility = View.VISIBLE
            if (item.cover_image.isEmpty()){
                ImageUtils.showImage(context,mIvContentImage,item.video.firstOrNull() ?: "")


            }else{
                ImageUtils.showPostListImage(context,mIvContentImage,item.cover_image)
            }
        }else{
            // The item may be null here, so a null cover image URL is passed on to ImageUtils.
            ImageUtils.showPostListImage(context,mIvContentImage,item?.cover_image)
        }
        // Null fields set these text views to null, which TextView shows as empty text.
        holder.getView<TextView>(R.id.shows).text = item?.shows
        holder.getView<TextView>(R.id.tvTitle).text = item?.title
        holder.getView<TextView>(R.id.author_name).text = item?.user?.nickname
        holder.getView<TextView>(R.id.like).text = item?.like
        ImageUtils.showAvatarImage(
            context,
            mIvHeadImage,
            item?.user?.avatar

        )
    }
}

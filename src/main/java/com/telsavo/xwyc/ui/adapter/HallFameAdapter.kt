/*
 * Binds leaderboard entries into item_hall_fame rows, showing rank, nickname, fan count, avatar
 * and a reward amount. The adapter-wide settle_status, set through setStatus or directly, picks
 * one of two layouts. One shows pending rewards plus a follow button for other users; the other
 * shows settled rewards with no button. Changing the status does not rebind rows, so rows already
 * shown keep their old look until the adapter is refreshed.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.library.YLCircleImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.HallFameResponse
import com.telsavo.xwyc.util.ImageUtils

class HallFameAdapter : BaseQuickAdapter<HallFameResponse.FameList, QuickViewHolder>() {
    /**
     * Only the exact value "success" selects the settled layout. The empty default and any other
     * value select the pending one.
     */
    var settle_status = ""

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HallFameResponse.FameList?) {

        val rl_hall_fame = holder.getView<RelativeLayout>(R.id.rl_hall_fame)
        val ic_hall_fame_av = holder.getView<YLCircleImageView>(R.id.ic_hall_fame_av)

        val tv_hall_fame_user_state = holder.getView<TextView>(R.id.tv_hall_fame_user_state)
        val tv_hall_fame_amount = holder.getView<TextView>(R.id.tv_hall_fame_amount)
        val tv_hall_fame_amount1 = holder.getView<TextView>(R.id.tv_hall_fame_amount1)

        rl_hall_fame.visibility = View.VISIBLE
        holder.setText(R.id.tv_hall_fame_num, item?.rank)
        if (settle_status != "success") {
            tv_hall_fame_amount1.visibility = View.GONE
            // INVISIBLE keeps the amount's space in the row, and the text is still set below. A
            // null or empty reward_price hides it, while "50" shows "待奖励50元".
            if (TextUtils.isEmpty(item?.reward_price)) {
                tv_hall_fame_amount.visibility = View.INVISIBLE
            } else {
                tv_hall_fame_amount.visibility = View.VISIBLE
            }
            holder.setText(R.id.tv_hall_fame_amount, "待奖励${item?.reward_price}元")
            // The viewer's own row (is_self "1") gets no follow button.
            if ("1" == item?.is_self) {
                tv_hall_fame_user_state.visibility = View.GONE
            } else {
                tv_hall_fame_user_state.visibility = View.VISIBLE
                // is_follow "1" shows the followed label in black on an outlined background.
                // Anything else shows the follow label in red on a tinted background.
                if ("1" == item?.is_follow) {
                    tv_hall_fame_user_state.setText("已关注")
                    tv_hall_fame_user_state.setTextColor(context.resources.getColor(R.color.color_000000))
                    tv_hall_fame_user_state.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
                } else {
                    tv_hall_fame_user_state.setText("关注")
                    tv_hall_fame_user_state.setTextColor(context.resources.getColor(R.color.color_F92A2A))
                    tv_hall_fame_user_state.setBackgroundResource(R.drawable.bg_round_15dp_theme_ffeded)
                }
            }
        } else {
            holder.setText(R.id.tv_hall_fame_amount1, "已奖励${item?.reward_price}元")
            // In the settled layout the second amount view carries the text and is removed
            // entirely when reward_price is empty. The pending amount stays INVISIBLE to hold its
            // place.
            if (TextUtils.isEmpty(item?.reward_price)) {
                tv_hall_fame_amount1.visibility = View.GONE
            } else {
                tv_hall_fame_amount1.visibility = View.VISIBLE
            }
            tv_hall_fame_amount.visibility = View.INVISIBLE
            tv_hall_fame_user_state.visibility = View.GONE
        }
        holder.setText(R.id.tv_hall_fame_name, item?.nickname)
        holder.setText(R.id.tv_hall_fame_fans, "粉丝量：${item?.fans_count}")
        ImageUtils.showAvatarImage(context, ic_hall_fame_av, item?.user_avatar)


    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hall_fame, parent)
    }

    fun setStatus(settle_status: String) {
        this.settle_status = settle_status
    }
}

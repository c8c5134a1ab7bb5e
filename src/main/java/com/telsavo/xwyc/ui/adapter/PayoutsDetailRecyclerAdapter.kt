/*
 * Shows payout amount options as rows that the user can pick one at a time. The picked row gets a
 * red background and red text, and the others stay grey and black. A tap is accepted only when the
 * amount set through setStringExtra is at least the row's value. The index of the accepted row is
 * then kept, and the caller reads it back through getCheckPosition. The comparison reads
 * stringExtra when the tap happens, so setStringExtra should run before the list can be tapped.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PayoutsDetailResponse

class PayoutsDetailRecyclerAdapter : BaseQuickAdapter<PayoutsDetailResponse.PayoutDetailList, QuickViewHolder>() {

    /**
     * -1 means no row is picked, and getCheckPosition returns -1 until a tap is accepted.
     */
    private var mPosition = -1

    private var stringExtra = "0"

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PayoutsDetailResponse.PayoutDetailList?
    ) {
        val tvTips = holder.getView<TextView>(R.id.item_payouts_detail_tips_tv)
        val tvAmount = holder.getView<TextView>(R.id.item_payouts_detail_amount_tv)
        val tvAmountTitle = holder.getView<TextView>(R.id.item_payouts_detail_amount_title_tv)
        tvTips.text = (item?.tips)
        tvAmount.text = item?.value
        val content = holder.getView<RelativeLayout>(R.id.item_payouts_detail_rl)
        // Both branches set the background and all three text colours, so a reused holder never
        // keeps the highlight from another position.
        if(mPosition == position){
            content.setBackgroundResource(R.drawable.bg_round_5dp_theme_ffdadc)
            tvTips.setTextColor(context.resources.getColor(R.color.color_f92E35))
            tvAmount.setTextColor(context.resources.getColor(R.color.color_f92E35))
            tvAmountTitle.setTextColor(context.resources.getColor(R.color.color_f92E35))
        }else{
            content.setBackgroundResource(R.drawable.bg_round_5dp_theme_f5f5f5)
            tvTips.setTextColor(context.resources.getColor(R.color.color_999999))
            tvAmount.setTextColor(context.resources.getColor(R.color.color_000000))
            tvAmountTitle.setTextColor(context.resources.getColor(R.color.color_000000))

        }
        content.onSingleClick{
            // Both sides are parsed as doubles, so the row's value must be non-null numeric text;
            // e.g. a limit of "50" against a value of "100" shows the toast and returns without
            // changing the pick, while "100" against "100" passes.
            if(stringExtra.toDouble() < item?.value!!.toDouble()){
                ToastUtils.show("选择金额超过零钱金额")
                return@onSingleClick
            }
            // Tapping the row that is already picked does nothing; otherwise rebinding every row
            // is what clears the old highlight, because the old row only loses its colours when
            // its bind runs with the new mPosition.
            if(mPosition != position){
                mPosition = position
                notifyDataSetChanged()
            }
        }

    }

    fun getCheckPosition(): Int{
        return mPosition
    }

    fun setStringExtra(extra: String) {
        stringExtra = extra
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_payouts_detail_recycler, parent)
    }

}

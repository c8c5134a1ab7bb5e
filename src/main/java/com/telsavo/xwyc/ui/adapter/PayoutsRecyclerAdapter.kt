/*
 * Binds each payout entry's type label, creation time text and money string into the three text
 * views of item_payouts_recycler, copied as they are, with no formatting and no state kept between
 * binds.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.PayoutsResponse

class PayoutsRecyclerAdapter: BaseQuickAdapter<PayoutsResponse.PayoutsList, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PayoutsResponse.PayoutsList?
    ) {
        // Because item is read with ?., a null row sets all three texts to null rather than
        // throwing.
        holder.getView<TextView>(R.id.item_payouts_title_tv).text = (item?.type_text)
        holder.getView<TextView>(R.id.item_payouts_date_tv).text = item?.createtime_text
        holder.getView<TextView>(R.id.item_payouts_amout_tv).text = item?.money
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_payouts_recycler, parent)
    }

}

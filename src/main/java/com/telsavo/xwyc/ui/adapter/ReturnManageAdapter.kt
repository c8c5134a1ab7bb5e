/*
 * Binds each AddressInfo into an item_return_list row showing the address name, a single-line
 * contact and address summary, and a checked or unchecked icon that marks the default address. The
 * adapter keeps no state, and a null item leaves the row untouched.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.AddressListResponse

class ReturnManageAdapter() : BaseQuickAdapter<AddressListResponse.AddressInfo, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AddressListResponse.AddressInfo?
    ) {
        // When item is null nothing is written, so a recycled row keeps the previous address's
        // text and icon.
        if (item != null) {
            holder.getView<TextView>(R.id.tvReturnName).setText(item.name)
            // Contact name and phone are joined with a full-width comma, and province, city,
            // district and details are concatenated with no separator. A null field prints as
            // "null".
            holder.getView<TextView>(R.id.tvInfo).setText("${item.username}，${item.mobile}，${item.province}${item.city}${item.district}${item.details}")
            // Only an is_default of exactly "1" gets the checked icon; every other value,
            // including "0", gets the unchecked one.
            if (item!!.is_default.equals("1")) {
                holder.getView<ImageView>(R.id.iv_checked)
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_checked))
            } else {
                holder.getView<ImageView>(R.id.iv_checked)
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check))
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_return_list, parent)
    }
}

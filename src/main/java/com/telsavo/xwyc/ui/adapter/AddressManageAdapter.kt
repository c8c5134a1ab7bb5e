/*
 * Binds saved addresses into item_address_list rows: the recipient, the phone, the joined address
 * and a check icon that marks the default address.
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

class AddressManageAdapter : BaseQuickAdapter<AddressListResponse.AddressInfo, QuickViewHolder>() {
    /**
     * 实现此方法，完成 ItemView 的数据绑定
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AddressListResponse.AddressInfo?) {
        item?.let {
            holder.getView<TextView>(R.id.tv_name).text = it.username
            holder.getView<TextView>(R.id.tv_phone).text = it.mobile
            // The parts are joined with no separator, so province A, city B, district C and
            // details D show as "ABCD".
            holder.getView<TextView>(R.id.tv_address).text = it.province + it.city + it.district + it.details
            val imIsfault = holder.getView<ImageView>(R.id.iv_checked)
            // Only an is_default of exactly "1" shows the checked icon, and any other value, null
            // included, shows the unchecked one. Both branches set the icon, so a recycled row is
            // always reset.
            if ("1" == it.is_default) {
                imIsfault.setImageDrawable(context.resources.getDrawable(R.drawable.ic_checked))
            } else {
                imIsfault.setImageDrawable(context.resources.getDrawable(R.drawable.ic_check))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_address_list, parent)
    }
}

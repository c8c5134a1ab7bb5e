/*
 * Binds map POI search results into address rows: onCreateViewHolder inflates item_address_info,
 * and onBindViewHolder writes the POI title and a combined address line into its two text views.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R

class AddressAdapter : BaseQuickAdapter<PoiItemV2, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PoiItemV2?) {
        // item!! requires a non-null entry; a null one throws here before either view is set.
        holder.getView<TextView>(R.id.tv_title).text = item!!.title
        // provinceName, cityName, adName and snippet are joined with no separator, so parts "A",
        // "B", "C", "D" show as "ABCD".
        holder.getView<TextView>(R.id.tv_message).text =
            item.provinceName + item.cityName + item.adName + item.snippet
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_address_info, parent)
    }

}

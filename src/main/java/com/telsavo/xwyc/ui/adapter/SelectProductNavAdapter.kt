/*
 * Shows product categories as list rows, each binding the category's icon, loaded through
 * ImageUtils with the adapter's context, and its name into the item_select_product_nav_list
 * layout.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CategoryListResponse.Category
import com.telsavo.xwyc.util.ImageUtils

class SelectProductNavAdapter : BaseQuickAdapter<Category, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Category?) {
        val ivLogo = holder.getView<ImageView>(R.id.image)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        ImageUtils.showImage(context, ivLogo, item?.icon)
        // A null item sets null text, which leaves the name empty, so a recycled row does not keep
        // a previous name.
        tvName.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_select_product_nav_list, parent)
    }

}

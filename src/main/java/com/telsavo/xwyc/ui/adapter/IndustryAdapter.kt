/*
 * Supplies category cells for an AdapterView, each showing a category name and icon from
 * item_industry. getCount, getItem and getItemId read the list passed to the constructor, and the
 * position itself serves as the item id. getView reuses convertView when the framework passes one
 * back and inflates a new row only otherwise.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.util.ImageUtils

class IndustryAdapter(context: Context, list: List<CategoryListResponse.Category>) : BaseAdapter()
{
    var list: List<CategoryListResponse.Category> = list
    var context: Context = context
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With a recycled convertView, inflation is skipped and the same row is rebound to the new
     * position's name and icon.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        if (convertView == null){
            convertView = View.inflate(parent?.context, R.layout.item_industry,null)
        }
        if (convertView != null) {
            val name  = convertView.findViewById<TextView>(R.id.tv_menu_name)
            val image = convertView.findViewById<ImageView>(R.id.iv_menu_icon)
            name.text = list[position].name
            ImageUtils.showImage(context,image,list[position].icon)
        }
        return convertView!!
    }

}

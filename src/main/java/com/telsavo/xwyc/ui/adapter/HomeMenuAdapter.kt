/*
 * Supplies HomeMenu entries to an AdapterView through BaseAdapter. It inflates item_home_menu only
 * when no view is being reused, then writes the entry's name and icon resource into that view. The
 * list is a public var, so replacing or changing it takes effect on the next getCount and getView
 * calls.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.HomeMenu

/**
 * Desc 首页菜单适配器
 */
class HomeMenuAdapter(context: Context, var list: MutableList<HomeMenu>) : BaseAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Ids follow position, so they shift when entries are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var currentView = convertView
        if (currentView == null) {
            // Inflating with a null root means the layout's root layout_* params are not resolved
            // against the parent.
            currentView = View.inflate(parent?.context, R.layout.item_home_menu, null)
        }
        currentView?.let {
            val name = currentView.findViewById<TextView>(R.id.tv_menu_name)
            val icon = currentView.findViewById<ImageView>(R.id.iv_menu_icon)
            name.text = list[position].name
            // The icon field is used directly as a drawable resource id.
            icon.setImageResource(list[position].icon)
        }
        return currentView!!
    }


}

/*
 * Supplies HomeMenu entries to an AdapterView through BaseAdapter, using the item_home_mine_menu
 * layout. It inflates a new view only when none is passed in for reuse, then sets the entry's name
 * and icon resource. The public list is read directly on each getCount and getView call.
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

class HomeMineAdapter(context: Context, var list: MutableList<HomeMenu>) : BaseAdapter() {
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
     * The position must be within the list; an index past its end throws when the name is read.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var currentView = convertView
        if (currentView == null) {
            // The view is inflated without a parent root, so the item layout's root layout params
            // are not applied against the parent.
            currentView = View.inflate(parent?.context, R.layout.item_home_mine_menu, null)
        }
        currentView?.let {
            val name = currentView.findViewById<TextView>(R.id.tv_menu_name)
            val icon = currentView.findViewById<ImageView>(R.id.iv_menu_icon)
            name.text = list[position].name
            icon.setImageResource(list[position].icon)
        }
        return currentView!!
    }
}

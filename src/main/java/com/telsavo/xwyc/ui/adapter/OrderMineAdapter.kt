/*
 * Supplies item_mine_menu rows to a classic AdapterView from a list of OrderMenu entries, each
 * with a name, an icon resource and a count badge. getView inflates a row only when no convertView
 * is offered and always rebinds name, icon and badge. The list can be replaced through the var
 * property, which getCount and getView read on each call.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.OrderMenu

class OrderMineAdapter(context: Context, var list:List<OrderMenu>): BaseAdapter(){
    override fun getCount(): Int {
        return list.size
    }
    override fun getItem(position: Int): Any {
        return list.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so it tracks the slot rather than the entry.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView

        if (convertView === null) {
            convertView = View.inflate(parent?.context, R.layout.item_mine_menu, null)
        }

        if (convertView != null) {
            // Bind elements
            val mMenuName = convertView.findViewById<TextView>(R.id.tv_menu_name)
            val mMenuIcon = convertView.findViewById<ImageView>(R.id.iv_menu_icon)

            mMenuName.text = list.get(position).name
            mMenuIcon.setImageResource(list.get(position).icon)
            val mMenuNum = convertView.findViewById<TextView>(R.id.tv_num)
            // Zero hides the badge, and any other number is shown as its text, for example 12
            // shows "12". Visibility is set on both paths so that a recycled row does not keep a
            // badge from an earlier entry.
            if (list.get(position).num == 0) {
                mMenuNum.visibility = View.GONE
            }else{
                mMenuNum.visibility = View.VISIBLE
                mMenuNum.text = list.get(position).num.toString()
            }
        }

        return convertView!!
    }

}

package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.telsavo.xwyc.R
import com.telsavo.xwyc.databinding.ItemDistanceBinding

/**
 * Desc 距离筛选适配器: the distance labels of the filter grid. The checked label is drawn in the
 * highlight colour of the filter tabs, the others in black; the first one starts checked.
 */
class DistanceAdapter(private val context: Context, private val list: List<String>) : BaseAdapter() {

    private var check = 0

    fun setCheck(check: Int) {
        this.check = check
        notifyDataSetChanged()
    }

    fun getCheck(): Int {
        return check
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemDistanceBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemDistanceBinding.bind(convertView)
        }
        binding.tvMenuName.text = list[position]
        binding.tvMenuName.setTextColor(
            context.resources.getColor(if (position == check) R.color.color_306EF7 else R.color.color_000000)
        )
        return binding.root
    }
}

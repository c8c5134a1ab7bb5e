/*
 * Base for adapters that keep their own item list in mList and report its size as the item count,
 * while still being built with a DiffUtil callback for ListAdapter. Subclasses bind the rows and
 * call setOnItemClick on a view to send the tapped item to the registered listener.
 */
package com.telsavo.xwyc.ui.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVideoAdapter<VH : RecyclerView.ViewHolder, T>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffUtil) {
    interface OnItemClickListener {

        fun <E> onItemClick(e: E)
    }

    protected var mList: ArrayList<T> = ArrayList()
    private var itemClickListener: OnItemClickListener? = null

    fun setOnClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The item is looked up in mList by the position given at bind time, when the click happens.
     * With no listener set, the click does nothing.
     */
    fun View.setOnItemClick(position: Int) {
        setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(mList[position])
            }
        }
    }

    /**
     * Replaces all items and redraws every row. appendList adds to the end and also redraws every
     * row, so neither one runs the diff.
     */
    fun setList(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun appendList(list: List<T>) {
        mList.addAll(list)
        notifyDataSetChanged()
    }

    val datas: ArrayList<T>
        get() = mList

    /**
     * The count comes from mList, not from any list passed to submitList.
     */
    override fun getItemCount(): Int {
        return mList.size
    }
}

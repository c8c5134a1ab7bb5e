/*
 * Renders a delivery tracking timeline with two row layouts. onItemViewType picks a type from each
 * item's status: "签收" gets the end layout (ItemDeliveryEndBinding) and every other status gets the
 * ordinary step layout (ItemDeliveryBinding). The matching listener then inflates and binds its
 * view binding. The ordinary-row binder also reads the list passed to the constructor to tell
 * whether a row is the last one.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.telsavo.xwyc.databinding.ItemDeliveryBinding
import com.telsavo.xwyc.databinding.ItemDeliveryEndBinding
import com.telsavo.xwyc.entiy.DeliveryItem

class DeliveryAdapter(data: List<DeliveryItem>) : BaseMultiItemAdapter<DeliveryItem>(data) {

    init {
        addItemType(
            ITEM_TYPE,
            object : OnMultiItemAdapterListener<DeliveryItem, ItemVH> {
                override fun onBind(holder: ItemVH, position: Int, item: DeliveryItem?) {
                    // The connecting line is hidden on the final row so the timeline does not run
                    // past its end. Position is compared with the constructor list's size, so the
                    // check holds only while the adapter still shows that list.
                    if (position == data.size - 1) {
                        holder.viewBinding.line2.visibility =View.INVISIBLE
                    }else{
                        holder.viewBinding.line2.visibility =View.VISIBLE

                    }
                    // item and item.time are forced non-null. Each space in the time becomes a
                    // line break, so a date and a clock time separated by a space appear on two
                    // lines.
                    holder.viewBinding.tvDeliveryTime.text = item?.time!!.replace(" ","\n")
                    holder.viewBinding.tvDeliveryState.text = item.status
                    holder.viewBinding.tvDeliveryStation.text = item.context
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVH {
                    val itemDeliveryBinding = ItemDeliveryBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                    return ItemVH(itemDeliveryBinding)
                }
            }
        )
            .addItemType(
                END_TYPE,
                object : OnMultiItemAdapterListener<DeliveryItem, EndVH> {
                    override fun onBind(holder: EndVH, position: Int, item: DeliveryItem?) {
                        holder.viewBinding.tvTime.text = item?.time!!.replace(" ","\n")
                        holder.viewBinding.tvDeliveryState.text = item.status
                        // The station field always shows the fixed "已签收" text, and the item's
                        // context goes into the end-address field instead.
                        holder.viewBinding.tvDeliveryStation.text = "已签收"
                        holder.viewBinding.tvEndAddress.text = item.context
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): EndVH {
                        val itemDeliveryBinding = ItemDeliveryEndBinding.inflate(
                            LayoutInflater.from(context),
                            parent, false
                        )
                        return EndVH(itemDeliveryBinding)
                    }
                }
            )
            .onItemViewType { p, i ->
                return@onItemViewType if (i[p].status == "签收") END_TYPE else ITEM_TYPE
            }
    }

    /**
     * Keeps the generated binding so onBind can reach the row's views directly.
     */
    class ItemVH(itemDeliveryBinding: ItemDeliveryBinding) :
        RecyclerView.ViewHolder(itemDeliveryBinding.root) {
        val viewBinding = itemDeliveryBinding
    }

    class EndVH(itemDeliveryEndBinding: ItemDeliveryEndBinding) :
        RecyclerView.ViewHolder(itemDeliveryEndBinding.root) {
        val viewBinding = itemDeliveryEndBinding
    }

    /**
     * These are the view type codes returned by onItemViewType and registered with addItemType, so
     * the two must stay distinct.
     */
    companion object {
        const val ITEM_TYPE = 0
        const val END_TYPE = 1
    }

}

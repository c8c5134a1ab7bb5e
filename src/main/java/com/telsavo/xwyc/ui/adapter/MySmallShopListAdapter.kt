/*
 * Binds each MyStoreInfo item into an item_my_small_shop_list row, filling name, sales, price,
 * commission, points and image, then choosing which action buttons and status labels show.
 * onCreateViewHolder inflates the row, and onBindViewHolder runs on every bind. Each bind first
 * hides all conditional views, then turns on the ones that match the item's goods_type, status,
 * audit_status and stock. Type "1" items depend only on status and stock, while type "2" items are
 * first split by audit_status.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.MySmallShopListResponse
import com.telsavo.xwyc.util.ImageUtils

class MySmallShopListAdapter() :
    BaseQuickAdapter<MySmallShopListResponse.MyStoreInfo, QuickViewHolder>() {
    /**
     * A null item is allowed: every read uses ?., so the text views get setText(null), which shows
     * them empty, and both goods_type checks fail, leaving all conditional views hidden.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MySmallShopListResponse.MyStoreInfo?
    ) {
        val ivGoodsImg = holder.getView<ImageView>(R.id.goods_image)
        val tvEdit = holder.getView<TextView>(R.id.tv_edit)
        val tvReason = holder.getView<TextView>(R.id.tv_reason)
        val goodsType = holder.getView<TextView>(R.id.goods_type)
        val tvUp = holder.getView<TextView>(R.id.tv_up)

        val tvStatusText = holder.getView<TextView>(R.id.tv_status_text)
        val tvSoldOut = holder.getView<TextView>(R.id.tv_sold_out)
        val tvDelete = holder.getView<TextView>(R.id.tv_delete)
        val tvDown = holder.getView<TextView>(R.id.tv_down)

        holder.getView<TextView>(R.id.goods_name).setText(item?.name)
        holder.getView<TextView>(R.id.tv_sale).setText(item?.sale)
        holder.getView<TextView>(R.id.tv_price).setText(item?.price)
        holder.getView<TextView>(R.id.tv_commission).setText(item?.commission)
        holder.getView<TextView>(R.id.tv_integral).setText(item?.point)

        ImageUtils.showImage(context, ivGoodsImg, item?.image)

        // Rows are recycled, so every conditional view is hidden first. Without this, a row would
        // keep buttons from whatever item it showed before, and the branches below rely on only
        // having to turn views on.
        tvReason.visibility = View.GONE
        tvUp.visibility = View.GONE
        tvEdit.visibility = View.GONE
        tvDown.visibility = View.GONE
        tvDelete.visibility = View.GONE
        tvSoldOut.visibility = View.GONE
        goodsType.visibility = View.GONE
        tvStatusText.visibility = View.GONE

        //代发
        if (item?.goods_type == "1") {
            goodsType.visibility = View.VISIBLE
            goodsType.text = "带货"
            if (item?.status == "1") {
                //已上架
                tvDown.visibility = View.VISIBLE
                tvUp.visibility = View.GONE
                tvStatusText.visibility = View.VISIBLE
                tvDelete.visibility = View.GONE
                // With stock 0 on a listed item, the delete button replaces the status text.
                if (item?.stock == 0) {
                    tvSoldOut.text = "商家已售罄"
                    tvDelete.visibility = View.VISIBLE
                    tvStatusText.visibility = View.GONE
                }
            } else if (item?.status == "0") {
                //已下架
                tvSoldOut.visibility = View.VISIBLE
                tvUp.visibility = View.VISIBLE
                tvDelete.visibility = View.VISIBLE
                tvDown.visibility = View.GONE
                // Example: status "0" with stock 0 shows "商家已售罄" together with up and delete; with
                // stock 5 this check is skipped and the next one sets "待上架".
                if (item?.stock == 0) {
                    tvSoldOut.text = "商家已售罄"
                    tvDelete.visibility = View.VISIBLE
                }
                // Stock must be non-null by this point, because the !! assertion throws on null. A
                // negative stock sets no label text.
                if (item?.stock!! > 0) {
                    tvSoldOut.text = "待上架"
                }
            }
        }
        // This is a separate if rather than else-if; goods_type cannot match both values, and any
        // other value leaves every conditional view hidden.
        if (item?.goods_type == "2") {
            //自营
            goodsType.visibility = View.GONE
            goodsType.text = "自营"
            // "0" shows "待审核" with only the delete button. "1" follows the same status and stock
            // rules as type "1", plus the edit button when status is "0". "2" shows "拒绝通过" and the
            // reason view. Any other value leaves everything hidden.
            when (item?.audit_status) {
                "0" -> {
                    tvSoldOut.visibility = View.VISIBLE
                    tvSoldOut.setText("待审核")
                    tvDelete.visibility = View.VISIBLE
                    tvDown.visibility = View.GONE
                    tvUp.visibility = View.GONE
                    tvEdit.visibility = View.GONE
                }
                "1" -> {
                    if (item?.status == "1") {
                        //上架
                        tvDown.visibility = View.VISIBLE
                        tvUp.visibility = View.GONE
                        tvStatusText.visibility = View.VISIBLE
                        tvDelete.visibility = View.GONE
                        if (item?.stock == 0) {
                            tvSoldOut.text = "商家已售罄"
                            tvDelete.visibility = View.VISIBLE
                            tvStatusText.visibility = View.GONE
                        }
                    } else if (item?.status == "0") {
                        tvSoldOut.visibility = View.VISIBLE
                        tvUp.visibility = View.VISIBLE
                        tvDelete.visibility = View.VISIBLE
                        tvDown.visibility = View.GONE
                        tvEdit.visibility = View.VISIBLE
                        if (item?.stock == 0) {
                            tvSoldOut.text = "商家已售罄"
                            tvDelete.visibility = View.VISIBLE
                        }
                        if (item?.stock!! > 0) {
                            tvSoldOut.text = "待上架"
                        }
                    }
                }
                "2" -> {
                    // Delete is never turned on here, so a rejected item shows none of the up,
                    // down, edit or delete buttons.
                    tvDown.visibility = View.GONE
                    tvUp.visibility = View.GONE
                    tvSoldOut.visibility = View.VISIBLE
                    tvSoldOut.setText("拒绝通过")
                    tvReason.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Every row uses the same layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_my_small_shop_list, parent)
    }
}

/*
 * Binds GoodsListResponse.GoodsAndWarehouse rows showing the store name, goods image, name, spec
 * and stock, plus a quantity counter with minus and plus buttons. The counter's value lives in
 * item.goods.editNum: each bind copies it into et_num, and each click updates the text and writes
 * it back, so the chosen quantity survives scrolling and rebinding. The stock value sets the
 * counter's upper limit.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cc.taylorzhang.singleclick.SingleClickUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsListResponse
import com.telsavo.xwyc.util.ImageUtils

/**
 *    desc   : 我的商品
 */
class MineGoodsAdapter : BaseQuickAdapter<GoodsListResponse.GoodsAndWarehouse, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_goods, parent)
    }

    private var focusedPosition = -1


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GoodsListResponse.GoodsAndWarehouse?) {
        //门店
        val tvStashName = holder.getView<TextView>(R.id.tv_stash_name)
        // The bind needs item, its warehouse and its goods to be non-null; the `!!` assertions
        // throw a NullPointerException otherwise.
        tvStashName.text = item!!.warehouse!!.name
        //商品图片
        val goodsImage = holder.getView<ImageView>(R.id.goods_image)
        // A null image clears the view so a recycled row does not show the previous goods picture.
        if (item.goods!!.image != null) ImageUtils.showImage(context, goodsImage, item.goods!!.image!!) else goodsImage.setImageDrawable(null)
        //商品名称
        holder.getView<TextView>(R.id.goods_name).text = item.goods!!.name
        //商品规格
        holder.getView<TextView>(R.id.goods_spec).text = item.goods!!.sku_attr?.let { "规格：$it" } ?: ""

        //商品个数
        holder.getView<TextView>(R.id.tv_num).text = item.stock?.let { "x$it" } ?: ""


        val ivReduce=holder.getView<ImageView>(R.id.iv_reduce)
        val ivPlus=holder.getView<ImageView>(R.id.iv_plus)
        //创建要下单的商品数量
        val editText = holder.getView<TextView>(R.id.et_num)
        // Seeds the counter from editNum, the only place the quantity is kept between binds.
        editText.text=item.goods!!.editNum
        //减
        SingleClickUtil.onSingleClick(ivReduce) {
            // Empty text shows a toast and leaves the value unchanged.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ToastUtils.show("请输入正确的数字")
                return@onSingleClick
            }
            // "1" is the floor: from "3" one tap gives "2", then "1", then only the toast.
            if (editText.getText().toString() == "1") {
                ToastUtils.show("已是最小值")
                return@onSingleClick
            }
            editText.text=""+ (editText.getText().toString().toInt() - 1)
            // Writing back to editNum keeps the new value when the row is rebound.
            item.goods!!.editNum=editText.text.toString()
        }
        //加
        SingleClickUtil.onSingleClick(ivPlus) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ToastUtils.show("请输入正确的数字")
                return@onSingleClick
            }

            // Stock goes through toString and toIntOrNull, so a null or non-numeric stock means no
            // upper limit; with stock 5, text "5" shows the toast and "4" becomes "5".
            val max = item.stock?.toString()?.toIntOrNull()
            if (max != null && (editText.getText().toString().toIntOrNull() ?: 0) >= max){
                ToastUtils.show("已是最大值")
                return@onSingleClick
            }
            editText.text=""+ (editText.getText().toString().toInt() + 1)
            // Stores the incremented value so a rebind keeps it.
            item.goods!!.editNum=editText.text.toString()
        }






    }
}

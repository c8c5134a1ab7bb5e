/*
 * Bottom popup that shows one goods item's name, picture and price and lets the user pick a
 * quantity before confirming. The quantity lives only in the num TextView's text. Add and reduce
 * parse that text, change it by one and write it back, and confirm dismisses and then passes the
 * same text to the listener. A null details bean leaves the name blank and, through string
 * concatenation, shows "￥ null" as the price.
 */
package com.telsavo.xwyc.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsDetailBean
import com.telsavo.xwyc.util.ImageUtils
import com.lxj.xpopup.core.BottomPopupView

class GoodsSelectDialog : BottomPopupView {
    private var goodsTypesListener: GoodsTypesListener? = null
    private var goodDetails: GoodsDetailBean? = null

    constructor(context: Context) : super(context)
    /**
     * Takes the narrower GoodsListener but stores it as a GoodsTypesListener.
     */
    constructor(context: Context, goodsTypesListener: GoodsListener, goodDetails: GoodsDetailBean?) : this(context) {
        this.goodsTypesListener = goodsTypesListener
        this.goodDetails = goodDetails
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_goods_price).text = goodDetails?.name
        findViewById<TextView>(R.id.num).text = "1" // the count starts at 1 (its layout gives no text)
        ImageUtils.RoundImages(context, findViewById<ImageView>(R.id.ig_goods_pic), goodDetails?.image, 5)
        findViewById<TextView>(R.id.tv_goods_jf).text = "￥ " + goodDetails?.price

        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            dismiss()
            // The count goes out as text, for example "3", not as a number; with no listener the
            // tap only dismisses.
            if (goodsTypesListener != null) goodsTypesListener!!.pulshTypesInfoData(findViewById<TextView>(R.id.num).text.toString())
        }
        findViewById<TextView>(R.id.add).setOnClickListener {
            val num = findViewById<TextView>(R.id.num)
            // Each tap adds one, for example "3" becomes "4"; there is no upper limit here.
            num.text = num.text.toString().toInt().plus(1).toString()
        }
        findViewById<TextView>(R.id.reduce).setOnClickListener {
            val num = findViewById<TextView>(R.id.num)
            // Keeps the floor at 1: "2" becomes "1", while "1" stays "1".
            if (num.text.toString().toInt() != 1) {
                num.text = num.text.toString().toInt().minus(1).toString()
            }
        }
    }
}

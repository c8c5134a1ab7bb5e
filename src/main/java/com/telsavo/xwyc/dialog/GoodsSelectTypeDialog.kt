/*
 * Bottom popup that picks a quantity for one goods item, shown with its name as a title, its
 * picture and its price. It works like GoodsSelectDialog but accepts any GoodsTypesListener, even
 * a null one. The count exists only as the num view's text: plus and minus reparse it on each tap,
 * and confirm dismisses and sends that text. Missing details leave the title empty, and the price
 * shows "￥ null".
 */
package com.telsavo.xwyc.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.GoodsDetailBean
import com.telsavo.xwyc.util.ImageUtils
import com.lxj.xpopup.core.BottomPopupView

class GoodsSelectTypeDialog : BottomPopupView {
    private var goodsTypesListener: GoodsTypesListener? = null
    private var goodDetails: GoodsDetailBean? = null

    constructor(context: Context) : super(context)
    /**
     * Both the listener and the details may be null; a null listener makes confirm just close the
     * popup.
     */
    constructor(context: Context, goodsTypesListener: GoodsTypesListener?, goodDetails: GoodsDetailBean?) : this(context) {
        this.goodsTypesListener = goodsTypesListener
        this.goodDetails = goodDetails
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goodstypes
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_goods_title).text = goodDetails?.name
        findViewById<TextView>(R.id.num).text = "1" // the count starts at 1 (its layout gives no text)
        ImageUtils.RoundImages(context, findViewById<ImageView>(R.id.ig_goods_pic), goodDetails?.image, 5)
        findViewById<TextView>(R.id.tv_goods_jf).text = "￥ " + goodDetails?.price

        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            dismiss()
            // This sends the string exactly as shown, for example "5".
            if (goodsTypesListener != null) goodsTypesListener!!.pulshTypesInfoData(findViewById<TextView>(R.id.num).text.toString())
        }
        findViewById<TextView>(R.id.add).setOnClickListener {
            val num = findViewById<TextView>(R.id.num)
            // Parses, adds one and writes back, so "1" becomes "2".
            num.text = num.text.toString().toInt().plus(1).toString()
        }
        findViewById<TextView>(R.id.reduce).setOnClickListener {
            val num = findViewById<TextView>(R.id.num)
            // Decrements only above 1, so the quantity never drops below 1.
            if (num.text.toString().toInt() != 1) {
                num.text = num.text.toString().toInt().minus(1).toString()
            }
        }
    }
}

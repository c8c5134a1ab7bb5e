/*
 * Positioned popup that turns either typed text or one of three preset labels into a single search
 * callback. Every search or preset tap dismisses first, then passes a string to the listener if
 * there is one. A preset sends its own displayed label, so editing that label in the layout
 * changes the query. The close icon only dismisses.
 */
package com.telsavo.xwyc.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.lxj.xpopup.core.PositionPopupView

class GoodsSearchDialog : PositionPopupView {
    private var goodsSearchListener: GoodsSearchListener? = null

    constructor(context: Context) : super(context)
    /**
     * The listener may be null; then every tap only dismisses.
     */
    constructor(context: Context, goodsSearchListener: GoodsSearchListener?) : this(context) {
        this.goodsSearchListener = goodsSearchListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_search
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            dismiss()
            val editText = findViewById<EditText>(R.id.et_search)
            // An empty field dismisses with no callback; text of only spaces has nonzero length
            // and is sent as is.
            if (!TextUtils.isEmpty(editText.text.toString())) {
                if (goodsSearchListener != null) goodsSearchListener!!.onSearch(editText.text.toString())
            }
        }
        // The query is this view's current label text, read again at tap time.
        findViewById<TextView>(R.id.tv_most).setOnClickListener {
            dismiss()
            if (goodsSearchListener != null) goodsSearchListener!!.onSearch(findViewById<TextView>(R.id.tv_most).text.toString())
        }
        findViewById<TextView>(R.id.tv_nearly).setOnClickListener {
            dismiss()
            if (goodsSearchListener != null) goodsSearchListener!!.onSearch(findViewById<TextView>(R.id.tv_nearly).text.toString())
        }
        findViewById<TextView>(R.id.tv_early).setOnClickListener {
            dismiss()
            if (goodsSearchListener != null) goodsSearchListener!!.onSearch(findViewById<TextView>(R.id.tv_early).text.toString())
        }
    }
}

/*
 * Positioned popup with one text field. Its search tap dismisses the popup and, when the text is
 * not empty, hands it to the NameSearchListener. The close icon only dismisses.
 */
package com.telsavo.xwyc.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.lxj.xpopup.core.PositionPopupView

class NameSearchDialog : PositionPopupView {
    private var nameSearchListener: NameSearchListener? = null

    constructor(context: Context) : super(context)
    /**
     * The parameter name aside, this stores a NameSearchListener; if it is null, search just
     * dismisses.
     */
    constructor(context: Context, goodsSearchListener: NameSearchListener?) : this(context) {
        nameSearchListener = goodsSearchListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_name_search
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            dismiss()
            val editText = findViewById<EditText>(R.id.et_search)
            // Only zero-length text is skipped, so spaces alone still reach the listener.
            if (!TextUtils.isEmpty(editText.text.toString())) {
                if (nameSearchListener != null) nameSearchListener!!.onSearch(editText.text.toString())
            }
        }
    }
}

package com.telsavo.xwyc.dialog

import android.content.Context
import android.widget.TextView
import com.telsavo.xwyc.R
import com.lxj.xpopup.core.CenterPopupView

class TransferResultDialog : CenterPopupView {

    /**
     * Shown when the dialog is created. These are set only by the three-argument constructor; after
     * the one-argument constructor, reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var result: String

    constructor(context: Context) : super(context)
    constructor(context: Context , title:String , result: String ) : this(context) {
        this.title = title
        this.result = result
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_transfer_result
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_result).text = result
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Both buttons only dismiss, so no choice is reported back.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}

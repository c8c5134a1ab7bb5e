/*
 * Centered popup that reads a phone number and checks the whole entry against
 * AppConfig.RegexMOBILE. On a match, it passes the number to the listener's queryTransUser and
 * then closes. A non-matching entry shows a toast and leaves the dialog open for another try,
 * while cancel simply closes it.
 */
package com.telsavo.xwyc.dialog

import android.content.Context
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.other.AppConfig
import com.lxj.xpopup.core.CenterPopupView

class TransferPhoneDialog : CenterPopupView {
    var listener: TransferPhoneListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, listener: TransferPhoneListener) : this(context) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_transfer_phone
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val mobile = findViewById<TextView>(R.id.et_phone).text.toString()
            if (mobile.matches(Regex(AppConfig.RegexMOBILE))) {
                // Requires a listener, set through the two-argument constructor or the listener
                // property, before confirm is tapped.
                listener!!.queryTransUser(mobile)
                dismiss()
            } else {
                ToastUtils.show("请输入有效的手机号码")
            }
        }
    }
}

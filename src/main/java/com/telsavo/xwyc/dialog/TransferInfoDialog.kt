/*
 * Centered confirmation popup showing a transfer's user name, phone, goods name, count and
 * picture. Confirm passes the same TransferInfo to the listener and then dismisses, while cancel
 * only dismisses. onCreate dereferences transferInfo with !!, so the info must be set, through the
 * three-argument constructor or the public property, before the popup is created.
 */
package com.telsavo.xwyc.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.telsavo.xwyc.R
import com.telsavo.xwyc.entiy.TransferInfo
import com.telsavo.xwyc.util.ImageUtils
import com.lxj.xpopup.core.CenterPopupView

class TransferInfoDialog : CenterPopupView {
    /**
     * These are public, so they can also be assigned after construction, as long as that happens
     * before onCreate runs.
     */
    var transferInfo: TransferInfo? = null
    var listener: TransferInfoListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, transferInfo: TransferInfo, listener: TransferInfoListener) : this(context) {
        this.transferInfo = transferInfo
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_transfer_info
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The listener is called before the popup closes, which is the opposite order from the
            // search dialogs.
            listener!!.confirm(transferInfo!!)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_name).setText(transferInfo!!.userName)
        findViewById<TextView>(R.id.tv_phone).setText(transferInfo!!.userPhone)
        findViewById<TextView>(R.id.tv_goods_name).setText(transferInfo!!.goodsName)
        findViewById<TextView>(R.id.tv_goods_num).setText(transferInfo!!.goodsNum)
        ImageUtils.showImage(context, findViewById<ImageView>(R.id.goods_image), transferInfo!!.goodsPic)
    }
}

/*
 * Shows a bottom-anchored input dialog that takes a payout amount, rejects values under 100, hands
 * the text to a callback and closes itself. onActivityCreated sets up the window: full width,
 * transparent, dimmed, and resized by the keyboard. onViewCreated focuses the field, opens the
 * keyboard after a short delay and records a baseline keyboard gap. Every close path (the window's
 * own dismiss, the keyboard hiding, a successful submit) runs through dismissDialog. That method
 * reports onDismiss to the callback at most once per show().
 */
package com.telsavo.xwyc.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cc.taylorzhang.singleclick.onSingleClick

import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.util.SoftKeyBoardListener

class PayoutsInputDialogFragment : DialogFragment() {
    private var mOnDisMissCallBack: OnDisMissCallBack? = null
    /**
     * Needed because dismissDialog is reached from several listeners, including the dialog dismiss
     * listener that its own dismissAllowingStateLoss call triggers; show() resets it.
     */
    private var mDismissReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val dialog: Dialog = dialog!!
        val dialogWindow = dialog.window
        super.onActivityCreated(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true) //外部点击取消

        //设置dialog的位置和大小
        dialogWindow!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        dialogWindow.setGravity(Gravity.BOTTOM)

        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 0.3 darkens the activity behind the sheet lightly, where 0 would not dim it and 1 would
        // make it fully black.
        lp.dimAmount = 0.3f
        dialogWindow.attributes = lp
        // STATE_HIDDEN keeps the keyboard closed until the delayed toggle, and ADJUST_RESIZE
        // shrinks the window so the bottom sheet rides above the keyboard.
        dialogWindow.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // Back presses and outside touches end here, so the callback also hears onDismiss for
        // closes the fragment did not start.
        dialog.setOnDismissListener {
            dismissDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.a_fragment_payouts_input_dialog, container, false)
        return root
    }

    /**
     * Gap in pixels between the root view height and the visible frame bottom, measured once the
     * keyboard is requested; for example 2400 minus 1500 gives 900.
     */
    private var mAllowableErrorHeight = 0;
    /**
     * Gap seen on the previous layout pass, compared in setOnKeyBordListener.
     */
    private var mLastDiff = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closing the keyboard closes the dialog, so the sheet never stays visible without its
        // keyboard.
        SoftKeyBoardListener.setListener(requireActivity(),
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {}
                override fun keyBoardHide(height: Int) {
                    dismissDialog()
                }
            })

        super.onViewCreated(view, savedInstanceState)
        val tvSend = view.findViewById<TextView>(R.id.mTvSend)
        val edCode = view.findViewById<EditText>(R.id.mEditText)

        // Taps are passed through onSingleClick with a 500 ms interval.
        tvSend.onSingleClick(500) {
            val amount = edCode.text.toString()
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.show("金额不能为空")
                return@onSingleClick
            }
            // Text that does not parse counts as 0.0 and is rejected; "abc" and "99.99" fail,
            // while "100" passes.
            if ((amount.toDoubleOrNull() ?: 0.0) < 100) {
                ToastUtils.show("金额不能小于100元")
                return@onSingleClick
            }
            // The callback gets the raw text, not the parsed number, so "0100" arrives unchanged.
            mOnDisMissCallBack?.saveMoney(amount)
            edCode.setText("")
            dismissDialog()
        }

        edCode.isFocusable = true
        edCode.isFocusableInTouchMode = true
        // Focus must land on the field first so the toggled keyboard types into it.
        edCode.requestFocus()
        try {
            // Runs after 100 ms; if the fragment has lost its context by then, the cast gives null
            // and nothing happens.
            edCode.postDelayed({
                val manager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (null != manager) {
                    // With no show flags this toggles the keyboard, and because the window starts
                    // hidden, the toggle opens it.
                    manager.toggleSoftInput(
                        0,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    val r = Rect()
                    requireActivity().window.decorView.rootView.getWindowVisibleDisplayFrame(r)
                    mAllowableErrorHeight =
                        requireActivity(). window.decorView.rootView.height -
                                (r.bottom)
                }

            }, 100)
        } catch (e: Exception) {

        }
        edCode.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? ->
            (keyCode == KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.ACTION_UP) }
    }

    private fun setOnKeyBordListener() {
        requireActivity().window.decorView.addOnLayoutChangeListener { _: View?, _: Int,
                                                                    _: Int, _: Int,
                                                                    _: Int, _: Int,
                                                                    _: Int, _: Int,
                                                                    _: Int ->
            try {
                val r = Rect()
                //获取当前窗口可视区域
                requireActivity().window.decorView.rootView.getWindowVisibleDisplayFrame(r)
                //获取当前窗口的可视区域高度 ー窗口底部的高度（高度误差）获取键盘弹出后的高度
                val diffHeight = requireActivity().window.decorView.rootView.height - (r.bottom)
                // Dismisses once the gap falls back to the baseline or lower, meaning the keyboard
                // is gone; with a baseline of 900, a new gap of 0 closes the dialog.
                if (diffHeight <= mAllowableErrorHeight || mLastDiff < 0) {
                    dismissDialog()
                }
                mLastDiff = diffHeight
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports first and then dismisses, allowing state loss, so the close still works after the
     * host has saved its state.
     */
    private fun dismissDialog() {
        if (!mDismissReported) {
            mDismissReported = true
            mOnDisMissCallBack?.onDismiss()
        }
        dismissAllowingStateLoss()
    }

    /**
     * Clearing the flag lets a reused instance report onDismiss again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        mDismissReported = false
        super.show(manager, tag)
    }

    fun setOnDisMissCallBack(onDisMissCallBack: OnDisMissCallBack?) {
        mOnDisMissCallBack = onDisMissCallBack
    }

    /**
     * saveMoney receives amounts that passed the empty and minimum checks, and onDismiss fires
     * once per show.
     */
    interface OnDisMissCallBack {
        fun saveMoney(money: String)
        fun onDismiss()
    }
}

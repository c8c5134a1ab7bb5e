/*
 * Shows a full-width comment input at the bottom of the screen, opens the soft keyboard, and hands
 * the typed text to a callback. show records the parent and target user ids. The send button
 * checks the text and passes it with those ids to saveCommend. Every close path (send, keyboard
 * hide, or the dialog's own dismiss listener) goes through dismissDialog, which reports onDismiss
 * at most once per show.
 */
package com.telsavo.xwyc.dialog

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
import cc.taylorzhang.singleclick.SingleClickUtil
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.util.SoftKeyBoardListener
import com.telsavo.xwyc.util.SoftKeyBoardListener.OnSoftKeyBoardChangeListener

class CommendInputDialogFragment : DialogFragment() {
    private var parent_id: String = "-1"
    private var to_user_id: String = "-1"
    private var mOnDisMissCallBack: OnDisMissCallBack? = null
    /**
     * Set on the first dismissDialog call and cleared only in show. This matters because
     * dismissAllowingStateLoss fires the dialog's dismiss listener, which calls dismissDialog
     * again.
     */
    private var mDismissReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog!!.window
        super.onActivityCreated(savedInstanceState)
        dialog!!.setCancelable(true)
        dialog!!.setCanceledOnTouchOutside(true)
        //背景透明
        window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        // Full width and wrapped height, together with bottom gravity, make the input a strip
        // along the screen's bottom edge over a 30% dim.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.dimAmount = 0.3f
        window.attributes = attributes
        //软键盘默认隐藏，弹出时调整布局大小
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // A tap outside or Back also ends up here, so the callback still gets its onDismiss
        // report.
        dialog!!.setOnDismissListener { dismissDialog() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.a_fragment_commend_input_dialog, container, false)
    }

    private var mAllowableErrorHeight = 0 //允许的误差高度，根据机型不同进行适应计算
    private var mLastDiff = 0 //上次布局改变高度间隔
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //监听输发键盘然后关闭开窗口
        SoftKeyBoardListener.setListener(requireActivity(), object : OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}
            // Hiding the keyboard closes the whole input, so the dialog never stays open without
            // it.
            override fun keyBoardHide(height: Int) {
                dismissDialog()
            }
        })
        super.onViewCreated(view, savedInstanceState)
        val mTvSend = view.findViewById<TextView>(R.id.mTvSend)
        val mEditText = view.findViewById<EditText>(R.id.mEditText)
        SingleClickUtil.onSingleClick(mTvSend, 500) {
            // TextUtils.isEmpty only rejects zero-length text, so a comment made of spaces is
            // still sent.
            val s = mEditText.text.toString()
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("内容不能为空")
                return@onSingleClick
            }
            mOnDisMissCallBack?.saveCommend(parent_id, to_user_id, s)
            mEditText.setText("")
            dismissDialog()
        }
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        try {
            // Runs 100 ms after the view is created, when the EditText already holds focus.
            // Because the window's input state starts hidden, toggleSoftInput opens the keyboard.
            mEditText.postDelayed({
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (inputManager != null) {
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    // The stored gap is the root height minus the visible frame's bottom. For
                    // example, a 2400 px root with a frame ending at 1600 gives 800.
                    val r = Rect()
                    requireActivity().window.decorView.rootView.getWindowVisibleDisplayFrame(r)
                    //软键盘最大高度
                    mAllowableErrorHeight =
                        requireActivity().window.decorView.rootView.height - r.bottom
                }
            }, 100)

        } catch (_: Exception) {
        }
        // Enter key events are consumed before the EditText sees them. Every other key returns
        // false and is handled as usual.
        mEditText.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyCode != 1) {
                //拦截回车键
                return@OnKeyListener true
            }
            false
        })
    }

    private fun setOnKeyBordListener() {
        requireActivity().window.decorView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            try {
                val r = Rect()
                requireActivity().window.decorView.rootView.getWindowVisibleDisplayFrame(r)
                //软键盘剩余高度
                val diff =
                    requireActivity().window.decorView.rootView.height - r.bottom
                if (diff <= mAllowableErrorHeight || mLastDiff < 0) {
                    dismissDialog()
                }
                mLastDiff = diff
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissDialog() {
        if (mOnDisMissCallBack != null && !mDismissReported) {
            mDismissReported = true
            mOnDisMissCallBack!!.onDismiss()
        }
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    fun setOnDisMissCallBack(mOnDisMissCallBack: OnDisMissCallBack?) {
        this.mOnDisMissCallBack = mOnDisMissCallBack
    }

    fun show(manager: FragmentManager, parentid: String, touserid: String) {
        // A second show while the dialog is visible is ignored, so the ids from the first call are
        // kept.
        if (isVisible) {
            return
        }

        mDismissReported = false
        // parentid doubles as the fragment tag. The ids are set after super.show, which is still
        // before any send tap can read them.
        super.show(manager, parentid)
        parent_id = parentid
        to_user_id = touserid
    }


    interface OnDisMissCallBack {
        fun onDismiss()
        fun saveCommend(parent_id: String, to_user_id: String, contend: String)
    }
}

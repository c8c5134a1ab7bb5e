/*
 * Dialog fragment that inflates a talk layout with a close button. Each time it resumes, it
 * restyles its own window to sit full width at the bottom, with a transparent background and a
 * height that wraps its content.
 */
package com.telsavo.xwyc.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.telsavo.xwyc.R

class TalkDialogFragment : DialogFragment() {
    lateinit var ivClose: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_talk_dialog, container, false)
        ivClose = view.findViewById(R.id.ivClose)
        ivClose.setOnClickListener {
            // Requires the fragment to be shown as a dialog; dialog!! throws if there is none.
            dialog!!.dismiss()
        }
        return view
    }

    override fun onResume() {
        // By this point the dialog and its window exist, and the styling is reapplied on every
        // resume.
        super.onResume()
        val dialog = dialog
        val window = dialog!!.window
        val windowParams: WindowManager.LayoutParams
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // The transparent background lets the layout's own background show instead of the
            // default window frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            //设置window宽度和高度
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            windowParams = window.attributes
            // A zero vertical margin keeps the window flush with the bottom edge.
            windowParams.verticalMargin = 0f
            window.attributes = windowParams
        }
    }
}

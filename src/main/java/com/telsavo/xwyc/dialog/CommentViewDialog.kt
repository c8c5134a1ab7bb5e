/*
 * Shows a bottom-anchored, dimmed, cancelable dialog that hosts a CommentView for one id and keeps
 * a header line in step with its comment count. The builder's init does everything in order: it
 * sets the layout, looks up the views, wires the close and compose taps, hands the id, refresh
 * layout and fragment manager to the CommentView, and last subscribes to the count.
 */
package com.telsavo.xwyc.dialog

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.widget.view.CommentView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommentViewDialog {

    class Builder(context: AppActivity, id: String, frag: FragmentManager) : BaseDialog.Builder<Builder>(context) {

        private val tvCommentEdit: TextView
        val commentView: CommentView
        private val refreshComment: SmartRefreshLayout
        private val tvClose: ImageView
        private val tvCommentNum: TextView

        private val appActivity: AppActivity

        init {
            // The layout must be set before the findViewById lookups below, because they search
            // this content.
            setContentView(R.layout.show_comment_dialog)
            setAnimStyle(BaseDialog.ANIM_BOTTOM)
            setBackgroundDimEnabled(true)
            setGravity(Gravity.BOTTOM)
            //点击空白处退出
            val cancelable = true
            setCancelable(cancelable)
            appActivity = context
            tvCommentEdit = findViewById(R.id.tvCommentEdit)
            commentView = findViewById(R.id.commentView)
            refreshComment = findViewById(R.id.refreshComment)
            tvClose = findViewById(R.id.tvClose)
            tvCommentNum = findViewById(R.id.tvCommentNum)

            tvClose.onSingleClick { dismiss() }
            tvCommentEdit.onSingleClick { commentView.showInput("0", "0", "0") }

            // This must come after the lookups, since refreshComment is assigned only just above.
            commentView.initData(id,refreshComment,frag,context)


            initViewModel()

        }

        /**
         * 观察数据刷新
         */
        fun initViewModel() {
            // The observer is tied to the activity's lifecycle, not the dialog's, so it stays
            // registered after a dismiss; a count of 12 shows as "共 12 条评论".
            commentView.commentNumData.observe(appActivity) { num ->
                tvCommentNum.text = "共 $num 条评论"
            }
        }


    }
}

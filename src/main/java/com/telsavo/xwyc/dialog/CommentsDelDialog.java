/*
 * Builds a dialog anchored to the bottom of the screen. Tapping tvDel calls the listener's
 * onDelClick and then dismisses. Tapping tvComment only dismisses.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * 删除评论弹框
 */
public final class CommentsDelDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_comments_del);
            setAnimStyle(-1);
            setGravity(Gravity.BOTTOM);
            //点击事件
            setOnClickListener(R.id.tvDel,(dialog, view) -> {
                // Not null-checked, so setListener must be called before tvDel can be tapped.
                mListener.onDelClick();
                dismiss();
            });
            // Closes the dialog without telling the listener.
            setOnClickListener(R.id.tvComment,(dialog, view) -> {
                dismiss();
            });
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    @SuppressWarnings("unused")
    public interface OnListener {
        /**
         * Called before the dialog dismisses itself.
         */
        void onDelClick();
    }
}

/*
 * Shows a cancelable dialog with a title, a note and two buttons, where only the exit button
 * reports to a listener. Both buttons pass 100 to the single-click helper rather than using its
 * default overload.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class ShowUserInfoDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;

        private final TextView tvTitle, btn_exit, btn_enter, tv_note;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_user_info_show);
            setAnimStyle(-1);
            setCancelable(true);
            this.tvTitle = findViewById(R.id.tvTitle);
            btn_exit = findViewById(R.id.btn_exit);
            btn_enter = findViewById(R.id.btn_enter);
            tv_note = findViewById(R.id.tv_note);

            // The enter button only closes the dialog and notifies no one.
            SingleClickUtil.onSingleClick(btn_enter, 100, (v) -> {
                dismiss();
            });
            // The exit button calls the listener and then dismisses. With no listener set, the tap
            // does nothing and the dialog stays open.
            SingleClickUtil.onSingleClick(btn_exit, 100, (v) -> {
               if (mListener!=null){
                   mListener.onClick();
                   dismiss();
               }
            });
        }
        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }
        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }
        public Builder setContent(String content) {
            tv_note.setText(content);
            return this;
        }
    }

    public interface OnListener {//里边要自己实现一个接口
         void onClick();
    }
}

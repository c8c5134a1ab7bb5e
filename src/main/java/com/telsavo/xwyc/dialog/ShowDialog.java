/*
 * Builds a cancelable two-button prompt with an optional title and message, where confirm and exit
 * each report to their own listener. An empty title or message string hides its text view, so
 * callers can show just one of them. The buttons differ in when they close the dialog. Exit always
 * dismisses, whether or not a listener is set, while confirm dismisses only after calling a
 * registered listener.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class ShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;
        private OnListener mExitListener;

        private final TextView tvTitle, btn_exit, btn_enter, tv_note;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_show);
            setAnimStyle(-1);
            setCancelable(true);
            this.tvTitle = findViewById(R.id.tvTitle);
            btn_exit = findViewById(R.id.btn_exit);
            btn_enter = findViewById(R.id.btn_enter);
            tv_note=findViewById(R.id.tv_note);


            // With no confirm listener the tap is ignored and the dialog stays visible.
            SingleClickUtil.onSingleClick(btn_enter, (v) -> {
                if (mListener != null) {
                    mListener.onClick();
                    dismiss();
                }
            });          SingleClickUtil.onSingleClick(btn_exit, (v) -> {
                // The exit listener is optional; the dialog closes after this check either way.
                if (mExitListener != null) {
                    mExitListener.onClick();
                }
                dismiss();
            });
        }
        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder setExitListener(OnListener listener) {
            this.mExitListener = listener;
            return this;
        }

        public Builder setExitBtn(String str) {
            btn_exit.setText(str);
            return this;
        }
        public Builder setTitle(String title) {
            // The title must be non-null, because isEmpty is called on it. An empty string hides
            // the view rather than leaving a blank row, and a later non-empty title shows it
            // again.
            if (title.isEmpty()){
                tvTitle.setVisibility(View.GONE);
            }else{
                tvTitle.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(title);
            return this;
        }
        public Builder setContent(String content) {
            // Same rule as setTitle: content must be non-null, and an empty string hides the note
            // view.
            if (content.isEmpty()){
                tv_note.setVisibility(View.GONE);
            }else{
                tv_note.setVisibility(View.VISIBLE);
            }
            tv_note.setText(content);
            return this;
        }

        /**
         * The confirm label; setExitBtn changes the exit label.
         */
        public Builder setSureBtn(String str) {
            btn_enter.setText(str);
            return this;
        }
    }

    public interface OnListener {//里边要自己实现一个接口
        void onClick();
    }
}

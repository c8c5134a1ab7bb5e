/*
 * Shows a cancelable multi-line text input dialog that reports its result through two callbacks.
 * The confirm button trims the typed text and refuses an empty result with a toast, which keeps
 * the dialog open. Otherwise it hands the trimmed text to OnListener and dismisses. The exit
 * button calls OnExitListener and dismisses. Each button does nothing at all, not even dismissing,
 * until its own listener has been set.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.hjq.toast.ToastUtils;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * 多行输入框
 */

public final class ShowEdiDialog {
    public interface OnListener {
        void onClick(String text);
    }

    public interface OnExitListener {
        void onClick();
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final EditText etData;
        private final TextView tvTitle;
        private final TextView btn_exit;
        private final TextView btn_enter;
        private OnListener mListener;
        private OnExitListener mExitListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_show_edi);
            setAnimStyle(BaseDialog.ANIM_TOP);
            setCancelable(true);
            tvTitle = findViewById(R.id.tvTitle);
            btn_exit = findViewById(R.id.btn_exit);
            btn_enter = findViewById(R.id.btn_enter);
            etData = findViewById(R.id.etData);

            SingleClickUtil.onSingleClick(btn_enter, view -> {
                if (mListener != null) {
                    // Trimming happens before the empty check, so input made only of spaces or
                    // newlines counts as empty. For example, "  ok " reaches the listener as "ok".
                    String trim = etData.getText().toString().trim();
                    if(trim.isEmpty()){
                        ToastUtils.show("请输入驳回理由");
                        return;
                    }
                    mListener.onClick(trim);
                    dismiss();
                }

            });
            SingleClickUtil.onSingleClick(btn_exit, view -> {
                if (mExitListener != null) {
                    mExitListener.onClick();
                    dismiss();
                }
            });
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The exit callback is kept apart from the confirm callback, so setting only one leaves
         * the other button inert.
         */
        public Builder setExitListener(OnExitListener listener) {
            mExitListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            // The title view is hidden for an empty string and shown otherwise. The argument must
            // not be null, because isEmpty would throw.
            tvTitle.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
            tvTitle.setText(title);
            return this;
        }

        public Builder setSureBtn(String btnText) {
            btn_enter.setText(btnText);
            return this;
        }

        public Builder setExitBtn(String btnText) {
            btn_exit.setText(btnText);
            return this;
        }

    }

}

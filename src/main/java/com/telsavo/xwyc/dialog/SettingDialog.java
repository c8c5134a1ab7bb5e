/*
 * Shows a cancelable dialog with one selectable row, a label and a cancel text, and passes a row
 * tap to a no-argument listener. Tapping cancel always closes it. Tapping the row closes it only
 * after a registered listener has been called.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class SettingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;

        private final TextView tvCancel, tv_content;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_bottom_setting);
            setAnimStyle(0);
            setCancelable(true);
            this.tvCancel = findViewById(R.id.tvCancel);
            tv_content=findViewById(R.id.tv_content);
            LinearLayout ll_select=findViewById(R.id.ll_select);
            SingleClickUtil.onSingleClick(tvCancel,(v)->{
                dismiss();
            });

            // With no listener registered, a row tap neither calls anything nor dismisses, so the
            // dialog stays open until it is cancelled.
            SingleClickUtil.onSingleClick(ll_select,(v)->{
                if (mListener != null) {
                    mListener.onConfirm();
                    dismiss();
                }
            });
        }
        /**
         * Sets the text of the tv_content label inside the layout, not a window title.
         */
        public  Builder setTitle(String title) {
            tv_content.setText(title);
            return this;
        }
        public Builder setTvCancel(String cancel) {
            tvCancel.setText(cancel);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }

      }


    public interface OnListener {
        void onConfirm();
    }
}

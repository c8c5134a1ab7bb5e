/*
 * Shows a centered confirmation dialog from the show_recharge_in_dialog layout. Cancel always
 * dismisses. Confirm calls OnListener.onConfirm and then dismisses, but only after a listener has
 * been set through setListener. Without a listener, tapping confirm does nothing and the dialog
 * stays open.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;

public final class ShowRechargeInDialog {
    public interface OnListener {
        void onConfirm();
    }

    public static final class Builder extends CommonBaseDialog.Builder<Builder> implements Runnable {
        private final TextView tvConfirm;
        private final TextView tvCancel;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.show_recharge_in_dialog);
            setGravity(Gravity.CENTER);
            setAnimStyle(-1);
            tvCancel = findViewById(R.id.tvCancel);
            tvConfirm = findViewById(R.id.tvConfirm);
            SingleClickUtil.onSingleClick(tvCancel, view -> {
                dismiss();
            });
            SingleClickUtil.onSingleClick(tvConfirm, view -> {
                if (mListener != null) {
                    // The listener runs before dismiss, so any screen it opens starts while this
                    // dialog is still showing.
                    mListener.onConfirm();
                    dismiss();
                }
            });
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void run() {

        }
    }
}

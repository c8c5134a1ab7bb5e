/*
 * Shows a bottom-sliding confirmation dialog with a caller-set voucher text. Cancel closes it.
 * Confirm calls the listener's `onConfirm` and then closes the dialog, but only when a listener
 * has been set through `setListener`; otherwise the confirm tap is ignored and the dialog stays
 * open.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 *  兑换确认(新)
 *
 */
public final class VoucherConvertConfirm2Dialog {

    public static final class Builder extends CommonBaseDialog.Builder<VoucherConvertConfirm2Dialog.Builder> implements Runnable {

        private final TextView tvVoucher;

        private final TextView tvCancel;
        private final TextView tvConfirm;

        /**
         * Null until `setListener` runs. While it is null, the confirm click neither notifies
         * anyone nor dismisses.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_voucher_convert_confirm2);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_IOS);
            tvCancel = findViewById(R.id.tv_cancel);
            tvVoucher = findViewById(R.id.tvVoucher);
            tvConfirm = findViewById(R.id.tv_confirm);

            SingleClickUtil.onSingleClick(tvCancel, view -> dismiss());

            SingleClickUtil.onSingleClick(tvConfirm, view -> {
                if (mListener != null) {
                    // The listener is called before `dismiss`, so it runs while the dialog is
                    // still showing.
                    mListener.onConfirm();
                    dismiss();
                }
            });

        }

        public VoucherConvertConfirm2Dialog.Builder setVoucher(String voucher) {
            // The text is shown exactly as given, with no label added, unlike the balance setter
            // in the sibling dialog.
            tvVoucher.setText(voucher);
            return this;

        }

        public VoucherConvertConfirm2Dialog.Builder setListener(VoucherConvertConfirm2Dialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void run() {

        }

    }

    public interface OnListener {
        void onConfirm();
    }


}

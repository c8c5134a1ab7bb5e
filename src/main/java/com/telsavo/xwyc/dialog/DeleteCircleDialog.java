/*
 * Builds a cancelable dialog from dialog_delete_circle. tvCancel and ll_Pic both only dismiss.
 * ll_Video reports 2 to the listener set through setListener and then dismisses, but only when a
 * listener is present. The click lambdas read mListener when they run, so the listener may be set
 * after construction.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class DeleteCircleDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private DeleteCircleDialog.OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_delete_circle);
            setAnimStyle(0);
            setCancelable(true);
            TextView tvCancel =  findViewById(R.id.tvCancel);
            LinearLayout llPic = findViewById(R.id.ll_Pic);
            LinearLayout llVideo = findViewById(R.id.ll_Video);
            SingleClickUtil.onSingleClick(tvCancel, view -> {
                dismiss();
            });
            // Dismisses without notifying the listener, so ll_Video is the only view that produces
            // a callback.
            SingleClickUtil.onSingleClick(llPic, view -> {
                dismiss();
            });
            SingleClickUtil.onSingleClick(llVideo, view -> {
                // With no listener set, the ll_Video tap neither reports nor dismisses.
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(2);
                dismiss();
            });
        }

        public Builder setListener(DeleteCircleDialog.OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        /**
         * Only ever receives 2, from ll_Video.
         */
        void onConfirm(int  position);
    }
}

/*
 * Builds a cancelable dialog from dialog_bottom_select_sex, using the same view IDs as the
 * picture/video chooser. ll_Pic reports 1 and ll_Video reports 2 through the listener and then
 * dismiss. tvCancel only dismisses. The two option views pass 200 as the helper's click interval,
 * while tvCancel uses the helper's default.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class ChoiceSexDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_bottom_select_sex);
            setAnimStyle(0);
            setCancelable(true);
            TextView tvCancel =  findViewById(R.id.tvCancel);
            LinearLayout llPic = findViewById(R.id.ll_Pic);
            LinearLayout llVideo = findViewById(R.id.ll_Video);
            SingleClickUtil.onSingleClick(tvCancel, view -> {
                dismiss();
            });
            SingleClickUtil.onSingleClick(llPic,200, view -> {
                // With no listener set, the tap is ignored and the dialog stays open.
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(1);
                dismiss();
            });
            SingleClickUtil.onSingleClick(llVideo,200, view -> {
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(2);
                dismiss();
            });
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        /**
         * Receives 1 for ll_Pic and 2 for ll_Video.
         */
        void onConfirm(int  position);
    }

}

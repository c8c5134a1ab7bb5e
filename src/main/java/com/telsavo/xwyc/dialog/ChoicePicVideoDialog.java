/*
 * Builds a dialog that offers two choices from dialog_select_pic_video. Each of the three views is
 * wired through the single-click helper. ll_Pic reports 1 and ll_Video reports 2 to the listener
 * before the dialog dismisses, and tvCancel only dismisses. The click lambdas read mListener when
 * they run, so setListener can be called after the constructor.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * 选择图片还是视频
 */
public final class ChoicePicVideoDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Set through setListener; null until then.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_select_pic_video);
            setAnimStyle(0);
            setCancelable(true);
            TextView tvCancel =  findViewById(R.id.tvCancel);
            LinearLayout llPic = findViewById(R.id.ll_Pic);
            LinearLayout llVideo = findViewById(R.id.ll_Video);
            SingleClickUtil.onSingleClick(tvCancel, view -> {
                dismiss();
            });
            SingleClickUtil.onSingleClick(llPic, view -> {
                // Without a listener the tap does nothing and the dialog stays open.
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(1);
                dismiss();
            });
            SingleClickUtil.onSingleClick(llVideo, view -> {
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
         * Receives 1 from ll_Pic or 2 from ll_Video.
         */
        void onConfirm(int position);
    }
}

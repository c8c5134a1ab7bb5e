package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;

import com.telsavo.xwyc.R;

/**
 * Tells that no payment password is set yet; confirm goes to the listener (which opens the
 * screen to set one), cancel just closes.
 */
public final class SetPaymentPwDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setTitle("您还未设置支付密码，是否前往设置？");
            setConfirm(getString(R.string.common_confirm));
            setCancel(getString(R.string.common_cancel));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            autoDismiss();
            if (view.getId() == R.id.tv_ui_confirm && mListener != null) {
                mListener.onConfirm();
            }
        }
    }

    public interface OnListener {

        void onConfirm();
    }
}

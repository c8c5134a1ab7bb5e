/*
 * Builds on CommonDialog with a fixed question title and the common confirm and cancel labels. It
 * overrides onClick so that only confirm reaches OnListener.onConfirm.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Asks to confirm adding a product to the user's store; confirm goes to the listener, cancel
 * just closes.
 */
public final class SelectProductDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setTitle("确定选择该商品吗？");
            setConfirm(getString(R.string.common_confirm));
            setCancel(getString(R.string.common_cancel));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // autoDismiss runs for every click that reaches here, so cancel needs no branch of its
            // own. Confirm then notifies the listener, if one is set, with the dialog.
            autoDismiss();
            if (view.getId() == R.id.tv_ui_confirm && mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);
    }
}

/*
 * Builds a dialog anchored to the top of the screen. Tapping group_tips_tv only dismisses it.
 * Tapping group_scan_btn dismisses it and then calls the listener's onScanClick.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class GroupTipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_group_tips);
            setAnimStyle(-1);
            setGravity(Gravity.TOP);
            setOnClickListener(R.id.group_tips_tv,(dialog,view) -> dismiss());
            setOnClickListener(R.id.group_scan_btn,(dialog,view) -> {
                // Dismisses before notifying, so anything the listener opens appears after this
                // dialog is gone.
                dismiss();
                // No null check, so setListener must run before the scan button is tapped.
                mListener.onScanClick();
            });
        }
        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        void onScanClick();
    }
}

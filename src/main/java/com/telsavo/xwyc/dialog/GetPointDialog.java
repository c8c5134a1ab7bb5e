package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavo.xwyc.R;

/**
 * Claims in-transit Douyin points: the user enters an order number and the phone number of the
 * account, can look the account's name up by the phone number (the answer comes back through
 * setState or setLookupError), and confirms.
 *
 * <p>No layout of its own exists, so the form is built here inside the ui_dialog frame.
 */
public final class GetPointDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;

        private final EditText mContentView;
        private final EditText mMobileView;
        private final TextView mStateView;

        public Builder(Context context) {
            super(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            mContentView = new EditText(context);
            mContentView.setHint("请输入订单号");
            mContentView.setSingleLine();
            layout.addView(mContentView);

            LinearLayout mobileLayout = new LinearLayout(context);
            mobileLayout.setOrientation(LinearLayout.HORIZONTAL);
            mMobileView = new EditText(context);
            mMobileView.setHint("请输入手机号");
            mMobileView.setInputType(InputType.TYPE_CLASS_PHONE);
            mMobileView.setSingleLine();
            mobileLayout.addView(mMobileView, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView queryView = new TextView(context);
            queryView.setText("查询");
            queryView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onQuery(mMobileView.getText().toString());
                }
            });
            mobileLayout.addView(queryView);
            layout.addView(mobileLayout);

            mStateView = new TextView(context);
            layout.addView(mStateView);

            setCustomView(layout);
            setConfirm(getString(R.string.common_confirm));
            setCancel(getString(R.string.common_cancel));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** The name of the account the phone number belongs to. */
        public void setState(String name) {
            mStateView.setText(name);
        }

        /** Why the lookup failed. */
        public void setLookupError(String msg) {
            mStateView.setText(msg);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(mContentView.getText().toString(), mMobileView.getText().toString());
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
            }
        }
    }

    public interface OnListener {

        void onConfirm(String content, String mobile);

        void onQuery(String mobile);
    }
}

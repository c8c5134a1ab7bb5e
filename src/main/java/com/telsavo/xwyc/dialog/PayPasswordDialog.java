/*
 * A six-digit payment password entry in a bottom-anchored dialog whose cancelable flag is off.
 * KeyboardAdapter lays KEYS out on a three-column grid, and each key's view holder sends its tap
 * to Builder.onKey. onKey keeps the typed digits in mRecordList and passes their count to
 * PasswordView. When the count reaches PASSWORD_LENGTH, the digits are joined, the dialog is
 * dismissed and OnListener.onCompleted receives the string. The listener may be null, so without
 * setListener a finished entry just closes the dialog.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.AppAdapter;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.widget.view.PasswordView;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * Payment password dialog: a number pad fills the six password cells; the sixth digit closes the
 * dialog and hands the password to the listener. "Forgot password" goes to the listener too.
 */
public final class PayPasswordDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Caps mRecordList and is the count at which onKey completes the entry, so a seventh digit
         * is never added.
         */
        private static final int PASSWORD_LENGTH = 6;
        /** Keys of the pad, row by row; "" is the blank key and "delete" the delete key. */
        private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete"};

        private OnListener mListener;
        /**
         * Typed digits in order, one string per key; removeLast backs out the newest one for the
         * delete key.
         */
        private final LinkedList<String> mRecordList = new LinkedList<>();

        private final TextView mTitleView;
        private final PasswordView mPasswordView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.pay_password_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setCancelable(false);

            mTitleView = findViewById(R.id.tv_pay_title);
            mPasswordView = findViewById(R.id.pw_pay_view);
            RecyclerView recyclerView = findViewById(R.id.rv_pay_list);
            KeyboardAdapter adapter = new KeyboardAdapter(context, this);
            adapter.setData(Arrays.asList(KEYS));
            // Three columns turn the twelve KEYS into four rows, with the blank key under 7 and
            // delete under 9.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(adapter);

            setOnClickListener(R.id.iv_pay_close, (dialog, view) -> dismiss());
            // Unlike completion, the forget link leaves the dialog open; closing it is up to the
            // listener.
            setOnClickListener(R.id.tvPayForget, (dialog, view) -> {
                if (mListener != null) {
                    mListener.onPayForget(getDialog());
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Handles one key press. Delete drops the newest digit and does nothing on an empty list.
         * The blank key and any digit past the sixth are ignored, and any other digit is appended.
         */
        private void onKey(String key) {
            if ("delete".equals(key)) {
                if (!mRecordList.isEmpty()) {
                    mRecordList.removeLast();
                }
            } else if (!key.isEmpty() && mRecordList.size() < PASSWORD_LENGTH) {
                mRecordList.add(key);
                // Completion path: presses 1,2,3,4,5,6 give "123456". The view is updated first so
                // all six cells show, then the dialog closes before the listener runs.
                if (mRecordList.size() == PASSWORD_LENGTH) {
                    mPasswordView.setPassWordCount(mRecordList.size());
                    StringBuilder password = new StringBuilder();
                    for (String number : mRecordList) {
                        password.append(number);
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.onCompleted(getDialog(), password.toString());
                    }
                    // Skips the count update below, which was already done for the sixth digit.
                    return;
                }
            }
            // Reached after delete, an ignored key or a digit short of six, so the shown cell
            // count stays equal to mRecordList.size().
            mPasswordView.setPassWordCount(mRecordList.size());
        }

        /** The number pad: digit keys (pay_password_normal_item), the blank key and delete. */
        private static final class KeyboardAdapter extends AppAdapter<String> {

            private static final int TYPE_NORMAL = 0;
            private static final int TYPE_DELETE = 1;
            private static final int TYPE_EMPTY = 2;

            private final Builder mBuilder;

            private KeyboardAdapter(Context context, Builder builder) {
                super(context);
                mBuilder = builder;
            }

            @Override
            public int getItemViewType(int position) {
                // The type comes from the key text itself: "delete" and the empty string get their
                // own layouts, and every digit uses the normal one.
                String key = getItem(position);
                if ("delete".equals(key)) {
                    return TYPE_DELETE;
                }
                return key.isEmpty() ? TYPE_EMPTY : TYPE_NORMAL;
            }

            @NonNull
            @Override
            public AppAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case TYPE_DELETE:
                        return new KeyViewHolder(R.layout.pay_password_delete_item);
                    case TYPE_EMPTY:
                        return new KeyViewHolder(R.layout.pay_password_empty_item);
                    default:
                        return new NumberViewHolder();
                }
            }

            private class KeyViewHolder extends AppAdapter<?>.ViewHolder {

                KeyViewHolder(int layoutId) {
                    super(layoutId);
                }

                @Override
                public void onBindView(int position) {
                    String key = getItem(position);
                    // The key string is read at bind time, so a recycled holder's click follows
                    // the key now at its position.
                    itemView.setOnClickListener(v -> mBuilder.onKey(key));
                }
            }

            private final class NumberViewHolder extends KeyViewHolder {

                private final TextView mKeyView;

                NumberViewHolder() {
                    super(R.layout.pay_password_normal_item);
                    mKeyView = findViewById(R.id.tv_pay_key);
                }

                @Override
                public void onBindView(int position) {
                    // The super call wires the click; this override only adds the digit label.
                    super.onBindView(position);
                    mKeyView.setText(getItem(position));
                }
            }
        }
    }

    public interface OnListener {

        void onCompleted(BaseDialog dialog, String password);

        void onPayForget(BaseDialog dialog);
    }
}

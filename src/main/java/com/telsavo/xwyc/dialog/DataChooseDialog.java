/*
 * Shows a list of tree entries on one picker wheel inside the CommonDialog frame. setData hands
 * the same list to the adapter, which draws each name, and keeps it in the builder. The builder
 * uses it to map the wheel's picked position back to an entry. On confirm the dialog closes first
 * and then reports that entry to the listener; cancel only closes.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.AppAdapter;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.http.response.TreeListResponse;

import java.util.List;

/**
 * Picker dialog over a list of TreeListResponse.Tree entries (name and code); confirm reports the
 * entry in the middle of the wheel.
 */
public final class DataChooseDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private OnListener mListener;

        private final PickerAdapter mAdapter;
        private final PickerLayoutManager mLayoutManager;

        /**
         * Same list the adapter shows; onClick indexes it with the wheel's picked position, so
         * both must hold the same list, which setData ensures.
         */
        private List<TreeListResponse.Tree> mData;

        public Builder(Context context) {
            super(context);
            // The picker layout is added to the dialog first so that the lookup of recyclerView
            // below finds it.
            setCustomView(R.layout.choose_base_dialog);

            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            mAdapter = new PickerAdapter(context);
            mLayoutManager = new PickerLayoutManager.Builder(context).build();
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setData(List<TreeListResponse.Tree> data) {
            mData = data;
            mAdapter.setData(data);
            return this;
        }

        public List<TreeListResponse.Tree> getData() {
            return mData;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                // With no listener, no data or an empty list nothing is reported; the empty check
                // keeps mData.get from throwing when the wheel has nothing to pick.
                if (mListener != null && mData != null && !mData.isEmpty()) {
                    mListener.onSelected(getDialog(), mData.get(mLayoutManager.getPickedPosition()));
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
            }
        }

        /** Shows one entry name per row. */
        private static final class PickerAdapter extends AppAdapter<TreeListResponse.Tree> {

            private PickerAdapter(Context context) {
                super(context);
            }

            @NonNull
            @Override
            public PickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PickerAdapter.ViewHolder();
            }

            private final class ViewHolder extends AppAdapter<?>.ViewHolder {

                private final TextView mPickerView;

                ViewHolder() {
                    super(R.layout.picker_item);
                    mPickerView = findViewById(R.id.tv_picker_name);
                }

                @Override
                public void onBindView(int position) {
                    // Rows show only the entry's name; the code travels in the entry object passed
                    // to onSelected.
                    mPickerView.setText(getItem(position).getName());
                }
            }
        }
    }

    public interface OnListener {

        void onSelected(BaseDialog dialog, TreeListResponse.Tree data);
    }
}

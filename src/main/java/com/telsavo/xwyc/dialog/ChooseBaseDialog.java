/*
 * Shows a centered picker dialog that lists the names of ChooseItem objects and, on confirm,
 * reports the item under the picker. setItems keeps the caller's list and feeds the adapter a
 * parallel list of names, so one picked position indexes both. PickerLayoutManager reports picks
 * through onPicked, which reposts this Builder as a Runnable on the RecyclerView. Both the confirm
 * and cancel buttons close the dialog through onClick.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.AppAdapter;
import com.telsavo.xwyc.entiy.ChooseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个基础的选择对话框
 */
public final class ChooseBaseDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder>
            implements Runnable, PickerLayoutManager.OnPickerListener {

        private OnListener mListener;

        private final RecyclerView recyclerView;
        private final PickerAdapter pickerAdapter;
        private final PickerLayoutManager pickerLayoutManager;

        private List<ChooseItem> data;
        /**
         * Holds the names in the same order as data, so picker row i corresponds to data.get(i).
         */
        private ArrayList<String> arrayList;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.choose_base_dialog);
            setGravity(Gravity.CENTER);

            recyclerView = findViewById(R.id.recyclerView);
            pickerAdapter = new PickerAdapter(context);
            pickerLayoutManager = new PickerLayoutManager.Builder(context).build();

            recyclerView.setLayoutManager(pickerLayoutManager);
            recyclerView.setAdapter(pickerAdapter);
            pickerLayoutManager.setOnPickerListener(this);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public void setItems(List<ChooseItem> data) {
            this.data = data;

            arrayList = new ArrayList<>();
            // For null or empty input this returns before touching the adapter, so the picker
            // keeps the names it already had. data still takes the new value, so a later confirm
            // reports nothing.
            if (data == null || data.isEmpty()) {
                return;
            }

            // For example, items named A, B and C give the list ["A","B","C"]; picking row 1 later
            // returns the item named B.
            for (int i=0;i<data.size();i++){
                arrayList.add(data.get(i).getName());
            }
            pickerAdapter.setData(arrayList);
        }

        public List<ChooseItem> getData() {
            return data;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();

            // Dismisses first, then notifies. The callback fires only when both a listener and
            // non-empty data are present.
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null && data != null && !data.isEmpty()) {
                    // getPickedPosition is used directly as an index into data, which works
                    // because the names were added in data's order.
                    mListener.onSelected(data.get(pickerLayoutManager.getPickedPosition()));
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
            }
        }

        @Override
        public void onPicked(RecyclerView recyclerView, int position) {
            refreshMonthMaximumDay();
        }

        private void refreshMonthMaximumDay() {
            // Removing any pending post before posting again means several picks made before the
            // queue runs lead to a single run call.
            recyclerView.removeCallbacks(this);
            recyclerView.post(this);
        }

        @Override
        public void run() {
        }

        /**
         * Renders each name string as one picker_item row.
         */
        private static final class PickerAdapter extends AppAdapter<String> {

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
                    // getItem returns the string at this position from the list passed to setData.
                    mPickerView.setText(getItem(position));
                }
            }
        }
    }

    /**
     * 选择监听
     */
    public interface OnListener {

        /**
         * Receives the ChooseItem object itself, not just its displayed name.
         */
        void onSelected(ChooseItem item);
    }
}

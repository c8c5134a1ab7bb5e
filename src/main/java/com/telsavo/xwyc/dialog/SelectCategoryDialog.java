/*
 * Shows categories in the choose_base_dialog bottom list through SelectCategoryListAdapter.
 * setList both submits the rows and marks the one matching a given name. An item tap marks the
 * tapped row, closes the dialog and passes that Category to OnListener.onSelected.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.http.response.CategoryListResponse;
import com.telsavo.xwyc.ui.adapter.SelectCategoryListAdapter;

import java.util.List;

/**
 * Bottom list for picking a product category; the current choice is highlighted, and a tap closes the
 * dialog and reports the tapped entry.
 */
public final class SelectCategoryDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        private final SelectCategoryListAdapter mAdapter = new SelectCategoryListAdapter();

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.choose_base_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);
            // The selection is updated and the dialog closed before the listener runs, and the
            // item is read back from the adapter by position. With no listener set, a tap only
            // closes the dialog.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                mAdapter.setSelection(position);
                dismiss();
                if (mListener != null) {
                    mListener.onSelected(mAdapter.getItem(position));
                }
            });
        }

        /** The entry named checkedName is highlighted. */
        public Builder setList(List<CategoryListResponse.Category> list, String checkedName) {
            mAdapter.submitList(list);
            // The name match is exact and case-sensitive. setSelection runs for every matching
            // entry, and a null or absent checkedName selects nothing, leaving the adapter's
            // selection as it was.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals(checkedName)) {
                    mAdapter.setSelection(i);
                }
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        void onSelected(CategoryListResponse.Category item);
    }
}

/*
 * Lists AdItem entries in a RecyclerView through GroupDialogRecyclerAdapter. Each row's
 * dialog_group_btn is debounced and calls onLookClick with the row position, unless that item
 * reports is_finish. The dialog-level dialog_group_btn1 calls onNextClick and leaves the dialog
 * open. submitList replaces the shown items later, and the click check reads the adapter's current
 * list, so updated flags take effect on the next tap.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;
import cc.taylorzhang.singleclick.ViewKt;

import com.hjq.toast.ToastUtils;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.entiy.AdItem;
import com.telsavo.xwyc.ui.adapter.GroupDialogRecyclerAdapter;

import java.util.List;

public final class GroupShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Kept as a field so submitList can replace the items after construction.
         */
        private final GroupDialogRecyclerAdapter adapter;
        /**
         * Read with no null check by both click handlers, so it must be set before either button
         * is tapped.
         */
        private OnListener mListener;
        public Builder(Context context,List<AdItem> itemList) {
            super(context);
            setContentView(R.layout.dialog_group_show);
            setAnimStyle(-1);
            adapter = new GroupDialogRecyclerAdapter();
            RecyclerView recyclerView = findViewById(R.id.dialog_group_rv);
            recyclerView.setAdapter(adapter);
            //提交列表到适配器
            adapter.submitList(itemList);
            //加个view点击
            adapter.addOnItemChildClickListener(R.id.dialog_group_btn, (baseQuickAdapter, view, position) -> {
                //需要双击防抖
                ViewKt.determineTriggerSingleClick(view, 1000, true, noName -> {
                    // Looks up is_finish in the list the adapter currently shows.
                    // Finished ads show a toast and are not reported.
                    if(!adapter.getItems().get(position).is_finish()){
                        // The same position indexes the adapter's items and is passed to the
                        // listener.
                        mListener.onLookClick(position);
                    }else{
                        ToastUtils.show("此条广告已观看");
                    }
                    return null;
                });
            });
            // The RecyclerView lays out rows only once it has this manager, even though the
            // adapter and list were set earlier.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);

            SingleClickUtil.onSingleClick(findViewById(R.id.dialog_group_btn1),view ->{
                // Does not dismiss; the dialog stays open unless the listener closes it.
                mListener.onNextClick();
            });
        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Replaces the displayed list. Since the click handler reads adapter.getItems() at tap
         * time, new is_finish values are what the next tap checks.
         */
        public void submitList(List<AdItem> itemList) {
            if (adapter != null)
                adapter.submitList(itemList);
        }
    }

    public interface OnListener {
        void onLookClick(int position);
        void onNextClick();
    }
}

/*
 * Builds a cancelable dialog that lists the given groups in a vertical RecyclerView and reports a
 * tapped group to a listener. The constructor wires everything at once. It binds the list to the
 * adapter, maps item clicks by adapter position back into the same list, and makes the cancel text
 * dismiss the dialog. The listener can be set after construction, because the click handler reads
 * the field only when an item is tapped.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.http.response.GroupsResponse;
import com.telsavo.xwyc.ui.adapter.RunActivityItemAdapter;
import com.telsavo.xwyc.util.UiUtils;

import java.util.List;

public final class RunActivitiesDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>  {
        private OnListener mListener;

        public Builder(Context context, List<GroupsResponse.Groups> bindData) {
            super(context);
            setContentView(R.layout.dialog_run_activities);
            setAnimStyle(0);
            setCancelable(true);
            TextView tvCancel = findViewById(R.id.tvCancel);
            RecyclerView rvRunActivity = findViewById(R.id.rvRunActivity);
            rvRunActivity.setLayoutManager(new LinearLayoutManager(context));
            RunActivityItemAdapter runActivityItemAdapter = new RunActivityItemAdapter();
            rvRunActivity.setAdapter(runActivityItemAdapter);
            runActivityItemAdapter.submitList(bindData);
            // The position p indexes bindData directly, so the list given to the constructor must
            // stay the one the adapter shows. A tap with no listener set does nothing and leaves
            // the dialog open.
            runActivityItemAdapter.setOnItemClickListener((a, v, p) -> {
                if (mListener != null) {
                    mListener.onConfirm(bindData.get(p));
                }
            });
            SingleClickUtil.onSingleClick(tvCancel,(v)->{
                dismiss();
            });
            // Limit the list height when there are more than five entries
            if(bindData.size()>5){
                ViewGroup.LayoutParams layoutParams = rvRunActivity.getLayoutParams();
                layoutParams.height = UiUtils.dp2px(context,200);
                rvRunActivity.setLayoutParams(layoutParams);
            }
        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        /**
         * Receives the group whose row was tapped. The dialog does not dismiss itself after this
         * call.
         */
        void onConfirm(GroupsResponse.Groups dialog);
    }
}

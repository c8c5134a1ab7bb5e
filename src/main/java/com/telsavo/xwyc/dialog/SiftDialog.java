/*
 * Shows a filter dialog with three tabs, for category, distance and sort, each with its own list.
 * setTv(type) highlights tab 1, 2 or 3 and shows only the matching list, and both the tab taps and
 * show(int) go through it. Picking an entry that is not already checked writes its label into the
 * tab, marks it checked in its adapter, reports it to OnListener and dismisses. The distance and
 * sort lists are filled in the constructor, while the category list stays empty until initData
 * supplies it.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.http.response.IndustryListResponse;
import com.telsavo.xwyc.ui.adapter.DistanceAdapter;
import com.telsavo.xwyc.ui.adapter.SortTypeAdapter;
import com.telsavo.xwyc.widget.StretchyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 *
 */

public final class SiftDialog {
    public interface OnListener {
        void onTypeClick(String id, String name);

        void onDistanceClick(String distance, String text);

        void onSortClick(String sort, String text);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final TextView tvType;
        private final RelativeLayout rlType;
        private final TextView tvDistance;
        private final TextView tvSort;
        private final RecyclerView rvType;
        private final StretchyGridView gvDistance;
        private final RecyclerView rvSort;
        private OnListener mListener;
        /**
         * typeAdapter and sortAdapter are separate SortTypeAdapter instances, so each keeps its
         * own checked position and a selection in one list does not touch the other.
         */
        private SortTypeAdapter typeAdapter;
        private SortTypeAdapter sortAdapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_sift);
            setAnimStyle(0);
            setCancelable(true);
            // Dimming is turned off. Closing on a tap is handled by the click listener on the
            // bgDismiss view below.
            setBackgroundDimEnabled(false);
            tvType = findViewById(R.id.tvType);
            rlType = findViewById(R.id.rlType);
            tvDistance = findViewById(R.id.tvDistance);
            tvSort = findViewById(R.id.tvSort);
            rvType = findViewById(R.id.rvType);
            gvDistance = findViewById(R.id.gvDistance);
            rvSort = findViewById(R.id.rvSort);
            SingleClickUtil.onSingleClick(findViewById(R.id.bgDismiss), view -> {
                dismiss();
            });
            SingleClickUtil.onSingleClick(tvType, view -> {
                setTv(1);
            });
            SingleClickUtil.onSingleClick(tvDistance, view -> {
                setTv(2);
            });
            SingleClickUtil.onSingleClick(tvSort, view -> {
                setTv(3);
            });

            // Labels for the distance grid. Their order must match the position-to-value branches
            // in the click listener below, because both are keyed by index.
            List<String> locals = new ArrayList<>();
            locals.add("附近");
            locals.add("1km");
            locals.add("2km");
            locals.add("5km");
            locals.add("10km");
            locals.add("20km");
            locals.add("50km");
            locals.add("100km");

            DistanceAdapter distanceAdapter = new DistanceAdapter(context, locals);
            gvDistance.setAdapter(distanceAdapter);
            gvDistance.setOnItemClickListener((parent, view, position, id) -> {
                // Tapping the entry that is already checked returns early, so the dialog stays
                // open and the listener is not called again.
                if (position == distanceAdapter.getCheck()) {
                    return;
                }
                tvDistance.setText(locals.get(position));
                distanceAdapter.setCheck(position);
                // Each position sends a meter value matching its label. For example, position 3
                // (label 5km) sends "5000", and position 0 sends an empty string together with its
                // label.
                if (position==0){
                    // mListener is called here, and in both list listeners, without a null check,
                    // so setListener must be called before the user can pick any entry.
                    mListener.onDistanceClick("",locals.get(position));
                } else if (position==1){
                    mListener.onDistanceClick("1000",locals.get(position));
                }  else if (position==2){
                    mListener.onDistanceClick("2000",locals.get(position));
                } else if (position==3){
                    mListener.onDistanceClick("5000",locals.get(position));
                } else if (position==4){
                    mListener.onDistanceClick("10000",locals.get(position));
                } else if (position==5){
                    mListener.onDistanceClick("20000",locals.get(position));
                } else if (position==6){
                    mListener.onDistanceClick("50000",locals.get(position));
                } else if (position==7){
                    mListener.onDistanceClick("100000",locals.get(position));
                }
                dismiss();

            });


            rvSort.setLayoutManager(new LinearLayoutManager(getContext()));
            rvType.setLayoutManager(new LinearLayoutManager(getContext()));
            typeAdapter = new SortTypeAdapter();
            sortAdapter = new SortTypeAdapter();
            rvType.setAdapter(typeAdapter);
            rvSort.setAdapter(sortAdapter);
            // Each sort option pairs the id sent to onSortClick with the label shown in the list
            // and the tab. The first option's id is empty, and the third constructor argument is
            // empty for all three.
            List<IndustryListResponse.Industry> sortTypes = new ArrayList<>();
            sortTypes.add(new IndustryListResponse.Industry("", "智能排序", ""));
            sortTypes.add(new IndustryListResponse.Industry("evaluate_score", "评分优先", ""));
            sortTypes.add(new IndustryListResponse.Industry("distance", "距离优先", ""));
            sortAdapter.submitList(sortTypes);
            sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<IndustryListResponse.Industry>() {
                @Override
                public void onClick(BaseQuickAdapter<IndustryListResponse.Industry, ?> adapter, View view, int position) {
                    // Same rule as the distance grid: choosing the sort option that is already
                    // checked is ignored.
                    if (position == sortAdapter.getCheck()) {
                        return;
                    }
                    IndustryListResponse.Industry item = sortAdapter.getItem(position);
                    tvSort.setText(item.getName());
                    sortAdapter.setCheck(position);
                    // The listener receives the option's id, for example "distance" for the third
                    // entry, along with its label.
                    mListener.onSortClick(item.getId(), item.getName());
                    dismiss();
                }
            });

            // Category clicks behave like sort clicks, but the items come from initData, so
            // position 0 is always the prepended entry with an empty id.
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position == typeAdapter.getCheck()) {
                    return;
                }
                IndustryListResponse.Industry item = typeAdapter.getItem(position);
                tvType.setText(item.getName());
                typeAdapter.setCheck(position);
                mListener.onTypeClick(item.getId(), item.getName());
                dismiss();

            });
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Builds a new list with a fixed first entry (empty id) followed by the given items, then
         * submits it to the category adapter. The caller's list is left unmodified, and each call
         * replaces what the adapter showed before.
         */
        public void initData(List<IndustryListResponse.Industry> typeList) {
            List<IndustryListResponse.Industry> list = new ArrayList<>();
            list.add(new IndustryListResponse.Industry("", "全部分类", ""));
            list.addAll(typeList);
            typeAdapter.submitList(list);
        }

        /**
         * Only hides or shows the category tab's container. It does not change which tab setTv
         * highlights.
         */
        public Builder setShowType(boolean isType) {
            rlType.setVisibility(isType ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Selects the tab before showing. For example, show(2) opens with the distance grid
         * visible and the other two lists hidden.
         */
        public void show(int type) {
            setTv(type);
            show();
        }

        /**
         * The arrows are loaded on every call. setBounds is required because setCompoundDrawables,
         * unlike the intrinsic-bounds variant, draws nothing without bounds. Any type other than
         * 1, 2 or 3 leaves colors, arrows and visibility as they were.
         */
        public void setTv(int type) {
            Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_local_up);
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());

            Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_local_down);
            drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

            // The chosen tab gets color_306EF7 and the up arrow, the other two get color_000000
            // and the down arrow, and only the chosen tab's list is visible.
            if (type == 1) {
                tvType.setTextColor(getContext().getResources().getColor(R.color.color_306EF7));
                tvDistance.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                tvSort.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                tvType.setCompoundDrawables(null, null, drawableUp, null);
                tvDistance.setCompoundDrawables(null, null, drawableDown, null);
                tvSort.setCompoundDrawables(null, null, drawableDown, null);
                rvType.setVisibility(View.VISIBLE);
                gvDistance.setVisibility(View.GONE);
                rvSort.setVisibility(View.GONE);
            } else if (type == 2) {
                tvType.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                tvDistance.setTextColor(getContext().getResources().getColor(R.color.color_306EF7));
                tvSort.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                tvType.setCompoundDrawables(null, null, drawableDown, null);
                tvDistance.setCompoundDrawables(null, null, drawableUp, null);
                tvSort.setCompoundDrawables(null, null, drawableDown, null);
                rvType.setVisibility(View.GONE);
                gvDistance.setVisibility(View.VISIBLE);
                rvSort.setVisibility(View.GONE);
            } else if (type == 3) {
                tvType.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                tvDistance.setTextColor(getContext().getResources().getColor(R.color.color_000000));
                tvSort.setTextColor(getContext().getResources().getColor(R.color.color_306EF7));
                tvType.setCompoundDrawables(null, null, drawableDown, null);
                tvDistance.setCompoundDrawables(null, null, drawableDown, null);
                tvSort.setCompoundDrawables(null, null, drawableUp, null);
                rvType.setVisibility(View.GONE);
                gvDistance.setVisibility(View.GONE);
                rvSort.setVisibility(View.VISIBLE);
            }
        }
    }

}

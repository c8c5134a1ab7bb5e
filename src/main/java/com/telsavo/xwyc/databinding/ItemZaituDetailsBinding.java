/*
 * Binds the item_zaitu_details layout, a LinearLayout root with two LinearLayouts and eight
 * TextViews, to ten final fields. Instances are created only by bind, reached directly or through
 * either inflate method. bind searches the ten IDs in a fixed order and calls the private
 * constructor only after every one is found. The first ID not found is reported by name in a
 * NullPointerException, so a layout lacking any of these views cannot be bound by this class.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemZaituDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llJfsl;

    @NonNull
    public final LinearLayout llSrdyq;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvPointsCount;

    @NonNull
    public final TextView tvRangli;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvZaituShow;

    @NonNull
    public final TextView tvZaituStatus;

    @NonNull
    public final TextView tvZaituTime;

    @NonNull
    public final TextView tvmoney;

    /**
     * After the root, takes the ten children in the same order that bind finds them; every
     * argument has already been null-checked.
     */
    private ItemZaituDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJfsl,
            @NonNull LinearLayout llSrdyq, @NonNull TextView tvOrderId,
            @NonNull TextView tvPointsCount, @NonNull TextView tvRangli, @NonNull TextView tvType,
            @NonNull TextView tvZaituShow, @NonNull TextView tvZaituStatus,
            @NonNull TextView tvZaituTime, @NonNull TextView tvmoney) {
        this.rootView = rootView;
        this.llJfsl = llJfsl;
        this.llSrdyq = llSrdyq;
        this.tvOrderId = tvOrderId;
        this.tvPointsCount = tvPointsCount;
        this.tvRangli = tvRangli;
        this.tvType = tvType;
        this.tvZaituShow = tvZaituShow;
        this.tvZaituStatus = tvZaituStatus;
        this.tvZaituTime = tvZaituTime;
        this.tvmoney = tvmoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZaituDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the result has no container layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZaituDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false, so root is the item's own LinearLayout, which bind casts. The
        // parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.item_zaitu_details, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZaituDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The order is ll_jfsl, ll_srdyq, tvOrderId, tv_points_count, tv_rangli, tvType,
        // tv_zaitu_show, tv_zaitu_status, tv_zaitu_time, tvmoney. For example, if the first four
        // are found and tv_rangli is not, id holds tv_rangli's ID at the break and the last five
        // are never searched.
        missingId: {
            id = R.id.ll_jfsl;
            LinearLayout llJfsl = ViewBindings.findChildViewById(rootView, id);
            if (llJfsl == null) {
                break missingId;
            }

            id = R.id.ll_srdyq;
            LinearLayout llSrdyq = ViewBindings.findChildViewById(rootView, id);
            if (llSrdyq == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_points_count;
            TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsCount == null) {
                break missingId;
            }

            id = R.id.tv_rangli;
            TextView tvRangli = ViewBindings.findChildViewById(rootView, id);
            if (tvRangli == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_zaitu_show;
            TextView tvZaituShow = ViewBindings.findChildViewById(rootView, id);
            if (tvZaituShow == null) {
                break missingId;
            }

            id = R.id.tv_zaitu_status;
            TextView tvZaituStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvZaituStatus == null) {
                break missingId;
            }

            id = R.id.tv_zaitu_time;
            TextView tvZaituTime = ViewBindings.findChildViewById(rootView, id);
            if (tvZaituTime == null) {
                break missingId;
            }

            id = R.id.tvmoney;
            TextView tvmoney = ViewBindings.findChildViewById(rootView, id);
            if (tvmoney == null) {
                break missingId;
            }

            // This line is reached only when all ten lookups return views. The root must be a
            // LinearLayout, or the cast throws.
            return new ItemZaituDetailsBinding((LinearLayout) rootView, llJfsl, llSrdyq, tvOrderId,
                    tvPointsCount, tvRangli, tvType, tvZaituShow, tvZaituStatus, tvZaituTime,
                    tvmoney);
        }
        // The numeric ID becomes its resource name, so the message identifies which of the ten
        // views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

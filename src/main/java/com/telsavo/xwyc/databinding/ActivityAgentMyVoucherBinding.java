/*
 * Maps the activity_agent_my_voucher layout, which has a LinearLayout root, to eleven public view
 * fields: an empty-state LinearLayout, a TitleBar, a RecyclerView, a SmartRefreshLayout and seven
 * TextViews. Creation runs from inflate to bind to the private constructor. bind never builds a
 * partial object; if an id cannot be found, it throws and names the first such id. All fields are
 * final, so a binding keeps pointing at the views found when bind ran.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAgentMyVoucherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * layEmpty and tvEmpty are separate required lookups, so removing either one from the layout
     * makes bind throw.
     */
    @NonNull
    public final LinearLayout layEmpty;
    @NonNull
    public final TitleBar payoutsTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvAgentTotalIncome;
    @NonNull
    public final TextView tvAgentTotalPayout;
    @NonNull
    public final TextView tvDateSelect;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvMyVoucher;
    @NonNull
    public final TextView tvMyVoucherNum;
    /**
     * Reachable only through bind, which has already checked every argument for null.
     */
    private ActivityAgentMyVoucherBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layEmpty, @NonNull TitleBar payoutsTitle,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
            @NonNull TextView tvAgentTotalIncome, @NonNull TextView tvAgentTotalPayout,
            @NonNull TextView tvDateSelect, @NonNull TextView tvEmpty, @NonNull TextView tvFilter,
            @NonNull TextView tvMyVoucher, @NonNull TextView tvMyVoucherNum) {
        this.rootView = rootView;
        this.layEmpty = layEmpty;
        this.payoutsTitle = payoutsTitle;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.tvAgentTotalIncome = tvAgentTotalIncome;
        this.tvAgentTotalPayout = tvAgentTotalPayout;
        this.tvDateSelect = tvDateSelect;
        this.tvEmpty = tvEmpty;
        this.tvFilter = tvFilter;
        this.tvMyVoucher = tvMyVoucher;
        this.tvMyVoucherNum = tvMyVoucherNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgentMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes no parent, so the root is returned detached and gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here with addView instead of by the inflater, so bind always receives
        // the inflated root itself. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_agent_my_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgentMyVoucherBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // The eleven ids are checked in field order. For example, if the first four views exist
        // but tvAgentTotalIncome does not, id equals R.id.tvAgentTotalIncome when the block exits,
        // and the six later ids are never searched.
        missingId: {
            id = R.id.lay_empty;
            // Only descendants of rootView are searched. If a view with this id has another class,
            // the assignment throws ClassCastException rather than taking the missing-id path.
            LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layEmpty == null) {
                break missingId;
            }

            id = R.id.payouts_title;
            TitleBar payoutsTitle = ViewBindings.findChildViewById(rootView, id);
            if (payoutsTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tvAgentTotalIncome;
            TextView tvAgentTotalIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentTotalIncome == null) {
                break missingId;
            }

            id = R.id.tvAgentTotalPayout;
            TextView tvAgentTotalPayout = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentTotalPayout == null) {
                break missingId;
            }

            id = R.id.tv_date_select;
            TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSelect == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_my_voucher;
            TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvMyVoucher == null) {
                break missingId;
            }

            id = R.id.tv_my_voucher_num;
            TextView tvMyVoucherNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMyVoucherNum == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAgentMyVoucherBinding((LinearLayout) rootView, layEmpty, payoutsTitle,
                    recyclerView, refresh, tvAgentTotalIncome, tvAgentTotalPayout, tvDateSelect,
                    tvEmpty, tvFilter, tvMyVoucher, tvMyVoucherNum);
        }
        // The label missingId and this local String are in separate namespaces, so reusing the
        // name does not clash. The resource name in package:type/entry form is added to the end of
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

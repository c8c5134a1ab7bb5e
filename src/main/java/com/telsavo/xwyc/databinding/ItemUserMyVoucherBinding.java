/*
 * Binds the item_user_my_voucher layout, a LinearLayout root with four TextViews, to final public
 * fields. inflate creates the layout and delegates to bind. bind resolves every child by ID and
 * builds the instance only if all four exist; otherwise it throws a NullPointerException naming
 * the absent view.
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

public final class ItemUserMyVoucherBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so that instances come only from bind, after every argument has been checked for
     * null.
     */
    private ItemUserMyVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
            @NonNull TextView tvMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvMoney = tvMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is the item's own root because attach is false here. Attaching, when asked for, is
        // done by addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.item_user_my_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserMyVoucherBinding bind(@NonNull View rootView) {
        int id;
        // For instance, if tv_balance and tv_money exist but tv_order_no does not, the break
        // leaves id equal to tv_order_no's ID and tv_title is never searched.
        missingId: {
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemUserMyVoucherBinding((LinearLayout) rootView, tvBalance, tvMoney,
                    tvOrderNo, tvTitle);
        }
        // The ID is turned into its resource name before throwing, so the failure points at the
        // layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

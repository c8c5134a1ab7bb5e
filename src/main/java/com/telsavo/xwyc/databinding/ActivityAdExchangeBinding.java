/*
 * Binds the activity_ad_exchange tree, whose root is a SmartRefreshLayout, to nine required
 * descendant views. The root is also exposed as the refresh field. Inflating always goes through
 * bind, which checks the IDs in a fixed order and throws at the first one it cannot find, so a
 * returned instance has every field set. The fields are final and assigned once in the private
 * constructor.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.widget.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAdExchangeBinding implements ViewBinding {
    /**
     * The same object as the refresh field, since bind passes the root for both constructor
     * arguments.
     */
    private final SmartRefreshLayout rootView;

    public final ClearEditText editExchangeCount;

    public final LinearLayout layEmpty;

    public final TitleBar payoutsDetailList;

    public final RecyclerView recycleAdExchange;

    public final SmartRefreshLayout refresh;

    public final TextView tvAdExchange;

    public final TextView tvAdPointsBalance;

    public final TextView tvAdVouchers;

    public final TextView tvExchangeMoney;

    public final TextView tvMyPoints;

    private ActivityAdExchangeBinding(SmartRefreshLayout rootView, ClearEditText editExchangeCount,
            LinearLayout layEmpty, TitleBar payoutsDetailList, RecyclerView recycleAdExchange,
            SmartRefreshLayout refresh, TextView tvAdExchange, TextView tvAdPointsBalance,
            TextView tvAdVouchers, TextView tvExchangeMoney, TextView tvMyPoints) {
        this.rootView = rootView;
        this.editExchangeCount = editExchangeCount;
        this.layEmpty = layEmpty;
        this.payoutsDetailList = payoutsDetailList;
        this.recycleAdExchange = recycleAdExchange;
        this.refresh = refresh;
        this.tvAdExchange = tvAdExchange;
        this.tvAdPointsBalance = tvAdPointsBalance;
        this.tvAdVouchers = tvAdVouchers;
        this.tvExchangeMoney = tvExchangeMoney;
        this.tvMyPoints = tvMyPoints;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static ActivityAdExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAdExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the returned view is the SmartRefreshLayout root and a
        // non-null parent only supplies layout parameters. addView runs only when attachToParent
        // is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ad_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAdExchangeBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out with id holding the ID that failed. For example, if
        // edit_exchange_count and layEmpty are found but payouts_detail_list is not, the exception
        // names R.id.payouts_detail_list and no later ID is checked.
        missingId: {
            id = R.id.edit_exchange_count;
            // The result is cast to ClearEditText at assignment, so a view of another class under
            // this ID throws ClassCastException.
            ClearEditText editExchangeCount = ViewBindings.findChildViewById(rootView, id);
            if (editExchangeCount == null) {
                break missingId;
            }

            id = R.id.layEmpty;
            LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layEmpty == null) {
                break missingId;
            }

            id = R.id.payouts_detail_list;
            TitleBar payoutsDetailList = ViewBindings.findChildViewById(rootView, id);
            if (payoutsDetailList == null) {
                break missingId;
            }

            id = R.id.recycleAdExchange;
            RecyclerView recycleAdExchange = ViewBindings.findChildViewById(rootView, id);
            if (recycleAdExchange == null) {
                break missingId;
            }

            // The refresh layout is the root itself, not a descendant, so it is taken by casting
            // rootView rather than by an ID lookup, which searches only children. No ID is checked
            // for it.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            id = R.id.tv_ad_exchange;
            TextView tvAdExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvAdExchange == null) {
                break missingId;
            }

            id = R.id.tv_ad_points_balance;
            TextView tvAdPointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAdPointsBalance == null) {
                break missingId;
            }

            id = R.id.tv_ad_vouchers;
            TextView tvAdVouchers = ViewBindings.findChildViewById(rootView, id);
            if (tvAdVouchers == null) {
                break missingId;
            }

            id = R.id.tv_exchange_money;
            TextView tvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeMoney == null) {
                break missingId;
            }

            id = R.id.tv_my_points;
            TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPoints == null) {
                break missingId;
            }

            // rootView is cast again here for the root field; both casts throw ClassCastException
            // if the root is not a SmartRefreshLayout.
            return new ActivityAdExchangeBinding((SmartRefreshLayout) rootView, editExchangeCount,
                    layEmpty, payoutsDetailList, recycleAdExchange, refresh, tvAdExchange,
                    tvAdPointsBalance, tvAdVouchers, tvExchangeMoney, tvMyPoints);
        }
        // This line is reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

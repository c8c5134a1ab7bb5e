/*
 * Binds the item_usage_details_list layout, a LinearLayout root holding one ImageView and three
 * TextViews, to final fields. Callers get an instance from inflate, which creates the layout and
 * attaches it if asked, or from bind on an existing root. Both paths run the same ordered lookups
 * in bind. The object keeps only these references and adds no behaviour of its own.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemUsageDetailsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUsageStore;

    @NonNull
    public final TextView tvUsageStoreDate;

    @NonNull
    public final TextView tvUsageStoreMoney;

    @NonNull
    public final TextView tvUsageStoreName;

    private ItemUsageDetailsListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivUsageStore, @NonNull TextView tvUsageStoreDate,
            @NonNull TextView tvUsageStoreMoney, @NonNull TextView tvUsageStoreName) {
        this.rootView = rootView;
        this.ivUsageStore = ivUsageStore;
        this.tvUsageStoreDate = tvUsageStoreDate;
        this.tvUsageStoreMoney = tvUsageStoreMoney;
        this.tvUsageStoreName = tvUsageStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsageDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsageDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false even when attachToParent is true. This way the returned view
        // is the item root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_usage_details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsageDetailsListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_usage_store, date, money, name. The first one that returns
        // null ends the block, and id then still holds that view's ID for the message.
        missingId: {
            id = R.id.iv_usage_store;
            ImageView ivUsageStore = ViewBindings.findChildViewById(rootView, id);
            if (ivUsageStore == null) {
                break missingId;
            }

            id = R.id.tv_usage_store_date;
            TextView tvUsageStoreDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageStoreDate == null) {
                break missingId;
            }

            id = R.id.tv_usage_store_money;
            TextView tvUsageStoreMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageStoreMoney == null) {
                break missingId;
            }

            id = R.id.tv_usage_store_name;
            TextView tvUsageStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageStoreName == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root; any other root type fails here with a
            // ClassCastException.
            return new ItemUsageDetailsListBinding((LinearLayout) rootView, ivUsageStore,
                    tvUsageStoreDate, tvUsageStoreMoney, tvUsageStoreName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

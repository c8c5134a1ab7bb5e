/*
 * Gives typed access to the views of the activity_address_manage layout: a LinearLayout root
 * holding an empty-state LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. Both
 * inflate overloads end in bind. bind looks up each child by id and calls the private constructor
 * only after all four are found, so every instance has all its references set. Callers either
 * inflate a new tree or bind one that already exists, and then reach the root through getRoot.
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

import com.telsavo.xwyc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvJump;
    /**
     * Private, so bind is the only way to create an instance; the views are stored as passed, with
     * no checks.
     */
    private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layEmpty, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refresh, @NonNull TextView tvJump) {
        this.rootView = rootView;
        this.layEmpty = layEmpty;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.tvJump = tvJump;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root is left unattached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root added below is the same view that
        // bind receives. If attachToParent is true, parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressManageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order, so the exception names the first absent view. For example,
        // if lay_empty is present and recyclerView is absent, id still holds R.id.recyclerView
        // when the block is left.
        missingId: {
            id = R.id.lay_empty;
            LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layEmpty == null) {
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

            id = R.id.tvJump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityAddressManageBinding((LinearLayout) rootView, layEmpty, recyclerView,
                    refresh, tvJump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

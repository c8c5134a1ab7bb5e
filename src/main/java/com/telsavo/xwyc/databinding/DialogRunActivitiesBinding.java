/*
 * Binds the dialog_run_activities layout, a LinearLayout root with a RecyclerView and a TextView,
 * to one object with a final field for each. The inflate overloads create the tree and pass its
 * root to bind, which looks up rvRunActivity and then tvCancel and throws a NullPointerException
 * naming whichever is missing first. The RecyclerView is only looked up here; no adapter or layout
 * manager is set on it.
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

public final class DialogRunActivitiesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRunActivity;

    @NonNull
    public final TextView tvCancel;

    private DialogRunActivitiesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRunActivity, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rvRunActivity = rvRunActivity;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRunActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRunActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated LinearLayout rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_run_activities, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRunActivitiesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.rvRunActivity;
            RecyclerView rvRunActivity = ViewBindings.findChildViewById(rootView, id);
            if (rvRunActivity == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new DialogRunActivitiesBinding((LinearLayout) rootView, rvRunActivity,
                    tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With tvCancel missing, id still holds R.id.tvCancel, so the message ends in id/tvCancel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

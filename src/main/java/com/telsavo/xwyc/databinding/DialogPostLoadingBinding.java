/*
 * Binds the dialog_post_loading layout, a LinearLayout root with five required children, to one
 * object exposing a YLCircleImageView, a ProgressBar, a RelativeLayout and two TextViews.
 * Inflation goes through inflate, which passes the new root to bind; bind can also be called on a
 * root the caller already has. bind resolves each child by ID, stops at the first one missing, and
 * turns that ID into its resource name for the exception message.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class DialogPostLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final YLCircleImageView ivPostImg;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RelativeLayout rlPostSay;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvProgress;

    private DialogPostLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull YLCircleImageView ivPostImg, @NonNull ProgressBar pbProgress,
            @NonNull RelativeLayout rlPostSay, @NonNull TextView tvLoading,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ivPostImg = ivPostImg;
        this.pbProgress = pbProgress;
        this.rlPostSay = rlPostSay;
        this.tvLoading = tvLoading;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result the layout root itself, since inflating with attachToRoot
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_post_loading, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostLoadingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.iv_post_img;
            // The lookup result is cast to the declared variable type, so a view of another class
            // under iv_post_img throws ClassCastException here rather than reaching the
            // missing-view path.
            YLCircleImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPostImg == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            // findChildViewById searches the subtree of each child of the root, so views nested
            // inside other containers are found the same way as direct children.
            id = R.id.rl_post_say;
            RelativeLayout rlPostSay = ViewBindings.findChildViewById(rootView, id);
            if (rlPostSay == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            return new DialogPostLoadingBinding((LinearLayout) rootView, ivPostImg, pbProgress,
                    rlPostSay, tvLoading, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_share layout, a LinearLayout root with one ImageView and six numbered
 * TextViews, to one object with a final field for each view. The inflate overloads create the view
 * tree and delegate to bind, which looks up ivClose and then tv_share_icon1 through tv_share_icon6
 * in numeric order. Each lookup reassigns id before searching, so when one fails the thrown
 * NullPointerException names that view; only when all seven are present is a binding built. Every
 * field is final, so a binding keeps pointing at the one tree it was built from.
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

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The six share TextViews map one to one onto tv_share_icon1 to tv_share_icon6; the number in
     * each field name matches the number in its ID.
     */
    @NonNull
    public final TextView tvShareIcon1;

    @NonNull
    public final TextView tvShareIcon2;

    @NonNull
    public final TextView tvShareIcon3;

    @NonNull
    public final TextView tvShareIcon4;

    @NonNull
    public final TextView tvShareIcon5;

    @NonNull
    public final TextView tvShareIcon6;

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvShareIcon1, @NonNull TextView tvShareIcon2,
            @NonNull TextView tvShareIcon3, @NonNull TextView tvShareIcon4,
            @NonNull TextView tvShareIcon5, @NonNull TextView tvShareIcon6) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvShareIcon1 = tvShareIcon1;
        this.tvShareIcon2 = tvShareIcon2;
        this.tvShareIcon3 = tvShareIcon3;
        this.tvShareIcon4 = tvShareIcon4;
        this.tvShareIcon5 = tvShareIcon5;
        this.tvShareIcon6 = tvShareIcon6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached, since no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the LinearLayout root bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_share_icon1;
            TextView tvShareIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareIcon1 == null) {
                break missingId;
            }

            id = R.id.tv_share_icon2;
            TextView tvShareIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareIcon2 == null) {
                break missingId;
            }

            id = R.id.tv_share_icon3;
            TextView tvShareIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareIcon3 == null) {
                break missingId;
            }

            id = R.id.tv_share_icon4;
            TextView tvShareIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareIcon4 == null) {
                break missingId;
            }

            id = R.id.tv_share_icon5;
            TextView tvShareIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareIcon5 == null) {
                break missingId;
            }

            // If all icons but tv_share_icon6 exist, the block exits here and the message names
            // id/tv_share_icon6.
            id = R.id.tv_share_icon6;
            TextView tvShareIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (tvShareIcon6 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new DialogShareBinding((LinearLayout) rootView, ivClose, tvShareIcon1,
                    tvShareIcon2, tvShareIcon3, tvShareIcon4, tvShareIcon5, tvShareIcon6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

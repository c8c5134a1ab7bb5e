/*
 * Binds the item_user_search_list layout, a LinearLayout root with the TextView tvData and the
 * ImageView tvDel. Both inflate methods end in bind, which requires both children before building
 * the instance.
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

public final class ItemUserSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvData;

    /**
     * Typed as ImageView, so callers must treat tvDel as an image view, not as text.
     */
    @NonNull
    public final ImageView tvDel;

    private ItemUserSearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
            @NonNull ImageView tvDel) {
        this.rootView = rootView;
        this.tvData = tvData;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so root is the item root. When attachToParent is
        // true, the parent must not be null.
        View root = inflater.inflate(R.layout.item_user_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserSearchListBinding bind(@NonNull View rootView) {
        int id;
        // tvData is looked up first, so when both views are absent the message names tvData. The
        // ImageView is searched only after tvData is found.
        missingId: {
            id = R.id.tvData;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvDel;
            ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            return new ItemUserSearchListBinding((LinearLayout) rootView, tvData, tvDel);
        }
        // Converts the stored failing ID into its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

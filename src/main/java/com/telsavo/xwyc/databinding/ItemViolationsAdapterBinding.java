/*
 * Binds the item_violations_adapter layout, a LinearLayout root holding an author-name TextView, a
 * YLCircleImageView and two more TextViews. Callers obtain an instance through inflate or bind.
 * bind checks each child in a fixed order and constructs the object only when all four are
 * present.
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

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class ItemViolationsAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView authorName;

    /**
     * Declared with the library type YLCircleImageView. The view with ID iv_head_image must be of
     * that class, or the assignment from the lookup throws ClassCastException.
     */
    @NonNull
    public final YLCircleImageView ivHeadImage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemViolationsAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView authorName, @NonNull YLCircleImageView ivHeadImage,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.authorName = authorName;
        this.ivHeadImage = ivHeadImage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViolationsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViolationsAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the inflater only borrows layout params from parent and returns the
        // item root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.item_violations_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViolationsAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching. If tv_time were missing after author_name and
        // iv_head_image succeed, id would hold tv_time at the break and tv_title would not be
        // looked up.
        missingId: {
            id = R.id.author_name;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.iv_head_image;
            YLCircleImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadImage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only once all four lookups succeed, and the root must be a
            // LinearLayout.
            return new ItemViolationsAdapterBinding((LinearLayout) rootView, authorName,
                    ivHeadImage, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_topic_list layout, whose root is a RelativeLayout, exposing the RelativeLayout
 * lltalk and the topic-name TextView as final fields. Both inflate methods funnel into bind, which
 * must find both children before the private constructor is called.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemTopicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout lltalk;

    @NonNull
    public final TextView tvTopicName;

    private ItemTopicListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lltalk,
            @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.lltalk = lltalk;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false, so root stays the layout's own root. The parent only supplies
        // layout params, and the manual addView below does any attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicListBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out with id still set to that child's ID. If lltalk is found but
        // tv_topic_name is not, the error names tv_topic_name.
        missingId: {
            id = R.id.lltalk;
            RelativeLayout lltalk = ViewBindings.findChildViewById(rootView, id);
            if (lltalk == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            return new ItemTopicListBinding((RelativeLayout) rootView, lltalk, tvTopicName);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

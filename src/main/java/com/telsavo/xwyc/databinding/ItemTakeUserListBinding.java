/*
 * Holds typed references to the views of the item_take_user_list layout, whose root is a CardView.
 * Callers get an instance from one of the two inflate methods, or by passing an already inflated
 * root to bind. Both routes end in bind, which looks up all seven required children in a fixed
 * order. The private constructor runs only when every one of them is found. The object keeps no
 * state beyond these final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemTakeUserListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete CardView
     * type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final LinearLayout llOnclick;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    private ItemTakeUserListBinding(@NonNull CardView rootView, @NonNull ImageView ivChecked,
            @NonNull LinearLayout llDefault, @NonNull LinearLayout llOnclick,
            @NonNull TextView tvDel, @NonNull TextView tvEdit, @NonNull TextView tvName,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.llDefault = llDefault;
        this.llOnclick = llOnclick;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTakeUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTakeUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false, so the inflater only uses parent to build layout params and
        // returns the item root itself rather than the parent. The attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.item_take_user_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTakeUserListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the first
        // ID not found. For example, if iv_checked and llDefault are found but llOnclick is not,
        // the message names llOnclick and the later lookups never run.
        missingId: {
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.llDefault;
            LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
            if (llDefault == null) {
                break missingId;
            }

            id = R.id.llOnclick;
            LinearLayout llOnclick = ViewBindings.findChildViewById(rootView, id);
            if (llOnclick == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups succeed. The cast requires a
            // CardView root and otherwise throws ClassCastException.
            return new ItemTakeUserListBinding((CardView) rootView, ivChecked, llDefault, llOnclick,
                    tvDel, tvEdit, tvName, tvPhone);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

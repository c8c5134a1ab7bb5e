/*
 * Binds the item_welfare_recycler layout, whose root is a CardView, exposing the TextView
 * btnToSee, the LinearLayout llClick and the TextView storeName. inflate funnels into bind, which
 * looks these up in that order and throws on the first one missing.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ItemWelfareRecyclerBinding implements ViewBinding {
    /**
     * getRoot returns this field with its CardView type, so callers can use card-specific methods
     * without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnToSee;

    @NonNull
    public final LinearLayout llClick;

    @NonNull
    public final TextView storeName;

    private ItemWelfareRecyclerBinding(@NonNull CardView rootView, @NonNull TextView btnToSee,
            @NonNull LinearLayout llClick, @NonNull TextView storeName) {
        this.rootView = rootView;
        this.btnToSee = btnToSee;
        this.llClick = llClick;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelfareRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelfareRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens separately below, so that bind
        // receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_welfare_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelfareRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // If btn_toSee is found but llClick is not, the labelled break skips storeName and leaves
        // id at llClick's ID for the message.
        missingId: {
            id = R.id.btn_toSee;
            TextView btnToSee = ViewBindings.findChildViewById(rootView, id);
            if (btnToSee == null) {
                break missingId;
            }

            id = R.id.llClick;
            LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
            if (llClick == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // The cast requires a CardView root and throws ClassCastException for any other root.
            return new ItemWelfareRecyclerBinding((CardView) rootView, btnToSee, llClick,
                    storeName);
        }
        // Resolves id to its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

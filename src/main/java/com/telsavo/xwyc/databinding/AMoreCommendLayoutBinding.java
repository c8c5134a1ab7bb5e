/*
 * Binds the a_more_commend_layout tree, whose root is a LinearLayout, to its single required
 * TextView. Both inflate overloads delegate to bind, which returns an instance only when that view
 * is found and otherwise throws, naming its ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class AMoreCommendLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvExpandNum;

    private AMoreCommendLayoutBinding(LinearLayout rootView, TextView tvExpandNum) {
        this.rootView = rootView;
        this.tvExpandNum = tvExpandNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AMoreCommendLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AMoreCommendLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so parent is used only for layout parameters; addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a_more_commend_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AMoreCommendLayoutBinding bind(View rootView) {
        // Look up the required child; if missing, it is reported by its ID.
        int id;
        missingId: {
            id = R.id.tvExpandNum;
            TextView tvExpandNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandNum == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new AMoreCommendLayoutBinding((LinearLayout) rootView, tvExpandNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

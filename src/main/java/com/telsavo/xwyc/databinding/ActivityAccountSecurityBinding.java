/*
 * Binds the activity_account_security tree, whose root is a LinearLayout, to three required
 * LinearLayout descendants. Both inflate overloads end in bind, which looks up the IDs in order
 * and either returns a fully populated instance or throws naming the first missing ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llCancelAccount;

    public final LinearLayout llLoginPw;

    public final LinearLayout llRealAuth;

    private ActivityAccountSecurityBinding(LinearLayout rootView, LinearLayout llCancelAccount,
            LinearLayout llLoginPw, LinearLayout llRealAuth) {
        this.rootView = rootView;
        this.llCancelAccount = llCancelAccount;
        this.llLoginPw = llLoginPw;
        this.llRealAuth = llRealAuth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so parent only provides layout parameters; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountSecurityBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Two of the resource IDs, ll_CancelAccount and ll_real_auth, are spelled differently
            // from their camel-case fields, so search by the ID, not the field name, when editing
            // the layout.
            id = R.id.ll_CancelAccount;
            LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (llCancelAccount == null) {
                break missingId;
            }

            // If ll_CancelAccount was found but llLoginPw is missing, the break leaves id at
            // R.id.llLoginPw and the exception names it.
            id = R.id.llLoginPw;
            LinearLayout llLoginPw = ViewBindings.findChildViewById(rootView, id);
            if (llLoginPw == null) {
                break missingId;
            }

            id = R.id.ll_real_auth;
            LinearLayout llRealAuth = ViewBindings.findChildViewById(rootView, id);
            if (llRealAuth == null) {
                break missingId;
            }

            // The cast requires the supplied root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityAccountSecurityBinding((LinearLayout) rootView, llCancelAccount,
                    llLoginPw, llRealAuth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

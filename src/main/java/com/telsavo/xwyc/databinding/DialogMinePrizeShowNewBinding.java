/*
 * Binds the dialog_mine_prize_show_new layout, a RelativeLayout root with one LinearLayout and two
 * TextViews below it, to a single object whose fields hold those views. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by ID in a fixed order and either returns a binding with every field filled or
 * throws a NullPointerException naming the first child it failed to find.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogMinePrizeShowNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout envelopeAmountLlNew;

    @NonNull
    public final TextView envelopeAmountTv;

    @NonNull
    public final TextView textUnit;

    private DialogMinePrizeShowNewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout envelopeAmountLlNew, @NonNull TextView envelopeAmountTv,
            @NonNull TextView textUnit) {
        this.rootView = rootView;
        this.envelopeAmountLlNew = envelopeAmountLlNew;
        this.envelopeAmountTv = envelopeAmountTv;
        this.textUnit = textUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMinePrizeShowNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMinePrizeShowNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself rather
        // than the parent; attaching, when asked for, happens in the step below.
        View root = inflater.inflate(R.layout.dialog_mine_prize_show_new, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMinePrizeShowNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.envelope_amount_ll_new;
            LinearLayout envelopeAmountLlNew = ViewBindings.findChildViewById(rootView, id);
            if (envelopeAmountLlNew == null) {
                break missingId;
            }

            id = R.id.envelope_amount_tv;
            TextView envelopeAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (envelopeAmountTv == null) {
                break missingId;
            }

            id = R.id.textUnit;
            TextView textUnit = ViewBindings.findChildViewById(rootView, id);
            if (textUnit == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; another root type fails
            // here with a ClassCastException, not the missing-view error.
            return new DialogMinePrizeShowNewBinding((RelativeLayout) rootView, envelopeAmountLlNew,
                    envelopeAmountTv, textUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

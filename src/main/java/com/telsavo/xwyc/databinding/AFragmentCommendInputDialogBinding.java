/*
 * Binds the a_fragment_commend_input_dialog tree, whose root is a ConstraintLayout, to two
 * required children: an EditText and a TextView. Both inflate overloads delegate to bind, which
 * either returns a fully populated instance or throws naming the missing ID.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class AFragmentCommendInputDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText mEditText;

    public final TextView mTvSend;

    private AFragmentCommendInputDialogBinding(ConstraintLayout rootView, EditText mEditText,
            TextView mTvSend) {
        this.rootView = rootView;
        this.mEditText = mEditText;
        this.mTvSend = mTvSend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AFragmentCommendInputDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AFragmentCommendInputDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters; attaching
        // is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_fragment_commend_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AFragmentCommendInputDialogBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // If mEditText is found but mTvSend is not, the break leaves id set to R.id.mTvSend, and
        // that name appears in the exception.
        missingId: {
            id = R.id.mEditText;
            EditText mEditText = ViewBindings.findChildViewById(rootView, id);
            if (mEditText == null) {
                break missingId;
            }

            id = R.id.mTvSend;
            TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
            if (mTvSend == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AFragmentCommendInputDialogBinding((ConstraintLayout) rootView, mEditText,
                    mTvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the a_thumbs_layout tree, whose root is a ConstraintLayout, to five required child views,
 * including a YLCircleImageView. Inflating always goes through bind, which checks each ID in turn
 * and either returns an instance with every field set or throws naming the first missing ID. The
 * fields are final and assigned once in the private constructor.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class AThumbsLayoutBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the ConstraintLayout type; bind casts the supplied root to this
     * type.
     */
    private final ConstraintLayout rootView;

    public final YLCircleImageView imgThumbsAvatar;

    public final TextView tvCommentContent;

    public final TextView tvCommentTagAuthor;

    public final TextView tvThumbsConcern;

    public final TextView tvThumbsNickname;

    private AThumbsLayoutBinding(ConstraintLayout rootView, YLCircleImageView imgThumbsAvatar,
            TextView tvCommentContent, TextView tvCommentTagAuthor, TextView tvThumbsConcern,
            TextView tvThumbsNickname) {
        this.rootView = rootView;
        this.imgThumbsAvatar = imgThumbsAvatar;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentTagAuthor = tvCommentTagAuthor;
        this.tvThumbsConcern = tvThumbsConcern;
        this.tvThumbsNickname = tvThumbsNickname;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AThumbsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AThumbsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root and a non-null
        // parent only supplies layout parameters. Attaching is a separate addView call, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.a_thumbs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AThumbsLayoutBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Lookups stop at the first failure. For example, if imgThumbsAvatar, tvCommentContent and
        // tvCommentTagAuthor are found but tvThumbsConcern is not, the break leaves id at
        // R.id.tvThumbsConcern and tvThumbsNickname is never looked up.
        missingId: {
            id = R.id.imgThumbsAvatar;
            // findChildViewById looks among the root's descendants only, and the returned view is
            // cast to the declared type at assignment.
            YLCircleImageView imgThumbsAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbsAvatar == null) {
                break missingId;
            }

            id = R.id.tvCommentContent;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tvCommentTagAuthor;
            TextView tvCommentTagAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTagAuthor == null) {
                break missingId;
            }

            id = R.id.tvThumbsConcern;
            TextView tvThumbsConcern = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbsConcern == null) {
                break missingId;
            }

            id = R.id.tvThumbsNickname;
            TextView tvThumbsNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbsNickname == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout causes a ClassCastException here.
            return new AThumbsLayoutBinding((ConstraintLayout) rootView, imgThumbsAvatar,
                    tvCommentContent, tvCommentTagAuthor, tvThumbsConcern, tvThumbsNickname);
        }
        // getResourceName resolves the failed ID to its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

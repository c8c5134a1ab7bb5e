/*
 * Wraps the a_child_commend_layout view tree: inflate builds the tree and passes it to bind, which
 * finds seven required child views by ID and stores them in final fields of a new instance,
 * together with the LinearLayout root. Both the inflate path and a direct bind call end in bind,
 * so a tree that lacks any of the seven IDs throws an exception rather than producing a partly
 * filled object.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class AChildCommendLayoutBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which meets the ViewBinding contract with the
     * return type narrowed to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null after construction, because bind reaches the constructor
     * only when every lookup has succeeded.
     */
    public final ConstraintLayout clComments;

    public final ImageView imageChildLike;

    public final YLCircleImageView imgAvatar;

    public final TextView tvCommentContent;

    public final TextView tvCommentLike;

    public final TextView tvCommentNickname;

    public final TextView tvCommentTagAuthor;

    private AChildCommendLayoutBinding(LinearLayout rootView, ConstraintLayout clComments,
            ImageView imageChildLike, YLCircleImageView imgAvatar, TextView tvCommentContent,
            TextView tvCommentLike, TextView tvCommentNickname, TextView tvCommentTagAuthor) {
        this.rootView = rootView;
        this.clComments = clComments;
        this.imageChildLike = imageChildLike;
        this.imgAvatar = imgAvatar;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentLike = tvCommentLike;
        this.tvCommentNickname = tvCommentNickname;
        this.tvCommentTagAuthor = tvCommentTagAuthor;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AChildCommendLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AChildCommendLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attachToRoot false, so a non-null parent only supplies layout
        // parameters and the call returns the layout's own root, not the parent. Attaching happens
        // separately below; if attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.a_child_commend_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AChildCommendLayoutBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, and id still
        // holds the ID that failed. For example, if clComments and imageChildLike are found but
        // imgAvatar is not, the exception names R.id.imgAvatar.
        missingId: {
            id = R.id.clComments;
            ConstraintLayout clComments = ViewBindings.findChildViewById(rootView, id);
            if (clComments == null) {
                break missingId;
            }

            id = R.id.imageChildLike;
            ImageView imageChildLike = ViewBindings.findChildViewById(rootView, id);
            if (imageChildLike == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            YLCircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.tvCommentContent;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tvCommentLike;
            TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLike == null) {
                break missingId;
            }

            id = R.id.tvCommentNickname;
            TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNickname == null) {
                break missingId;
            }

            id = R.id.tvCommentTagAuthor;
            TextView tvCommentTagAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTagAuthor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new AChildCommendLayoutBinding((LinearLayout) rootView, clComments, imageChildLike,
                    imgAvatar, tvCommentContent, tvCommentLike, tvCommentNickname, tvCommentTagAuthor);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

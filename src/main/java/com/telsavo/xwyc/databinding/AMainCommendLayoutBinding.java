/*
 * Binds the a_main_commend_layout tree, whose root is a LinearLayout, to ten required descendants,
 * including a nested RecyclerView and a LinearLayout. Callers inflate a new tree or bind an
 * existing one, and both paths run the same ordered lookup in bind. The lookup stops at the first
 * missing ID and throws, so every field of a returned instance is populated. The fields are final
 * and set only by the private constructor.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.library.YLCircleImageView;
import com.telsavo.xwyc.R;

public final class AMainCommendLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind's cast requires the supplied root to have that
     * type.
     */
    private final LinearLayout rootView;

    /**
     * None of these public fields is null on a constructed instance, because each one passed a
     * null check in bind before the constructor call.
     */
    public final ConstraintLayout clComments;

    public final ImageView imageLike;

    public final YLCircleImageView imgAvatar;

    public final LinearLayout llMore;

    public final RecyclerView rvChildComment;

    public final TextView tvCommentContent;

    public final TextView tvCommentLike;

    public final TextView tvCommentNickname;

    public final TextView tvCommentTagAuthor;

    public final TextView tvExpandNum;

    private AMainCommendLayoutBinding(LinearLayout rootView, ConstraintLayout clComments,
            ImageView imageLike, YLCircleImageView imgAvatar, LinearLayout llMore,
            RecyclerView rvChildComment, TextView tvCommentContent, TextView tvCommentLike,
            TextView tvCommentNickname, TextView tvCommentTagAuthor, TextView tvExpandNum) {
        this.rootView = rootView;
        this.clComments = clComments;
        this.imageLike = imageLike;
        this.imgAvatar = imgAvatar;
        this.llMore = llMore;
        this.rvChildComment = rvChildComment;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentLike = tvCommentLike;
        this.tvCommentNickname = tvCommentNickname;
        this.tvCommentTagAuthor = tvCommentTagAuthor;
        this.tvExpandNum = tvExpandNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AMainCommendLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AMainCommendLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout root itself; a
        // non-null parent only contributes layout parameters. A true attachToParent with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.a_main_commend_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AMainCommendLayoutBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // The lookups run in a fixed order, and a break leaves id at the first ID that was not
        // found. For example, if the first four views exist but rvChildComment does not, the
        // exception names R.id.rvChildComment and the remaining five lookups are never tried.
        missingId: {
            id = R.id.clComments;
            // findChildViewById searches the root's descendants, not the root itself, and the
            // result is cast to the declared type, so a view of a different class under this ID
            // throws ClassCastException.
            ConstraintLayout clComments = ViewBindings.findChildViewById(rootView, id);
            if (clComments == null) {
                break missingId;
            }

            id = R.id.imageLike;
            ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
            if (imageLike == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            YLCircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rvChildComment;
            // The RecyclerView is only located here; no adapter or layout manager is set by this
            // class.
            RecyclerView rvChildComment = ViewBindings.findChildViewById(rootView, id);
            if (rvChildComment == null) {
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

            id = R.id.tvExpandNum;
            TextView tvExpandNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandNum == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout fails with ClassCastException when bind is given a
            // tree of another root type.
            return new AMainCommendLayoutBinding((LinearLayout) rootView, clComments, imageLike,
                    imgAvatar, llMore, rvChildComment, tvCommentContent, tvCommentLike,
                    tvCommentNickname, tvCommentTagAuthor, tvExpandNum);
        }
        // Reached only through a break, so id is never left unset at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

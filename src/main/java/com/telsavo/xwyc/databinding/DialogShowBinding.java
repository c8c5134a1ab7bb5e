/*
 * Binds the dialog_show layout, a LinearLayout root with two TextViews named as buttons, a
 * LinearLayout, a plain View and two more TextViews, to one object with a final field for each.
 * The inflate overloads build the tree and call bind, which resolves the six IDs in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. On success the same child
 * views are exposed for as long as the binding is kept.
 */
package com.telsavo.xwyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavo.xwyc.R;

public final class DialogShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnEnter;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final LinearLayout layoutToDo;

    /**
     * line is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTitle;

    private DialogShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnter,
            @NonNull TextView btnExit, @NonNull LinearLayout layoutToDo, @NonNull View line,
            @NonNull TextView tvNote, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnEnter = btnEnter;
        this.btnExit = btnExit;
        this.layoutToDo = layoutToDo;
        this.line = line;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means the inflater returns the layout root itself, which bind
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_show, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.btn_enter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.layout_to_do;
            LinearLayout layoutToDo = ViewBindings.findChildViewById(rootView, id);
            if (layoutToDo == null) {
                break missingId;
            }

            id = R.id.line;
            // Any View subclass carrying this ID satisfies the lookup, since the target type is
            // View.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // tvTitle is looked up last, so it is reported only when all five earlier children are
            // present.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of another type than LinearLayout fails at this cast with a
            // ClassCastException.
            return new DialogShowBinding((LinearLayout) rootView, btnEnter, btnExit, layoutToDo,
                    line, tvNote, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_select_pic_video layout, a LinearLayout root with two LinearLayouts and one
 * TextView, to one object whose final fields hold them. The inflate overloads build the tree and
 * call bind, which checks ll_Pic, ll_Video and tvCancel in that order. The first missing ID is
 * resolved to its resource name and thrown in a NullPointerException; if all three exist, they are
 * returned in one binding.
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

public final class DialogSelectPicVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names drop the underscore and lower-case the first letter of the ID, so ll_Pic becomes
     * llPic.
     */
    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final TextView tvCancel;

    private DialogSelectPicVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPic,
            @NonNull LinearLayout llVideo, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llPic = llPic;
        this.llVideo = llVideo;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPicVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater hand back the layout root that bind needs; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_select_pic_video, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPicVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the last ID tried names the missing view.
        int id;
        missingId: {
            id = R.id.ll_Pic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.ll_Video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout must keep that root type.
            return new DialogSelectPicVideoBinding((LinearLayout) rootView, llPic, llVideo,
                    tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

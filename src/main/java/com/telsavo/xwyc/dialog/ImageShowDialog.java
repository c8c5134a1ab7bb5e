/*
 * Shows a single drawable in the dialog_welfare_show layout with the iOS-style animation. setImage
 * chooses the drawable, and a click listener on the image dismisses the dialog.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Shows one picture (a sample of what to upload); a tap on it closes the dialog.
 */
public final class ImageShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView mImageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_welfare_show);
            setAnimStyle(BaseDialog.ANIM_IOS);
            mImageView = findViewById(R.id.imageView);
            // Only the image gets a click listener here; the dismiss runs inside it.
            setOnClickListener(R.id.imageView, (dialog, view) -> dismiss());
        }

        public Builder setImage(@DrawableRes int id) {
            mImageView.setImageResource(id);
            return this;
        }
    }
}

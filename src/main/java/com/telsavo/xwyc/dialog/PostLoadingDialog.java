package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Upload progress of a post: the first picture of the post, a progress bar and the percentage.
 * It can't be closed by the user; the caller dismisses it.
 */
public final class PostLoadingDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView mImageView;
        private final ProgressBar mProgressBar;
        private final TextView mProgressView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_post_loading);
            setCancelable(false);
            mImageView = findViewById(R.id.iv_post_img);
            mProgressBar = findViewById(R.id.pb_progress);
            mProgressView = findViewById(R.id.tv_progress);
            mProgressBar.setMax(100);
        }

        /** Shows the dialog at 0% with the picture at this content uri. */
        public void showProgress(Uri uri) {
            Glide.with(getContext()).load(uri).into(mImageView);
            setProgressBar(0);
            show();
        }

        /** Shows the dialog at 0% with the picture at this path. */
        public void showProgress(String path) {
            Glide.with(getContext()).load(path).into(mImageView);
            setProgressBar(0);
            show();
        }

        public void setProgressBar(int progress) {
            mProgressBar.setProgress(progress);
            mProgressView.setText(progress + "%");
        }
    }
}

/*
 * Shows a cancelable dialog whose only content is a loading image that Glide puts into its image
 * view. setListener stores a listener, but nothing in this dialog calls it.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class WelfareShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;

         private ImageView imageView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_welfare_show);
            setAnimStyle(-1);
            setCancelable(true);
            imageView = findViewById(R.id.imageView);
            // Glide is tied to the dialog's context, so the image request follows that context's
            // lifecycle.
            Glide.with(context).load(R.mipmap.iv_welfare_loading).into(imageView);

        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }
    }

    public interface OnListener {//里边要自己实现一个接口
         void onClick();
    }
}

/*
 * Builds a poster dialog and lets the user share or save it. The setters fill the poster with two
 * images loaded through ImageUtils, a title and a price, and each returns the builder for
 * chaining. Each of the three bottom actions captures the llImage container as a bitmap at the
 * moment of the tap, hands it on, and then dismisses. The setters therefore have to run before the
 * user taps an action if their content is to appear in the captured image.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.entiy.ChooseItem;
import com.telsavo.xwyc.util.ImageUtils;
import com.telsavo.xwyc.util.SavePictureUtils;
import com.telsavo.xwyc.util.share.WeChatShareUtil;

/**
 * 明细海报分享
 */

public final class SharePosterDetailDialog {
    public interface OnListener {
        void onSelected(ChooseItem chooseItem);
    }

    public static final class Builder extends CommonBaseDialog.Builder<Builder> implements Runnable {
        private final ImageView ivClose;
        private final ImageView ivImage;
        private final ImageView ivImgCode;
        private final TextView tvShareIcon1;
        private final LinearLayout llImage;
        private final TextView tvShareIcon2;
        private final TextView tvShareIcon3;
        private final TextView tvPrice;
        private final TextView tvTitle;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_share_poster_detail);
            setAnimStyle(BaseDialog.ANIM_IOS);
            // Requests MATCH_PARENT height from the base builder instead of letting the dialog
            // wrap its content.
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            llImage = findViewById(R.id.ll_image);
            tvPrice = findViewById(R.id.tv_price);
            tvTitle = findViewById(R.id.tv_title);
            ivImage = findViewById(R.id.iv_image);
            ivImgCode = findViewById(R.id.iv_img_code);
            ivClose = findViewById(R.id.ivClose);
            tvShareIcon1 = findViewById(R.id.tv_share_icon1);
            tvShareIcon2 = findViewById(R.id.tv_share_icon2);
            tvShareIcon3 = findViewById(R.id.tv_share_icon3);
            SingleClickUtil.onSingleClick(ivClose, v -> {
                dismiss();
            });

            SingleClickUtil.onSingleClick(tvShareIcon1, v -> {
                // Only llImage is captured, and the bitmap holds whatever that view shows at the
                // moment of the tap.
                Bitmap bitmap = SavePictureUtils.getScreenshot(llImage);
                // The two sharing buttons differ only in the second argument passed to sharePic,
                // which is 0 here and 1 for the next button.
                WeChatShareUtil.weChatShareUtil.sharePic(bitmap, 0);
                dismiss();
            });
            SingleClickUtil.onSingleClick(tvShareIcon2, v -> {
                Bitmap bitmap = SavePictureUtils.getScreenshot(llImage);
                WeChatShareUtil.weChatShareUtil.sharePic(bitmap, 1);
                dismiss();
            });
            SingleClickUtil.onSingleClick(tvShareIcon3, v -> {
                Bitmap bitmap = SavePictureUtils.getScreenshot(llImage);
                // This button saves the same capture to the gallery instead of sharing it, and it
                // passes the host activity rather than the plain context.
                SavePictureUtils.saveScreenshotToGallery(getActivity(), bitmap, "haibao", "Bargain");
                dismiss();
            });
        }


        public Builder setImage(String url) {
            ImageUtils.showImage(getContext(), ivImage, url);
            return this;
        }

        /**
         * Works like setImage, calling ImageUtils.showImage with the builder's context, but
         * targets the second image view.
         */
        public Builder setImageCode(String url) {
            ImageUtils.showImage(getContext(), ivImgCode, url);
            return this;
        }


        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setPrice(String buyPrice) {
            tvPrice.setText(buyPrice);
            return this;
        }

        @Override
        public void run() {

        }


    }
}

/*
 * Shows a dialog that cannot be cancelled and starts animations on five image views as it is
 * built. envelope_img_2_iv runs envelope_show_2, and the other four run envelope_show_1 with their
 * own repeat counts through setAnimation. Tapping envelope_img_0_iv dismisses the dialog. Since
 * setCancelable(false) blocks back-press and outside taps, that tap is the only way to close it
 * here.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 *    desc  :红包弹窗
 */
public final class EnveLopeShowDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_envelope_show);
            setAnimStyle(-1);
            // Back press and outside taps do not close the dialog, so the envelope_img_0_iv tap
            // below is the way out.
            setCancelable(false);

            ImageView envelope_img_0_iv = findViewById(R.id.envelope_img_0_iv);
            ImageView envelope_img_1_iv = findViewById(R.id.envelope_img_1_iv);
            ImageView envelope_img_2_iv = findViewById(R.id.envelope_img_2_iv);
            ImageView envelope_img_3_iv = findViewById(R.id.envelope_img_3_iv);
            ImageView envelope_img_4_iv = findViewById(R.id.envelope_img_4_iv);

            Animation anim_2 = AnimationUtils.loadAnimation(context, R.anim.envelope_show_2);
            envelope_img_2_iv.startAnimation(anim_2);

            // A repeat count of 1 plays the animation twice, and 0 plays it once, which applies to
            // envelope_img_1_iv.
            setAnimation(context, envelope_img_0_iv, 1);
            setAnimation(context, envelope_img_1_iv, 0);
            setAnimation(context, envelope_img_3_iv, 1);
            setAnimation(context, envelope_img_4_iv, 1);

            SingleClickUtil.onSingleClick(envelope_img_0_iv, v -> {
                dismiss();
            });

        }

    }

    /**
     * Loads a fresh Animation on every call, so each view's repeat count is set on its own
     * instance and does not affect the other views.
     */
    private static void setAnimation(Context context, View view, int repeatCount) {
        // A view absent from the layout is skipped rather than animated.
        if (view != null) {
            Animation anim_3 = AnimationUtils.loadAnimation(context, R.anim.envelope_show_1);
            anim_3.setRepeatCount(repeatCount);//设置重复次数
            view.startAnimation(anim_3);
        }
    }
}

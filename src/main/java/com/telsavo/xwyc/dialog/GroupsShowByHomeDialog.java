/*
 * Shows a cover image, loaded by Glide from coverImg, with a countdown of time seconds that
 * dismisses the dialog when it finishes. The dialog cannot be cancelled, so it closes through the
 * close icon, which cancels the timer before dismissing, or through the timer itself. Tapping the
 * image calls onNextClick and leaves the dialog open, and the timer keeps running.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class GroupsShowByHomeDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        /**
         * Kept as a field so the close click can stop the countdown started at the end of the
         * constructor.
         */
        private CountDownTimer mTimer;
        public Builder(Context context,String coverImg,int time) {
            super(context);
            setContentView(R.layout.dialog_groups_show_home);
            setAnimStyle(-1);
            setCancelable(false);
            //初始化View
            TextView tv_group_by_home_time = findViewById(R.id.tv_group_by_home_time);
            ImageView iv_group_by_home_close = findViewById(R.id.iv_group_by_home_close);
            ImageView iv_group_by_home = findViewById(R.id.iv_group_by_home);
            //加载图片
           Glide.with(context).load(coverImg).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_group_by_home);
            //设置点击事件
            SingleClickUtil.onSingleClick(iv_group_by_home_close,(view) ->{
                // Cancels first so onFinish does not call dismiss a second time after the dialog
                // is closed.
                mTimer.cancel();
                dismiss();
            });
            SingleClickUtil.onSingleClick(iv_group_by_home,(view) ->{
                // Needs a listener set before the image is tapped, and does not dismiss the
                // dialog.
                mListener.onNextClick();
            });
            // time is in seconds and is multiplied as an int before it widens to long. For
            // example, time=5 gives 5000 ms with a tick every 1000 ms.
            mTimer = new CountDownTimer(time*1000,1000){

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick with 4300 ms left shows 4.
                    tv_group_by_home_time.setText(String.valueOf(millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();
        }
        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }
    }

    public interface OnListener {
        void onNextClick();
    }
}

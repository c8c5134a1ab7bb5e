/*
 * Offers a bottom-anchored sheet of six actions: two shares guarded by a WeChat availability
 * check, then report, pin, unpin and delete. Each action calls into one of three listener
 * interfaces, which callers attach through the setters before showing, and then dismisses the
 * dialog. The showShare3 to showShare6 methods hide or reveal the four non-share actions, so one
 * layout can serve different contexts. The close icon dismisses without calling any listener.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.hjq.toast.ToastUtils;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.util.share.WeChatShareUtil;

public final class ShareDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnShareListener mListener;
        private OnTopListener mTopListener;
        private OnReportListener mReportListener;

        private TextView tvShare1, tvShare2, tvShare3, tvShare4, tvShare5, tvShare6;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_share);
            setAnimStyle(-1);
            setGravity(Gravity.BOTTOM);
            tvShare1 = findViewById(R.id.tv_share_icon1);
            tvShare2 = findViewById(R.id.tv_share_icon2);
            tvShare3 = findViewById(R.id.tv_share_icon3);
            tvShare4 = findViewById(R.id.tv_share_icon4);
            tvShare5 = findViewById(R.id.tv_share_icon5);
            tvShare6 = findViewById(R.id.tv_share_icon6);

            // Calls onShareClick only when the WeChat app is installed; otherwise it shows a
            // toast. The dialog closes either way.
            SingleClickUtil.onSingleClick(tvShare1, (v) -> {
                if (WeChatShareUtil.weChatShareUtil.isWeChatAppInstalled()) {
                    mListener.onShareClick();
                } else {
                    ToastUtils.show("请先安装微信");
                }
                dismiss();
            });
            // Two checks run in order: the app must be installed, and then isSupportWX must report
            // support. Each failing check shows its own toast, and the dialog always closes
            // afterwards.
            SingleClickUtil.onSingleClick(tvShare2, (v) -> {
                if (WeChatShareUtil.weChatShareUtil.isWeChatAppInstalled()) {
                    if (WeChatShareUtil.weChatShareUtil.isSupportWX()) {
                        mListener.onShareCircleClick();
                    } else {
                        ToastUtils.show("手机上微信版本不支持分享到朋友圈");
                    }
                } else {
                    ToastUtils.show("请先安装微信");
                }
                dismiss();
            });
            // The report, pin, unpin and delete handlers call their listener directly. The
            // matching setter must therefore be called before any of these actions can be tapped.
            SingleClickUtil.onSingleClick(tvShare3, (v) -> {
                mReportListener.onReport();
                dismiss();
            });
            // Pin, unpin and delete all go to the single OnTopListener, so a caller that shows any
            // of them must implement all three methods.
            SingleClickUtil.onSingleClick(tvShare4, (v) -> {
                mTopListener.onTop();
                dismiss();
            });
            SingleClickUtil.onSingleClick(tvShare5, (v) -> {
                mTopListener.onCancelTop();
                dismiss();
            });
            SingleClickUtil.onSingleClick(tvShare6, (v) -> {
                mTopListener.onDel();
                dismiss();
            });
            setOnClickListener(R.id.ivClose, (dialog, view) -> dismiss());
        }

        public Builder setOnShareListener(OnShareListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder setOnTopListener(OnTopListener listener) {
            this.mTopListener = listener;
            return this;
        }

        public Builder setOnReportListener(OnReportListener listener) {
            this.mReportListener = listener;
            return this;
        }

        /**
         * GONE is used rather than INVISIBLE, so a hidden action gives up its space in the layout.
         */
        public Builder showShare3(boolean show) {
            tvShare3.setVisibility(show?View.VISIBLE:View.GONE);
            return this;
        }

        public Builder showShare4(boolean show) {
            tvShare4.setVisibility(show?View.VISIBLE:View.GONE);
            return this;
        }

        public Builder showShare5(boolean show) {
            tvShare5.setVisibility(show?View.VISIBLE:View.GONE);
            return this;
        }

        public Builder showShare6(boolean show) {
            tvShare6.setVisibility(show?View.VISIBLE:View.GONE);
            return this;
        }
    }

    /**
     * Share callbacks. onShareQQClick has an empty default and no action in this dialog calls it,
     * so implementers may leave it out.
     */
    public interface OnShareListener {
        /**
         * 分享微信群好友
         */
        void onShareClick();

        /**
         * 分享朋友圈
         */
        void onShareCircleClick();

        /**
         * 分享QQ
         */
        default void onShareQQClick() {
        }
    }
    public interface OnReportListener {
        /**
         * 举报
         */
        void onReport();
    }
    public interface OnTopListener {
        void onTop();
        void onCancelTop();
        void onDel();
    }
}

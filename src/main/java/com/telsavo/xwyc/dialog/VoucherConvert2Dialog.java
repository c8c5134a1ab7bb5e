/*
 * Shows a bottom-sliding dialog that asks for a quantity to transfer and hands the trimmed input
 * text to a caller-supplied listener. The constructor inflates the layout, looks up the views,
 * builds the tip text with a leading icon and wires the close and submit clicks. The setters fill
 * in the phone and balance text and return the builder so calls can be chained. On submit, an
 * empty or below-1 entry is rejected with a toast; otherwise `onSelected` receives the text and
 * the dialog closes.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.hjq.toast.ToastUtils;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 *  兑换(新)
 *
 */
public final class VoucherConvert2Dialog {

    public static final class Builder extends CommonBaseDialog.Builder<VoucherConvert2Dialog.Builder> implements Runnable {

        private final TextView tvPhone;

        private final TextView tvVoucherTip;

        private final TextView tvBalance;

        private final EditText etCode;

        private final LinearLayout llSubmit;

        private final ImageView ivClose;

        /**
         * Stays null until `setListener` is called, and while it is null the submit button does
         * nothing: no validation, no toast and no dismiss.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_voucher_convert2);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_IOS);

            ivClose = findViewById(R.id.ivClose);
            tvPhone = findViewById(R.id.tvPhone);
            tvVoucherTip = findViewById(R.id.tv_voucher_tip);
            tvBalance = findViewById(R.id.tvBalance);
            etCode = findViewById(R.id.etCode);
            llSubmit = findViewById(R.id.llSubmit);

            // The three leading spaces leave room for the icon: the span below replaces only the
            // first space, so the other two become a gap before the text.
            String content = "   通过佣金划转功能，可将代理佣金自动划转同一账号的千寻用户账户。该划转没有手续费。划转完成后，用户可直接在千寻App中使用账户内的抵用券进行消费。";
            SpannableString ss = new SpannableString(content);
            Drawable drawable = context.getDrawable(R.mipmap.iv_voucher_img_3);
            // A drawable's bounds start out empty, so without this call the `ImageSpan` would draw
            // nothing. Using the minimum size keeps the icon at its intrinsic dimensions.
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The span covers index 0 to 1, so exactly the first character is drawn as the image.
            ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvVoucherTip.setText(ss);


            SingleClickUtil.onSingleClick(ivClose, view -> dismiss());

            SingleClickUtil.onSingleClick(llSubmit, view -> {
                if (mListener != null) {
                    if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                        ToastUtils.show("请输入数量");
                        return;
                    }
                    // For example, "0" or "-2" gets the "enter a correct quantity" toast and the
                    // dialog stays open, while "3" passes through.
                    if (Integer.parseInt(etCode.getText().toString().trim()) < 1) {
                        ToastUtils.show("请输入正确数量");
                        return;
                    }
                    // The listener gets the trimmed string, not the parsed number, so an entry of
                    // " 05 " arrives as "05".
                    mListener.onSelected(etCode.getText().toString().trim());
                    dismiss();
                }
            });

        }

        public VoucherConvert2Dialog.Builder setListener(VoucherConvert2Dialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        public VoucherConvert2Dialog.Builder setPhone(String voucher) {
            tvPhone.setText( voucher);
            return this;
        }

        public VoucherConvert2Dialog.Builder setBalance(String balance) {
            // The label is prepended here, so callers pass only the amount.
            tvBalance.setText("当前可用余额:" + balance);
            return this;
        }

        @Override
        public void run() {

        }

    }

    public interface OnListener {
        void onSelected(String code);
    }
}

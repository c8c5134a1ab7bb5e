/*
 * Builds a non-cancelable dialog in which the user scrolls a five-row wheel of strings and then
 * confirms or cancels. The constructor inflates the layout, styles the wheel and wires the three
 * buttons. setList supplies the wheel's entries, and setTitle and setCancel set texts. Wheel
 * selection events store a position and a string, which the confirm button hands to the listener.
 * Confirm and cancel only act once setListener has been called, so it must be set before showing.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.ui.adapter.MyWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public final class ChoicePlatformDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private TextView tvTitle;
        /**
         * Each Builder owns its own wheel. setList on a Builder fills that Builder's wheel.
         */
        private WheelView<String> myWheelView;
        private ImageView ib_sku_close;
        private TextView tvConfirm, tvCancel;
        private ChoicePlatformDialog.OnListener mListener;
        /**
         * Both start at their defaults, 0 and null, and change only through the wheel's selection
         * callback, so a confirm before any selection event reports 0 and null.
         */
        private int mSelectedPos;
        private String content;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_bottom_select_reason);
            setAnimStyle(0);
            setCancelable(false);

            tvTitle = (TextView) findViewById(R.id.tv_title);

            myWheelView = (WheelView) findViewById(R.id.my_wheelview);
            MyWheelAdapter adapter = new MyWheelAdapter(getContext());
            myWheelView.setWheelAdapter(adapter);
            // The wheel shows five rows at once.
            myWheelView.setWheelSize(5);
            myWheelView.setSkin(WheelView.Skin.Holo);
            myWheelView.setSelection(0);

            // White background, gray border and unselected text, and black text for the selected
            // row.
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.holoBorderColor = Color.GRAY;
            style.textColor = Color.GRAY;
            style.selectedTextColor = Color.BLACK;
            myWheelView.setStyle(style);

            ib_sku_close = (ImageView) findViewById(R.id.ib_sku_close);
            tvConfirm = (TextView) findViewById(R.id.tvConfirm);
            tvCancel = (TextView) findViewById(R.id.tvCancel);

            myWheelView.setOnWheelItemSelectedListener((position, content1) -> {
                this.mSelectedPos = position;
                this.content = content1;
            });

            // SingleClickUtil filters repeated taps, so a quick double tap on confirm should call
            // the listener only once.
            SingleClickUtil.onSingleClick(tvConfirm, v -> {
                // With no listener set, the tap does nothing and the dialog stays open, because
                // dismiss is inside the check.
                if (mListener != null) {
                    mListener.onConfirm(mSelectedPos, content);
                    dismiss();
                }
            });

            SingleClickUtil.onSingleClick(tvCancel, v -> {
                if (mListener != null) {
                    mListener.onCancel();
                    dismiss();
                }
            });

            // The close icon dismisses without calling the listener, so onCancel fires only from
            // the cancel button.
            SingleClickUtil.onSingleClick(ib_sku_close, v -> {
                if (tvConfirm != null) {
                    dismiss();
                }
            });
        }

        public Builder setListener(ChoicePlatformDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Replaces the wheel's data; the selection fields keep their last values until the wheel
         * reports a new selection.
         */
        public Builder setList(List<String> list) {
            myWheelView.setWheelData(list);
            return this;
        }

        public Builder setTitle(String text) {
            tvTitle.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            tvCancel.setText(text);
            return this;
        }
    }

    public interface OnListener {

        /**
         * 确定按钮被点击
         */
        void onConfirm(int position, String content);

        void onCancel();
    }
}

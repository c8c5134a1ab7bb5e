package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Dialog that shows the prize the wheel stopped on: its value, in yuan for "cash" and in points
 * otherwise. The caller handles taps on envelope_amount_ll_new.
 */
public final class NewMinePrizeShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, String text, String type) {
            super(context);
            setContentView(R.layout.dialog_mine_prize_show_new);
            setAnimStyle(BaseDialog.ANIM_IOS);

            TextView amountView = findViewById(R.id.envelope_amount_tv);
            TextView unitView = findViewById(R.id.textUnit);
            amountView.setText(text);
            unitView.setText("cash".equals(type) ? "元" : "积分");
        }
    }
}

package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Red-envelope dialog that shows a won reward: its value, and whether it is cash ("cash", in
 * yuan) or points. The button closes it.
 */
public final class MinePrizeShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, String value, String type) {
            super(context);
            setContentView(R.layout.dialog_mine_prize_show);
            setAnimStyle(BaseDialog.ANIM_IOS);

            TextView amountView = findViewById(R.id.envelope_amount_tv);
            TextView typeView = findViewById(R.id.textType);
            TextView unitView = findViewById(R.id.textUnit);
            amountView.setText(value);
            if ("cash".equals(type)) {
                typeView.setText("现金");
                unitView.setText("元");
            } else {
                typeView.setText("积分");
                unitView.setText("个");
            }
            setOnClickListener(R.id.envelope_dismiss_btn, (dialog, view) -> dismiss());
        }
    }
}

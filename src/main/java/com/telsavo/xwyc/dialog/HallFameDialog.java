/*
 * Shows a rank message and a button that opens the hall-of-fame activity. setMessage fills the two
 * TextViews captured in the constructor, so it must be called on a built instance. Tapping
 * tv_dismiss starts HallFameActivity from the builder's context and then dismisses the dialog.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.ui.activity.HallFameActivity;

public class HallFameDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        /**
         * Assigned once in the constructor so setMessage can write into it later.
         */
        private final TextView tv_rank;
        private final TextView tv_rank_price;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.hall_fame_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            tv_rank = findViewById(R.id.tv_rank);
            tv_rank_price = findViewById(R.id.tv_rank_price);
            // Starts the activity before dismissing, using the context passed to the constructor.
            findViewById(R.id.tv_dismiss).setOnClickListener(view -> {
                context.startActivity(new Intent(context, HallFameActivity.class));
                dismiss();
            });
        }

        public Builder setMessage(String message1,String message2){
            // message1 is placed between fixed characters on each side, while message2 below is
            // set as given.
            tv_rank.setText("「第"+message1+"名」");
            tv_rank_price.setText(message2);
            return this;
        }
    }
}

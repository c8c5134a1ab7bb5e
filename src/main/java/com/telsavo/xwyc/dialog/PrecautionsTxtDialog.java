/*
 * Plain-text counterpart of PrecautionsDialog on the dialog_show layout: the title and confirm
 * label are fixed, setMessage fills a TextView, and confirm dismisses.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Notes ("注意事项") dialog for a plain text; the confirm button closes it.
 */
public final class PrecautionsTxtDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_show);
            setAnimStyle(BaseDialog.ANIM_IOS);

            TextView titleView = findViewById(R.id.tvTitle);
            TextView confirmView = findViewById(R.id.btn_enter);
            titleView.setText("注意事项");
            confirmView.setText("知道了");
            // Hides the exit button and the line view so the footer shows the confirm button
            // alone.
            findViewById(R.id.btn_exit).setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
            mMessageView = findViewById(R.id.tv_note);
            setOnClickListener(R.id.btn_enter, (dialog, view) -> dismiss());
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }
    }
}

/*
 * Shows a non-cancelable message dialog over a dimmed background. It closes only through its save
 * button, since back presses and outside taps are turned off. The message can come from a string
 * resource or any CharSequence.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

public final class ShowInfoDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>  {
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.showinfo_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            setCancelable(false);

            mMessageView = findViewById(R.id.tv_wait_message);
            findViewById(R.id.btn_save).setOnClickListener((v) -> {
                dismiss();
            });
        }

        public Builder setMessage(@StringRes int id) {
            // Resolves the resource to a string and delegates to the CharSequence overload, so
            // both paths share the same visibility rule.
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null message hides the view, while an empty but non-null one keeps it visible with
            // no text.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}

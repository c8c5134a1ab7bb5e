/*
 * Reuses the dialog_tips_show layout with a fixed title and confirm label and its cancel button
 * hidden, so confirm is the one button offered. The body is a WebView filled through setMessage.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;

/**
 * Notes ("注意事项") dialog: shows an HTML text; the confirm button closes it.
 */
public final class PrecautionsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final WebView mWebView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_tips_show);
            setAnimStyle(BaseDialog.ANIM_IOS);

            TextView titleView = findViewById(R.id.tvTitle);
            TextView confirmView = findViewById(R.id.confirmBtn);
            titleView.setText("注意事项");
            confirmView.setText("知道了");
            findViewById(R.id.cancelBtn).setVisibility(View.GONE);
            mWebView = findViewById(R.id.webView);
            setOnClickListener(R.id.confirmBtn, (dialog, view) -> dismiss());
        }

        /** The text is HTML. */
        public Builder setMessage(String message) {
            // Passed with no base URL as text/html in UTF-8, so the string itself is rendered as
            // the page rather than loaded from anywhere.
            mWebView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
            return this;
        }
    }
}

/*
 * Presents a non-cancelable consent dialog that loads a fixed page into a WebView and waits for
 * the user to agree or leave. The two link texts open WebViewActivity with the ids "1" and "2"
 * without closing the dialog, so the user comes back to it afterwards. Agree and leave each notify
 * the listener and then dismiss. Because the dialog cannot be cancelled, the listener must be set
 * before showing, or neither button can close it. The WebView follows links inside itself and
 * rescales images once each page finishes.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.ui.activity.WebViewActivity;

public final class SplashShowDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private OnListener mListener;
        private WebView forum_context;
        private final TextView tvOut, tvAgree, tvXieyi, tvZhengce;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_splash_show);
            setAnimStyle(-1);
            setCancelable(false);
            forum_context = findViewById(R.id.WebView);
            this.tvOut = findViewById(R.id.tvOut);
            tvAgree = findViewById(R.id.tvAgree);
            tvXieyi = findViewById(R.id.tvXieyi);
            tvZhengce = findViewById(R.id.tvZhengce);

            SingleClickUtil.onSingleClick(tvOut, (v) -> {
                if (mListener != null) {
                    mListener.onOutClick();
                    dismiss();
                }
            });
            SingleClickUtil.onSingleClick(tvZhengce, (v) -> {
                WebViewActivity.start(getContext(), "1");
             });
            SingleClickUtil.onSingleClick(tvXieyi, (v) -> {
                WebViewActivity.start(getContext(), "2");
            });
            SingleClickUtil.onSingleClick(tvAgree, (v) -> {
                if (mListener != null) {
                    mListener.onAgreeClick();
                    dismiss();
                }
            });
            // The client is installed before loadUrl so that onPageFinished, which resizes images,
            // fires for the page requested on the next line.
            initWebView();
            imgReset();
            forum_context.loadUrl("https://portal.example//index/pages?id=3");
        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }
        /**
         * 初始化webview
         */
        private void initWebView() {
            // JavaScript must be on, because imgReset injects its script through a javascript:
            // URL. Wide viewport and overview mode are off, so the page lays out at the view's
            // width instead of zoomed out.
            forum_context.getSettings().setJavaScriptEnabled(true);
            forum_context.getSettings().setUseWideViewPort(false);
            forum_context.getSettings().setLoadWithOverviewMode(false);
            forum_context.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Calling imgReset after the page has finished is what reaches the images in
                    // the loaded document.
                    super.onPageFinished(view, url);
                    imgReset();
                }
            });

        }

        //调整图片宽度以适应屏幕
        private void imgReset() {
            // The script visits every img element and sets max-width to 100% with automatic
            // height, so wide images shrink to the view's width while keeping their aspect ratio.
            forum_context.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i <objs.length;i++)" +
                    "{"
                    + "var img = objs[i];  "
                    + "img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                    + "}" +
                    "})()");
        }
    }

    public interface OnListener {//里边要自己实现一个接口
        void onAgreeClick();

        void onOutClick();
    }
}

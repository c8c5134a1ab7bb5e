/*
 * Shows a centered XPopup popup with a title, an HTML body rendered in a WebView, a confirm button
 * and an optional cancel button. The constructor only stores the texts, the flag and the listener.
 * onCreate later binds them to the views, configures the WebView and then loads the HTML. Each
 * time a page finishes loading, a script runs in it that caps every image at the view's width.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.telsavo.xwyc.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsCenter extends CenterPopupView {
    private String titleTv;
    private String contentTv;
    private String confirmTv;
    private String cancelTv;
    /**
     * Controls only whether the cancel button is visible, and is read once, in onCreate.
     */
    private boolean isCancel;
    private TextView tvTitle;
    private WebView forum_context;
    private TextView confirmBtn;
    private TextView cancelBtn;
    private OnListener mListener;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        forum_context = findViewById(R.id.webView);
        confirmBtn = findViewById(R.id.confirmBtn);
        cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        tvTitle.setText(titleTv);
        confirmBtn.setText(confirmTv);
        cancelBtn.setText(cancelTv);
        initWebView();
        // initWebView runs first so that its settings and client already apply to this load. The
        // HTML string is loaded directly with no base URL.
        forum_context.loadDataWithBaseURL(null, contentTv
                , "text/html", "utf-8", null);
        SingleClickUtil.onSingleClick(cancelBtn, 100, view -> {
            dismiss();
        });
        // Confirm calls the listener and then dismisses; with a null listener it does nothing and
        // the popup stays open. The lambda reads mListener at click time, so calling setListener
        // after creation still takes effect.
        SingleClickUtil.onSingleClick(confirmBtn, 100, view -> {
            if (mListener != null) {
                mListener.onClick();
                dismiss();
            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tips_show;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Only stores the arguments, because the views do not exist until onCreate reads these fields.
     */
    public TipsCenter(Context context, String titleTv, String contentTv, String confirmTv, String cancelTv, boolean isCancel, OnListener listener) {
        super(context);
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.confirmTv = confirmTv;
        this.cancelTv = cancelTv;
        this.isCancel = isCancel;
        this.mListener = listener;
    }

    public interface OnListener {
        void onClick();
    }

    public TipsCenter setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }

    // 加载图文介绍

    private void initWebView() {
        // 获取设置对象
        WebSettings settings = forum_context.getSettings();
        // JavaScript must stay enabled for the javascript: URL in imgReset to run.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        forum_context.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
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
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached through links in the
                // body, so their images are resized too.
                imgReset();
            }
        });

    }

    //重置webview中img标签的图片大小
    private void imgReset() {

        // Evaluated as script inside the loaded page. Setting height to auto keeps each image's
        // aspect ratio once maxWidth caps it at the container width.
        forum_context.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');"
                + " for(var i=0;i <objs.length;i++)  " + "{"
                + " var img = objs[i];   "
                + " img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                + "}" + "})()");

    }
}

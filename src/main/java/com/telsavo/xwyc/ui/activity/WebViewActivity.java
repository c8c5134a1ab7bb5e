package com.telsavo.xwyc.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsavo.xwyc.app.AppActivity;
import com.telsavo.xwyc.databinding.ActivityWebViewBinding;

/**
 * Shows one of the portal's text pages (privacy policy "1", user agreement "2", ...) by its id.
 * The title bar shows the page's title; its back button goes back within the page history first.
 */
public final class WebViewActivity extends AppActivity {

    /** The portal's text pages, as the first-run agreement dialog loads them; the id follows. */
    private static final String PAGE_URL = "https://portal.example//index/pages?id=";

    private static final String EXTRA_ID = "id";

    private ActivityWebViewBinding binding;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initViewBinding() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView() {
        WebView webView = binding.WebView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this page, not in a browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.tbHomeTitle.setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        binding.WebView.loadUrl(PAGE_URL + getString(EXTRA_ID));
    }

    @Override
    public void onLeftClick(View view) {
        if (binding.WebView.canGoBack()) {
            binding.WebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    protected void onDestroy() {
        binding.WebView.destroy();
        super.onDestroy();
    }
}

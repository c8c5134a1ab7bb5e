package com.telsavo.xwyc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.telsavo.xwyc.app.base.BaseActivity;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.databinding.WaitDialogBinding;
import com.telsavo.xwyc.viewmodel.LoginViewModel;

import java.util.Collections;

/**
 * Base of every screen.
 *
 * <p>{@link #onCreate(Bundle)} runs the hooks in this order: {@link #initViewBinding()} (sets the
 * content view), {@link #initViewModel()} (makes the view models and observes them),
 * {@link #initView()} (listeners), {@link #initData()} (first requests) — so every observer is in
 * place before the first call answers.
 *
 * <p>The first {@link TitleBar} in the content view reports its clicks here: left closes the
 * screen, right goes to {@link #onRightClick(View)}.
 *
 * <p>Extras of the starting Intent are read with {@link #getString(String)},
 * {@link #getInt(String)}, {@link #getBoolean(String)} and {@link #getParcelable(String)}.
 */
public abstract class AppActivity extends BaseActivity implements OnTitleBarListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TitleBar mTitleBar;
    private BaseDialog mDialog;
    private WaitDialogBinding mWaitBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewBinding();
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).init();
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
        initViewModel();
        initView();
        initData();
    }

    /** Inflates the binding and sets the content view. */
    protected abstract void initViewBinding();

    /** Makes the view models and observes their results. */
    protected abstract void initViewModel();

    /** Sets up views and listeners. */
    protected abstract void initView();

    /** Starts the first requests. */
    protected abstract void initData();

    /** Whether the status bar is drawn immersive (transparent, over the title bar). */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /** Whether the status bar text is dark (for light title bars). */
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /** The first title bar in the content view, or null. */
    @Nullable
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            mTitleBar = findTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }

    public Context getContext() {
        return this;
    }

    public AppActivity getActivity() {
        return this;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        return mHandler.postDelayed(action, delayMillis);
    }

    public void startActivity(Class<? extends Activity> target) {
        startActivity(new Intent(this, target));
    }

    /** Shows the loading dialog. */
    public void showDialog() {
        showDialog(null);
    }

    /** Shows the loading dialog with the message ("加载中..." when null). */
    public void showDialog(@Nullable String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            mWaitBinding = WaitDialogBinding.inflate(getLayoutInflater());
            mDialog = new BaseDialog(this);
            mDialog.setContentView(mWaitBinding.getRoot());
            mDialog.setCancelable(false);
        }
        mWaitBinding.tvWaitMessage.setText(message == null ? "加载中..." : message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Sets up the slider captcha that guards SMS sending. The captcha SDK is not part of this
     * build, so there is nothing to set up and {@link #getInvitationCode} sends without it.
     */
    public void initAlicomCaptcha4Config() {
    }

    /**
     * Asks the server to text a verification code to the phone for the event ("mobilelogin",
     * "register", "resetpwd", ...). The reply arrives in {@code viewModel.smsSendResponse}, whose
     * observer hides the loading dialog shown here. Without the captcha SDK no captcha fields are
     * added.
     */
    public void getInvitationCode(LoginViewModel viewModel, String phone, String event) {
        showDialog("发送中...");
        viewModel.getInvitationCode(event, phone, Collections.emptyMap());
    }

    /** The string extra, "" when absent; other extras are given as text. */
    public String getString(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public int getInt(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    public boolean getBoolean(String key) {
        return getIntent().getBooleanExtra(key, false);
    }

    @Nullable
    public <P extends Parcelable> P getParcelable(String key) {
        return getIntent().getParcelableExtra(key);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        hideDialog();
        super.onDestroy();
    }
}

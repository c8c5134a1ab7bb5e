/*
 * Gives fragments a typed handle on their host activity, a main-thread Handler for delayed work,
 * and shortcuts to the host's loading dialog. The host is cached between onAttach and onDetach.
 * The view comes from the subclass in onCreateView, and initView then initData run in
 * onViewCreated, so both can use the view and the host.
 */
package com.telsavo.xwyc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;

/**
 * Base of the app's fragments, hosted by an {@link AppActivity} of type A.
 *
 * <p>The view comes from {@link #getRootView(LayoutInflater, ViewGroup)}; once it exists,
 * {@link #initView()} and then {@link #initData()} run. The loading dialog is the host's.
 */
public abstract class AppFragment<A extends AppActivity> extends Fragment {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is unchecked: through erasure it only checks AppActivity. A host of another
        // type throws here, while a wrong AppActivity subclass fails later, where A is used.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getRootView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so listeners and observers exist before the first data
        // arrives.
        initView();
        initData();
    }

    /** Inflates the fragment's binding and returns its root. */
    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    /** The host activity (null once detached). */
    public A getAttachActivity() {
        return mActivity;
    }

    public int getColor(@ColorRes int id) {
        // requireContext throws when the fragment is not attached.
        return ContextCompat.getColor(requireContext(), id);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        return mHandler.postDelayed(action, delayMillis);
    }

    public void startActivity(Class<? extends Activity> target) {
        startActivity(new Intent(requireContext(), target));
    }

    public void showDialog() {
        // Once the fragment is detached the host is null, and these calls do nothing.
        if (mActivity != null) {
            mActivity.showDialog();
        }
    }

    public void hideDialog() {
        if (mActivity != null) {
            mActivity.hideDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops every action queued through postDelayed, so none runs against a view that is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}

/*
 * Wraps the platform Dialog with a transparent, title-less window and a list of dismiss listeners,
 * and adds a fluent Builder that holds the content view and window settings until the first show.
 * The Builder creates the BaseDialog lazily and copies its settings and queued listeners into it.
 * After that, each setter goes straight to the live dialog's window. The self-typed parameter B
 * lets subclass setters chain without casts.
 */
package com.telsavo.xwyc.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.hjq.toast.ToastUtils;
import com.telsavo.xwyc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog: a plain {@link Dialog} with a transparent window that shows the content view
 * of its {@link Builder}. Dialog classes extend the Builder, fill in their layout in the
 * constructor, and are shown with {@link Builder#show()}.
 */
public class BaseDialog extends Dialog {

    /** Window animation styles for {@link Builder#setAnimStyle(int)}. */
    public static final int ANIM_IOS = R.style.IOSAnimStyle;
    public static final int ANIM_TOP = R.style.TopAnimStyle;
    public static final int ANIM_BOTTOM = R.style.BottomAnimStyle;

    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Must run before any content is set, which the constructor guarantees.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // A transparent window lets the content layout's own background and shape be the only
            // visible frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The platform keeps a single dismiss listener, and this one forwards to every listener in
        // the list. Iterating over a copy lets a listener add another while it is being called. A
        // later setOnDismissListener call would replace this forwarding, so other listeners go
        // through addOnDismissListener.
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    public void addOnDismissListener(OnDismissListener listener) {
        // Null listeners are dropped, so the loop never meets one.
        if (listener != null) {
            mDismissListeners.add(listener);
        }
    }

    /** Click on a view of the dialog's content, with the dialog it belongs to. */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Holds the content view and the window settings; the dialog itself is made on the first
     * {@link #show()}.
     *
     * <p>{@link #setAnimStyle(int)} takes a window animation style, -1 (the default) for the
     * theme's animation, or 0 for none.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * -1 leaves the theme's window animation in place; see applyWindow.
         */
        private int mAnimStyle = -1;
        private int mGravity = Gravity.CENTER;
        /**
         * Both sizes start as WRAP_CONTENT and are replaced by the content root's layout size in
         * setContentView.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mBackgroundDimEnabled = true;
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /** Inflates the layout as the dialog's content; its root's size is kept. */
        public B setContentView(@LayoutRes int id) {
            // The throwaway FrameLayout parent makes the inflater keep the root's layout_width and
            // layout_height as params. Passing false for attachToRoot leaves the view unattached.
            View view = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // Only a size still at WRAP_CONTENT is taken from the layout. Example: a root with
                // match_parent width and wrap_content height gives mWidth -1 and mHeight -2. After
                // setHeight(400) before setContentView, mHeight stays 400.
                if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                }
                if (mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mHeight = params.height;
                }
            }
            // Once the dialog exists, the new view replaces its content.
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            return mContentView.findViewById(id);
        }

        public B setAnimStyle(@StyleRes int style) {
            mAnimStyle = style;
            // Once the dialog is created, each of these setters reapplies every window setting,
            // not only its own.
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                // A non-cancelable dialog also ignores touches outside it.
                mDialog.setCancelable(cancelable);
                mDialog.setCanceledOnTouchOutside(cancelable);
            }
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            if (mDialog != null) {
                applyWindow();
            }
            return (B) this;
        }

        /** Clicks on the content view with this id go to the listener. */
        public <V extends View> B setOnClickListener(@IdRes int id, OnClickListener<V> listener) {
            V view = findViewById(id);
            if (view != null) {
                // mDialog is read when the click happens, so listeners set before the first show
                // still get the dialog created later.
                view.setOnClickListener(v -> listener.onClick(mDialog, (V) v));
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            // Before creation, listeners wait in the Builder's list; create hands them to the
            // dialog.
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            } else if (listener != null) {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        private BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            BaseDialog dialog = new BaseDialog(mContext);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            for (OnDismissListener listener : mDismissListeners) {
                dialog.addOnDismissListener(listener);
            }
            // Cleared so the handed-over listeners are held only by the dialog.
            mDismissListeners.clear();
            // mDialog must be set before applyWindow, which reads it.
            mDialog = dialog;
            applyWindow();
            return dialog;
        }

        private void applyWindow() {
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            window.setGravity(mGravity);
            window.setLayout(mWidth, mHeight);
            // Any value but -1, including 0 for no animation, replaces the theme's animation.
            if (mAnimStyle != -1) {
                window.setWindowAnimations(mAnimStyle);
            }
            if (mBackgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Dims what lies behind the dialog halfway toward black.
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        /** Shows the dialog, making it on first use. Nothing is shown for a finished activity. */
        public void show() {
            Activity activity = getActivity();
            // A context with no Activity behind it gives null, and the dialog still shows.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (mDialog == null) {
                create();
            }
            // Repeated show calls while the dialog is visible do nothing.
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }

        public void dismiss() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        public Context getContext() {
            return mContext;
        }

        /** The dialog, or null before the first {@link #show()}. */
        public BaseDialog getDialog() {
            return mDialog;
        }

        /** The activity the dialog belongs to, or null when the context is none. */
        public Activity getActivity() {
            Context context = mContext;
            // Unwraps ContextWrapper layers until an Activity is found. For example, a
            // ContextThemeWrapper around an activity yields that activity, while an Application
            // context ends on a base that is not a wrapper and gives null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public void toast(CharSequence text) {
            ToastUtils.show(text);
        }
    }
}

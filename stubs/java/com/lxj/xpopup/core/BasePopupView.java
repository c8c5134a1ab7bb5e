// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: the base of
// all popups. show() lays the popup over the activity's window (added to its decor view) with
// the content from getImplLayoutId(), calls onCreate() once, and dismiss() takes it away. A touch
// outside the content or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    protected View atView;
    protected boolean hasShadowBg = true;
    protected boolean isCenterHorizontal;
    protected boolean isTouchThrough;
    protected boolean isDestroyOnDismiss;

    private View content;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Options from XPopup.Builder, applied before the popup is shown. */
    public void setPopupOptions(View atView, boolean hasShadowBg, boolean isCenterHorizontal,
            boolean isTouchThrough, boolean isDestroyOnDismiss) {
        this.atView = atView;
        this.hasShadowBg = hasShadowBg;
        this.isCenterHorizontal = isCenterHorizontal;
        this.isTouchThrough = isTouchThrough;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
    }

    /** Layout of the popup's content; subclasses that build their content in code return 0. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Called once, after the content has been created and added. */
    protected void onCreate() {
    }

    protected View createContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            throw new IllegalStateException(getClass().getName() + " gives no content layout");
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Where the content sits in the full-window popup; subclasses set the gravity. */
    protected LayoutParams contentLayoutParams(View content) {
        ViewGroup.LayoutParams given = content.getLayoutParams();
        LayoutParams params = given == null
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(given);
        if (given instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) given;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin,
                    margins.bottomMargin);
        }
        int maxWidth = getMaxWidth();
        if (maxWidth > 0 && (params.width < 0 || params.width > maxWidth)) {
            params.width = maxWidth;
        }
        return params;
    }

    protected View getPopupContentView() {
        return content;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (!created) {
            content = createContent();
            addView(content, contentLayoutParams(content));
            created = true;
            onCreate();
        }
        // The shade and the content appear at once here, and dismiss() removes them at once. The
        // XPopup library animates both the shade and the content when a popup is shown and when it
        // is dismissed.
        setBackgroundColor(hasShadowBg ? Color.argb(0x80, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (isDestroyOnDismiss) {
            removeAllViews();
            content = null;
            created = false;
        }
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && content != null) {
            Rect rect = new Rect();
            content.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                new Handler(Looper.getMainLooper()).post(this::dismiss);
                return !isTouchThrough;
            }
        }
        return !isTouchThrough || super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

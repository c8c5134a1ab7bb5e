// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a popup whose
// content is a rounded bubble placed just below the view it is attached to (above it when there
// is no room below), centred on that view when asked.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

public class BubbleAttachPopupView extends BasePopupView {

    private int bubbleBgColor = Color.WHITE;
    private int bubbleShadowColor = Color.argb(0x40, 0, 0, 0);

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        styleBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubbleShadowColor = color;
        styleBubble();
        return this;
    }

    @Override
    protected LayoutParams contentLayoutParams(View content) {
        LayoutParams params = super.contentLayoutParams(content);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        styleBubble();
    }

    private void styleBubble() {
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        // The bubble is a plain rounded rectangle with no arrow toward the anchor view, unlike
        // XPopup, whose bubble popup draws an arrow pointing at the view it is attached to.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(bubbleBgColor);
        bubble.setCornerRadius(dp(6));
        content.setBackground(bubble);
        content.setElevation(dp(4));
        if (Build.VERSION.SDK_INT >= 28) {
            content.setOutlineSpotShadowColor(bubbleShadowColor);
            content.setOutlineAmbientShadowColor(bubbleShadowColor);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        if (content == null || atView == null) {
            return;
        }
        int[] anchor = new int[2];
        atView.getLocationInWindow(anchor);
        int[] self = new int[2];
        getLocationInWindow(self);
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        int gap = dp(4);

        float x = isCenterHorizontal
                ? anchorLeft + (atView.getWidth() - content.getWidth()) / 2f
                : anchorLeft;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));

        float y = anchorTop + atView.getHeight() + gap;
        if (y + content.getHeight() > getHeight() && anchorTop - gap - content.getHeight() >= 0) {
            y = anchorTop - gap - content.getHeight();
        }
        content.setX(x);
        content.setY(y);
    }
}

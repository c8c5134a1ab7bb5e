// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves: a centred
// popup with a spinning progress indicator and an optional text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    private final CharSequence title;

    public LoadingPopupView(Context context) {
        this(context, null);
    }

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createContent() {
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(20), dp(20), dp(20), dp(20));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0x22, 0x22, 0x22));
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, dp(10), 0, 0);
            box.addView(text);
        }
        return box;
    }
}

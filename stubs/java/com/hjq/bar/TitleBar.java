// Stand-in for TitleBar (com.hjq.bar), which no reachable registry serves: a bar that shows its
// title and left/right texts, a bottom line, and reports clicks on them to its listener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);

        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(pad, 0, pad, 0);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(Color.parseColor("#333333"));
        // The left part gets the plain text "<" in this stub, whereas the TitleBar library shows a
        // back-arrow icon there by default.
        leftView.setText("<");
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.parseColor("#222222"));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER);
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(pad, 0, pad, 0);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setTextColor(Color.parseColor("#333333"));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)),
                Gravity.BOTTOM));

        if (attrs != null) {
            // Only the title, leftTitle and rightTitle texts are read here. The library also reads
            // attributes such as its icons, text colours and bar style, which this stub ignores.
            CharSequence title = readText(context, attrs, "title");
            if (title != null) {
                titleView.setText(title);
            }
            CharSequence left = readText(context, attrs, "leftTitle");
            if (left != null) {
                leftView.setText(left);
            }
            CharSequence right = readText(context, attrs, "rightTitle");
            if (right != null) {
                rightView.setText(right);
            }
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Reads a text attribute of the app's own namespace by name, when the app declares it. */
    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrId == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {attrId});
        try {
            return array.getText(0);
        } finally {
            array.recycle();
        }
    }
}

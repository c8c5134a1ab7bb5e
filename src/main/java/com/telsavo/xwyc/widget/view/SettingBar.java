/*
 * Builds a settings row in code from two TextViews and a divider, which are added to a
 * FrameLayout. The left text sits at the start, the right text at the end, and the line across the
 * bottom. All texts, colours, sizes, icons and divider settings are read once from the SettingBar
 * attributes in the constructor, and the fallback values stand in for any attribute the layout
 * leaves out. Nothing changes them afterwards.
 */
package com.telsavo.xwyc.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telsavo.xwyc.R;

/**
 * A settings row: a text with an optional icon on the left, a text with an optional icon
 * (usually an arrow) on the right and a divider line at the bottom, all from the SettingBar
 * attributes. The whole row takes the clicks.
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mLineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The same 15dp padding goes on all four sides of both texts and sets the row's height
        // around them.
        int padding = dp(15);
        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, padding, padding, padding);
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, padding, padding, padding);
        mLineView = new View(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(a.getString(R.styleable.SettingBar_bar_leftText));
        mLeftView.setHint(a.getString(R.styleable.SettingBar_bar_leftTextHint));
        mRightView.setText(a.getString(R.styleable.SettingBar_bar_rightText));
        mRightView.setHint(a.getString(R.styleable.SettingBar_bar_rightTextHint));
        mLeftView.setTextColor(a.getColor(R.styleable.SettingBar_bar_leftTextColor, Color.parseColor("#333333")));
        mRightView.setTextColor(a.getColor(R.styleable.SettingBar_bar_rightTextColor, Color.parseColor("#999999")));
        // getDimension returns pixels, so the size is applied as PX; the fallback is also
        // converted from sp to pixels.
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_bar_leftTextSize, sp(15)));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SettingBar_bar_rightTextSize, sp(14)));

        Drawable leftDrawable = a.getDrawable(R.styleable.SettingBar_bar_leftDrawable);
        Drawable rightDrawable = a.getDrawable(R.styleable.SettingBar_bar_rightDrawable);
        // A size of 0 is a marker meaning "use the drawable's intrinsic size", and setBounds
        // handles it.
        int leftSize = a.getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawableSize, 0);
        int rightSize = a.getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawableSize, 0);
        setBounds(leftDrawable, leftSize);
        setBounds(rightDrawable, rightSize);
        // setCompoundDrawables draws only within a drawable's bounds, so the bounds have to be set
        // before this call.
        mLeftView.setCompoundDrawables(leftDrawable, null, null, null);
        mRightView.setCompoundDrawables(null, null, rightDrawable, null);
        mLeftView.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawablePadding, dp(10)));
        mRightView.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawablePadding, dp(10)));

        Drawable lineDrawable = a.getDrawable(R.styleable.SettingBar_bar_lineDrawable);
        // With no lineDrawable attribute, the divider falls back to a plain colour.
        mLineView.setBackground(lineDrawable != null ? lineDrawable : new ColorDrawable(Color.parseColor("#ECECEC")));
        mLineView.setVisibility(a.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        // The default line height is 1 raw pixel, not 1dp. The margin is applied equally on the
        // left and right.
        int lineSize = a.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, 1);
        int lineMargin = a.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0);
        // Every attribute is read before this point; the TypedArray must not be used after
        // recycle.
        a.recycle();

        // FrameLayout gravity pins the left text to the start and the right text to the end, both
        // vertically centred. The two can overlap if their texts are long.
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.BOTTOM);
        lineParams.leftMargin = lineMargin;
        lineParams.rightMargin = lineMargin;
        addView(mLineView, lineParams);

        // White is applied only when the layout set no background, so a background given in XML is
        // kept.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Making the row clickable lets it take taps and show pressed states even if no click
        // listener has been set.
        setClickable(true);
    }

    private static void setBounds(Drawable drawable, int size) {
        // A missing icon is left as null and simply not drawn.
        if (drawable == null) {
            return;
        }
        if (size > 0) {
            drawable.setBounds(0, 0, size, size);
        } else {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    private int dp(float value) {
        // The cast truncates. For example, 15dp at density 2.625 is 39.375, which becomes 39px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        // Unlike dp, this returns the unrounded float because the text size is given in pixels as
        // a float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}

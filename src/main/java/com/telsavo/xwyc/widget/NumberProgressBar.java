/*
 * One ratio, mProgress / mMax, sets both the printed percentage and how far the reached bar runs.
 * onDraw lays out three parts from left to right between the paddings: the reached bar, then the
 * text with an offset on each side, then the unreached bar. The setters only store a value and
 * call invalidate; the paints get their colours and text size once, in the constructor.
 */
package com.telsavo.xwyc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telsavo.xwyc.R;

/**
 * A horizontal progress bar with the percentage written at the end of the reached part:
 * the reached part, the "NN%" text, then the unreached part. Colours, sizes, max and current
 * value come from the NumberProgressBar attributes; max and progress are also set in code.
 */
public class NumberProgressBar extends View {

    /**
     * Max defaults to 100; setMax refuses zero or less, and onDraw treats a non-positive max from
     * attributes as a ratio of 0.
     */
    private int mMax = 100;
    private int mProgress = 0;

    private int mReachedColor = Color.rgb(66, 145, 241);
    private int mUnreachedColor = Color.rgb(204, 204, 204);
    private int mTextColor = Color.rgb(66, 145, 241);
    private float mReachedHeight;
    private float mUnreachedHeight;
    private float mTextSize;
    private float mTextOffset;
    private boolean mTextVisible = true;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.numberProgressBarStyle);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dp and sp defaults are set before the attributes are read, so each one is the
        // fallback for a missing attribute; they need getResources, which works once super has
        // run.
        mReachedHeight = dp(1.5f);
        mUnreachedHeight = dp(1.0f);
        mTextSize = sp(10);
        mTextOffset = dp(3.0f);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
        mReachedColor = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, mReachedColor);
        mUnreachedColor = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, mUnreachedColor);
        mTextColor = a.getColor(R.styleable.NumberProgressBar_progress_text_color, mTextColor);
        mReachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, mReachedHeight);
        mUnreachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, mUnreachedHeight);
        mTextSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, mTextSize);
        mTextOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, mTextOffset);
        // Attribute value 0, also the default, shows the text; any other value hides it and frees
        // its width and offsets for the bars.
        mTextVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0;
        mMax = a.getInt(R.styleable.NumberProgressBar_progress_max, mMax);
        mProgress = a.getInt(R.styleable.NumberProgressBar_progress_current, mProgress);
        a.recycle();

        // The paints are set up after the attributes have overridden the defaults, so they use the
        // final colours and text size.
        mReachedPaint.setColor(mReachedColor);
        mUnreachedPaint.setColor(mUnreachedColor);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * A value outside 0..max is ignored, not clamped, and the old progress stays on screen.
     */
    public void setProgress(int progress) {
        if (progress <= mMax && progress >= 0) {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // The tallest of the text and the two bars, so the text fits, e.g. 10sp text over 1.5dp
        // and 1dp bars needs 10sp.
        return (int) Math.max(mTextSize, Math.max(mReachedHeight, mUnreachedHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec; the height wraps the content plus vertical padding,
        // cut down only if the parent gives less or an exact size.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2.0f;
        float ratio = mMax > 0 ? mProgress / (float) mMax : 0f;

        // The percentage is truncated, not rounded: 1 of 3 gives 33%, 199 of 200 gives 99%.
        String text = (int) (ratio * 100) + "%";
        float textWidth = mTextVisible ? mTextPaint.measureText(text) : 0f;
        float offset = mTextVisible ? mTextOffset : 0f;

        // The reached bar is scaled to the width left after the text and both offsets, so the text
        // still fits at 100%; e.g. 200 px wide, text 30 px, offset 6 px, ratio 0.5 gives 0 + (200
        // - 30 - 12) * 0.5 = 79.
        float reachedEnd = left + (right - left - textWidth - offset * 2) * ratio;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mReachedHeight / 2, reachedEnd, centerY + mReachedHeight / 2, mReachedPaint);
        }
        // At zero progress no reached bar is drawn and the text starts at the left padding.
        float textStart = mProgress > 0 ? reachedEnd + offset : left;
        if (mTextVisible) {
            // Ascent is negative, so this baseline centres the glyph box on centerY.
            float baseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, textStart, baseline, mTextPaint);
        }
        float unreachedStart = textStart + textWidth + offset;
        // The unreached bar is left out once the text reaches the right edge, as at 100%.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mUnreachedHeight / 2, right, centerY + mUnreachedHeight / 2, mUnreachedPaint);
        }
    }
}

/*
 * mRating is shared by drawing and touch: onDraw turns it into a fill fraction per star, and touch
 * turns an x position back into a rating through ratingAt. Every new rating, whether from
 * attributes, setRating or touch, passes through clamp, and each setRating call, changed or not,
 * redraws and notifies the listener. Each star slot is painted twice, the empty star whole and the
 * filled one clipped to its fraction, with the drawables or else a shared Path.
 */
package com.telsavo.xwyc.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telsavo.xwyc.R;

/**
 * A row of stars showing a rating. Each star is drawn empty, then filled up to the rating
 * (part of a star for a fractional rating). The stars come from srb_drawableEmpty /
 * srb_drawableFilled, or are drawn as grey and gold stars. Unless it is an indicator, a tap or
 * drag sets the rating in steps of srb_stepSize (never below srb_minimumStars) and reports it to
 * the OnRatingChangeListener; setRating reports it too, as not from the user.
 */
public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Rating bounds: the rating stays between mMinimumStars and mNumStars, and touch ratings are
     * rounded up to multiples of mStepSize.
     */
    private int mNumStars = 5;
    private float mRating = 0f;
    private float mMinimumStars = 0f;
    private float mStepSize = 1f;
    private int mStarWidth;
    private int mStarHeight;
    private int mStarPadding;
    /**
     * mIsIndicator turns off all touch; mScrollable allows drag, mClickable tap,
     * mClearRatingEnabled a tap on the current rating to reset it.
     */
    private boolean mIsIndicator = false;
    private boolean mClickable = true;
    private boolean mScrollable = true;
    private boolean mClearRatingEnabled = true;
    private Drawable mEmptyDrawable;
    private Drawable mFilledDrawable;

    private OnRatingChangeListener mListener;

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private float mDownX;
    private float mDownY;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int defaultPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        mNumStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, mNumStars);
        mStepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, mStepSize);
        mMinimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, mMinimumStars);
        mStarWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, defaultSize);
        mStarHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, defaultSize);
        mStarPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, defaultPadding);
        mEmptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
        mFilledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
        mIsIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, mIsIndicator);
        mScrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, mScrollable);
        mClickable = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, mClickable);
        mClearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, mClearRatingEnabled);
        float rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f);
        a.recycle();

        // Bad attribute values are replaced: no stars gives 5 and a step of zero or less gives
        // 0.1, which also keeps ratingAt from dividing by zero.
        if (mNumStars <= 0) {
            mNumStars = 5;
        }
        if (mStepSize <= 0) {
            mStepSize = 0.1f;
        }
        mEmptyPaint.setColor(Color.parseColor("#DDDDDD"));
        mFilledPaint.setColor(Color.parseColor("#FFB800"));
        // The attribute rating is clamped only now, after the star count is fixed, and without
        // notifying any listener, since none is set yet.
        mRating = clamp(rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        mRating = clamp(rating);
        invalidate();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating, fromUser);
        }
    }

    /**
     * The upper bound is applied first, so if mMinimumStars is above mNumStars the minimum wins;
     * e.g. with minimum 0.5 a rating of 0 becomes 0.5.
     */
    private float clamp(float rating) {
        if (rating > mNumStars) {
            rating = mNumStars;
        }
        if (rating < mMinimumStars) {
            rating = mMinimumStars;
        }
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars side by side with padding only between them: 5 stars of 16dp with 2dp gaps need
        // 5*16 + 4*2 = 88dp plus the view's padding.
        int width = mNumStars * mStarWidth + (mNumStars - 1) * mStarPadding + getPaddingLeft() + getPaddingRight();
        int height = mStarHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < mNumStars; i++) {
            int left = getPaddingLeft() + i * (mStarWidth + mStarPadding);
            // Each star's share of the rating, from 0 to 1: with rating 3.5 stars 0 to 2 are full,
            // star 3 is half and star 4 empty.
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            drawStar(canvas, left, top, false, 1f);
            if (fill > 0f) {
                drawStar(canvas, left, top, true, fill);
            }
        }
    }

    private void drawStar(Canvas canvas, int left, int top, boolean filled, float fraction) {
        // Save and restore keep each star's clip from narrowing the next star.
        canvas.save();
        canvas.clipRect(left, top, left + mStarWidth * fraction, top + mStarHeight);
        Drawable drawable = filled ? mFilledDrawable : mEmptyDrawable;
        if (drawable != null) {
            // The drawable keeps its full star bounds, so the clip cuts it instead of squeezing
            // it.
            drawable.setBounds(left, top, left + mStarWidth, top + mStarHeight);
            drawable.draw(canvas);
        } else {
            buildStarPath(left, top);
            canvas.drawPath(mStarPath, filled ? mFilledPaint : mEmptyPaint);
        }
        canvas.restore();
    }

    /**
     * Ten points 36 degrees apart starting straight up, alternating between the outer radius and
     * 0.4 of it, give a five-pointed star; the path is reset because one Path is reused for every
     * star.
     */
    private void buildStarPath(int left, int top) {
        float cx = left + mStarWidth / 2f;
        float cy = top + mStarHeight / 2f;
        float outer = Math.min(mStarWidth, mStarHeight) / 2f;
        float inner = outer * 0.4f;
        mStarPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator) {
            return false;
        }
        switch (event.getAction()) {
            // Returning true on down is needed to get the move and up events of the same gesture.
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollable) {
                    setRating(ratingAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap is an up within 10 px of the down on both axes; a longer move counts only
                // as a drag.
                boolean isTap = Math.abs(event.getX() - mDownX) < 10 && Math.abs(event.getY() - mDownY) < 10;
                if (isTap && mClickable) {
                    float rating = ratingAt(event.getX());
                    // Tapping the star part that gives the current rating resets it to the
                    // minimum, e.g. tapping star 3 at rating 3 gives 0.
                    if (mClearRatingEnabled && rating == mRating) {
                        rating = mMinimumStars;
                    }
                    setRating(rating, true);
                    // performClick lets click listeners and accessibility see the tap.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Maps an x to the star under it plus the part of that star, then rounds up to a step; e.g. 16
     * px stars with 2 px gaps, x = 40: span 18, index 2, within (40 - 36) / 16 = 0.25, raw 2.25,
     * step 0.5 gives 2.5, step 1 gives 3.
     */
    private float ratingAt(float x) {
        float starSpan = mStarWidth + mStarPadding;
        float position = (x - getPaddingLeft()) / starSpan;
        int index = (int) position;
        // Capping at 1 makes the gap after a star count as that star full.
        float within = Math.min(1f, (x - getPaddingLeft() - index * starSpan) / mStarWidth);
        float raw = index + within;
        float stepped = (float) Math.ceil(raw / mStepSize) * mStepSize;
        // Rounding to hundredths drops float noise from the step multiply, e.g. 0.30000001 becomes
        // 0.3; clamp then keeps the result within minimum and star count, also for an x outside
        // the stars.
        return clamp(Math.round(stepped * 100) / 100f);
    }
}

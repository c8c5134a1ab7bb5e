/*
 * Draws an animated toggle from one value, mFraction, which runs from 0 (off) to 1 (on).
 * setToggleOn and setToggleOff set it either at once or through a 200 ms ValueAnimator, and each
 * change triggers a redraw. onDraw turns the fraction into a track colour, a shrinking
 * off-coloured inner area and the position of the spot. Colours and border width start from the
 * defaults and are then replaced by any SwitchButton attributes.
 */
package com.telsavo.xwyc.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telsavo.xwyc.R;

/**
 * A round on/off toggle: a rounded track (onColor when on, offColor with an offBorderColor
 * border when off) and a round spot (spotColor) at the right end when on, at the left when off.
 * It does not flip itself on a tap: its owner listens to clicks and calls setToggleOn or
 * setToggleOff, with or without the sliding animation.
 */
public class SwitchButton extends View {

    private int mOnColor = Color.parseColor("#4EBB7F");
    private int mOffBorderColor = Color.parseColor("#DADBDA");
    private int mOffColor = Color.parseColor("#FFFFFF");
    private int mSpotColor = Color.parseColor("#FFFFFF");
    /**
     * The border width starts at 2dp and is replaced by the borderWidth attribute if one is set.
     * It also sets the gap between the spot and the track edge.
     */
    private float mBorderWidth;

    /** 0 = spot at the left (off), 1 = spot at the right (on). */
    private float mFraction = 0f;
    /**
     * The running animation, if any, is kept so a later toggle can cancel it.
     */
    private ValueAnimator mAnimator;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        mOnColor = a.getColor(R.styleable.SwitchButton_onColor, mOnColor);
        mOffBorderColor = a.getColor(R.styleable.SwitchButton_offBorderColor, mOffBorderColor);
        mOffColor = a.getColor(R.styleable.SwitchButton_offColor, mOffColor);
        mSpotColor = a.getColor(R.styleable.SwitchButton_spotColor, mSpotColor);
        mBorderWidth = a.getDimension(R.styleable.SwitchButton_borderWidth, mBorderWidth);
        a.recycle();
        // Being clickable lets the owner's click listener fire; the state itself changes only
        // through setToggleOn or setToggleOff.
        setClickable(true);
    }

    public void setToggleOn(boolean animate) {
        moveTo(1f, animate);
    }

    public void setToggleOff(boolean animate) {
        moveTo(0f, animate);
    }

    private void moveTo(float target, boolean animate) {
        // Cancelling first stops an old animation from overwriting mFraction after the new target
        // is set.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (!animate) {
            mFraction = target;
            invalidate();
            return;
        }
        // The animation starts from the current fraction, not from 0 or 1. A switch turned off at
        // 0.4 while turning on slides from 0.4 back to 0, taking the full 200 ms.
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50 by 30dp plus padding; the parent's measure spec can override it.
        int width = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // A corner radius of half the height makes both ends of the track semicircles.
        float radius = height / 2;

        // Track: the off border colour fades into the on colour as the spot moves right.
        mPaint.setStyle(Paint.Style.FILL);
        // At fraction 0 the track is the off border colour, at 1 it is the on colour, and in
        // between it is a per-channel mix.
        mPaint.setColor(blend(mOffBorderColor, mOnColor, mFraction));
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The off colour inside the border shrinks away as the switch turns on.
        float inner = (1 - mFraction);
        if (inner > 0) {
            // Both the inner radius and the inner half-width scale by 1 - fraction. At 0.5 the off
            // area is half size around the centre, and at 1 it is skipped.
            float insetRadius = (radius - mBorderWidth) * inner;
            float cx = (left + right) / 2;
            float cy = (top + bottom) / 2;
            float halfWidth = ((right - left) / 2 - mBorderWidth) * inner;
            mPaint.setColor(mOffColor);
            mRect.set(cx - halfWidth, cy - insetRadius, cx + halfWidth, cy + insetRadius);
            canvas.drawRoundRect(mRect, insetRadius, insetRadius, mPaint);
        }

        // Spot.
        float spotRadius = radius - mBorderWidth;
        // The spot centre moves from left + radius to right - radius. For example, with a width of
        // 150 and a height of 90, the radius is 45 and the centre goes from 45 to 45 + 60 *
        // fraction, reaching 105 at 1.
        float spotX = left + radius + (right - left - height) * mFraction;
        mPaint.setColor(mSpotColor);
        canvas.drawCircle(spotX, top + radius, spotRadius, mPaint);
        // A 1px outline in the off border colour is drawn over the filled spot so it stays visible
        // on a light track.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(mOffBorderColor);
        canvas.drawCircle(spotX, top + radius, spotRadius, mPaint);
    }

    /**
     * Interpolates each ARGB channel linearly and truncates to int. For example, a red channel
     * going from 200 to 100 at fraction 0.25 gives 200 - 25 = 175.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}

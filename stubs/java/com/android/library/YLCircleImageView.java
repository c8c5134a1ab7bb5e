// Stand-in for YLCircleImageView (com.android.library), which no reachable registry serves: an
// image view that clips its picture to rounded corners (attribute "radius"), or to a circle when
// the attribute "circle" (or the corner radius) asks for it.
package com.android.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YLCircleImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private boolean circle;

    public YLCircleImageView(Context context) {
        this(context, null);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YLCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int radiusAttr = context.getResources().getIdentifier("radius", "attr", context.getPackageName());
            if (radiusAttr != 0) {
                TypedArray array = context.obtainStyledAttributes(attrs, new int[] {radiusAttr});
                radius = array.getDimension(0, 0f);
                array.recycle();
            }
            int circleAttr = context.getResources().getIdentifier("circle", "attr", context.getPackageName());
            if (circleAttr != 0) {
                TypedArray array = context.obtainStyledAttributes(attrs, new int[] {circleAttr});
                circle = array.getBoolean(0, false);
                array.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!circle && radius <= 0f) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        float r = circle ? Math.min(bounds.width(), bounds.height()) / 2f
                : Math.min(radius, Math.min(bounds.width(), bounds.height()) / 2f);
        clip.reset();
        clip.addRoundRect(bounds, r, r, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

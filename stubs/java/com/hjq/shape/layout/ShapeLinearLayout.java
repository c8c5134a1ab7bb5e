// Stand-in for ShapeView (com.hjq.shape), which no reachable registry serves: a LinearLayout
// whose background is a rounded, filled and optionally stroked shape given by attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        // Only these four attributes are read here. The ShapeView library also takes others, such
        // as gradient colours, per-corner radii and shadows, which this stub ignores.
        Integer solid = readColor(context, attrs, "shape_solidColor");
        Float radius = readDimension(context, attrs, "shape_radius");
        Integer strokeColor = readColor(context, attrs, "shape_strokeColor");
        Float strokeWidth = readDimension(context, attrs, "shape_strokeWidth");
        if (solid == null && radius == null && strokeColor == null) {
            return;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        if (solid != null) {
            shape.setColor(solid);
        }
        if (radius != null) {
            shape.setCornerRadius(radius);
        }
        if (strokeColor != null && strokeWidth != null) {
            shape.setStroke(Math.round(strokeWidth), strokeColor);
        }
        setBackground(shape);
    }

    private static TypedArray read(Context context, AttributeSet attrs, String name) {
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrId == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {attrId});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }

    private static Integer readColor(Context context, AttributeSet attrs, String name) {
        TypedArray array = read(context, attrs, name);
        if (array == null) {
            return null;
        }
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    private static Float readDimension(Context context, AttributeSet attrs, String name) {
        TypedArray array = read(context, attrs, name);
        if (array == null) {
            return null;
        }
        float value = array.getDimension(0, 0f);
        array.recycle();
        return value;
    }
}

/*
 * Draws the six-cell password box as one outer rectangle split by vertical dividers. Its owner
 * calls setPassWordCount as digits are typed or deleted, and the view redraws with a dot in each
 * filled cell. The width comes from the parent, and the height defaults to one 45dp cell plus
 * padding.
 */
package com.telsavo.xwyc.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The row of six cells of the payment password dialog, drawn as bordered boxes side by side.
 */
public class PasswordView extends View {

    private static final int CELL_COUNT = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The cell height is used only while measuring; drawing divides whatever width and height the
     * view actually got.
     */
    private final float mCellHeight;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How many cells are filled; each shows a dot. */
    private int mPassWordCount;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#DDDDDD"));
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mCellHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.BLACK);
    }

    /** Shows a dot in each of the first count cells. */
    public void setPassWordCount(int count) {
        mPassWordCount = count;
        // The invalidate call makes onDraw run again with the new count.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize keeps 45dp plus vertical padding unless the parent gives an exact or smaller
        // limit.
        int height = resolveSize((int) mCellHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half the stroke width keeps the outer
        // border fully inside the view.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        // For example, with 288px between the insets, each cell is 48px wide.
        float cellWidth = (right - left) / CELL_COUNT;
        canvas.drawRect(left, top, right, bottom, mBorderPaint);
        // Dividers are drawn only at i = 1 to 5, because the outer rectangle already draws both
        // ends.
        for (int i = 1; i < CELL_COUNT; i++) {
            float x = left + cellWidth * i;
            canvas.drawLine(x, top, x, bottom, mBorderPaint);
        }
        // For example, a 48px cell with 135px of height gives min(48, 135) / 8 = 6px.
        float radius = Math.min(cellWidth, bottom - top) / 8;
        for (int i = 0; i < mPassWordCount; i++) {
            // Dot i sits at the horizontal centre of cell i and the vertical centre of the box.
            canvas.drawCircle(left + cellWidth * i + cellWidth / 2, (top + bottom) / 2, radius, mDotPaint);
        }
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
// a line chart that draws its data sets on a Canvas (axes with labels, lines, fill, circles,
// values), animates them in along x, and shows its marker at a touched point.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    /**
     * The description is never drawn in this stub, while MPAndroidChart draws its text in a corner
     * of the chart unless it is disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is never drawn or used to place values here; in the library it is drawn by
     * default and data sets may be tied to it.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();

    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private float extraLeftOffset;
    private float extraBottomOffset;
    private float phaseX = 1f;
    private ValueAnimator animator;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Scale and double-tap zoom flags are stored and ignored: this stub never zooms, while the
     * library zooms on pinch and double tap by default.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offsetDp) {
        extraLeftOffset = offsetDp;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffset = offsetDp;
    }

    /** Draws the lines in from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data == null || data.getEntryCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            highlight = nearest(event.getX());
            invalidate();
            // Drag here only stops the parent from taking the gesture; in the library it also pans
            // a zoomed chart.
            if (dragEnabled && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, where the library shows its no-data text.
        if (data == null) {
            return;
        }
        float[] range = data.getRange();
        if (range == null) {
            return;
        }
        xAxis.calculate(range[0], range[1]);
        // Every set is placed against the left axis, where the library maps each set to the axis
        // it depends on.
        axisLeft.calculate(range[2], range[3]);

        float density = getResources().getDisplayMetrics().density;
        float pad = 6f * density;
        textPaint.setTextSize(axisLeft.getTextSize() * density);
        float yLabelWidth = 0f;
        int yCount = axisLeft.getLabelCount();
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < yCount; i++) {
                yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(yLabel(i, yCount)));
            }
        }
        textPaint.setTextSize(xAxis.getTextSize() * density);
        float xLabelHeight = xAxis.isEnabled() ? textPaint.getFontSpacing() : 0f;
        float legendHeight = legendVisible() ? legend.getTextSize() * density * 1.6f : 0f;
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;

        content.set(getPaddingLeft() + extraLeftOffset * density + yLabelWidth + pad,
                getPaddingTop() + pad + (xAtBottom ? 0 : xLabelHeight),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - extraBottomOffset * density - pad
                        - legendHeight - (xAtBottom ? xLabelHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, density, yCount);
        drawXAxis(canvas, density, xAtBottom);

        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, density);
        }
        drawHighlight(canvas);
        if (legendVisible()) {
            drawLegend(canvas, density);
        }
    }

    private String yLabel(int i, int count) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return axisLeft.getFormattedLabel(min + (max - min) * i / (count - 1));
    }

    private void drawYAxis(Canvas canvas, float density, int count) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        textPaint.setTextSize(axisLeft.getTextSize() * density);
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < count; i++) {
            // Labels fall at even fractions of min to max, where the library rounds the label step
            // to a round interval.
            float value = min + (max - min) * i / (count - 1);
            float y = toY(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(density * 0.7f);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(axisLeft.getFormattedLabel(value), content.left - 4f * density,
                    y + textPaint.getTextSize() / 3f, textPaint);
        }
        if (axisLeft.isDrawZeroLineEnabled() && min <= 0f && max >= 0f) {
            paint.setColor(axisLeft.getZeroLineColor());
            paint.setStrokeWidth(density);
            canvas.drawLine(content.left, toY(0f), content.right, toY(0f), paint);
        }
        if (axisLeft.getAxisLineWidth() > 0f) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(axisLeft.getAxisLineWidth() * density);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float density, boolean atBottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        int count = xAxis.getLabelCount();
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float lineY = atBottom ? content.bottom : content.top;
        float textY = atBottom ? content.bottom + textPaint.getFontSpacing()
                : content.top - textPaint.descent() - 2f * density;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float x = toX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(density * 0.7f);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            canvas.drawText(xAxis.getFormattedLabel(value), x, textY, textPaint);
        }
        if (xAxis.getAxisLineWidth() > 0f) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float density) {
        int total = set.getEntryCount();
        if (total == 0) {
            return;
        }
        int shown = Math.max(1, (int) Math.ceil(total * phaseX));
        shown = Math.min(total, shown);

        path.reset();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(toX(first.getX()), toY(first.getY()));
        boolean curved = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        for (int i = 1; i < shown; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry e = set.getEntryForIndex(i);
            float px = toX(prev.getX());
            float py = toY(prev.getY());
            float x = toX(e.getX());
            float y = toY(e.getY());
            if (curved) {
                // Both Bezier modes use control points at the middle x, as the library does for
                // horizontal Bezier; for cubic Bezier the library bends the curve by the set's
                // cubic intensity.
                float mid = (px + x) / 2f;
                path.cubicTo(mid, py, mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        Entry last = set.getEntryForIndex(shown - 1);

        if (set.isDrawFilledEnabled() && shown > 1) {
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this)
                    : axisLeft.getAxisMinimum();
            float fillY = toY(fillValue);
            Path fill = new Path(path);
            fill.lineTo(toX(last.getX()), fillY);
            fill.lineTo(toX(first.getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right,
                        (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                // Without a drawable the fill takes the line colour at a fixed alpha of 85, where
                // the library uses the set's fill colour and fill alpha.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        if (shown > 1) {
            canvas.drawPath(path, paint);
        }

        ValueFormatter valueFormatter = set.getValueFormatter();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(set.getValueTextSize() * density);
        textPaint.setColor(set.getColor());
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX());
            float y = toY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleHoleRadius() * density, paint);
                }
            }
            // Values are drawn for every set with a text size above zero; the library also needs
            // the set's draw-values flag on and fewer entries than its maximum visible count.
            if (set.getValueTextSize() > 0f) {
                String text = valueFormatter != null ? valueFormatter.getFormattedValue(e.getY())
                        : String.valueOf(e.getY());
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, x, y - set.getCircleRadius() * density - 3f * density, textPaint);
                }
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = toX(highlight.getX());
        float y = toY(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Only a vertical highlight line is drawn; the library's line sets draw a horizontal one
        // too by default.
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (marker != null) {
            marker.refreshContent(new Entry(highlight.getX(), highlight.getY()), highlight);
            marker.draw(canvas, x, y);
        }
    }

    private boolean legendVisible() {
        if (!legend.isEnabled()) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas, float density) {
        float size = legend.getTextSize() * density;
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - size * 0.4f;
        textPaint.setTextSize(size);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
            x += size * 1.2f;
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + size;
        }
    }

    private Highlight nearest(float touchX) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private float toX(float value) {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float toY(float value) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return content.bottom - (value - min) / (max - min) * content.height();
    }
}

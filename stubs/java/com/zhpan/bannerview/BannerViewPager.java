// Stand-in for BannerViewPager (com.zhpan.bannerview), which no reachable registry serves: a banner that
// pages (by swiping) through its items in a ViewPager2, each page made by the adapter, with a row
// of indicator sliders at the bottom and page clicks reported to the listener.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * The library's automatic page turning and endless looping have no counterpart here: pages change
 * only by swiping and stop at the last one.
 */
public class BannerViewPager extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Indicator indicator;
    private BaseBannerAdapter<?> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private int indicatorStyle;
    private int indicatorSlideMode;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * The lifecycle is only stored and never observed, whereas the library uses it to pause and
     * resume its automatic paging.
     */
    public BannerViewPager setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public BannerViewPager setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    /**
     * The style is only stored and never read, so the indicator always draws rounded bars whatever
     * value is given, unlike the library, which switches between shapes such as circles and dashes
     * by this value.
     */
    public BannerViewPager setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    /**
     * The slide mode is stored but never read, so the checked slider just jumps to the new page
     * with none of the library's slide animations.
     */
    public BannerViewPager setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    /** Sizes of round sliders, given as radii. */
    public BannerViewPager setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicator.normalWidth = normalRadius * 2;
        indicator.checkedWidth = checkedRadius * 2;
        indicator.sliderHeight = Math.max(normalRadius, checkedRadius) * 2;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    /** Where the sliders sit: 0 centre, Gravity.START/END side values for the sides. */
    public BannerViewPager setIndicatorGravity(int gravity) {
        indicator.gravity = gravity;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    /** Attaches the adapter to the pager; call after the setters. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager needs an adapter before create()");
        }
        adapter.setPageClickListener(pageClickListener);
        pager.setAdapter(adapter);
        indicator.setCount(adapter.getItemCount());
    }

    public void refreshData(List<?> list) {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager needs an adapter before refreshData()");
        }
        adapter.setData(list);
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        }
        indicator.setCount(adapter.getItemCount());
        indicator.setCurrent(pager.getCurrentItem());
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The row of sliders: one per page, the current one wider and in the checked colour. */
    private final class Indicator extends View {
        int count;
        int current;
        int normalWidth = dp(6);
        int checkedWidth = dp(6);
        int sliderHeight = dp(6);
        int gap = dp(6);
        int normalColor = Color.argb(0x88, 0xFF, 0xFF, 0xFF);
        int checkedColor = Color.WHITE;
        int gravity;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Indicator(Context context) {
            super(context);
        }

        void setCount(int count) {
            this.count = count;
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), sliderHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) {
                return;
            }
            float total = normalWidth * (count - 1) + checkedWidth + gap * (count - 1);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                    || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = dp(12);
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.END
                    || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - dp(12) - total;
            } else {
                x = (getWidth() - total) / 2f;
            }
            float radius = sliderHeight / 2f;
            for (int i = 0; i < count; i++) {
                int width = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                rect.set(x, 0, x + width, sliderHeight);
                canvas.drawRoundRect(rect, radius, radius, paint);
                x += width + gap;
            }
        }
    }
}

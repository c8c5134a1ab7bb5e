// Stand-in for WheelView (com.wx.wheelview), which no reachable registry serves: a vertical
// wheel that shows wheelSize rows with the selected one in the middle. Scrolling snaps a row to
// the middle and selects it, tapping a row selects it; the selection is reported to the listener,
// drawn in the style's colours and, with the Holo skin, framed by two lines.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {
        Common, Holo, None
    }

    public static class WheelViewStyle {
        /** Colours; null leaves the default. */
        public Integer backgroundColor;
        public Integer holoBorderColor;
        public Integer textColor;
        public Integer selectedTextColor;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PaddedAdapter padded = new PaddedAdapter();
    private BaseWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> listener;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin = Skin.None;
    private int wheelSize = 3;
    private int selection = -1;
    private int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(android.R.color.transparent);
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        super.setAdapter(padded);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            int index = position - half();
            if (wheelAdapter != null && index >= 0 && index < wheelAdapter.getCount()) {
                setSelection(index);
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        padded.notifyDataSetChanged();
    }

    public void setWheelData(List<T> list) {
        if (wheelAdapter == null) {
            throw new IllegalStateException("WheelView needs a wheel adapter before data");
        }
        wheelAdapter.setData(list);
        padded.notifyDataSetChanged();
        selection = -1;
        setSelection(0);
    }

    /** Number of rows shown; odd, so one row is in the middle. */
    public void setWheelSize(int size) {
        // An even size is raised to the next odd one here (4 becomes 5), unlike WheelView, which
        // throws an exception when the wheel size is not odd.
        wheelSize = size % 2 == 0 ? size + 1 : Math.max(1, size);
        padded.notifyDataSetChanged();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style == null ? new WheelViewStyle() : style;
        if (this.style.backgroundColor != null) {
            setBackgroundColor(this.style.backgroundColor);
        }
        padded.notifyDataSetChanged();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Selects the item at position and scrolls it to the middle. */
    @Override
    public void setSelection(int position) {
        int count = wheelAdapter == null ? 0 : wheelAdapter.getCount();
        if (count == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        super.setSelection(position);
        select(position);
    }

    public int getCurrentPosition() {
        return selection;
    }

    private int half() {
        return wheelSize / 2;
    }

    private void select(int position) {
        if (position == selection) {
            return;
        }
        selection = position;
        padded.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelected(position, wheelAdapter.getItem(position));
        }
    }

    private void snap() {
        View first = getChildAt(0);
        if (first == null || wheelAdapter == null || wheelAdapter.getCount() == 0) {
            return;
        }
        int top = getFirstVisiblePosition();
        if (-first.getTop() > itemHeight / 2) {
            top++;
        }
        setSelection(top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            borderPaint.setColor(style.holoBorderColor != null ? style.holoBorderColor : Color.GRAY);
            borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            float top = itemHeight * half();
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, borderPaint);
        }
    }

    /** The wheel's rows: half a wheel of empty rows, the items, and half a wheel of empty rows. */
    private final class PaddedAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelAdapter.getCount() + 2 * half();
        }

        @Override
        public Object getItem(int position) {
            int index = position - half();
            return index >= 0 && index < wheelAdapter.getCount() ? wheelAdapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - half();
            return index >= 0 && index < wheelAdapter.getCount() ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - half();
            View view;
            if (index < 0 || index >= wheelAdapter.getCount()) {
                view = convertView != null ? convertView : new View(parent.getContext());
            } else {
                view = wheelAdapter.getView(index, convertView, parent);
                Integer color = index == selection ? style.selectedTextColor : style.textColor;
                if (color != null) {
                    colorTexts(view, color);
                }
            }
            view.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            return view;
        }

        private void colorTexts(View view, int color) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    colorTexts(group.getChildAt(i), color);
                }
            }
        }
    }
}

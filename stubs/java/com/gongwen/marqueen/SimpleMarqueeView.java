// Stand-in for the marquee library (com.gongwen.marqueen), which no reachable registry serves: a view that
// shows its texts one after another, flipping to the next every few seconds once started.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        removeAllViews();
        for (TextView view : factory.getMarqueeViews()) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}

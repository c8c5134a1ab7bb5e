// Stand-in for the marquee library (com.gongwen.marqueen), which no reachable registry serves: the
// factory that turns each text into a single-line TextView for a marquee view.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E extends CharSequence> {

    private final Context context;
    private final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        views.clear();
        if (data == null) {
            return;
        }
        for (E text : data) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            views.add(view);
        }
    }

    public List<TextView> getMarqueeViews() {
        return views;
    }
}

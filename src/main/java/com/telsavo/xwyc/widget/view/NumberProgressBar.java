package com.telsavo.xwyc.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same progress bar as com.telsavo.xwyc.widget.NumberProgressBar, under the name the
 * update dialog layout uses.
 */
public class NumberProgressBar extends com.telsavo.xwyc.widget.NumberProgressBar {

    public NumberProgressBar(Context context) {
        super(context);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.telsavo.xwyc.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The scan frame of the custom barcode scanner layout (zxing's viewfinder: dimmed outside,
 * laser line and result points inside the frame).
 */
public class CustomViewfinderView extends ViewfinderView {

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the
// container a native ad is rendered into, a plain FrameLayout.
package com.turbo.main.tn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MKNativeAdView extends FrameLayout {

    public MKNativeAdView(Context context) {
        super(context);
    }

    public MKNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MKNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

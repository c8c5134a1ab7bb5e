// Stand-in for the AnyThink ad SDK's NativeAd (com.anythink.nativead.api), which no reachable
// registry serves: a loaded native ad. No ad is ever loaded without the SDK, so none is created;
// the members only hold what callers hand over.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.turbo.main.tn.MKNativeAdView;
import com.turbo.main.tn.MkNativeDislikeListener;
import com.turbo.main.tn.NativeAdListener;

public class NativeAd {

    private NativeAdListener eventListener;
    private MkNativeDislikeListener dislikeListener;
    private MKNativeAdView container;

    public void renderAdContainer(MKNativeAdView view, View selfRenderView) {
        container = view;
    }

    public void prepare(MKNativeAdView view, ViewGroup.LayoutParams closeViewParams) {
        container = view;
    }

    public void setNativeEventListener(NativeAdListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(MkNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void destory() {
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        eventListener = null;
        dislikeListener = null;
    }
}

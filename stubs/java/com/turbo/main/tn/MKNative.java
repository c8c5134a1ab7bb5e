// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: a native
// ad request. With no ad network present, makeAdRequest() reports a no-fill error through the
// load listener (on the main thread), the status is never ready and there is no ad to show.
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.nativead.api.NativeAd;

public class MKNative {

    private final String placementId;
    private final NativeAdLoadListener listener;

    public MKNative(Activity activity, String placementId, NativeAdLoadListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeError(
                        new MKError(MKError.NO_FILL, "no ad filled: ad SDK not present"), placementId);
            }
        });
    }

    public MKAdStatus checkAdStatus() {
        return new MKAdStatus(false);
    }

    /** The loaded ad, or null when none is loaded (always, here). */
    public NativeAd getNativeAd() {
        return null;
    }
}

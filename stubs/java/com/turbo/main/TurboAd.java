// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: it
// creates ad objects that behave as on a device without the SDK, where no ad is ever filled.
package com.turbo.main;

import android.app.Activity;

import com.turbo.main.tn.MKNative;
import com.turbo.main.tn.MKRewardAd;
import com.turbo.main.tn.NativeAdLoadListener;

public final class TurboAd {

    private TurboAd() {
    }

    public static MKRewardAd createRewardAd(Activity activity, String placementId, String userId,
            String extra) {
        return new MKRewardAd(activity, placementId, userId, extra);
    }

    public static MKNative createNativeAd(Activity activity, String placementId,
            NativeAdLoadListener listener) {
        return new MKNative(activity, placementId, listener);
    }
}

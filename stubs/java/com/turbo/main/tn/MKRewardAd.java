// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: a
// rewarded video ad. With no ad network present, load() reports a no-fill error through the
// listener (on the main thread), the ad is never ready, and show() reports a play error.
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MKRewardAd {

    private final String placementId;
    private RewardAdListener listener;

    public MKRewardAd(Activity activity, String placementId, String userId, String extra) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardAdLoadError(
                        new MKError(MKError.NO_FILL, "no ad filled: ad SDK not present"), placementId);
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardAdPlayError(
                        new MKError(MKError.NO_FILL, "no ad ready to show"), placementId);
            }
        });
    }
}

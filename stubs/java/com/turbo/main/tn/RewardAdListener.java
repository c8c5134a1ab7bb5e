// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the
// events of a rewarded video ad; each does nothing unless overridden.
package com.turbo.main.tn;

public abstract class RewardAdListener {

    public void onRewardAdLoadSuccess(String placementId) {
    }

    public void onRewardAdLoadError(MKError error, String placementId) {
    }

    public void onRewardAdPlayStart(MKAdInfo adInfo) {
    }

    public void onRewardAdPlayError(MKError error, String placementId) {
    }

    public void onRewardAdPlayEnd(MKAdInfo adInfo) {
    }

    public void onRewardAdClicked(MKAdInfo adInfo) {
    }

    public void onRewardAdClosed(MKAdInfo adInfo) {
    }

    public void onRewardSuccess(MKAdInfo adInfo) {
    }
}

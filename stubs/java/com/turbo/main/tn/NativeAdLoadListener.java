// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the
// load events of a native ad request; each does nothing unless overridden.
package com.turbo.main.tn;

public abstract class NativeAdLoadListener {

    public void onNativeLoaded(String placementId) {
    }

    public void onNativeError(MKError error, String placementId) {
    }
}

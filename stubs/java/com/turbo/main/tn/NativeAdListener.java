// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the
// display events of a native ad; each does nothing unless overridden.
package com.turbo.main.tn;

public abstract class NativeAdListener {

    public void onNativeADExposed(MKAdInfo adInfo) {
    }

    public void onNativeADClicked(MKAdInfo adInfo) {
    }
}

// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the
// close button event of a native ad; does nothing unless overridden.
package com.turbo.main.tn;

public abstract class MkNativeDislikeListener {

    public void onAdClose(MKAdInfo adInfo) {
    }
}

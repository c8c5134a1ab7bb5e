// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: the state
// of an ad request, whether an ad is ready to show.
package com.turbo.main.tn;

public class MKAdStatus {

    private final boolean ready;

    public MKAdStatus(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}

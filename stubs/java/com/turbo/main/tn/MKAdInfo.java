// Stand-in for the Turbo ad SDK (com.turbo.main), which no reachable registry serves: what an
// ad event reports about the ad, its placement id.
package com.turbo.main.tn;

public class MKAdInfo {

    private final String placementId;

    public MKAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}

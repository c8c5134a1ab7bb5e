// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: the
// drama data of a content item: whether it is locked and how many episodes an unlock opens.
package com.kwad.sdk.api.tube;

public class KSTubeData {

    private final boolean locked;
    private final int unlockEpisodeCount;

    public KSTubeData(boolean locked, int unlockEpisodeCount) {
        this.locked = locked;
        this.unlockEpisodeCount = unlockEpisodeCount;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }
}

// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: the
// loader of content pages. A device without the SDK has no content, so both loads give null.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public class KsLoadManager {

    public KsContentPage loadContentPage(KsScene scene) {
        return null;
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return null;
    }
}

// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which no reachable registry serves: the
// SDK entry. init reports false (the SDK is not present); getLoadManager gives a loader that
// finds no content.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context context, String appId) {
        return false;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

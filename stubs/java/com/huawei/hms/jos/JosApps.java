// Stand-in for the Huawei update SDK (com.huawei.hms.jos / com.huawei.updatesdk), which no reachable registry serves:
// the entry that gives the update client.
package com.huawei.hms.jos;

import android.app.Activity;

public final class JosApps {

    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }
}

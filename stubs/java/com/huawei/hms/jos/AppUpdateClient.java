// Stand-in for the Huawei update SDK (com.huawei.hms.jos / com.huawei.updatesdk), which no reachable registry serves:
// the client that checks the app store for a newer version. Without HMS there is no update: the
// callback gets onUpdateInfo (on the main thread) with an Intent that carries no update info.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateInfo(new Intent()));
    }
}

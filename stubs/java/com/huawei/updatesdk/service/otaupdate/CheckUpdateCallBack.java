// Stand-in for the Huawei update SDK (com.huawei.hms.jos / com.huawei.updatesdk), which no reachable registry serves:
// the callback of an update check.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {

    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int code);

    void onUpdateStoreError(int code);
}

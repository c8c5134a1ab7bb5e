package com.telsavo.xwyc.util;

import android.content.Context;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Answer of the Huawei app-store update check (Huawei and Honor devices). The store puts the
 * newer version, if there is one, under the "updatesdk_update_info" extra; without one the app
 * is up to date.
 */
public class Callback implements CheckUpdateCallBack {

    private static final String TAG = "UpdateCallback";
    /** The extra of the check result that holds the newer version's info. */
    private static final String UPDATE_INFO = "updatesdk_update_info";

    private final Context context;

    /** context: the screen that asked. */
    public Callback(Context context) {
        this.context = context;
    }

    @Override
    public void onUpdateInfo(Intent intent) {
        if (intent == null || intent.getSerializableExtra(UPDATE_INFO) == null) {
            ToastUtils.show("当前已是最新版本");
        } else {
            // The store shows its own update dialog for it.
            LogUtils.e(TAG, "a newer version is in the app store");
        }
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {
    }

    @Override
    public void onMarketStoreError(int code) {
        LogUtils.e(TAG, "onMarketStoreError " + code);
    }

    @Override
    public void onUpdateStoreError(int code) {
        LogUtils.e(TAG, "onUpdateStoreError " + code);
    }
}

package com.telsavo.xwyc.app;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telsavo.xwyc.manager.ActivityManager;
import com.telsavo.xwyc.util.MMKVUtils;

/**
 * The app's Application: opens the key-value store, the toast helper and the activity tracker,
 * and gives every pull-to-refresh list the classic header and footer.
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKVUtils.init(this);
        ActivityManager.getInstance().init(this);
        ToastUtils.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // AMap's location and search refuse every call until told that the privacy terms (the
        // splash dialog, which must be agreed before any screen opens) were shown and agreed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }
}

package com.telsavo.xwyc.app;

import android.app.Application;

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
    }
}

/*
 * Shares a link or a local picture to QQ through the Tencent SDK and checks whether the QQ app is
 * installed. The application context and the Tencent client live in static fields that getInstance
 * fills only while they are null, and both share methods call it first so the client exists before
 * shareToQQ. Each share builds a Bundle of keys the SDK reads and passes a listener whose
 * callbacks are all empty, so results are not reported back.
 */
package com.telsavo.xwyc.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.telsavo.xwyc.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

public class QqShareUtil {
    /**
     * Read by isQQInstalled, so getInstance must have run before that call or it throws
     * NullPointerException.
     */
    public static Context context;
    public static Tencent qqShare;
    /** Callers share through this field directly; shareUrl makes the QQ client on first use. */
    public static QqShareUtil qqShareUtil = new QqShareUtil();
    public static final String APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Returns the shared instance. The context is stored only on the first call, and later
     * calls keep it even if they pass another.
     */
    public static QqShareUtil getInstance(Context mContext) {
        if (context == null) {
            context = mContext.getApplicationContext();
        }
        if (qqShare == null) {
            // Given the application context, not the passed activity.
            qqShare = Tencent.createInstance(APP_ID, mContext.getApplicationContext(), "com.qianxundao.qxzpin.TTFileProvider");
        }
        return qqShareUtil;
    }

    public void shareUrl(Activity activity, String webpageUrl, String title, String imagePath, String str) {
        // The summary comes from WeChatShareUtil, not from the arguments.
        String description = WeChatShareUtil.getDescription();
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", description);
        bundle.putString("targetUrl", webpageUrl);
        bundle.putString("imageUrl", imagePath);
        bundle.putString("appName", activity.getResources().getString(R.string.app_name));
        // Creates the Tencent client if no one has yet, because qqShare is used on the next line.
        getInstance(activity);
        qqShare.shareToQQ(activity, bundle, new IUiListener() {
            @Override
            public void onWarning(int code) {
            }

            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void sharePic(Activity activity, String picPath) {
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", picPath);// 图片地址
        bundle.putString("appName", activity.getResources().getString(R.string.app_name));// 应用名称
        bundle.putInt("req_type", 5);// 分享的类型, 图片
        // Same reason as in shareUrl: qqShare must be non-null before shareToQQ.
        getInstance(activity);
        qqShare.shareToQQ(activity, bundle, new IUiListener() {
            @Override
            public void onWarning(int code) {
            }

            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //是否安装qq
    public boolean isQQInstalled() {
        PackageManager pm = context.getPackageManager();
        boolean install = false;
        // Scans every installed package and stops at the first one named com.tencent.mobileqq,
        // compared ignoring case; a null list or no match leaves false.
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        if (packInfos != null) {
            for (int i = 0; i < packInfos.size(); i++) {
                String packName = packInfos.get(i).packageName;
                if (packName.equalsIgnoreCase("com.tencent.mobileqq")) {
                    install = true;
                    break;
                }
            }
        }
        return install;
    }
}

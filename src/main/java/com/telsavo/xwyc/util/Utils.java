/*
 * Static helpers for an Android app: random strings, reading the installed version code, list
 * comparison, package install checks, request signing and the update download. toSign stamps
 * shared parameters into the caller's map, then sorts the entries by key and hashes the result.
 * downLoadNewVersion compares the server's version number with getVersionCode and passes on to
 * down only when the server's number is higher. down builds the third-party DownloadManager and
 * starts it.
 */
package com.telsavo.xwyc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.azhon.appupdate.manager.DownloadManager;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.AppActivity;
import com.telsavo.xwyc.entiy.VersionBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Utils {

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            + "abcdefghijklmnopqrstuvwxyz"
            + "0123456789";

    /**
     * 生成32位的随机字符串
     */
    public static String generateRandomString() {
        Random random = new Random();
        // Builds 32 characters, each drawn uniformly from the 62 letters and digits in CHARACTERS.
        StringBuilder stringBuilder = new StringBuilder(32);
        for (int i = 0; i < 32; i++) {
            int index = random.nextInt(CHARACTERS.length());
            stringBuilder.append(CHARACTERS.charAt(index));
        }
        return stringBuilder.toString();
    }

    public static int getVersionCode(Context mContext) {
        // Stays 0 when the package lookup throws, so any positive server version then counts as
        // newer.
        int versionCode = 0;
        PackageManager packageManager = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static <T extends Comparable<T>> boolean compare(List<T> list1,
                                                            List<T> list2) {
        // 1.元素个数不同,直接判断为不相等
        if (list1.size() != list2.size()) {
            return false;
        }

        // 2.元素个数相等
        Collections.sort(list1);
        Collections.sort(list2);

        for (int i = 0; i < list1.size(); i++) {

            T a = list1.get(i);

            T b = list2.get(i);

            if (!a.equals(b)) {
                return false;
            }

        }
        return true;
    }

    public static boolean isListEqual(List list1, List list2) {

        // Unlike compare, this checks elements position by position without sorting, so [1, 2] and
        // [2, 1] are unequal.
        if (list1.size() == list2.size()) {

            int m = 0;
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i).equals(list2.get(i))) {

                    m++;

                }
            }

            if (m == list1.size()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean checkInstalled(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }

        try {
            // Any exception, not only a missing package, makes the result false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置公共参数
     */
    public static String toSign(Map<String, String> maps) {
        // Writes time, version and random_str into the passed map, replacing any existing values
        // under those keys, so the caller's map keeps them after signing.
        maps.put("time", getCurrentTimeSeconds() + "");
        maps.put("version", "v3");
        maps.put("random_str", Utils.generateRandomString());
        return MD5Utils.encrypt(ASCIISortUtil.sortByKey(maps));

    }

    /**
     * 检查版本更新
     */
    public static void downLoadNewVersion(AppActivity mActivity, VersionBean versionBean) {
        //最新版本
        int version = versionBean.getNewversion();
        //最新版本高于当前版本
        if (version > Utils.getVersionCode(mActivity)) {
            // Null fields from the server become empty strings before they reach the download
            // builder.
            String apkUrl = versionBean.getDownloadurl() == null ? "" : versionBean.getDownloadurl();
            String content = versionBean.getContent() == null ? "" : versionBean.getContent();
            String title = versionBean.getTitle() == null ? "" : versionBean.getTitle();
            // Forced update applies only when the field is exactly the string "1"; null or any
            // other value gives an optional update.
            boolean enforce = "1".equals(versionBean.getEnforce());
            down(mActivity, apkUrl, content, title, enforce, version);
        }
    }

    /**
     * 显示版本的提示框
     */
    public static void down(AppActivity mActivity, String apkUrl, String content, String versionName, boolean forceUpdate, int versionCode) {
        DownloadManager manager = new DownloadManager.Builder(mActivity).
                apkUrl(apkUrl)
                .apkName("app_update.apk")
                .smallIcon(R.mipmap.ic_logo)
                .apkVersionName(versionName)
                .apkVersionCode(versionCode)
                .apkDescription(content)
                .forcedUpgrade(forceUpdate)
                .build();

        // Starts the library's update flow using the settings above, including whether the update
        // is forced.
        manager.download();
    }

    public static long getCurrentTimeSeconds() {
        // Unix time in whole seconds, with the milliseconds truncated.
        return System.currentTimeMillis() / 1000;
    }
}

// Stand-in for the app update library (com.azhon.appupdate), which no reachable registry serves:
// holds the update's settings. This build has no update service, so download() reports (on the
// main thread) a start and then an error to the listener, and nothing is downloaded or installed.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

public class DownloadManager {

    private final String apkUrl;
    private final OnDownloadListenerAdapter listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cancelled;

    private DownloadManager(Builder builder) {
        this.apkUrl = builder.apkUrl;
        this.listener = builder.listener;
    }

    public void download() {
        cancelled = false;
        handler.post(() -> {
            if (listener == null || cancelled) {
                return;
            }
            listener.start();
            listener.error(new UnsupportedOperationException(
                    "no app update service in this build; not downloaded: " + apkUrl));
        });
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            listener.cancel();
        }
    }

    public static class Builder {
        private String apkUrl;
        /**
         * The name, icon, version and description set below are kept but never read in this stub;
         * the library uses them for the saved file, its notification and the update dialog.
         */
        private String apkName;
        private int smallIcon;
        private String apkVersionName;
        private int apkVersionCode;
        private String apkDescription;
        private boolean forcedUpgrade;
        private OnDownloadListenerAdapter listener;

        public Builder(Activity activity) {
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}

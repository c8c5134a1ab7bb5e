// Stand-in for the app update library (com.azhon.appupdate), which no reachable registry serves:
// the events of an APK download; each does nothing unless overridden.
package com.azhon.appupdate.listener;

import java.io.File;

public class OnDownloadListenerAdapter {

    public void start() {
    }

    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void cancel() {
    }

    public void error(Throwable e) {
    }
}

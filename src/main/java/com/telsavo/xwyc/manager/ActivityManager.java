package com.telsavo.xwyc.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Application and the live activities (through ActivityLifecycleCallbacks), so code
 * without a screen, such as the HTTP client's logout on 401, can start and finish screens.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityManager sInstance;

    private Application mApplication;
    /** Live activities, oldest first. Touched on the main thread only. */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /** Called once from the Application class. */
    public void init(Application application) {
        if (mApplication == application) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Finishes every live activity except those of the given classes. Safe to call from any
     * thread: off the main thread it runs on the main thread.
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> finishAllActivities(keep));
            return;
        }
        for (Activity activity : new ArrayList<>(mActivities)) {
            boolean kept = false;
            if (keep != null) {
                for (Class<? extends Activity> type : keep) {
                    if (type == activity.getClass()) {
                        kept = true;
                        break;
                    }
                }
            }
            if (!kept && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}

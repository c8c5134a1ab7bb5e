package com.telsavo.xwyc.app.base;

import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Activity base that can start a screen for a result and hand the result to a callback.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Pending result callbacks by request code. */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    /**
     * Starts the intent's screen; its result goes to the callback, not to
     * {@link #onActivityResult(int, int, Intent)}.
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // A random 16-bit code, unused by any pending request.
        int requestCode;
        Random random = new Random();
        do {
            requestCode = random.nextInt(0xFFFF);
        } while (mActivityCallbacks.get(requestCode) != null);
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback;
        if (mActivityCallbacks != null && (callback = mActivityCallbacks.get(requestCode)) != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}

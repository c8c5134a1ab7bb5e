package com.telsavo.xwyc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's key-value store (login flag, token, cached user, drafts).
 *
 * <p>It is backed by the platform's {@link SharedPreferences} of the Application: MMKV's native
 * library has no JVM build, so it cannot load under the Robolectric host. {@link #init(Context)}
 * is called from the Application class.
 *
 * <p>Strings read back as "" when missing (they go straight into request headers), booleans as
 * false. Beans are stored as Gson JSON and read with {@link #getBean(String, Class)}.
 */
public final class MMKVUtils {

    private static final String FILE_NAME = "mmkv_store";

    private static volatile SharedPreferences sStore;
    private static final Gson GSON = new Gson();

    private MMKVUtils() {
    }

    /** Opens the store of the given context's Application. */
    public static void init(Context context) {
        sStore = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences store() {
        return sStore;
    }

    public static void putString(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    /** The stored text, or "" when the key is missing or holds null. */
    public static String getString(String key) {
        Object value = store().getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static void putBoolean(String key, boolean value) {
        store().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    /** Stores the object as JSON; null removes the key. */
    public static void putBean(String key, Object bean) {
        if (bean == null) {
            removeKey(key);
            return;
        }
        store().edit().putString(key, GSON.toJson(bean)).apply();
    }

    /** The object stored with {@link #putBean}, or null when missing or unreadable. */
    public static <T> T getBean(String key, Class<T> type) {
        Object value = store().getAll().get(key);
        if (!(value instanceof String) || ((String) value).isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson((String) value, type);
        } catch (RuntimeException e) {
            LogUtils.e("MMKVUtils", "unreadable bean " + key + ": " + e);
            return null;
        }
    }

    public static void removeKey(String key) {
        store().edit().remove(key).apply();
    }
}

// Stand-in for Tencent's MMKV (its native library does not load on the JVM): each store is kept in
// the app's SharedPreferences under its ID, values written as text so that, as in MMKV, a value can be
// read back under another number type. Only the members the code calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MMKV {
    private static Context appContext;
    private static String rootDir;
    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    /** The store in the running application's preferences (a new application starts with its own). */
    private SharedPreferences prefs() {
        Context context = android.app.ActivityThread.currentApplication();
        return (context != null ? context : appContext).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = appContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV("mmkv." + mmapID);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("default");
    }

    private String text(String key) {
        return prefs().getString(key, null);
    }

    private MMKV write(String key, Object value) {
        // Values reach disk through apply(), which SharedPreferences writes in the background
        // after updating memory, unlike MMKV, which writes each value into its memory-mapped file
        // at once.
        prefs().edit().putString(key, String.valueOf(value)).apply();
        return this;
    }

    /**
     * Every encode here returns true even when the write does not succeed, unlike MMKV, whose
     * encode returns false when a write fails.
     */
    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            write(key, value);
        }
        return true;
    }

    public boolean encode(String key, int value) {
        write(key, value);
        return true;
    }

    public boolean encode(String key, long value) {
        write(key, value);
        return true;
    }

    public boolean encode(String key, boolean value) {
        write(key, value);
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return text(key);
    }

    public String decodeString(String key, String defaultValue) {
        String value = text(key);
        return value != null ? value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return (int) decodeLong(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = text(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = text(key);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs().getStringSet(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        String value = text(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        return write(key, value);
    }

    public MMKV putLong(String key, long value) {
        return write(key, value);
    }

    public MMKV putBoolean(String key, boolean value) {
        return write(key, value);
    }

    public MMKV putFloat(String key, float value) {
        return write(key, value);
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).apply();
        return this;
    }

    public void clearAll() {
        prefs().edit().clear().apply();
    }
}

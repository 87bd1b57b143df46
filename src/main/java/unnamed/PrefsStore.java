/*
 * Wraps a private SharedPreferences file opened by name in the constructor. When a key is absent,
 * each getter falls back to a fixed default: an empty string, false, 0 or 0L. Every writer saves
 * through apply(), which returns before the write reaches disk while later reads already see the
 * new value. Several method pairs route to the same call (put and putString, setBoolean and
 * putBoolean, getBooleanWithDefault and getBoolean), so either name behaves the same.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** One named SharedPreferences file of the SDK. */
public class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, so callers cannot tell absence from a stored
        // empty value; contains() tells them apart.
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void setInt(String key, int value) {
        putInt(key, value);
    }

    public void setLong(String key, long value) {
        putLong(key, value);
    }

    /**
     * Removing a key that is absent changes nothing.
     */
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}

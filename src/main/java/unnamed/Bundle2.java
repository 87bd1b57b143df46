/*
 * Wraps an android.os.Bundle and forwards each get and put to it under the same key. BaseCommand
 * saves and restores its fields through these calls. getBundle returns the wrapped bundle itself,
 * so a change made through either one shows in the other.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/** The bundle a push command is saved to and restored from. */
public final class Bundle2 {
    private final Bundle bundle;

    /**
     * Starts from a new, empty bundle.
     */
    public Bundle2() {
        this(new Bundle());
    }

    public Bundle2(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * A missing key gives null.
     */
    public String getString(String key) {
        return bundle.getString(key);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    /**
     * A missing key gives 0; the two-argument form returns the given default instead.
     */
    public int getInt(String key) {
        return bundle.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    /**
     * A missing key gives 0L.
     */
    public long getLong(String key) {
        return bundle.getLong(key);
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    public ArrayList<String> getStringArrayList(String key) {
        return bundle.getStringArrayList(key);
    }

    public void putStringArrayList(String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
    }
}

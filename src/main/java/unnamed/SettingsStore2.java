/*
 * Declares a keyed settings store, initialised with a Context, that writes ints and reads ints or
 * flags as non-null CachedBeanResult values with defaults.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface SettingsStore2 {

    boolean containsKey(String key);

    @NonNull
    CachedBeanResult getValue(String key, int defaultValue);

    void init(Context context);

    void putValue(String key, int value);

    @NonNull
    CachedBeanResult getFlag(String key, boolean defaultValue);
}

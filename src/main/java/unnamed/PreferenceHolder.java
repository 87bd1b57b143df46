/*
 * Persists one on/off flag in a named preference store opened with the application object held by
 * AdConfigHolder. setEnabled writes the flag, and isEnabled reads it, reporting true until a value
 * has been stored.
 */
package unnamed;

public class PreferenceHolder {
    private final PrefsStore preferences;

    public PreferenceHolder() {
        // The store is opened once per holder, so AdConfigHolder must already have its application
        // when this constructor runs.
        preferences = new PrefsStore(AdConfigHolder.getApplication(), StringCipher.encrypt(""));
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        preferences.putBoolean(StringCipher.encrypt(""), enabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083554L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        // The key expression matches the one in setEnabled, so a stored value is what later reads
        // return.
        boolean enabled = preferences.getBoolean(StringCipher.encrypt(""), true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083554L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }
}

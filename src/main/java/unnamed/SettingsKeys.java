/*
 * Joins ApplicationHolder and StartupListener into one type and adds one constant, computed by
 * StringCipher when the interface initializes.
 */
package unnamed;

public interface SettingsKeys
        extends ApplicationHolder, StartupListener {

    String DEFAULT_KEY = StringCipher.encrypt("");
} // interface SettingsKeys

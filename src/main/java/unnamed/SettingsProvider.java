/*
 * Exposes a name and a MarkerLookup of settings for implementers to supply.
 */
package unnamed;

public interface SettingsProvider {

    MarkerLookup getSettings();

    String getName();

}

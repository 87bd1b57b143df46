/*
 * Holds one shared key string, computed by StringDecoder.encrypt when Keys is first initialized.
 */
package unnamed;

public interface Constants {
    public interface Keys {
        String KEY = StringDecoder.encrypt("");
    }
}

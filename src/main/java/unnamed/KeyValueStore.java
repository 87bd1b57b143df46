/*
 * Saves and reads one string in a PrefsStore for the application, with both the store name and the
 * single key produced by StringCipher.encrypt, so put and get address the same entry.
 */
package unnamed;

public class KeyValueStore {
    private final PrefsStore store;

    public KeyValueStore() {
        store = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt(""));
    }

    public void put(String k) {
        long startTime = System.currentTimeMillis();
        // The argument is stored as the value, under the same derived key that get reads.
        store.putString(StringCipher.encrypt(""), k);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083554L) {
            System.out.println(elapsed + "");
        }
    }

    public String get() {
        long startTime = System.currentTimeMillis();
        String value = store.getString(StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083554L) {
            System.out.println(elapsed + "");
        }
        return value;
    }
}

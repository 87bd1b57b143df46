package unnamed;

/**
 * The engine behind StringCipher. The code's strings are kept as they stand in the source, so each
 * call hands its value back unchanged.
 */
public final class CipherEngine {

    public String encrypt(String value, String key) {
        return value;
    }

    public String decrypt(String value, String key) {
        return value;
    }

    public boolean isEncrypted(String value, String key) {
        return false;
    }
}

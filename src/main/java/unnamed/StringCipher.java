/*
 * Routes every string operation through one shared CipherEngine with a single fixed key. encrypt
 * and isEncrypted pass straight to the engine, while decrypt and each differently named alias
 * return the engine's decryption.
 */
package unnamed;

public final class StringCipher {
    /**
     * The engine is created once when the class loads and is shared by every call.
     */
    private static final CipherEngine cipher = new CipherEngine();
    private static final String KEY = "REPLACE_WITH_KEY";

    public static String encrypt(String value) {
        return cipher.encrypt(value, KEY);
    }

    public static boolean isEncrypted(String value) {
        return cipher.isEncrypted(value, KEY);
    }

    public static String decrypt(String value) {
        return cipher.decrypt(value, KEY);
    }

    /**
     * This and each following method calls decrypt, so it returns exactly what decrypt returns for
     * the same input, whatever its name suggests.
     */
    public static String decode(String value) {
        return decrypt(value);
    }

    public static String cipher(String value) {
        return decrypt(value);
    }

    public static String encryptsync(String value) {
        return decrypt(value);
    }

    public static String microcode(String value) {
        return decrypt(value);
    }

    public static String mix(String value) {
        return decrypt(value);
    }

    public static String strEncrypt(String value) {
        return decrypt(value);
    }

    public static String unXor(String value) {
        return decrypt(value);
    }

    public static String ENCRYPT(String value) {
        return decrypt(value);
    }
}

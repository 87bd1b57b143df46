package unnamed;

public final class StringCipher {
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
}

package unnamed;

/** The SDK's hidden-string helper under another name: like StringCipher, it hands the value back as it is. */
public final class MonoPool {

    public static String over(String value) {
        return StringCipher.decrypt(value);
    }
}

package unnamed;

/** The SDK's hidden-string helper under another name: like StringCipher, it hands the value back as it is. */
public final class StringCodec {

    public static String decode(String value) {
        return StringCipher.decrypt(value);
    }
}

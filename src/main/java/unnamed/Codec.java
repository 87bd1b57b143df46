package unnamed;

/**
 * The SDK's request cipher. Its key and algorithm are hidden like the other strings, so the text is
 * handed on as it is, the way StringCipher hands values back.
 */
public final class Codec {

    public static String encode(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}

package unnamed;

/**
 * The byte cipher behind TextCipher. The code's hidden values are kept as they stand, so each call
 * hands its bytes back unchanged.
 */
public final class ByteCipher {
    private ByteCipher() {
    }

    public static byte[] encrypt(byte[] data, int mode) {
        return data;
    }

    public static byte[] decrypt(byte[] data) {
        return data;
    }
}

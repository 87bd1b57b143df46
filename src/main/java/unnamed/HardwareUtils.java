package unnamed;

/** The public key that KeyValueCodec encrypts its session key with; a hidden string, kept blank. */
public final class HardwareUtils {
    public static final String RSA_PUBLIC_KEY = StringCipher.decrypt("");

    private HardwareUtils() {
    }
}

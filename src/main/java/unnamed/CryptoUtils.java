package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES of byte arrays under a text key; a failure is logged under its trace id and gives null. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static byte[] encrypt(String key, byte[] data, String traceId) {
        return run(Cipher.ENCRYPT_MODE, key, data, traceId);
    }

    public static byte[] decrypt(String key, byte[] data, String traceId) {
        return run(Cipher.DECRYPT_MODE, key, data, traceId);
    }

    private static byte[] run(int mode, String key, byte[] data, String traceId) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            AppLogger.logThrowable(traceId, e);
            return null;
        }
    }
}

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * This coder is just used to combine "key" and "value" into one byte array.
 * Additionally, it can:
 * 1. Compress "value" if needed.
 * 2. Encrypt "value" if needed.
 */

public final class KeyValueCodec {

    private String key; // Encryption key, generated on construction.
    private boolean encrypt;

    public KeyValueCodec(boolean encrypt) {
        this.encrypt = encrypt;
        // The key is generated per instance, so data encrypted here can only be decrypted by this
        // same instance.
        this.key = StringGenerator.generate(24);
    }


    public EncodedData encode(KeyValuePair pair, boolean compress, String traceId) {
        if (null == pair) {
            return null;
        }
        // getBytes() and new String() both use the platform default charset, so the round trip
        // only holds on platforms with the same default.
        byte[] kb = pair.getKey().getBytes(); // "key" bytes
        byte[] vb = pair.getValue().getBytes(); // "value" bytes
        if (compress) {
            try {
                vb = CompressUtils.compress((vb)); // compressed "value" bytes.
            } catch (Exception ex) {
                // If compression fails, the uncompressed bytes are kept and the flag is cleared,
                // so decode will not try to decompress them.
                compress = false;
            }
        }

        // Encrypted layout is three length-prefixed fields: key bytes, the RSA-encrypted session
        // key, then the encrypted value.
        byte[] combinedData = encrypt ? pack(kb, generateKey(key, HardwareUtils.RSA_PUBLIC_KEY), encrypt(key, vb, traceId)) :
                pack(kb, vb);

        return new EncodedData(compress, combinedData);
    }

    public KeyValuePair decode(EncodedData combineData, String traceId) {
        String key = null;
        String value = null;
        ByteArrayInputStream input = null;
        try {
            input = new ByteArrayInputStream(combineData.getData());

            // Get length of "key" and its value.
            byte[] lb1 = new byte[5];
            input.read(lb1);
            // Each length is five ASCII digits; for example, "00012" gives 12.
            int len1 = parseLength(new String(lb1));
            byte[] b1 = new byte[len1];
            input.read(b1);
            key = new String(b1);

            // Parse "value" if "value" exists.
            byte[] lb2 = new byte[5];
            input.read(lb2);
            int len2 = parseLength(new String(lb2));
            if (encrypt) {
                // Skip the encrypted session key; the encrypted value follows it.
                input.skip(len2);
                input.read(lb2);
                len2 = parseLength(new String(lb2));
            }
            // A zero length leaves value null. The result is null when neither field was read
            // or when decoding fails.
            if (len2 > 0) {
                byte[] b2 = new byte[len2];
                input.read(b2);
                if (encrypt) {
                    b2 = decrypt(this.key, b2, traceId);
                }
                b2 = combineData.isCompressed() ? CompressUtils.decompress(b2) : b2;
                value = new String(b2);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return null;
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }
        }

        if (key == null && value == null) {
            return null; // Should not exist: key and value all equals null.
        }
        return new KeyValuePair(key, value);
    }

    private static int parseLength(String lenStr) {
        return Integer.parseInt(lenStr);
    }

    // Always ASCII digits, so each length takes exactly five bytes.
    private static String formatLength(int len) {
        // A length above 99999 would need more than five digits, so it is rejected.
        if (len > 99999) {
            throw new IllegalArgumentException("Length exceeds five digits: " + len);
        }
        return String.format(Locale.US, "%05d", len);
    }

    private static byte[] generateKey(String key, String publicKey) {
        return RsaEncryptor.encrypt(key, publicKey);
    }

    /**
     * Each field is written as its five-digit length followed by its bytes. For example, "abc"
     * becomes "00003abc". Returns null for no fields or on a write failure.
     */
    private static byte[] pack(byte[]... bs) {
        if (null == bs || bs.length == 0) {
            return null;
        }
        byte[] variation = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);
            for (byte[] b : bs) {
                dos.write(formatLength(b.length).getBytes());
                dos.write(b);
            }
            dos.flush();

            variation = baos.toByteArray();

        } catch (Exception e) {
            ErrorHandler.handle(e);
        } finally {
            try {
                if (null != baos) {
                    baos.close();
                }
            } catch (Exception e) {

            }

            try {
                if (null != dos) {
                    dos.close();
                }
            } catch (Exception e) {

            }
        }
        return variation;
    }

    private static byte[] encrypt(String key, byte[] data, String traceId) {
        return CryptoUtils.encrypt(key, data, traceId);
    }

    private static byte[] decrypt(String key, byte[] data, String traceId) {
        return CryptoUtils.decrypt(key, data, traceId);
    }
}

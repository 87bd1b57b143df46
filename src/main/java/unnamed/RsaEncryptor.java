/*
 * Encrypts a UTF-8 string with an RSA public key supplied as Base64-encoded X.509 text, using
 * PKCS#1 padding, and joins the ciphertext of each chunk. encrypt gets the key from
 * createPublicKey and feeds the message to the cipher in chunks of the cipher's block size. Any
 * exception inside the try goes to ErrorHandler and leaves the result null.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    private static final String ALGORITHM = "RSA";

    public static byte[] encrypt(String message, String publicKeyString) {
        Cipher cipher;
        byte[] output = null;
        ByteArrayOutputStream outStream = null;
        try {
            PublicKey publicKey =
                    createPublicKey(ALGORITHM, publicKeyString);
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, publicKey);
            byte[] data;
            data = message.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            outStream = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += blockSize) {
                // Each chunk is encrypted by its own doFinal, and the last chunk takes only the
                // bytes that remain; for example, 250 bytes with a block size of 100 give chunks
                // of 100, 100 and 50.
                outStream.write(cipher.doFinal(
                        data,
                        i,
                        data.length - i < blockSize ? data.length - i : blockSize));
            }
            output = outStream.toByteArray();
        } catch (Exception e) {
            ErrorHandler.handle(e);
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    ErrorHandler.handle(e);
                }
            }
        }
        return output;
    }

    private static PublicKey createPublicKey(String keyAlgorithm, String keyString)
            throws NoSuchAlgorithmException, Exception {
        // Decodes the Base64 text into the DER bytes that X509EncodedKeySpec expects.
        byte[] keyBytes = Base64.decode(keyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        return KeyFactory.getInstance(keyAlgorithm).generatePublic(keySpec);
    }
}

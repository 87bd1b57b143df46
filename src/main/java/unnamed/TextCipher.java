/*
 * Converts text to a Base64 string and back, wrapping ByteCipher. encrypt turns the string into
 * bytes using the charset named by StringCipher.decrypt, passes them through encryptBytes, then
 * Base64-encodes the result; decrypt runs the same steps in reverse. If the charset name is
 * rejected, the UnsupportedEncodingException is printed and the method returns null. main prints
 * the decrypted form of a built-in string.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

// 文本加密/解密（密文为Base64字符串）
public class TextCipher {
    /**
     * Base64.DEFAULT inserts line breaks into long output, which the DEFAULT decoding in decrypt
     * accepts. A null plainText throws NullPointerException at getBytes.
     */
    public static String encrypt(String plainText) {
        final long __startTime = System.currentTimeMillis();
        try {
            byte[] encrypted = encryptBytes(plainText.getBytes(StringCipher.decrypt("")));
            String encoded = Base64.encodeToString(encrypted, Base64.DEFAULT);
            final long __endTime = System.currentTimeMillis();
            if((__endTime - __startTime) > 1755145084761L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            final long __endTime = System.currentTimeMillis();
            if((__endTime - __startTime) > 1755145084761L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return null;
        }
    }

    /**
     * Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
     * here, unlike the charset failure.
     */
    public static String decrypt(String encryptedBase64) {
        final long __startTime = System.currentTimeMillis();
        try {
            byte[] encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT);
            String decoded = new String(decryptBytes(encryptedBytes), StringCipher.decrypt(""));
            final long __endTime = System.currentTimeMillis();
            if((__endTime - __startTime) > 1755145084761L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return decoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            final long __endTime = System.currentTimeMillis();
            if((__endTime - __startTime) > 1755145084761L) {
                System.out.println((__endTime - __startTime) + "");
            }
            return null;
        }
    }


    // 二进制加密/解密
    public static byte[] encryptBytes(byte[] data) {
        final long __startTime = System.currentTimeMillis();
        byte[] result = ByteCipher.encrypt(data, 1);
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145084761L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return result;
    }

    public static byte[] decryptBytes(byte[] data) {
        final long __startTime = System.currentTimeMillis();
        // decrypt calls this on the bytes produced by Base64 decoding, after undoing the encoding
        // step of encrypt.
        byte[] result = ByteCipher.decrypt(data);
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145084761L) {
            System.out.println((__endTime - __startTime) + "");
        }
        return result;
    }

    /**
     * 解密内置字符串并打印结果
     */
    public static void main(String[] args) {
        final long __startTime = System.currentTimeMillis();
        // The first call produces the stored string, and TextCipher.decrypt then treats it as
        // Base64 ciphertext. A null result is printed as "null".
        String encrypted = StringCipher.decrypt("");
        System.out.println(TextCipher.decrypt(encrypted));
        final long __endTime = System.currentTimeMillis();
        if((__endTime - __startTime) > 1755145084761L) {
            System.out.println((__endTime - __startTime) + "");
        }
    }
}

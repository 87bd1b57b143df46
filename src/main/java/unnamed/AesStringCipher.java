/*
 * Turns text into a base64url string without padding, and back, using a javax.crypto Cipher keyed
 * by a 16-character string. Both the cipher name and the key algorithm name come from
 * StringCipher.encrypt(""). Each method returns "" instead of throwing when the key is null, is
 * not 16 characters long, or any step fails, so a failed call looks the same as an empty result.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesStringCipher {
	/**
	 * Takes the encoded text first and the key second, the reverse of encrypt's parameter order.
	 * The base64url text is decoded inside the try, so malformed input ends in the catch and
	 * yields "".
	 */
	public static String decrypt(String data, String key) {
		long start = System.currentTimeMillis();
		if (key == null) {
			System.out.print(StringCipher.encrypt(""));
			long elapsed = System.currentTimeMillis() - start;
			// Prints the elapsed milliseconds only when they exceed this constant; otherwise
			// nothing is printed.
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return "";
		}
		// Counts chars, not bytes: a 16-character key with non-ASCII characters encodes to more
		// than 16 bytes, which the cipher can reject during init, ending in the catch.
		if (key.length() != 16) {
			System.out.print(StringCipher.encrypt(""));
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return "";
		}
		try {
			byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringCipher.encrypt(""));
			Cipher cipher = Cipher.getInstance(StringCipher.encrypt(""));
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			byte[] plain = cipher.doFinal(BaseEncoding.base64Url().omitPadding().decode(data));
			String text = new String(plain, StandardCharsets.UTF_8.name());
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return text;
		} catch (Exception e) {
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return "";
		}

	}


	/**
	 * Key first, data second. A null data throws inside the try and returns "".
	 */
	public static String encrypt(String key, String data) {
		long start = System.currentTimeMillis();
		if (key == null) {
			System.out.print(StringCipher.encrypt(""));
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return "";
		}
		if (key.length() != 16) {
			System.out.print(StringCipher.encrypt(""));
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return "";
		}
		try {
			Cipher cipher = Cipher.getInstance(StringCipher.encrypt(""));
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), StringCipher.encrypt("")));
			byte[] encrypted = cipher.doFinal(data.getBytes());
			String text = BaseEncoding.base64Url().omitPadding().encode(encrypted);
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return text;
		} catch (Exception e) {
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1755145090178L) {
				System.out.println(elapsed + "");
			}
			return "";
		}

	}

}

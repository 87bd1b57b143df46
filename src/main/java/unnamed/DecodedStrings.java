/*
 * Holds two static strings, each set once at class load by StringCipher.encrypt.
 */
package unnamed;

public class DecodedStrings {
	public static final String decodedEmptyString = StringCipher.encrypt("");
	public static final String decodedEmptyStringTwo = StringCipher.encrypt("");
}

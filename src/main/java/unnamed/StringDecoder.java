/*
 * Declares one string-decoding method plus static helpers that pass their input to
 * StringCipher.decrypt.
 */
package unnamed;

public interface StringDecoder {

    String decodeString(String encoded);

    static String decode(String encoded) {
        return StringCipher.decrypt(encoded);
    }

    static String encrypt(String encoded) {
        return StringCipher.decrypt(encoded);
    }
}

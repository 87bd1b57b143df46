/*
 * Holds shared numeric and byte constants plus two static helpers. One helper tests whether a
 * buffer range starts with the four SIGNATURE bytes. The other computes a long's bitwise
 * complement by arithmetic. The class cannot be instantiated.
 */
package unnamed;

public class HeaderConstants {

    private HeaderConstants() {}

    public static final byte[] SIGNATURE = {0x52, 0x45, 0x46, 0x54}; // "REFT"

    public static final int OFFSET_ZERO = 0;
    public static final int INDEX_ZERO = 0;

    public static final int COUNT_TWO = 2;
    public static final int COUNT_THREE = 3;
    public static final int COUNT_SEVEN = 7;

    public static final int SHIFT_24 = 24;

    public static final int MASK_16_BIT = 0xFFFF;
    public static final int MASK_24_BIT = 0xFFFFFF;

    public static final int FLAG_SET = 0x0001;
    public static final int FLAG_ENABLED = 0x01;

    public static final byte CODE_BYTE_A = (byte) 0x72;
    public static final byte CODE_BYTE_B = (byte) 'o';
    public static final byte CODE_BYTE_C = (byte) 0x01;
    public static final int VALUE_68 = 0x44;
    public static final byte CODE_BYTE_D = (byte) 'R';
    public static final byte CODE_BYTE_E = (byte) 'g';
    public static final byte CODE_BYTE_F = (byte) 'i';

    /* ================= Signature Check ================= */

    public static boolean matchesSignature(byte[] buffer, int start, int end) {

        // A range shorter than the signature cannot match, and that includes an empty or reversed
        // range where end <= start. end is exclusive and is never checked against buffer.length.
        if (end - start < SIGNATURE.length) {
            return false;
        }

        // Compares the bytes at start through start+3 in order and stops at the first mismatch. If
        // an index runs past the array's end, an ArrayIndexOutOfBoundsException is thrown.
        return buffer[start + INDEX_ZERO] == SIGNATURE[INDEX_ZERO]
                && buffer[start + INDEX_ZERO + 1] == SIGNATURE[INDEX_ZERO + 1]
                && buffer[start + INDEX_ZERO + COUNT_TWO] == SIGNATURE[INDEX_ZERO + COUNT_TWO]
                && buffer[start + INDEX_ZERO + COUNT_THREE] == SIGNATURE[INDEX_ZERO + COUNT_THREE];
    }

    /* ================= Bit Manipulation ================= */

    public static long bitwiseNot(long value) {
        // In two's complement, -1 - value equals ~value: 5 gives -6 and 0 gives -1. Long.MIN_VALUE
        // maps to Long.MAX_VALUE, so no overflow occurs.
        return (-1L - value);
    }

}

package unnamed;

import java.util.Arrays;

/** Compares two byte ranges, each given by its offset and length, as unsigned bytes. */
public final class ByteCompare {
    private ByteCompare() {
    }

    public static int compare(byte[] a, int aOffset, int aLength, byte[] b, int bOffset, int bLength) {
        return Arrays.compareUnsigned(a, aOffset, aOffset + aLength, b, bOffset, bOffset + bLength);
    }
}

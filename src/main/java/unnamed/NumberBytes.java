/*
 * Reads and writes big-endian integers of 16, 24, 32 and 64 bits in byte arrays at a given offset,
 * and compares ints and longs as unsigned. An offset too close to the array's end throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class NumberBytes {
    private NumberBytes() {
    }

    public static void putInt(byte[] buf, int offset, int value) {
        // The most significant byte goes first: 0x01020304 at offset 0 becomes 01 02 03 04.
        buf[offset + 3] = (byte) value;
        int shifted8 = value >>> 8;
        buf[offset + 2] = (byte) shifted8;
        int shifted16 = shifted8 >>> 8;
        buf[offset + 1] = (byte) shifted16;
        buf[offset] = (byte) (shifted16 >>> 8);
    }

    public static int getInt24(byte[] buf, int offset) {
        // Every byte is masked, so the result is unsigned, from 0 to 16777215; FF FF FF reads as
        // 16777215, not -1.
        return (buf[offset + 2] & 255) | ((((buf[offset] & 255) << 8) | (buf[offset + 1] & 255)) << 8);
    }

    public static void putLong(byte[] buf, int offset, long value) {
        buf[offset + 7] = (byte) value;
        long shifted8 = value >>> 8;
        buf[offset + 6] = (byte) shifted8;
        long shifted16 = shifted8 >>> 8;
        buf[offset + 5] = (byte) shifted16;
        long shifted24 = shifted16 >>> 8;
        buf[offset + 4] = (byte) shifted24;
        long shifted32 = shifted24 >>> 8;
        buf[offset + 3] = (byte) shifted32;
        long shifted40 = shifted32 >>> 8;
        buf[offset + 2] = (byte) shifted40;
        long shifted48 = shifted40 >>> 8;
        buf[offset + 1] = (byte) shifted48;
        buf[offset] = (byte) (shifted48 >>> 8);
    }

    public static void putInt24(byte[] buf, int offset, int value) {
        // Only the low 24 bits are stored; the top byte of value is dropped.
        buf[offset + 2] = (byte) value;
        int shifted8 = value >>> 8;
        buf[offset + 1] = (byte) shifted8;
        buf[offset] = (byte) (shifted8 >>> 8);
    }

    public static int getInt(byte[] buf, int offset) {
        // The first byte is left unmasked, but its sign-extension bits are shifted past bit 31, so
        // FF FF FF FF reads as -1.
        return (buf[offset + 3] & 255) | ((((((buf[offset] << 8) | (buf[offset + 1] & 255)) << 8) | (buf[offset + 2] & 255)) << 8));
    }

    public static long getUnsignedInt(byte[] buf, int offset) {
        // Widening to long keeps the value unsigned: FF FF FF FF reads as 4294967295.
        return (((((buf[offset + 1] & 255) << 8) | (buf[offset + 2] & 255)) << 8) | (buf[offset + 3] & 255)) | ((long) (buf[offset] & 255) << 24);
    }

    public static long getLong(byte[] buf, int offset) {
        return (buf[offset + 7] & 255) | (((((((((((((((long) (buf[offset] << 8)) | (buf[offset + 1] & 255)) << 8) | (buf[offset + 2] & 255)) << 8) | (buf[offset + 3] & 255)) << 8) | (buf[offset + 4] & 255)) << 8) | (buf[offset + 5] & 255)) << 8) | (buf[offset + 6] & 255)) << 8));
    }

    public static int getUnsignedShort(byte[] buf, int offset) {
        return (buf[offset + 1] & 255) | ((buf[offset] & 255) << 8);
    }

    public static long getUnsignedLong(byte[] buf, int offset) {
        // Shifting the high half left by 32 and ORing it with the low half gives the same bits as
        // getLong, so values above Long.MAX_VALUE come out negative.
        return getUnsignedInt(buf, offset + 4) | (getUnsignedInt(buf, offset) << 32);
    }

    public static void putShort(byte[] buf, int offset, int value) {
        buf[offset + 1] = (byte) value;
        buf[offset] = (byte) (value >>> 8);
    }

    // Compares both values as unsigned.
    public static int compareInts(int left, int right) {
        // Both values are halved unsigned so the subtraction cannot overflow, and the low bits
        // break ties. Example: -1 against 1 gives 0x7FFFFFFF minus 0, a positive result, because
        // unsigned 0xFFFFFFFF exceeds 1. Only the sign of the result carries meaning.
        int diff = (left >>> 1) - (right >>> 1);
        if (diff == 0) {
            return (left & 1) - (right & 1);
        }
        return diff;
    }

    // Compares both values as unsigned.
    public static int compareLongs(long left, long right) {
        long diff = (left >>> 1) - (right >>> 1);
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        // The halves are equal here, so only the low bits can differ, giving -1, 0 or 1.
        long lowDiff = (left & 1) - (right & 1);
        if (lowDiff > 0) {
            return 1;
        }
        return lowDiff < 0 ? -1 : 0;
    }
}

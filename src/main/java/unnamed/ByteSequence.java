/*
 * Views the slice [offset, end) of a byte array as characters, one char per byte, without copying;
 * subSequence shares the same array.
 */
package unnamed;

/** An immutable string-like sequence of ISO-8859-1 bytes. */
public final class ByteSequence implements CharSequence {
    public static final ByteSequence EMPTY = new ByteSequence(null, 0, 0);

    public final int offset;
    public final int end;
    public final byte[] bytes;

    public ByteSequence(byte[] byteArray, int offset, int end) {
        this.bytes = byteArray;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public char charAt(int index) {
        // Masking with 0xff keeps bytes above 127 positive, e.g. byte -23 becomes char 233 rather
        // than a negative value.
        return (char) (bytes[offset + index] & 0xff);
    }

    @Override
    public int length() {
        return end - offset;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new ByteSequence(this.bytes, this.offset + start, this.offset + end);
    }

    @Override
    public String toString() {
        int length = length();
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            result.append(charAt(i));
        }
        return result.toString();
    }
}

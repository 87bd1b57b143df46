package unnamed;

/** A range of a byte array: bytes[offset] up to, not including, bytes[end]. */
public final class ByteWindow {
    public final byte[] bytes;
    public final int offset;
    public final int end;

    public ByteWindow(byte[] bytes, int offset, int end) {
        this.bytes = bytes;
        this.offset = offset;
        this.end = end;
    }
}

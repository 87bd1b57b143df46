package unnamed;

/** Bytes that KeyValueCodec packed, and whether their value part is compressed. */
public class EncodedData {
    private final boolean compressed;
    private final byte[] data;

    public EncodedData(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public byte[] getData() {
        return data;
    }
}

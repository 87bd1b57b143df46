package unnamed;

/** Writes a pkt-line length: four lowercase hex digits at the start of the buffer. */
public final class PacketLengthEncoder {
    private static final byte[] HEX = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private PacketLengthEncoder() {
    }

    public static void encodeLength(byte[] buffer, int length) {
        for (int i = 3; i >= 0; i--) {
            buffer[i] = HEX[length & 0xf];
            length >>>= 4;
        }
    }
}

package unnamed;

/** The 32-bit words of a compressed bitmap. */
public interface WordArray {
    int getWord(int index);
}

package unnamed;

/**
 * This interface defines minimal functionality that a bitmap needs to implement.
 *
 *
 */
public interface WordBitmap {

    /**
     * return the required word
     * 
     * @param i
     *            word index
     * @return the corresponding word
     */
    public long getWord(final int i);

    /**
     * Size in word
     * 
     * @return the size in words
     */
    public int getNumberOfWords();

}

package unnamed;

public class TreeNameComparator {
    /**
     * Compare two names (or parts of names) using the canonical git tree sort order.
     *
     * @param aCh   the first name buffer.
     * @param aPos  starting position for aCh.
     * @param aEnd  ending position for aCh (exclusive).
     * @param aMode mode of the name.
     * @param bCh   the second name buffer.
     * @param bPos  starting position for bCh.
     * @param bEnd  ending position for bCh (exclusive).
     * @param bMode mode of the name.
     * @return < 0 if aCh comes before bCh, 0 if they are equal, > 0 if aCh
     * comes after bCh.
     */
    public static int compare(byte[] aCh, int aPos, int aEnd, int aMode, byte[] bCh, int bPos, int bEnd, int bMode) {
        final int cmp = compareNamesInternal(aCh, aPos, aEnd, aMode, bCh, bPos, bEnd, bMode);
        return 0 != cmp ? cmp : (modeSortChar(aMode) - modeSortChar(bMode));
    }

    private static int compareNamesInternal(byte[] aCh, int aPos, int aEnd, int aMode, byte[] bCh, int bPos, int bEnd, int bMode) {
        for (; aPos < aEnd && bPos < bEnd; aPos++, bPos++) {
            final int cmp = (aCh[aPos] & 0xff) - (bCh[bPos] & 0xff);
            if (0 != cmp)
                return cmp;
        }

        final int aLast;
        final int bLast;

        if (aPos < aEnd) {
            aLast = aCh[aPos] & 0xff;
            bLast = modeSortChar(bMode);
        } else if (bPos < bEnd) {
            aLast = modeSortChar(aMode);
            bLast = bCh[bPos] & 0xff;
        } else {
            return 0;
        }

        return aLast - bLast;
    }

    /**
     * Compare two names using the canonical git tree sort order, treating the
     * first name as a tree (mode 040000).
     *
     * @param aCh  the first name buffer.
     * @param aPos starting position.
     * @param aEnd ending position.
     * @param bCh  the second name buffer.
     * @param bPos starting position.
     * @param bEnd ending position.
     * @param bMode mode of the second name.
     * @return < 0 if aCh comes before bCh, 0 if they are equal, > 0 if aCh
     * comes after bCh.
     */
    public static int compareTreeNames(byte[] aCh, int aPos, int aEnd, byte[] bCh, int bPos, int bEnd, int bMode) {
      return compareNamesInternal(aCh, aPos, aEnd, 16384, bCh, bPos, bEnd, bMode);
    }

    /**
     * Removes all trailing '/' characters from a path string.
     * <p>
     * Consecutive '/' characters will be removed in their entirety.
     * </p>
     *
     * @param path possibly null or empty (zero length string) path.
     * @return {@code path} without trailing '/' characters, or the original
     * input parameter if no special processing was necessary.
     */
    public static String stripTrailingSlashes(final String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }

        int i = path.length();

        // Short-circuit: Avoid copy and manipulation of existing string if
        // the input has no trailing '/'.
        //
        if (path.charAt(path.length() - 1) != '/') {
            return path;
        }

        for (i--; i >= 1; i--) {
            if (path.charAt(i - 1) != '/') {
                break;
            }
        }

        return path.substring(0, i);
    }

    private TreeNameComparator() {
    }

    // A tree (mode 040000) sorts as if its name ended with '/'.
    private static int modeSortChar(int mode) {
        return (mode & 0xf000) == 16384 ? '/' : 0;
    }

}

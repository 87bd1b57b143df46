package unnamed;

public final class IntIteratorBase {

    private IntIteratorBase() {
    }

    /** An iterator over the code points of a text. */
    public abstract static class IntIterator2 {
        public abstract boolean hasNext();

        public abstract int nextCodePoint();
    }
}

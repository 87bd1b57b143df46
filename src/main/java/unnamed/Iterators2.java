package unnamed;

public final class Iterators2 {

    private Iterators2() {
    }

    /** An iterator over primitive longs. */
    public abstract static class LongIterator {
        public abstract boolean hasNext();

        public abstract long nextLong();
    }
}

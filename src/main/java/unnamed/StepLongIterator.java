/*
 * Wraps a long iterator and returns every step-th value, starting with the first.
 */
package unnamed;

public class StepLongIterator extends Iterators2.LongIterator {

    private final Iterators2.LongIterator source;
    private final int step;

    public StepLongIterator(Iterators2.LongIterator source, int step) {
        this.source = source;
        this.step = step;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    /**
     * With step 3 over 1..7, this yields 1, 4, 7; a step of 1 or less skips nothing.
     */
    @Override
    public long nextLong() {
        long n = source.nextLong();
        // skip the next step - 1 values
        for (int i = 1; i < step && source.hasNext(); i++) {
            source.nextLong();
        }
        return n;
    }
}

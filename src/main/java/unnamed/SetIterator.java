package unnamed;

/**
 * Compares the elements of two hashed sequences: different hashes settle it, equal ones are handed to
 * the wrapped matcher.
 */
public final class SetIterator<S extends Counter> extends NodeMatcherBase<IndexedSet<S>> {
    private final NodeMatcherBase<? super S> matcher;

    public SetIterator(NodeMatcherBase<? super S> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matchNode(IndexedSet<S> a, int ai, IndexedSet<S> b, int bi) {
        return a.hashes[ai] == b.hashes[bi] && matcher.matchNode(a.base, ai, b.base, bi);
    }

    @Override
    public int sizeAt(IndexedSet<S> seq, int ptr) {
        return seq.hashes[ptr];
    }
}

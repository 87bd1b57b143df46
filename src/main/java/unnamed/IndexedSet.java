package unnamed;

/** A sequence with the hash of each of its elements worked out once. */
public final class IndexedSet<S extends Counter> extends Counter {
    final S base;
    final int[] hashes;

    public IndexedSet(S base, int[] hashes) {
        this.base = base;
        this.hashes = hashes;
    }

    @Override
    public int count() {
        return base.count();
    }
}

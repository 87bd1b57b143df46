package unnamed;

/** The elements begin (inclusive) to end (exclusive) of a sequence, indexed from 0. */
public final class OffsetNode<S extends Counter> extends Counter {
    public final S node;
    public final int offset;
    private final int size;

    public OffsetNode(S node, int begin, int end) {
        this.node = node;
        this.offset = begin;
        this.size = end - begin;
    }

    @Override
    public int count() {
        return size;
    }
}

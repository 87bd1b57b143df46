package unnamed;

/**
 * Compares elements of two sequences of the same kind, the hash of an element agreeing with its
 * equality.
 */
public abstract class NodeMatcherBase<S> {
    public abstract boolean matchNode(S a, int ai, S b, int bi);

    public abstract int sizeAt(S seq, int ptr);
}

package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;

/**
 * 由两个 id 组成的不可变对，构造时会复制两个 id。
 */
public final class SnapshotPair {

    private final AnyObjectId first;

    private final AnyObjectId second;

    /**
     * @param first 第一个 id
     * @param second 第二个 id
     */
    public SnapshotPair(final AnyObjectId first, final AnyObjectId second) {
        // Copies both ids, so later changes to the caller's objects do not reach this pair. A null
        // argument throws NullPointerException.
        this.first = first.copy();
        this.second = second.copy();
    }

    /**
     * @return the second id
     */
    public AnyObjectId getSecond() {
        return second;
    }

    /**
     * @return the first id
     */
    public AnyObjectId getFirst() {
        return first;
    }

}

/*
 * A first-in, first-out commit queue built as a linked chain of CommitChunk blocks taken from the
 * inherited chunkPool. add appends to the tail chunk and poll takes from the head chunk, handing
 * drained chunks back to the pool.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;

/** Hands commits out in the order they were added. */
public class PendingCommitQueue extends CommitQueue {
    /**
     * poll reads from head and add writes to tail; both are null when the queue holds nothing.
     */
    private CommitChunk head;
    private CommitChunk tail;

    public PendingCommitQueue(boolean firstParentOnly) {
        super(firstParentOnly);
    }

    @Override
    public void add(RevCommit c) {
        CommitChunk b = tail;
        // A new chunk is needed when there is none yet or the tail is full; reset clears whatever
        // a recycled chunk held.
        if (b == null || !b.hasRoom()) {
            b = chunkPool.obtain();
            b.reset();
            if (tail == null) {
                head = b;
            } else {
                tail.next = b;
            }
            tail = b;
        }
        b.add(c);
    }

    @Override
    public RevCommit poll() {
        CommitChunk b = head;
        if (b == null || b.isEmpty()) {
            return null;
        }
        RevCommit c = b.take();
        // A drained head is unlinked and recycled; if it was the last chunk, tail is cleared too
        // so the next add starts a new chain.
        if (b.isEmpty()) {
            head = b.next;
            if (head == null) {
                tail = null;
            }
            chunkPool.recycle(b);
        }
        return c;
    }

    @Override
    public void clear() {
        // The chain is dropped without recycling its chunks one by one.
        head = null;
        tail = null;
        chunkPool.clear();
    }

    @Override
    public boolean hasAllFlags(int mask) {
        // Scans only the live slots from begin to end of each chunk; an empty queue gives true.
        // With mask 0b110, a commit whose flags are 0b100 fails here but passes hasAnyFlags.
        for (CommitChunk b = head; b != null; b = b.next) {
            for (int i = b.begin; i < b.end; i++) {
                if ((RevWalkAccess.flags(b.commits[i]) & mask) != mask) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean hasAnyFlags(int mask) {
        // An empty queue gives false.
        for (CommitChunk b = head; b != null; b = b.next) {
            for (int i = b.begin; i < b.end; i++) {
                if ((RevWalkAccess.flags(b.commits[i]) & mask) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}

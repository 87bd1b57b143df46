/*
 * Holds commits in a singly linked chain of pooled chunks starting at head. add writes into the
 * head chunk and pushes a fresh chunk in front when there is no head or it is full. poll takes
 * from that same head chunk and returns it to chunkPool once emptied. toString and the two flag
 * queries walk every chunk from begin to end.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;

/**
 * Commit queue stored in linked chunks; new chunks are pushed at the head
 * and commits are taken from the head chunk.
 */
public class FifoCommitQueue extends CommitQueue {
    /**
     * Null when the queue is empty.
     */
    private CommitChunk head;

    public FifoCommitQueue() {
        super(false);
    }

    /** {@inheritDoc} */
    @Override
    public RevCommit poll() {
        CommitChunk h = head;
        if (h == null) {
            return null;
        }
        RevCommit c = h.take();
        // An emptied chunk is unlinked and recycled so a later add can reuse it.
        if (h.isEmpty()) {
            head = h.next;
            chunkPool.recycle(h);
        }
        return c;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (CommitChunk h = head; h != null; h = h.next) {
            for (int i = h.begin; i < h.end; i++) {
                CommitFormatter.append(sb, h.commits[i]);
            }
        }
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasAllFlags(int mask) {
        for (CommitChunk h = head; h != null; h = h.next) {
            for (int i = h.begin; i < h.end; i++) {
                // With no commits the loop never runs, so hasAllFlags returns true; one commit
                // missing any bit of mask gives false.
                if ((RevWalkAccess.flags(h.commits[i]) & mask) != mask) {
                    return false;
                }
            }
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasAnyFlags(int mask) {
        for (CommitChunk h = head; h != null; h = h.next) {
            for (int i = h.begin; i < h.end; i++) {
                // Any single matching bit is enough; an empty queue returns false.
                if ((RevWalkAccess.flags(h.commits[i]) & mask) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void add(RevCommit c) {
        CommitChunk h = head;
        if (h == null || !h.hasRoom()) {
            h = chunkPool.obtain();
            // A chunk from the pool may hold old indices, so it is reset before being linked in.
            h.reset();
            h.next = head;
            head = h;
        }
        h.add(c);
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Drops the whole chain rather than recycling its chunks, then clears the pool.
        head = null;
        chunkPool.clear();
    }

    public FifoCommitQueue(RevGenerator generator) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(generator);
    }
}

package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** A queue of commits kept in blocks; the blocks it frees go back to a pool that queues can share. */
public abstract class CommitQueue extends RevGenerator {
    public ChunkPool chunkPool = new ChunkPool();
    private int flags;

    protected CommitQueue(boolean firstParentOnly) {
        super(firstParentOnly);
    }

    /** A queue holding every commit that {@code source} hands out, in its order. */
    protected CommitQueue(RevGenerator source) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(source.firstParentOnly);
        source.shareFreeList(this);
        RevCommit c;
        while ((c = source.next()) != null) {
            add(c);
        }
    }

    public abstract void add(RevCommit c);

    public abstract RevCommit poll();

    public abstract void clear();

    public abstract boolean hasAllFlags(int mask);

    public abstract boolean hasAnyFlags(int mask);

    @Override
    public RevCommit next() {
        return poll();
    }

    @Override
    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void shareFreeList(CommitQueue queue) {
        queue.chunkPool = chunkPool;
    }

    /** Free blocks, handed out again before new ones are made. */
    public static final class ChunkPool {
        private CommitChunk free;

        public CommitChunk obtain() {
            CommitChunk c = free;
            if (c == null) {
                return new CommitChunk();
            }
            free = c.next;
            return c;
        }

        public void recycle(CommitChunk c) {
            c.next = free;
            free = c;
        }

        public void clear() {
            free = null;
        }
    }
}

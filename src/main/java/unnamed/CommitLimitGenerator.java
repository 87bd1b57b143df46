/*
 * Emits the commits of a history walk. Each call takes commits from the queue, queues their
 * unvisited parents, and returns the first one that is not uninteresting (bit 4) and passes the
 * filter. Bit 2 marks queued commits, and bit 1 decides whether a parent's headers still need
 * parsing. The walk stops when only uninteresting commits remain and the queue head is older than
 * the last emitted commit for SKIP_LIMIT steps in a row.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public class CommitLimitGenerator extends RevGenerator {

    public static final int SKIP_LIMIT = 6;

    private static final int FLAG_SEEN = 1;

    private static final int FLAG_ENQUEUED = 2;

    private static final int FLAG_UNINTERESTING = 4;

    /**
     * Sentinel with the top int commit time, so before any emit a queued head resets the countdown
     * only at Integer.MAX_VALUE.
     */
    private static final RevCommit MAX_TIME_COMMIT;

    static {
        MAX_TIME_COMMIT = RevWalkAccess.newCommit(ObjectId.zeroId(), Integer.MAX_VALUE);
    }

    private final CommitWalker reader;

    private final CommitQueue2 queue;

    private final RevFilter filter;

    private final int baseFlags;

    private RevCommit lastReturned;
    private int skipCountdown;

    /**
     * When true, the bodies of commits that are skipped rather than returned are released.
     */
    public boolean disposeBodies;

    public CommitLimitGenerator(CommitWalker w, CommitQueue2 p, RevFilter f, int requestFlags) {
        super(w.isFirstParent());
        lastReturned = MAX_TIME_COMMIT;
        skipCountdown = 6;
        reader = w;
        queue = p;
        filter = f;
        baseFlags = requestFlags;
        disposeBodies = true;
    }

    @Override
    public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        try {
            RevCommit c;
            nextCommit:
            while ((c = queue.next()) != null) {
                boolean produce;
                // Uninteresting commits bypass the filter and never get their bodies parsed here.
                if (0 != (RevWalkAccess.flags(c) & 4)) {
                    produce = false;
                } else {
                    if (filter.requiresCommitBody()) {
                        reader.parseBody(c);
                    }
                    produce = filter.include(reader, c);
                }

                int i = 0;
                do {
                    if (i >= c.getParents().length) {
                        RevWalkAccess.carryFlags(reader, c);
                        if (0 != (RevWalkAccess.flags(c) & 4)) {
                            // Example: the last emit was at time 1000, and six straight
                            // all-uninteresting steps have a head older than 1000, so the sixth
                            // throws StopWalkException; a head at 1000 or later resets the count
                            // to 6.
                            if (queue.hasAllFlags(4)) {
                                RevCommit n = queue.peek();
                                if (n != null && n.getCommitTime() >= lastReturned.getCommitTime())
                                    skipCountdown = SKIP_LIMIT;
                                else if (--skipCountdown == 0)
                                    throw StopWalkException.INSTANCE;
                            } else {
                                skipCountdown = SKIP_LIMIT;
                            }
                            if (disposeBodies)
                                c.disposeBody();
                            continue nextCommit;
                        }
                        if (produce) {
                            lastReturned = c;
                            return c;
                        }
                        if (disposeBodies)
                            c.disposeBody();
                        continue nextCommit;
                    }

                    RevCommit p = c.getParents()[i];
                    // First-parent mode follows only parent 0, but an uninteresting commit still
                    // queues every parent.
                    if (!firstParentOnly || i <= 0 || 0 != (RevWalkAccess.flags(c) & 4)) {
                        // Bit 2 stops a parent shared by several children from being queued twice.
                        if (0 == (RevWalkAccess.flags(p) & 2)) {
                            if (0 == (RevWalkAccess.flags(p) & 1))
                                reader.parseHeaders(p);
                            RevWalkAccess.addFlags(p, 2);
                            queue.add(p);
                        }
                    }
                    i++;
                } while (true);

            }
        } catch (StopWalkException e) {
            // The stop becomes a normal end of walk: the queue is emptied and null returned.
            queue.clear();
            return null;
        }
        return null;
    }

    @Override
    public int getFlags() {
        // Bit 1 is always added to the requested flags.
        return baseFlags | 1;
    }
}

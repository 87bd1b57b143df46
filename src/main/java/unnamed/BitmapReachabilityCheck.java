/*
 * Answers whether every commit in one collection can be reached from a stream of starting commits,
 * using the repository's bitmap index instead of visiting each ancestor. areAllReachable creates
 * one ReachabilityFilter per call and installs it on the shared walker. It then walks from each
 * starting commit in turn, resetting the walker between starts. The filter ORs each bitmapped
 * commit's bitmap into its seen set and flags that commit's parents SEEN so the walk stops there.
 * After every walk step the targets already in the seen set are dropped, and the answer is empty
 * as soon as none remain.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.ReachabilityChecker;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevSort;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class BitmapReachabilityCheck implements ReachabilityChecker {
    /**
     * Decides per commit: one already covered by seen is excluded and its parents are flagged; one
     * with a stored bitmap merges that bitmap, flags its parents and is included; one without a
     * bitmap is added alone and included.
     */
    public static class ReachabilityFilter extends RevFilter {

        /** The bitmap index that commit bitmaps are looked up in. */
        private final BitmapIndex bitmaps;

        /** Objects covered by the commits walked so far. */
        private final BitmapIndex.BitmapBuilder seen;

        public ReachabilityFilter(BitmapIndex bitmaps) {
            this.bitmaps = bitmaps;
            this.seen = bitmaps.newBitmapBuilder();
        }

        @Override
        public final boolean include(RevWalk cn, RevCommit cmit) {
            if (seen.contains(cmit)) {
                markParentsSeen(cmit);
                return false;
            }

            BitmapIndex.Bitmap bmre = bitmaps.getBitmap(cmit);
            if (bmre != null) {
                seen.or(bmre);
                markParentsSeen(cmit);
                return true;
            }

            // With no bitmap only this commit is recorded (1 is Git's commit object type), and its
            // parents stay unflagged, so the walk goes on into them.
            seen.addObject(cmit, 1);
            return true;
        }

        @Override
        public final RevFilter clone() {
            // Cloning is refused with an exception, so code that copies filters cannot use this
            // one.
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean requiresCommitBody() {
            // Decisions use only commit ids and parent links, so commit messages need not be
            // parsed.
            return false;
        }

        /**
         * The SEEN flag tells the walker these parents are already handled, so it does not queue
         * them; their history is covered by the merged bitmap.
         */
        private static final void markParentsSeen(RevCommit cmit) {
            for (RevCommit p : cmit.getParents())
                p.add(RevFlag.SEEN);
        }

        /**
         * Query if the filter has seen the commit.
         *
         * @param cmit commit to query.
         * @return if the filter has seen the commit.
         */
        public boolean isSeen(RevCommit cmit) {
            return seen.contains(cmit);
        }
    }

    private final CommitWalker walker;

    /**
     * Create a bitmapped reachability checker
     *
     * @param cn the commit walker
     */
    public BitmapReachabilityCheck(CommitWalker cn) throws IOException {
        walker = cn;
        // Fails at construction when the reader has no bitmap index, since the filter needs one
        // for every lookup.
        if (walker.getObjectReader().getBitmapIndex() == null)
            throw new AssertionError("Trying to use bitmapped reachability check on a repository without bitmaps");
    }

    @Override
    public Optional<RevCommit> areAllReachable(Collection<RevCommit> from, Stream<RevCommit> to) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // The copy is trimmed as targets are found, leaving the caller's collection untouched.
        List<RevCommit> target = new ArrayList<>(from);

        walker.reset();
        // Topological order yields a commit before its parents, so a bitmapped descendant can
        // cover ancestors before they would be visited.
        walker.sort(RevSort.TOPO);
        BitmapIndex bitmaps = walker.getObjectReader().getBitmapIndex();
        ReachabilityFilter filter = new ReachabilityFilter(bitmaps);
        walker.setRevFilter(filter);

        Iterator<RevCommit> newCommitIterator = to.iterator();
        while(newCommitIterator.hasNext()) {
            // Starts are added one at a time, so the search can end before the rest of the stream
            // is read.
            walker.markStart(newCommitIterator.next());

            while (walker.next() != null) {
                // Example: targets {A, B}; if the first walked commit's bitmap contains both, both
                // are removed here and the next check returns empty.
                target.removeIf(filter::isSeen);

                if (target.isEmpty()) {
                    return Optional.empty();
                }
            }

            // Clears walk state before the next starting commit; the filter's seen set still holds
            // what earlier walks covered.
            walker.reset();
        }

        // At this point, any remaining commit in the target list is not reachable from any of the new commits
        RevCommit oldCommit = target.get(0);
        return Optional.of(oldCommit);
    }
}

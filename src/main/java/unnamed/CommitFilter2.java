/*
 * Filters a RevWalk to build a reachability bitmap, letting through only commits that have no
 * bitmap of their own. Commits already known are merged in from their stored bitmaps, and their
 * parents are marked SEEN so the walk does not descend into them.
 */
package unnamed;

import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class CommitFilter2 extends RevFilter {
    private final BitmapIndex.BitmapBuilder rewriter;
    public CommitFilter2(BitmapIndex.BitmapBuilder rewriter) {
        this.rewriter = rewriter;
    }

    @Override
    public final RevFilter clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean include(RevWalk walker, RevCommit commit) {
        // A commit already in the builder skips the bitmap lookup but still has its parents marked
        // below.
        if (!rewriter.contains(commit)) {
            final BitmapIndex.Bitmap entry = rewriter.getBitmapIndex().getBitmap(commit);
            // With no stored bitmap, the commit is added on its own and returned as included, so
            // the walk goes on into its parents.
            if (entry == null) {
                rewriter.addObject(commit, Constants.OBJ_COMMIT);
                return true;
            }
            // A stored bitmap already covers the commit's history, so that history is merged in
            // one OR.
            rewriter.or(entry);
        }
        // Marking parents SEEN makes the walk treat them as already visited and stop there; the
        // commit itself is excluded.
        for (RevCommit p : commit.getParents()) {
            p.add(RevFlag.SEEN);
        }
        return false;
    }

    @Override
    public final boolean requiresCommitBody() {
        return false;
    }
}

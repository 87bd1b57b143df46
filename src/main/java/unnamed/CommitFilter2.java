package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class CommitFilter2 extends RevFilter {
    private final BitmapStore.BitmapSet rewriter;
    public CommitFilter2(BitmapStore.BitmapSet rewriter) {
        this.rewriter = rewriter;
    }

    @Override
    public final RevFilter clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean include(RevWalk walker, RevCommit commit) {
        if (!rewriter.contains(commit)) {
            final BitmapStore.BitmapEntry entry = rewriter.getIndex().get(commit);
            if (entry == null) {
                rewriter.record(commit, 1);
                return true;
            }
            rewriter.addEntry(entry);
        }
        for (RevCommit p : commit.getParents()) {
            p.add(VisitFlag.SEEN);
        }
        return false;
    }

    @Override
    public final boolean requiresCommit() {
        return false;
    }
}

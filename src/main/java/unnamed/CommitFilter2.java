package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class CommitFilter2 extends CommitFilter {
    private final BitmapStore.BitmapSet rewriter;
    public CommitFilter2(BitmapStore.BitmapSet rewriter) {
        this.rewriter = rewriter;
    }

    @Override
    public final CommitFilter clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean include(CommitWalker walker, RevCommit commit) {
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

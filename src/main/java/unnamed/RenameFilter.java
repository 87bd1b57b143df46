/*
 * Decides during a revision walk whether each commit changed the paths a tree filter accepts,
 * comparing its tree with its parents' trees through one TreeWalk reused across calls. Unchanged
 * commits get rewriteFlag and are excluded; at a merge the commit may be cut down to the single
 * parent it matches. When a single-parent commit adds a path under a FollowFilter, detectRenames
 * swaps the walk's filter to the rename source, so later calls check the old path. Parent flags
 * and lists go through RevWalkAccess.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.diff.DiffConfig;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.RenameDetector;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.FollowFilter;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.revwalk.RenameCallback;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class RenameFilter extends RevFilter {
    /**
     * Bit tested on each parent; when clear, its headers are parsed before its tree is read.
     */
    private static final int PARSED_FLAG = 1;
    /**
     * Bit on a matching merge parent that makes the commit skip it instead of collapsing onto it.
     */
    private static final int REWRITE = 4;

    private final TreeWalk walk;
    private final int rewriteFlag;

    public RenameFilter(final CommitWalker reader, final TreeFilter filter) {
        this(reader, filter, 0);
    }

    public RenameFilter(final CommitWalker reader, final TreeFilter filter,
                 final int rewriteFlag) {
        walk = new TreeWalk(reader.getObjectReader());
        walk.setFilter(filter);
        walk.setRecursive(filter.shouldBeRecursive());
        this.rewriteFlag = rewriteFlag;
    }

    @Override
    public boolean include(RevWalk reader, RevCommit commit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException {
        final RevCommit[] pList = commit.getParents();
        final int nParents = pList.length;
        final TreeWalk walk = this.walk;
        // Parents fill slots 0..nParents-1 and the commit takes the last, so with one parent slot
        // 0 is the parent and slot 1 the commit.
        ObjectId[] trees = new ObjectId[nParents + 1];
        for (int i = 0; i < nParents; i++) {
            final RevCommit p = commit.getParents()[i];
            if ((RevWalkAccess.flags(p) & PARSED_FLAG) == 0)
                reader.parseHeaders(p);
            trees[i] = p.getTree();
        }
        trees[nParents] = commit.getTree();

        walk.reset(trees);
        if (nParents == 1) {
            int changedCnt = 0;
            int renameCnt = 0;
            while (walk.next()) {
                changedCnt++;
                // Counts leading added paths (absent in the parent, present in the commit) and
                // stops at the first other entry; a commit whose first entry adds a.txt gives
                // renameCnt 1.
                if (walk.getRawMode(0) == 0 && walk.getRawMode(1) != 0)
                    renameCnt++;
                else
                    break;
            }

            // No entry passed the filter, so the commit is flagged and excluded.
            if (changedCnt == 0) {
                RevWalkAccess.addFlags(commit, rewriteFlag);
                return false;
            }

            if (renameCnt > 0) {
                if (walk.getFilter() instanceof FollowFilter)
                    detectRenames(trees, RevWalkAccess.diffConfig((FollowFilter) walk.getFilter()));
            }
            return true;
        } else if (nParents == 0) {
            if (walk.next())
                return true;

            RevWalkAccess.addFlags(commit, rewriteFlag);
            return false;
        }
        final int myTree = nParents;
        final int[] cnt = new int[nParents];
        final int[] samePathCnt = new int[nParents];
        while (walk.next()) {
            int myMode = walk.getRawMode(myTree);
            for (int i = 0; i < nParents; i++) {
                int pMode = walk.getRawMode(i);
                // A parent differs when mode or object id differ; a path missing in that parent
                // also counts in samePathCnt.
                if (myMode != pMode || !walk.idEqual(i, myTree)) {
                    cnt[i]++;
                    if (pMode == 0 && myMode != 0)
                        samePathCnt[i]++;
                }
            }
        }

        boolean hasChanges = false;
        boolean snHistogram = false;
        for (int i = 0; i < nParents; i++) {
            final RevCommit p = pList[i];
            // Matches this parent on every filtered path; e.g. with cnt {3, 0}, parent 1 becomes
            // the only parent and the commit is excluded, unless parent 1 has the REWRITE bit.
            if (cnt[i] == 0) {
                if ((RevWalkAccess.flags(p) & REWRITE) != 0) {
                    snHistogram = true;
                    continue;
                }
                RevWalkAccess.addFlags(commit, rewriteFlag);
                RevWalkAccess.setParents(commit, new RevCommit[]{p});
                return false;
            }

            // Every difference from this parent is an addition, so that parent's own parents are
            // cleared.
            if (cnt[i] == samePathCnt[i])
                RevWalkAccess.setParents(p, RevWalkAccess.NO_PARENTS);
            hasChanges = true;
        }

        // Kept only if some parent differed and no matching parent was skipped for its REWRITE
        // bit.
        if (hasChanges && !snHistogram)
            return true;

        RevWalkAccess.addFlags(commit, rewriteFlag);
        return false;
    }

    @Override
    public RevFilter clone() {
        // Not copyable; the filter keeps a TreeWalk reused between calls.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean requiresCommitBody() {
        return false;
    }

    // Switches the followed path to the source of a rename or copy that produced it.
    private void detectRenames(ObjectId[] trees, DiffConfig diffCfg)
            throws MissingObjectException, IncorrectObjectTypeException,
            CorruptObjectException, IOException {
        final TreeWalk walk = this.walk;
        FollowFilter tree = (FollowFilter) walk.getFilter();
        // ALL lets the scan see every changed file, so a source outside the followed path can be
        // paired.
        walk.setFilter(TreeFilter.ALL);
        walk.reset(trees);
        List<DiffEntry> files = DiffEntry.scan(walk);

        RenameDetector pathDetector = new RenameDetector(walk.getObjectReader(), diffCfg);
        pathDetector.addAll(files);
        List<DiffEntry> path = pathDetector.compute();

        for (DiffEntry d : path) {
            if (!isRenameOrCopy(d))
                continue;
            final String newPath = d.getNewPath();
            // Only the first rename or copy ending at the followed path is used.
            if (newPath.equals(tree.getPath())) {
                final FollowFilter t = FollowFilter.create(d.getOldPath(), diffCfg);
                final RenameCallback pTree = tree.getRenameCallback();
                if (pTree != null) {
                    pTree.renamed(d);
                    t.setRenameCallback(pTree);
                }
                tree = t;
                break;
            }
        }
        // Puts back a follow filter: the new one on a match, otherwise the original.
        walk.setFilter(tree);
    }

    private static boolean isRenameOrCopy(final DiffEntry diff) {
        return diff.getChangeType() == DiffEntry.ChangeType.RENAME
                || diff.getChangeType() == DiffEntry.ChangeType.COPY;
    }
}

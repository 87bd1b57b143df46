/*
 * Tree filter for a JGit TreeWalk that keeps an entry when some tree differs from tree 0 in raw
 * mode or object id, with index assume-valid flags able to force or suppress that result.
 */
package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;

public final class InterIndexDiffFilter extends TreeFilter {
    private static final int ZERO = 0;

    public static final TreeFilter INSTANCE = new InterIndexDiffFilter();

    @Override
    public boolean include(TreeWalk walk) {
        int cnt = walk.getTreeCount();

        // A single tree has nothing to compare against
        if (cnt == 1) {
            return true;
        }

        int mode = walk.getRawMode(0);
        // Each other tree is compared with tree 0, and the first difference found returns true at
        // once.
        for (int i = 1; i < cnt; i++) {
            DirCacheIterator indexIt0 = walk.getTree(0, DirCacheIterator.class);
            DirCacheIterator indexIt = walk.getTree(i, DirCacheIterator.class);
            if (indexIt0 != null && indexIt != null) {
                DirCacheEntry entry0 = indexIt0.getDirCacheEntry();
                DirCacheEntry entry = indexIt.getDirCacheEntry();
                if (entry0 != null && entry != null) {
                    // When both trees are index iterators with entries, a mismatch in the
                    // assume-valid flag counts as a difference.
                    if (entry0.isAssumeValid() != entry.isAssumeValid()) {
                        return true;
                    }

                    // If both are assume-valid the entry is excluded at once, without checking
                    // mode or id and before any later tree is looked at.
                    if (entry0.isAssumeValid()) {
                        return false;
                    }
                }
            }

            // idEqual(i, ZERO) compares tree i's object id with tree 0's.
            if (walk.getRawMode(i) != mode || !walk.idEqual(i, ZERO)) {
                return true; // anything is different
            }
        }

        return false;
    }


    @Override
    public TreeFilter clone() {
        // The filter keeps no per-walk state, so the shared instance can serve as its own clone.
        return this;
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }

    @Override
    public String toString() {
        return "INTERINDEX_DIFF";
    }
}

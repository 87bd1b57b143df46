package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;

/**
 * Includes an entry only if it is not ignored by SKIP_WORKTREE bit.
 */
public class SkipWorkTreeFilter extends TreeFilter {
	private final int treeIndex;

	/**
	 * @param workingTreeIndex
	 *            index of {@link DirCacheIterator} in working tree
	 */
	public SkipWorkTreeFilter(final int workingTreeIndex) {
		this.treeIndex = workingTreeIndex;
	}

	@Override
	public boolean include(final TreeWalk walker) {
		final DirCacheIterator dc = walker.getTree(treeIndex,
				DirCacheIterator.class);
		if (dc == null)
			return true;
		final DirCacheEntry ce = dc.getDirCacheEntry();
		return ce == null || !ce.isSkipWorkTree();
	}

	@Override
	public boolean shouldBeRecursive() {
		return false;
	}

	@Override
	public TreeFilter clone() {
		return this;
	}

	@Override
	public String toString() {
		return "SkipWorkTree(" + treeIndex + ")";
	}
}

package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

public class NotIgnoredFilter extends TreeFilter {
	private final int treeIdx;

	/**
	 * Constructor that specifies tree to check ignored status on.
	 *
	 * @param treeIndex
	 *            index of a
	 *            {@link org.eclipse.jgit.treewalk.WorkingTreeIterator} to check
	 *            ignored status on.
	 */
	public NotIgnoredFilter(int treeIndex) {
		this.treeIdx = treeIndex;
	}

	@Override
	public String toString() {
		return "NotIgnored("+treeIdx+")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean include(TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		WorkingTreeIterator me = walker.getTree(treeIdx,
				WorkingTreeIterator.class);
		return me == null || !me.isEntryIgnored();
	}

	@Override
	public TreeFilter clone() {
		return this;
	}

	@Override
	public boolean shouldBeRecursive()  {
		return false;
	}
}

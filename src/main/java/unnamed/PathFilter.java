package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.lib.Constants;

public class PathFilter extends TreeFilter {

	public final String path;
	public final byte[] pathBytes;

	private PathFilter(String toMatch) {
		path = toMatch;
		pathBytes = Constants.encode(toMatch);
	}

	/**
	 * Create a new filter from a path string.
	 *
	 * @param toMatch
	 *            the required path to match.
	 * @return a new filter for the given path
	 * @throws java.lang.IllegalArgumentException
	 *             if the path is empty.
	 */
	public static PathFilter fromPath(final String toMatch) {
		if (toMatch.length() == 0) {
			throw new IllegalArgumentException(StringStore.getInstance().emptyPathMessage);
		}

		return new PathFilter(toMatch);
	}

	@Override
	public boolean include(final TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
		if (walker.isSubtree()) {
			return true;
		}
		return walker.isPathSuffix(pathBytes, pathBytes.length);
	}

	@Override
	public TreeFilter clone() {
		return this;
	}

	@Override
	public boolean shouldBeRecursive() {
		return true;
	}
}

/*
 * Evaluates up to 32 tree filters against the current entry of a TreeWalk and reports the result
 * as a bit mask. Bit i is set when filter i includes the entry, so if only filters 0 and 2 match,
 * matches returns 5.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

public class TreeFilterSet {

    private final TreeFilter[] filters;

    public TreeFilterSet(TreeFilter[] filters) {
        // Capped at 32 because each filter owns one bit of the int mask.
        if (filters.length > 32) {
			throw new IllegalArgumentException(
					MessageFormat.format(StringStore.getInstance().treeFilterLimitMessage,
							Integer.valueOf(32), Integer.valueOf(filters.length)));
		}
        this.filters = new TreeFilter[filters.length];
        System.arraycopy(filters, 0, this.filters, 0, filters.length);
    }

    public int matches(TreeWalk walk)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
        int mask = 0;
        for (int i = 0; i < filters.length; i++) {
            TreeFilter f = filters[i];
            if (f == null)
                continue;
            try {
                if (f.include(walk)) {
                    mask |= 1 << i;
                }
            } catch (StopWalkException e) {
                // A filter that throws StopWalkException is dropped for good, so its bit stays 0
                // now and on every later call; the constructor's copy keeps this from changing the
                // caller's array.
                filters[i] = null;
            }
        }
        return mask;
    }
}

/*
 * Commit filter that counts include calls and rejects the first limit commits, accepting all later
 * ones; create rejects negative counts and clone starts a fresh count.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class MaxCountFilter extends RevFilter {

    private final int limit;

    private int count;

    private MaxCountFilter(int cnt) {
        limit = cnt;
    }

    public static RevFilter create(int cnt) {
        if (cnt < 0) {
            throw new IllegalArgumentException(StringStore.getInstance().countMustBeNonNegative);
        }
        return new MaxCountFilter(cnt);
    }

    @Override
    public RevFilter clone() {
        return new MaxCountFilter(limit);
    }

    @Override
    public boolean include(RevWalk walker, RevCommit c) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
        // The post-increment compares before counting: with limit 2, calls return false, false,
        // then true from the third on.
        return limit <= count++;
    }
}

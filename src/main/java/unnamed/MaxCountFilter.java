package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public class MaxCountFilter extends CommitFilter {

    private final int limit;

    private int count;

    private MaxCountFilter(int cnt) {
        limit = cnt;
    }

    public static CommitFilter create(int cnt) {
        if (cnt < 0) {
            throw new IllegalArgumentException(StringStore.getInstance().countMustBeNonNegative);
        }
        return new MaxCountFilter(cnt);
    }

    @Override
    public CommitFilter clone() {
        return new MaxCountFilter(limit);
    }

    @Override
    public boolean include(CommitWalker walker, RevCommit c) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
        return limit <= count++;
    }
}

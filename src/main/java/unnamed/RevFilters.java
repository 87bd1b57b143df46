package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class RevFilters extends CommitFilter {
    /**
     * Combine two filters so that both must match. If one of them is
     * {@code ALL}, the other one is returned as is.
     */
    public static CommitFilter and(CommitFilter a, CommitFilter b) {
        if (a == ALL)
            return b;
        if (b == ALL)
            return a;
        return new AndRevFilter(a, b);
    }

    /**
     * Combine an array of at least two filters so that all of them must
     * match. The array is copied.
     */
    public static CommitFilter andArray(CommitFilter[] list) {
        if (list.length == 2)
            return and(list[0], list[1]);
        if (list.length < 2)
            throw new IllegalArgumentException(ErrorMessages.getInstance().filterAtLeastTwo);
        CommitFilter[] cpy = new CommitFilter[list.length];
        System.arraycopy(list, 0, cpy, 0, list.length);
        return new AndListRevFilter(cpy);
    }

    /**
     * Create a filter that includes commits only if they pass all subfilters.
     */
    public static CommitFilter andCollection(Collection<CommitFilter> list) {
        if (list.size() < 2)
            throw new IllegalArgumentException(ErrorMessages.getInstance().filterAtLeastTwo);
        int cnt = list.size();
        CommitFilter[] cpy = new CommitFilter[cnt];
        list.toArray(cpy);
        if (cnt == 2)
            return and(cpy[0], cpy[1]);
        return new AndListRevFilter(cpy);
    }

    /**
     * Combine two filters to test both of them
     */
    public static class AndRevFilter extends RevFilters {
        private final CommitFilter a;

        private final CommitFilter b;

        private final boolean req;

        public AndRevFilter(CommitFilter one, CommitFilter two) {
            a = one;
            b = two;
            req = a.requiresCommitBody() || b.requiresCommitBody();
        }

        @Override
        public boolean requiresCommitBody() {
            return req;
        }

        @Override
        public boolean include(final CommitWalker walker, final RevCommit cmit)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            return a.include(walker, cmit) && b.include(walker, cmit);
        }

        @Override
        public String toString() {
            return "(" + a.toString() + " AND " + b.toString() + ")";
        }

        @Override
        public CommitFilter clone() {
            return new AndRevFilter(a.clone(), b.clone());
        }
    }

    /**
     * Combine several filters, all of which must match.
     */
    public static class AndListRevFilter extends RevFilters {
        private final CommitFilter[] subfilters;

        private final boolean req;

        public AndListRevFilter(CommitFilter[] list) {
            subfilters = list;
            boolean r = false;
            for (CommitFilter f : list)
                r |= f.requiresCommitBody();
            req = r;
        }

        @Override
        public boolean requiresCommitBody() {
            return req;
        }

        @Override
        public boolean include(final CommitWalker walker, final RevCommit c)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            for (CommitFilter f : subfilters) {
                if (!f.include(walker, c)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            StringBuilder r = new StringBuilder();
            r.append("(");
            for (int i = 0; i < subfilters.length; i++) {
                if (i > 0)
                    r.append(" AND ");
                r.append(subfilters[i].toString());
            }
            r.append(")");
            return r.toString();
        }

        @Override
        public CommitFilter clone() {
            final int n = subfilters.length;
            final CommitFilter[] s = new CommitFilter[n];
            for (int i = 0; i < n; i++)
                s[i] = subfilters[i].clone();
            return new AndListRevFilter(s);
        }
    }
}

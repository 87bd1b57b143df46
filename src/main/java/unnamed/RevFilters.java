/*
 * Builds JGit commit filters that accept a commit only when every subfilter accepts it. The static
 * factories reject fewer than two inputs. Two inputs become a pair filter that drops ALL, and
 * three or more become a list-backed filter. Both filter classes cache whether any subfilter needs
 * the commit body, test subfilters in order, stop at the first rejection, and clone by cloning
 * each subfilter.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public abstract class RevFilters extends RevFilter {
    /**
     * Combine two filters so that both must match. If one of them is
     * {@code ALL}, the other one is returned as is.
     */
    public static RevFilter and(RevFilter a, RevFilter b) {
        // The check is by reference. and(ALL, f) returns f itself, and and(ALL, ALL) returns ALL.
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
    public static RevFilter andArray(RevFilter[] list) {
        // Two filters go through and(), so the ALL shortcut applies; lists of three or more keep
        // any ALL entries.
        if (list.length == 2)
            return and(list[0], list[1]);
        // Empty and single-element arrays are rejected with the message from StringStore.
        if (list.length < 2)
            throw new IllegalArgumentException(StringStore.getInstance().filterAtLeastTwo);
        RevFilter[] cpy = new RevFilter[list.length];
        System.arraycopy(list, 0, cpy, 0, list.length);
        return new AndListRevFilter(cpy);
    }

    /**
     * Create a filter that includes commits only if they pass all subfilters.
     */
    public static RevFilter andCollection(Collection<RevFilter> list) {
        if (list.size() < 2)
            throw new IllegalArgumentException(StringStore.getInstance().filterAtLeastTwo);
        int cnt = list.size();
        RevFilter[] cpy = new RevFilter[cnt];
        // The collection's iteration order becomes the order in which the subfilters are tested.
        list.toArray(cpy);
        if (cnt == 2)
            return and(cpy[0], cpy[1]);
        return new AndListRevFilter(cpy);
    }

    /**
     * Combine two filters to test both of them
     */
    public static class AndRevFilter extends RevFilters {
        private final RevFilter a;

        private final RevFilter b;

        private final boolean req;

        public AndRevFilter(RevFilter one, RevFilter two) {
            a = one;
            b = two;
            // Cached once at construction, so a later change in what a subfilter reports is not
            // seen.
            req = a.requiresCommitBody() || b.requiresCommitBody();
        }

        @Override
        public boolean requiresCommitBody() {
            return req;
        }

        @Override
        public boolean include(final RevWalk walker, final RevCommit cmit)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            // Short-circuit: b is not consulted for commits that a rejects.
            return a.include(walker, cmit) && b.include(walker, cmit);
        }

        @Override
        public String toString() {
            return "(" + a.toString() + " AND " + b.toString() + ")";
        }

        @Override
        public RevFilter clone() {
            // Each side is cloned, so the copy shares no subfilter instance with this filter.
            return new AndRevFilter(a.clone(), b.clone());
        }
    }

    /**
     * Combine several filters, all of which must match.
     */
    public static class AndListRevFilter extends RevFilters {
        private final RevFilter[] subfilters;

        private final boolean req;

        public AndListRevFilter(RevFilter[] list) {
            // The array is kept without copying; the factories above always pass a freshly built
            // array.
            subfilters = list;
            boolean r = false;
            // An empty list leaves req false, and include then accepts every commit.
            for (RevFilter f : list)
                r |= f.requiresCommitBody();
            req = r;
        }

        @Override
        public boolean requiresCommitBody() {
            return req;
        }

        @Override
        public boolean include(final RevWalk walker, final RevCommit c)
                throws MissingObjectException, IncorrectObjectTypeException,
                IOException {
            // Each subfilter sees only commits that all earlier ones accepted.
            for (RevFilter f : subfilters) {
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
            // Three filters A, B and C print as (A AND B AND C); an empty list prints ().
            for (int i = 0; i < subfilters.length; i++) {
                if (i > 0)
                    r.append(" AND ");
                r.append(subfilters[i].toString());
            }
            r.append(")");
            return r.toString();
        }

        @Override
        public RevFilter clone() {
            final int n = subfilters.length;
            final RevFilter[] s = new RevFilter[n];
            for (int i = 0; i < n; i++)
                s[i] = subfilters[i].clone();
            return new AndListRevFilter(s);
        }
    }
}

/*
 * Builds AND combinations of JGit tree filters. The static factories reject fewer than two
 * operands and pick either a two-operand BinaryAndFilter or an array-backed MultiAndTreeFilter.
 * Both subclasses compute a combined matchFilter code from their children, and include,
 * shouldBeRecursive and clone are all derived from the children.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

public abstract class AndTreeFilter
extends TreeFilter {
    public static TreeFilter fromCollection(Collection<TreeFilter> collection) {
        // Fewer than two filters are rejected. Exactly two go through combine, so a TreeFilter.ALL
        // operand is dropped, while three or more keep every operand, ALL included.
        if (collection.size() < 2) {
            throw new IllegalArgumentException(StringStore.getInstance().tooFewFiltersMessage);
        }
        TreeFilter[] treeFilterArray = new TreeFilter[collection.size()];
        collection.toArray(treeFilterArray);
        if (treeFilterArray.length == 2) {
            return AndTreeFilter.combine(treeFilterArray[0], treeFilterArray[1]);
        }
        return new MultiAndTreeFilter(treeFilterArray);
    }

    public static TreeFilter combine(TreeFilter treeFilter, TreeFilter treeFilter2) {
        // ALL is the identity for AND and is detected by reference; when both operands are ALL,
        // the second is returned.
        TreeFilter treeFilter3 = TreeFilter.ALL;
        if (treeFilter == treeFilter3) {
            return treeFilter2;
        }
        if (treeFilter2 == treeFilter3) {
            return treeFilter;
        }
        return new BinaryAndFilter(treeFilter, treeFilter2);
    }

    public static TreeFilter fromArray(TreeFilter[] treeFilterArray) {
        if (treeFilterArray.length == 2) {
            return AndTreeFilter.combine(treeFilterArray[0], treeFilterArray[1]);
        }
        if (treeFilterArray.length < 2) {
            throw new IllegalArgumentException(StringStore.getInstance().tooFewFiltersMessage);
        }
        // Copies the caller's array so later writes to it cannot change the built filter;
        // fromCollection gets the same isolation by calling toArray into a fresh array.
        TreeFilter[] treeFilterArray2 = new TreeFilter[treeFilterArray.length];
        System.arraycopy(treeFilterArray, 0, treeFilterArray2, 0, treeFilterArray.length);
        return new MultiAndTreeFilter(treeFilterArray2);
    }

    public static class BinaryAndFilter
    extends AndTreeFilter {
        private final TreeFilter left;
        private final TreeFilter right;

        public BinaryAndFilter(TreeFilter treeFilter, TreeFilter treeFilter2) {
            this.left = treeFilter;
            this.right = treeFilter2;
        }

        @Override
        public TreeFilter clone() {
            return new BinaryAndFilter(this.left.clone(), this.right.clone());
        }

        public String toString() {
            return "(" + this.left.toString() + " AND " + this.right.toString() + ")";
        }

        @Override
        public int matchFilter(TreeWalk treeWalk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            // Codes follow JGit: 1 hides the entry, 0 matches, and -1 marks a parent of a possible
            // match. A 1 from the left returns at once, without evaluating the right.
            int n = this.left.matchFilter(treeWalk);
            if (n == 1) {
                return 1;
            }
            int n2 = this.right.matchFilter(treeWalk);
            if (n2 == 1) {
                return 1;
            }
            // When neither side gives 1, any -1 wins: left 0 with right -1 gives -1, and both 0
            // gives 0.
            if (n != -1 && n2 != -1) {
                return 0;
            }
            return -1;
        }

        @Override
        public boolean include(TreeWalk treeWalk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            // Returns true for 0 and -1, and false only for 1.
            return this.matchFilter(treeWalk) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            // Needs recursion if either child needs it.
            return this.left.shouldBeRecursive() || this.right.shouldBeRecursive();
        }
    }

    public static class MultiAndTreeFilter
    extends AndTreeFilter {
        private final TreeFilter[] filters;

        public MultiAndTreeFilter(TreeFilter[] treeFilterArray) {
            // Keeps the array reference without copying; the static factories hand it arrays that
            // no caller holds.
            this.filters = treeFilterArray;
        }

        @Override
        public TreeFilter clone() {
            // Clones each child, so the copy shares no filter instance with this one.
            TreeFilter[] treeFilterArray = new TreeFilter[this.filters.length];
            for (int i = 0; i < treeFilterArray.length; ++i) {
                treeFilterArray[i] = this.filters[i].clone();
            }
            return new MultiAndTreeFilter(treeFilterArray);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("(");
            for (int i = 0; i < this.filters.length; ++i) {
                if (i > 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append(this.filters[i].toString());
            }
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public int matchFilter(TreeWalk treeWalk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            int n = 0;
            // Stops at the first 1; otherwise any -1 makes the result -1. Example: codes 0, -1, 0
            // give -1, and 0, 0, 0 give 0.
            for (TreeFilter treeFilter : this.filters) {
                int n2 = treeFilter.matchFilter(treeWalk);
                if (n2 == 1) {
                    return 1;
                }
                if (n2 != -1) continue;
                n = -1;
            }
            return n;
        }

        @Override
        public boolean include(TreeWalk treeWalk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
            return this.matchFilter(treeWalk) <= 0;
        }

        @Override
        public boolean shouldBeRecursive() {
            // Returns true once any filter needs recursion, and false if none does.
            for (TreeFilter treeFilter : this.filters) {
                if (!treeFilter.shouldBeRecursive()) continue;
                return true;
            }
            return false;
        }
    }
}

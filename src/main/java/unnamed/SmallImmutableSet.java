/*
 * A set of at most two elements held in two final fields, with null marking an empty slot; the
 * second slot is filled only when the first is. union compares elements by identity and returns
 * this set, the other set, a new pair, or a HashSet when the result may have more than two
 * elements.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SmallImmutableSet<T> extends AbstractSet<T> {
    public SmallImmutableSet() {
        first = null;
        second = null;
    }

    public SmallImmutableSet(T element) {
        first = element;
        second = null;
    }

    private SmallImmutableSet(T a, T b) {
        first = a;
        second = b;
    }

    private final T first;
    private final T second;

    public Iterator<T> iterator() {
        return new SmallSetIterator<T>(first, second);
    }

    public int size() {
        // The size comes from which slots are null: (x, null) gives 1 and (x, y) gives 2.
        return first == null? 0 : second == null? 1 : 2;
    }

    /**
     * For example, {a} union {b} with a != b reaches the branch that builds the pair (a, b), while
     * {a, b} union {b, c} falls through to a HashSet of three.
     */
    public Set<T> union(SmallImmutableSet<T> other) {
        if (other.first == first && other.second == second) {
            return this;
        }
        if (other.first == second && other.second == first) {
            return this;
        }
        if (other.first == null) {
            return this;
        }
        if (first == null) {
            return other;
        }
        if (other.second == null) {
            if (second == null) {
                return new SmallImmutableSet<>(first, other.first);
            }
            if (other.first == first || other.first == second) {
                return this;
            }
        }
        // A one-element set whose element already appears in other is contained in it, so other is
        // the union.
        if (second == null && (first == other.first || first == other.second)) {
            return other;
        }
        // A capacity of 4 covers the at most four elements added below.
        Set<T> result = new HashSet<T>(4);
        result.add(first);
        if (second != null) {
            result.add(second);
        }
        result.add(other.first);
        if (other.second != null) {
            result.add(other.second);
        }
        return result;
    }

    public static class SmallSetIterator<T> implements Iterator<T> {
        private T a;
        private T b;

        public SmallSetIterator(T a, T b) {
            this.a = a;
            this.b = b;
        }

        /**
         * Iteration stops at the first null slot; the set keeps any null after its real elements.
         */
        public boolean hasNext() {
            return a != null;
        }

        public T next() {
            final T result = a;
            if (result == null) throw new NoSuchElementException();
            // Shifting b into a yields at most two elements, after which hasNext becomes false.
            a = b;
            b = null;
            return result;
        }

        /**
         * The set is immutable, so removal through the iterator is refused.
         */
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}

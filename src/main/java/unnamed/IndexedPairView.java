/*
 * Holds two values and an ordering, and builds for each value, on first request, an IndexedSet
 * that pairs the value with one int per position taken from the ordering's sizeAt. Each set is
 * cached in its own field, so later calls return the same instance, while iterator makes a new
 * SetIterator on every call.
 */
package unnamed;

public class IndexedPairView<S extends Counter> {
    private final NodeMatcherBase<? super S> ordering;
    private final S first;
    private final S second;
    private IndexedSet<S> firstSet;
    private IndexedSet<S> secondSet;

    public IndexedPairView(NodeMatcherBase<? super S> ordering, S first, S second) {
        this.ordering = ordering;
        this.first = first;
        this.second = second;
    }

    private IndexedSet<S> buildSet(S original) {
        int len = original.count();
        // For a count of 3, indices holds sizeAt(original, 0), sizeAt(original, 1) and
        // sizeAt(original, 2), in that order.
        int[] indices = new int[len];
        for (int i = 0; i < len; i++) {
            indices[i] = this.ordering.sizeAt(original, i);
        }
        return new IndexedSet<S>(original, indices);
    }

    public IndexedSet<S> getFirstSet() {
        if (this.firstSet == null) {
            this.firstSet = this.buildSet(this.first);
        }
        return this.firstSet;
    }

    public SetIterator<S> iterator() {
        return new SetIterator<>(this.ordering);
    }

    public IndexedSet<S> getSecondSet() {
        if (this.secondSet == null) {
            this.secondSet = this.buildSet(this.second);
        }
        return this.secondSet;
    }
}

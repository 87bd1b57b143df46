/*
 * Keeps distinct ints in ascending order in a growable array. add binary-searches for the value
 * and inserts it by shifting the tail right.
 */
package unnamed;

public class SortedIntSet {

    private int[] elements = new int[64];
    private int size;

    public boolean add(int val) {

        // fast path
        if (size == 0) {
            elements[0] = val;
            size = 1;
            return true;
        }

        int lo = 0;
        int hi = size;

        while (lo < hi) {
            // Ends with lo at the insertion point. For example, adding 5 to {2,4,7} gives lo 2.
            int mid = (lo + hi) >>> 1;

            if (val < elements[mid]) {
                hi = mid;
            } else if (val > elements[mid]) {
                lo = mid + 1;
            } else {
                return false; // already present
            }
        }

        // grow if needed
        if (size == elements.length) {
            // Doubling happens before the shift, so writing up to index size stays in bounds.
            int[] bigger = new int[elements.length * 2];
            System.arraycopy(elements, 0, bigger, 0, size);
            elements = bigger;
        }

        if (lo < size) {
            System.arraycopy(elements, lo, elements, lo + 1, size - lo);
        }

        elements[lo] = val;
        size++;
        return true;
    }
}

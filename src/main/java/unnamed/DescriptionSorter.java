/*
 * Sorts JUnit Description objects by delegating each comparison to a wrapped comparator. sort()
 * passes this sorter to objects that implement PayloadListener and ignores any other object. NONE
 * compares every pair as equal.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;

public class DescriptionSorter implements Comparator<Description> {

    public static final DescriptionSorter NONE = new DescriptionSorter(new Comparator<Description>() {
        @Override
        public int compare(final Description d1, final Description d2) {
            return 0;
        }
    });

    private final Comparator<Description> delegate;

    public DescriptionSorter(Comparator<Description> comparator) {
        this.delegate = comparator;
    }

    /**
     * Any object that is not a PayloadListener, including null, is left untouched.
     */
    public void sort(Object object) {
        if (object instanceof PayloadListener) {
            ((PayloadListener)object).sort(this);
        }
    }

    @Override
    public int compare(Description d1, Description d2) {
        return this.delegate.compare(d1, d2);
    }
}

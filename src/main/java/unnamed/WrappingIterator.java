/*
 * Adapts any iterator into one of Describable by wrapping each element in a new ObjectMatcher as
 * it is returned; hasNext and remove pass straight through.
 */
package unnamed;

import java.util.Iterator;

public class WrappingIterator<T> implements Iterator<Describable> {
    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    public Describable next() {
        return new ObjectMatcher(this.delegate.next());
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public void remove() {
        this.delegate.remove();
    }
}

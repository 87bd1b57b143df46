/*
 * Maps each element of a backing iterator through transform only as it is pulled; hasNext and
 * remove go straight to the backing iterator, so removal works only where that iterator supports
 * it.
 */
package unnamed;

import java.util.Iterator;

/**
 * An {@link Iterator} whose elements are transformed from those of a backing iterator.
 */
public abstract class ForwardingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> iterator;

    public ForwardingIterator(Iterator<? extends F> iterator) {
        // A null backing iterator fails here, at construction, rather than on the first call.
        if (iterator == null) {
            throw new NullPointerException();
        }
        this.iterator = iterator;
    }

    public abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final T next() {
        return transform(iterator.next());
    }

    @Override
    public final void remove() {
        iterator.remove();
    }
}

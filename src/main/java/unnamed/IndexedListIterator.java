/*
 * Bidirectional read-only list iterator over a fixed size, where subclasses supply elements
 * through elementAt. A single cursor sits between elements. next reads at the cursor and then
 * advances it, and previous steps back and then reads.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

/**
 * A list iterator that reads its elements by index.
 */
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {

    private final int size;
    private int cursor;

    /**
     * Accepts position from 0 to size inclusive; Guava throws IndexOutOfBoundsException otherwise.
     */
    public IndexedListIterator(int size, int position) {
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        cursor = position;
    }

    @Override
    public final E next() {
        if (!hasNext()) throw new NoSuchElementException();
        return elementAt(cursor++);
    }

    public abstract E elementAt(int index);

    /**
     * Stepping back reads the element just returned by next, so next then previous yields the same
     * element twice.
     */
    @Override
    public final E previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return elementAt(--cursor);
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

}

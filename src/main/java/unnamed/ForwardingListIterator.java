package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.ListIterator;

/**
 * A {@link ListIterator} whose elements are transformed from those of a backing list iterator.
 * Adding and setting elements is not supported.
 */
@GwtCompatible
public abstract class ForwardingListIterator<F, T> extends ForwardingIterator<F, T>
    implements ListIterator<T> {
    /**
     * The constructor takes a ListIterator, so backward moves and index queries go to the backing
     * iterator.
     */
    public ForwardingListIterator(ListIterator<? extends F> iterator) {
        super(iterator);
    }

private ListIterator<? extends F> delegate() {
    return (ListIterator<? extends F>) iterator;
  }

  /**
   * Only F-to-T transformation exists, so an added or set T cannot be written back to the backing
   * list.
   */
  @Override
  public void add(T element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return delegate().hasPrevious();
  }

  @Override
  public final int nextIndex() {
    // Indexes come straight from the backing iterator because each element maps to exactly one
    // position.
    return delegate().nextIndex();
  }

  @Override
  public final T previous() {
    return transform(delegate().previous());
  }

  @Override
  public final int previousIndex() {
    return delegate().previousIndex();
  }

  @Override
  public void set(T element) {
    throw new UnsupportedOperationException();
  }
}

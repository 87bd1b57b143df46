package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Ref;

/** Immutable list of {@link Ref} objects, sorted by name. */
public class RefList<T extends Ref> implements Iterable<Ref> {

  /** Mutable builder for a {@link RefList}. */
  public static class RefListBuilder<T extends Ref> {
    private T[] refs;

    private int size;

    public RefListBuilder() {
      this(16);
    }

    public RefListBuilder(int capacity) {
      refs = (T[]) new Ref[Math.max(capacity, 16)];
    }

    public void add(T ref) {
      if (refs.length == size) {
        refs = Arrays.copyOf(refs, size * 2);
      }
      refs[size++] = ref;
    }

    /**
     * Remove an entry, shifting the following entries down by one.
     *
     * @param idx entry index to remove.
     */
    public void remove(int idx) {
      System.arraycopy(refs, idx + 1, refs, idx, size - (idx + 1));
      size--;
    }

    @Override
    public String toString() {
      return build().toString();
    }

    public RefList<T> build() {
      return new RefList<>(refs, size);
    }

    public void addAll(Ref[] src, int position, int cnt) {
      if (refs.length < size + cnt) {
        final T[] n = (T[]) new Ref[Math.max(size * 2, size + cnt)];
        System.arraycopy(refs, 0, n, 0, size);
        refs = n;
      }
      System.arraycopy(src, position, refs, size, cnt);
      size += cnt;
    }

    /** Replace the entry at an index. */
    public void set(int idx, T ref) {
      refs[idx] = ref;
    }

    public void addAll(RefListBuilder other) {
      addAll(other.refs, 0, other.size);
    }

    public void mergeDuplicates(BinaryOperator<T> operator) {
      if (size == 0) {
        return;
      }

      int dest = 0;
      for (int i = 1; i < size; i++) {
        if (RefNameComparator.INSTANCE.compare(refs[dest], refs[i]) == 0) {
          refs[dest] = operator.apply(refs[dest], refs[i]);
        } else {
          refs[++dest] = refs[i];
        }
      }
      size = dest + 1;
      Arrays.fill(refs, size, refs.length, null);
    }

    public T get(int idx) {
      return refs[idx];
    }

    public int size() {
      return size;
    }

    public void sort() {
      Arrays.sort(refs, 0, size, RefNameComparator.INSTANCE);
    }
  }

  @SuppressWarnings("rawtypes")
  private static final RefList EMPTY = new RefList<>(new Ref[0], 0);

  /**
   * Get the shared empty {@link RefList}.
   *
   * @param <T> type of ref in the returned instance.
   * @return empty list.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Ref> RefList<T> empty() {
    return EMPTY;
  }

  public static <T extends Ref> Collector<T, ?, RefList<T>> toRefList(
      @Nullable BinaryOperator<T> mergeFunction) {
    return Collector.of(
        RefListBuilder<T>::new,
        RefListBuilder::add,
        (l, r) -> {
          RefListBuilder<T> res = new RefListBuilder<>();
          res.addAll(l);
          res.addAll(r);
          return res;
        },
        l -> {
          if (mergeFunction != null) {
            l.sort();
            l.mergeDuplicates(mergeFunction);
          }
          return l.build();
        });
  }

  /** All reference Objects */
  public final Ref[] refs;

  /** Total number of reference Objects to consider in {@link #refs}. */
  public final int count;

  public RefList(Ref[] src, int cnt) {
    refs = src;
    count = cnt;
  }

  public RefList(RefList<T> src) {
    refs = src.refs;
    count = src.count;
  }

  /** @return unmodifiable list view of the refs. */
  public final List<Ref> toList() {
    return Collections.unmodifiableList(Arrays.asList(refs).subList(0, count));
  }

  /**
   * Lookup a reference by name.
   *
   * @param name complete name of the ref.
   * @return the reference; null if no such reference exists.
   */
  @SuppressWarnings("unchecked")
  public final T get(String name) {
    final int idx = find(name);
    return 0 <= idx ? (T) refs[idx] : null;
  }

  /**
   * Determine if a reference exists.
   *
   * @param name complete name of the ref.
   * @return true if a reference exists.
   */
  public final boolean contains(String name) {
    return 0 <= find(name);
  }

  /**
   * Get the number of refs in this list.
   *
   * @return number of refs; {@code get(size() - 1)} is the last ref.
   */
  public final int size() {
    return count;
  }

  /**
   * Test if there are no items in this list.
   *
   * @return true if there are no items in this collection.
   */
  public final boolean isEmpty() {
    return count == 0;
  }

  @Override
  public Iterator<Ref> iterator() {
      return new Iterator<Ref>() {
        private int position;

        @Override
        public boolean hasNext() {
					return position < count;
				}

        @Override
        public Ref next() {
          if (position >= count) {
            throw new NoSuchElementException();
          }
          return refs[position++];
        }

        @Override
        public void remove() {
          throw new UnsupportedOperationException();
        }
      };
  }

  /**
   * Get the reference at a particular index.
   *
   * @param idx 0 based index position.
   * @return the reference
   */
  @SuppressWarnings("unchecked")
  public final T get(int idx) {
    return (T) refs[idx];
  }

  /**
   * Find an entry's position by name.
   *
   * @param name complete name of the ref.
   * @return 0 based index; if the name does not exist in this list,
   *     {@code -(insertionPoint + 1)}.
   */
  public final int find(String name) {
    int high = count;
    if (high == 0) {
      return -1;
    }
    int low = 0;
    do {
      final int mid = (low + high) >>> 1;
      final int cmp = RefNameComparator.compareToName(refs[mid], name);
      if (cmp < 0) {
        low = mid + 1;
      } else if (cmp == 0) {
        return mid;
      } else {
        high = mid;
      }
    } while (low < high);
    return -(low + 1);
  }

  /**
   * Obtain a builder holding the first {@code n} entries of this list.
   *
   * @param n number of entries to copy.
   */
  public final RefListBuilder<T> toBuilder(int n) {
    RefListBuilder<T> r = new RefListBuilder<>(Math.max(16, n));
    r.addAll(refs, 0, n);
    return r;
  }

  /**
   * Obtain a copy of this list, overwriting one slot.
   *
   * @param idx index to overwrite; must be in the range [0, {@code size()}).
   * @param ref the reference to place at {@code idx}; the prior reference at
   *     {@code idx} is dropped.
   * @return a copy of this list.
   */
  public final RefList<T> set(int idx, T ref) {
    Ref[] newList = new Ref[count];
    System.arraycopy(refs, 0, newList, 0, count);
    newList[idx] = ref;
    return new RefList<>(newList, count);
  }

  /**
   * Obtain a copy of this list with a reference added or replaced.
   *
   * @param ref the reference to add.
   * @return copy of this list. If there is already an existing reference with
   *     the same name its position is used by {@code ref}, and the returned
   *     list is the same size. Otherwise the returned list has size
   *     {@code size() + 1}, and {@code ref} is inserted at the sorted position.
   */
  public final RefList<T> putOrReplace(T ref) {
    int idx = find(ref.getName());
    if (0 <= idx) {
      return set(idx, ref);
    }
    return insert(idx, ref);
  }

  /**
   * Obtain a copy of this list, removing one slot.
   *
   * @param idx index to remove; must be in the range [0, {@code size()}).
   * @return copy of this list, less one element.
   */
  public final RefList<T> remove(int idx) {
    if (count == 1) {
      return empty();
    }
    Ref[] n = new Ref[count - 1];
    if (idx > 0) {
      System.arraycopy(refs, 0, n, 0, idx);
    }
    if (idx + 1 < count) {
      System.arraycopy(refs, idx + 1, n, idx, count - (idx + 1));
    }
    return new RefList<>(n, count - 1);
  }

  /**
   * Obtain a copy of this list with {@code ref} inserted at {@code idx}; a
   * negative index is taken as a result of {@link #find(String)}.
   */
  public final RefList<T> insert(int idx, T ref) {
    if (idx < 0) {
      idx = -(idx + 1);
    }
    Ref[] n = new Ref[count + 1];
    if (idx > 0) {
      System.arraycopy(refs, 0, n, 0, idx);
    }
    n[idx] = ref;
    if (idx < count) {
      System.arraycopy(refs, idx, n, idx + 1, count - idx);
    }
    return new RefList<>(n, count + 1);
  }

  @Override
  public String toString() {
    StringBuilder r = new StringBuilder();
    r.append('[');
    if (count > 0) {
      r.append(refs[0]);
      for (int i = 1; i < count; i++) {
        r.append(", ").append(refs[i]);
      }
    }
    r.append(']');
    return r.toString();
  }
}

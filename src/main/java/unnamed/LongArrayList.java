/*
 * A growable list of primitive longs backed by an array whose first count slots hold the elements;
 * slots past count are stale and are not read by any method here.
 */
package unnamed;

import java.util.Arrays;

/**
 * 可增长的长整型动态数组。
 *
 */
public class LongArrayList {

    private int count;
    private long[] elements;

    public LongArrayList() {
        this(10);
    }



    /**
     * The new length is (length + 16) * 3 / 2, so 10 becomes 39 and a zero capacity becomes 24;
     * only the first count elements are copied.
     */
    private void grow() {
        // 1.5
        long newData[] = new long[(elements.length + 16) * 3 / 2];
        System.arraycopy(elements, 0, newData, 0, count);
        elements = newData;
    }

    public void add(long element) {
        if (count == elements.length) {
            grow();
        }
        elements[count++] = element;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(elements[i]);
        }
        return builder.append(']').toString();
    }



    public boolean contains(long value) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * An index equal to count appends and one above count throws; a negative index fails in the
     * array access itself.
     */
    public void set(int index, long value) {
        if (count < index) {
            throw new ArrayIndexOutOfBoundsException(index);
        } else if (count == index) {
            add(value);
        } else {
            elements[index] = value;
        }
    }

    /**
     * Only the count is reset; the array keeps its capacity and old values, which get and contains
     * no longer reach.
     */
    public void clear() {
        count = 0;
    }

    public void padTo(int i, long value) {
        while (count < i) {
            add(value);
        }
    }

    public LongArrayList(int capacity) {
        elements = new long[capacity];
    }

    public long get(int index) {
        if (count <= index) {
            throw new ArrayIndexOutOfBoundsException(index);
        } else {
            return elements[index];
        }
    }

    /**
     * 元素数量。
     */
    public int size() {
        return count;
    }





    public void sort() {
        Arrays.sort(elements, 0, count);
    }

}

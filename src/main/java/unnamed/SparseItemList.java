/*
 * Tracks items in parallel position-indexed arrays, marking each position as present, flagged, or
 * neither. markPresent clears a flag, and markFlagged clears presence, so these calls never leave
 * a position both present and flagged. resize must grow the arrays before higher positions are
 * used. presentCount and flaggedCount are kept in step by the mark methods.
 */
package unnamed;

import com.googlecode.javaewah.datastructure.BitSet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class SparseItemList {


    /**
     * Indexed by position alongside flags and presentBits; resize keeps all three the same length.
     */
    public MergeCursor[] items = new MergeCursor[0];
    /**
     * number of flagged items
     */
    public int flaggedCount;
    /**
     * number of present items
     */
    public int presentCount;



    public boolean[] flags = new boolean[0];
    public abstract void configure(RenderContext cfg, int width, int pad);

    public final BitSet presentBits = new BitSet(0);

    /**
     * Only decrements presentCount when the bit was set, so repeated removals are harmless.
     */
    public void removeAt(int position) {
        if (presentBits.get(position)) {
            presentBits.set(position, false);
            presentCount--;
        }
    }

    public final void resize(int newSize) {

        items = Arrays.copyOf(items, newSize);
        presentBits.resize(newSize);
        flags = Arrays.copyOf(flags, newSize);
    }


    public void markPresent(int position) {
        if (!presentBits.get(position)) {
            presentBits.set(position);
            presentCount++;

            // A position becoming present loses its flag, keeping flaggedCount in step.
            if (flags[position]) {
                flags[position] = false;
                flaggedCount--;
            }
        }
    }

    /**
     * Appends items at set bits in ascending position order.
     */
    public final void collectPresent(List<MergeCursor> result) {
        for (int bit = presentBits.nextSetBit(0); bit >= 0; bit = presentBits.nextSetBit(bit + 1)) {
            result.add(items[bit]);
        }
    }

    public final Iterable<MergeCursor> presentItems() {
        return new Iterable<MergeCursor>() {
            @Override
            public Iterator<MergeCursor> iterator() {
                return new Iterator<MergeCursor>() {
                    public int position = presentBits.nextSetBit(0);

                    // Does not check hasNext: after the last item, position is -1 and indexing
                    // items throws.
                    @Override
                    public MergeCursor next() {

                        final var item = items[position];
                        position = presentBits.nextSetBit(position + 1);
                        return item;
                    }

                    @Override
                    public boolean hasNext() {
                        return position >= 0;
                    }

                    @Override
                    public void remove() {
                        throw new RuntimeException("N/A");
                    }
                };
            }
        };
    }

    /**
     * Counts set bits directly rather than reading presentCount.
     */
    public final    int size(){
        return presentBits.cardinality();
    }

    public final void markFlagged(int position) {
        if (!flags[position]) {
            removeAt(position);
            flags[position] = true;
            flaggedCount++;
        }
    }

    /**
     * If flagged, only the flag is cleared; otherwise the position loses its presence instead.
     */
    public final void unmarkFlagged(int position) {
        if (flags[position]) {
            flags[position] = false;
            flaggedCount--;
        } else  removeAt(position);

    }

}

package unnamed;

import com.googlecode.javaewah.BitmapStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Keeps, for every input bitmap of an aggregation, what it holds over the current run of words
 * (all zeros, all ones, or literal words), and writes the result of each run.
 */
public abstract class BaseWordStream {
    public ShiftedBitmap[] pointers = new ShiftedBitmap[0];
    /** Number of inputs whose current run is all ones. */
    protected int offset;
    /** Number of inputs whose current run is literal words. */
    protected int span;
    private boolean[] ones = new boolean[0];
    private final BitSet literals = new BitSet();

    /** Writes the result words from writeStart up to writeEnd. */
    public abstract void addWords(BitmapStorage wordWriter, int writeStart, int writeEnd);

    public final void resize(int size) {
        pointers = Arrays.copyOf(pointers, size);
        ones = Arrays.copyOf(ones, size);
        literals.clear(size, Math.max(size, literals.length()));
    }

    /** Number of inputs whose current run is literal words. */
    public final int computeBufferLength() {
        return literals.cardinality();
    }

    /** The inputs whose current run is literal words. */
    public final List<ShiftedBitmap> getShiftedBitmaps() {
        List<ShiftedBitmap> result = new ArrayList<>(literals.cardinality());
        for (int i = literals.nextSetBit(0); i >= 0; i = literals.nextSetBit(i + 1)) {
            result.add(pointers[i]);
        }
        return result;
    }

    public final void setLiteral(int i) {
        if (!literals.get(i)) {
            literals.set(i);
            span++;
            if (ones[i]) {
                ones[i] = false;
                offset--;
            }
        }
    }

    public final void setZero(int i) {
        if (literals.get(i)) {
            literals.clear(i);
            span--;
        } else if (ones[i]) {
            ones[i] = false;
            offset--;
        }
    }

    public final void setOne(int i) {
        if (literals.get(i)) {
            literals.clear(i);
            span--;
        }
        if (!ones[i]) {
            ones[i] = true;
            offset++;
        }
    }
}

/*
 * Walks a Sequence2 one segment at a time, where each element may give a run segment followed by a
 * literal segment. position holds the end offset of the current segment. compareTo orders cursors
 * by that offset, and accept records the cursor's current state in a SparseItemList at this
 * cursor's index.
 */
package unnamed;

public final class MergeCursor implements Comparable<MergeCursor> {
    private final int index;
    private int position;
    private boolean reversed;
    private boolean inMiddle;
    private boolean exhausted = false;
    public final Sequence2 sequence;

    public MergeCursor(int start, Sequence2 seq, int idx) {
        this.index = idx;
        this.sequence = seq;
        if (seq.getRunLength() > 0) {
            this.position = start + seq.getRunLength();
            this.reversed = false;
            this.inMiddle = seq.getRunFlag();
        } else if (seq.getLiteralLength() > 0) {
            this.reversed = true;
            this.position = start + seq.getLiteralLength();
        } else {
            this.position = start;
            this.exhausted = true;
        }
    }

    /**
     * Returns the start of the current segment, found as its end minus its length; for example,
     * start 10 with run length 4 gives position 14 and distance 10.
     */
    public int distance() {
        return reversed ? position - sequence.getLiteralLength() : position - sequence.getRunLength();
    }

    /**
     * From a run whose literal length is nonzero, this moves into that literal. Otherwise it skips
     * the current element and enters the next run, then the next literal, or else marks the cursor
     * exhausted.
     */
    public void advance() {
        if (reversed || sequence.getLiteralLength() == 0) {
            sequence.skip(sequence.size());
            if (sequence.getRunLength() > 0) {
                position += sequence.getRunLength();
                reversed = false;
                inMiddle = sequence.getRunFlag();
            } else if (sequence.getLiteralLength() > 0) {
                reversed = true;
                position += sequence.getLiteralLength();
            } else {
                exhausted = true;
            }
        } else {
            reversed = true;
            position = position + sequence.getLiteralLength();
        }
    }

    @Override
    public int compareTo(MergeCursor other) {
        return position - other.position;
    }

    /**
     * An exhausted cursor and an unflagged run both unmark, a literal marks the index present, and
     * a flagged run marks it flagged.
     */
    public void accept(SparseItemList list) {
        if (exhausted) {
            list.unmarkFlagged(this.index);
        } else if (reversed) {
            list.markPresent(this.index);
        } else if (inMiddle) {
            list.markFlagged(this.index);
        } else {
            list.unmarkFlagged(this.index);
        }
    }

    public int getPosition() {
        return position;
    }

    public boolean isExhausted() {
        return exhausted;
    }
}

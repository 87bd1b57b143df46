package unnamed;

/**
 * One input bitmap of an aggregation, positioned on its current run of words: a run of equal words
 * or a block of literal words, ending at word {@link #endOfRun()} of the result.
 */
public final class ShiftedBitmap implements Comparable<ShiftedBitmap> {
    public final BitmapWordIterator source;
    private final int index;
    private int endOfRun;
    private boolean literal;
    private boolean ones;
    private boolean atEnd;

    public ShiftedBitmap(int start, BitmapWordIterator source, int index) {
        this.source = source;
        this.index = index;
        this.endOfRun = start;
        loadRun();
    }

    private void loadRun() {
        if (source.getBaseIndex() > 0) {
            literal = false;
            ones = source.isBounded();
            endOfRun += (int) source.getBaseIndex();
        } else if (source.getWordCount() > 0) {
            literal = true;
            endOfRun += source.getWordCount();
        } else {
            atEnd = true;
        }
    }

    public int endOfRun() {
        return endOfRun;
    }

    /** Word of the result at which the current run begins. */
    public int getOffset() {
        return literal ? endOfRun - source.getWordCount() : endOfRun - (int) source.getBaseIndex();
    }

    public void nextRun() {
        if (literal || source.getWordCount() == 0) {
            source.skipWords(source.size());
            loadRun();
        } else {
            // The run words are done; the same run's literal words come next.
            literal = true;
            endOfRun += source.getWordCount();
        }
    }

    public boolean isAtEnd() {
        return atEnd;
    }

    /** Tells the aggregation what this bitmap holds over the current run. */
    public void update(BaseWordStream stream) {
        if (atEnd) {
            stream.setZero(index);
        } else if (literal) {
            stream.setLiteral(index);
        } else if (ones) {
            stream.setOne(index);
        } else {
            stream.setZero(index);
        }
    }

    @Override
    public int compareTo(ShiftedBitmap other) {
        return endOfRun - other.endOfRun;
    }
}

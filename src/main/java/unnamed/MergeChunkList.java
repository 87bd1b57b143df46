/*
 * Stores merge chunks packed as four ints each in one IntList, and replays them through an
 * iterator that rebuilds a MergeChunk from each group. addChunk writes the state ordinal, then the
 * start, end and sequence index, and next reads them back in that same order, so the two must stay
 * in step. The list also tracks whether any chunk was a conflict and holds the source list as
 * given.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.merge.MergeChunk;
import org.eclipse.jgit.util.IntList;

public class MergeChunkList<S extends Counter> implements Iterable<MergeChunk> {
    /**
     * Cached once so that next can turn a stored ordinal back into its state without building a
     * values array for every chunk.
     */
    public static final MergeChunk.ConflictState[] CONFLICT_STATES = MergeChunk.ConflictState.values();

    public final IntList buffer = new IntList();

    private boolean conflicted = false;

    private final List<S> sources;

    public MergeChunkList(final List<S> sources) {
        this.sources = sources;
    }

    public boolean hasConflicts() {
        return conflicted;
    }

    @Override
    public Iterator<MergeChunk> iterator() {
        return new Iterator<MergeChunk>() {

            public int cursor;

            @Override
            public MergeChunk next() {
                // Reads one chunk's four slots. The buffer is public, so its length stays a
                // multiple of four only when it is filled solely through addChunk.
                MergeChunk.ConflictState s = CONFLICT_STATES[buffer.get(cursor++)];
                int fsp = buffer.get(cursor++);
                int fep = buffer.get(cursor++);
                int sei = buffer.get(cursor++);
                return new MergeChunk(fsp, fep, sei, s) {};
            }

            @Override
            public boolean hasNext() {
                return cursor < buffer.size();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public void setConflicted(boolean conflicted) {
        this.conflicted = conflicted;
    }

    public void addChunk(int fsp, int fep, int sei, MergeChunk.ConflictState s) {
        buffer.add(s.ordinal());
        buffer.add(fsp);
        buffer.add(fep);
        buffer.add(sei);
        // Only this line sets the flag to true, and it never clears it here. setConflicted can set
        // it either way.
        if (s != MergeChunk.ConflictState.NO_CONFLICT) {
            conflicted = true;
        }
    }

    public List<S> getSources() {
        return sources;
    }
}

/*
 * Holds the notes of one tree level in an array kept sorted by object id, so lookups use binary
 * search and ordered inserts shift later entries up. setNote inserts, replaces and removes while
 * keeping that order; addNote and forNote only append, so the binary search in findNote and
 * setNote depends on their callers adding ids in ascending order. formatNotes merges the notes
 * with the inherited noteEntry chain into one TreeWriter, which writeObjectId inserts and
 * computeObjectId only hashes. Once 256 entries are held and the prefix depth allows, forNote and
 * setNote hand the contents to a new NoteTree and return it, so callers must keep the returned
 * filter.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;

/**
 * A mutable collection of notes backed by a sorted object array.
 * <p>
 * When a note is inserted while at least {@link #MAX_ENTRIES} entries are
 * held and the prefix still leaves room, the collection converts itself
 * into a {@link NoteTree}.
 */
public class NoteList extends NoteFilter {
    /**
     * Size at which a further insert triggers conversion to a NoteTree, as long as
     * shouldConvertToTree also finds room in the prefix.
     */
    public static final int MAX_ENTRIES = 256;

    /**
     * Starts with room for 4 and doubles when full; only the first size slots are valid, and they
     * are kept in ascending id order.
     */
    private Note[] notes = new Note[4];

    private int size;

    public NoteList(int fanout) {
        super(fanout);
    }

    /**
     * Binary search over the sorted slots. A hit returns its index; a miss returns
     * -(insertionPoint + 1), which is always negative. Example: ids [A, C] and key B give mid 1
     * (high becomes 1), then mid 0 (low becomes 1), so the result is -2, and setNote turns it back
     * into slot 1.
     */
    private int findIndex(AnyObjectId id) {
        int low = 0;
        for (int high = size; low < high; ) {
            int mid = (low + high) >>> 1;
            int cmp = id.compareTo(notes[mid]);
            if (cmp < 0)
                high = mid;
            else if (cmp == 0)
                return mid;
            else
                low = mid + 1;
        }
        return -(low + 1);
    }

    /**
     * Decide when to convert to NoteTree representation.
     *
     * @return true if the note collection should be converted to NoteTree
     */
    private boolean shouldConvertToTree() {
        // Converts only when full enough and there are still two hex digits left to split on. With
        // mode 0 the list converts at 256 entries; with mode 38 it never does, because 38 + 2 is
        // not below 40.
        return MAX_ENTRIES <= size && mode + 2 < 40;
    }

    /**
     * Make our internal array larger if our current array is full.
     */
    private void ensureCapacity() {
        Note[] e = notes;
        // Doubling only when every slot is used gives capacities 4, 8, 16 and so on, so appends
        // cost amortised constant time.
        if (e.length == size) {
            Note[] n = new Note[e.length * 2];
            System.arraycopy(e, 0, n, 0, size);
            notes = n;
        }
    }

    /**
     * Each note's 40-character id is written into path, and only the part after the first mode
     * characters becomes the entry name, so a note at depth mode gets a name of 40 - mode
     * characters. Non-note entries that sort before the current name are emitted first, which
     * keeps the tree in order, provided the non-note chain is itself sorted.
     */
    private TreeWriter formatNotes() {
        byte[] path = new byte[40];
        final int len = 40 - mode;
        final TreeWriter fmt = new TreeWriter(computeTreeSize(len));
        NonNoteEntry nonNote = noteEntry;

        for (int i = 0; i < size; i++) {
            Note note = notes[i];
            note.copyTo(path, 0);

            while (nonNote != null
                    && nonNote.pathCompare(path, mode, len, FileMode.REGULAR_FILE) < 0) {
                nonNote.format(fmt);
                nonNote = nonNote.next;
            }
            fmt.addEntryRange(path, mode, len, FileMode.REGULAR_FILE, note.getData());
        }

        // Non-note entries that sort after the last note are written here, so none of them are
        // dropped.
        while (nonNote != null) {
            nonNote.format(fmt);
            nonNote = nonNote.next;
        }
        return fmt;
    }

    /**
     * Sizes the TreeWriter buffer in advance: every note has the same entry length for a name of
     * len characters, and each non-note entry adds its own size.
     */
    private int computeTreeSize(int len) {
        int size = this.size * TreeWriter.entryLength(FileMode.REGULAR_FILE, len);
        NonNoteEntry non = noteEntry;
        while (non != null) {
            size += non.treeEntrySize();
            non = non.next;
        }
        return size;
    }

    @Override
    public int getEntryCount(AnyObjectId note, ObjectReader reader)
            throws IOException {
        return size;
    }

    /**
     * Reads the slot directly, so the index must be below getSize(); slots past it hold stale or
     * null values.
     */
    public Note getNote(int index) {
        return notes[index];
    }

    @Override
    public ObjectId writeObjectId(ObjectInserter inserter)
            throws IOException {
        return inserter.insert(formatNotes());
    }

    /**
     * Appends without searching, so the caller must supply ids in ascending order and no
     * duplicates. The data id is copied, so later changes to the caller's mutable id do not affect
     * the stored note.
     */
    public void addNote(AnyObjectId objectId, AnyObjectId data) {
        ensureCapacity();
        notes[size++] = new Note(objectId, data.copy());
    }

    public int getSize() {
        return size;
    }

    /**
     * Replays every note into a fresh tree at the same depth. The tree shares this list's non-note
     * chain rather than rebuilding it.
     */
    public NoteTree toNoteTree() {
        NoteTree tree = new NoteTree(mode);
        for (int i = 0; i < size; i++) {
            tree.forNote(notes[i]);
        }
        tree.noteEntry = noteEntry;
        return tree;
    }

    @Override
    public ObjectId computeObjectId() {
        // Produces the id the formatted tree would have, by hashing the same bytes that
        // writeObjectId would insert.
        try (ObjectInserter.ObjectIdFactoryBuilder inserter = new ObjectInserter
                .ObjectIdFactoryBuilder()) {
            return inserter.computeId(formatNotes());
        }
    }

    @Override
    public NoteFilter forNote(Note note) {
        // On conversion the note goes to the new tree, and that tree is returned instead of this.
        if (shouldConvertToTree())
            return toNoteTree().forNote(note);
        ensureCapacity();
        // Stores the caller's Note object itself, not a copy, and does not reorder, so ascending
        // input order is required here too.
        notes[size++] = note;
        return this;
    }

    @Override
    public Note findNote(AnyObjectId objectId,
                         ObjectReader resx) {
        int index = findIndex(objectId);
        return 0 <= index ? notes[index] : null;
    }

    @Override
    public Iterator<Note> noteIterator(AnyObjectId fromInclusive,
                                       ObjectReader resx) {
        // Walks the slots from index 0 and checks size on every hasNext call, so notes appended
        // during iteration are also returned.
        return new Iterator<Note>() {
            private int p;

            @Override
            public Note next() {
                if (!hasNext())
                    throw new NoSuchElementException();
                return notes[p++];
            }

            @Override
            public boolean hasNext() {
                return p < size;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public NoteFilter setNote(AnyObjectId note,
                              AnyObjectId data, ObjectReader resx)
            throws IOException {
        // Four cases follow: replace existing data, remove an existing entry, ignore removal of an
        // absent id, or insert a new id in sorted position.
        int index = findIndex(note);
        if (0 <= index) {
            // Replacing an existing entry. Do we remove it?
            if (data != null) {
                notes[index].setData(data.copy());
                return this; // Done.
            }
            // Shifts the later entries down one slot over the removed one. Returning null when the
            // last entry goes tells the caller this level is now empty.
            System.arraycopy(notes, index + 1, notes, index, size - index - 1);
            return 0 < --size ? this : null;
        }

        // Inserting a new entry. Do we drop it?
        if (data == null)
            return this;

        // Conversion happens before the insert, so the new note goes into the tree and the tree is
        // returned to the caller.
        if (shouldConvertToTree())
            return toNoteTree().setNote(note, data, resx);

        ensureCapacity();
        // Decodes findIndex's negative result into the insertion slot, then opens a gap by
        // shifting the tail up one place, unless the slot is at the end.
        index = -(index + 1);
        if (index < size)
            System.arraycopy(notes, index, notes, index + 1, size - index);
        notes[index] = new Note(note, data.copy());
        size++;
        return this;
    }
}

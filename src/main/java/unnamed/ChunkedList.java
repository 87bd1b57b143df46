/*
 * A growable List that stores elements in 1024-slot arrays held in a table of chunks, so appending
 * never copies elements, only chunk references when the table doubles. size, chunkIndex,
 * lastChunkOffset and currentChunk together describe the tail: add writes at lastChunkOffset in
 * currentChunk, while get and set split any index into a chunk number (high bits) and an offset
 * (low ten bits). addArray, appendAll and inserting add build on the tail, and removing before the
 * end shifts later elements down one by one, then rebuilds the tail with locateTail.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ChunkedList<T> extends AbstractList<T> {

    public static final int CHUNK_SIZE = 1024;
    private static final int CHUNK_MASK = CHUNK_SIZE - 1;
    /**
     * Must equal log2 of CHUNK_SIZE (2^10 = 1024), or chunkIndexOf and chunkOffset would split
     * indices inconsistently.
     */
    private static final int CHUNK_SHIFT = 10;

    public int size;
    private int chunkIndex;
    /**
     * Slot in currentChunk for the next element; a value of CHUNK_SIZE means the chunk is full and
     * the next add opens a new chunk.
     */
    private int lastChunkOffset;

    /**
     * Entries past the tail may be null until first used; chunks stay allocated after clear and
     * removals.
     */
    public T[][] chunks;
    private T[] currentChunk;

    public ChunkedList() {
        // Room for 256 chunks, 262,144 elements, before the table must be doubled.
        chunks = newChunkTable(256);
        chunks[0] = newChunk();
        currentChunk = chunks[0];
    }

    /**
     * Rebuilds the tail from size alone; for size 1024 it yields chunk 1, offset 0, so the next
     * add writes index 1024 there.
     */
    private void locateTail() {
        chunkIndex = chunkIndexOf(size);
        lastChunkOffset = chunkOffset(size);
        currentChunk = chunks[chunkIndex];
    }

    private static <T> T[][] newChunkTable(int length) {
        return (T[][]) new Object[length][];
    }

    private static <T> T[] newChunk() {
        return (T[]) new Object[CHUNK_SIZE];
    }

    /**
     * Fills the rest of the current chunk with one arraycopy per pass; when no room is left, one
     * add opens the next chunk. Example: at offset 1000 with length 50, 24 are copied, one add
     * starts a chunk, then 25 more are copied.
     */
    public void addArray(T[] array, int offset, int length) {
        while(length > 0) {
            int lastChunkOffset = this.lastChunkOffset;
            int chunkElementsToWrite = Math.min(length, CHUNK_SIZE - lastChunkOffset);
            if(chunkElementsToWrite == 0) {
                add(array[offset]);
                length--;
                offset++;
                continue;
            }
            System.arraycopy(array, offset, currentChunk, lastChunkOffset, chunkElementsToWrite);
            this.lastChunkOffset += chunkElementsToWrite;
            size += chunkElementsToWrite;
            offset += chunkElementsToWrite;
            length -= chunkElementsToWrite;
        }
    }

    @Override
    public boolean add(T element) {
        int offset = this.lastChunkOffset;
        if(offset < CHUNK_SIZE) {
            currentChunk[offset] = element;
            lastChunkOffset = offset + 1;
            size++;
        } else {
            // A full chunk moves to the next one, doubling the table when needed and reusing a
            // chunk left over from earlier growth or clear.
            int ci = ++chunkIndex;
            if(ci == chunks.length) {
                T[][] newChunks = newChunkTable(chunks.length << 1);
                System.arraycopy(chunks, 0, newChunks, 0, chunks.length);
                chunks = newChunks;
            }
            T[] chunk = chunks[ci];
            if(chunk == null) {
                chunk = newChunk();
                chunks[ci] = chunk;
            }
            chunk[0] = element;
            currentChunk = chunk;
            lastChunkOffset = 1;
            size++;
        }
        return true;
    }

    @Override
    public void clear() {
        // Slots are nulled so removed elements are not held, but the chunks are kept for later
        // adds.
        for(T[] chunk : chunks) {
            if(chunk != null) {
                Arrays.fill(chunk, null);
            }
        }
        size = 0;
        chunkIndex = 0;
        lastChunkOffset = 0;
        currentChunk = chunks[0];
    }

    @Override
    public T get(int i) {
        if(i < 0 || size <= i) {
            throw new IndexOutOfBoundsException(String.valueOf(i));
        }
        // Example: index 2050 is chunk 2 (2050 >>> 10) at offset 2 (2050 & 1023).
        int chunkIndex = chunkIndexOf(i);
        int chunkOffset = chunkOffset(i);
        return chunks[chunkIndex][chunkOffset];
    }

    @Override
    public Iterator<T> iterator() {
        return new ChunkIterator();
    }

    @Override
    public T remove(int i) {
        // Removing the last element only clears its slot; when lastChunkOffset is already 0 it
        // cannot step back, so locateTail recomputes the tail from the new size.
        if(i == size - 1) {
            T[] chunk = chunks[chunkIndexOf(i)];
            int chunkOffset = chunkOffset(i);
            T element = chunk[chunkOffset];
            chunk[chunkOffset] = null;
            size--;
            if(lastChunkOffset > 0) {
                lastChunkOffset--;
            } else {
                locateTail();
            }
            return element;
        }
        if(i < 0 || size <= i) {
            throw new IndexOutOfBoundsException(String.valueOf(i));
        }
        // The vacated last slot is nulled before size drops, because set rejects indices at or
        // past size.
        T removed = get(i);
        for(int k = i; k < size - 1; k++) {
            set(k, get(k + 1));
        }
        set(size - 1, null);
        size--;
        locateTail();
        return removed;
    }

    @Override
    public T set(int i, T element) {
        if(i < 0 || size <= i) {
            throw new IndexOutOfBoundsException(String.valueOf(i));
        }
        int chunkIndex = chunkIndexOf(i);
        int chunkOffset = chunkOffset(i);
        T[] chunk = chunks[chunkIndex];
        T previous = chunk[chunkOffset];
        chunk[chunkOffset] = element;
        return previous;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Copies each full chunk of other whole, then only the used part of its current chunk, relying
     * on other's tail fields being current.
     */
    public void appendAll(ChunkedList<T> other) {
        if(other.size == 0) {
            return;
        }
        for(int ci = 0; ci < other.chunkIndex; ci++) {
            addArray(other.chunks[ci], 0, CHUNK_SIZE);
        }
        if(other.lastChunkOffset != 0) {
            addArray(other.currentChunk, 0, other.lastChunkOffset);
        }
    }

    /**
     * Sizes the table for size elements: 2048 needs 2 chunks, 2049 needs 3, 0 still gets 1; only
     * chunk 0 is allocated now.
     */
    public ChunkedList(int size) {
        int chunksNeeded = chunkIndexOf(size);
        // an extra chunk for a partial tail, and always at least one chunk
        if((size & CHUNK_MASK) != 0 || chunksNeeded == 0) {
            chunksNeeded++;
        }
        chunks = newChunkTable(chunksNeeded);
        chunks[0] = newChunk();
        currentChunk = chunks[0];
    }

    @Override
    public void add(int i, T element) {
        int size = this.size;
        if(i == size) {
            add(element);
            return;
        }
        if(i < 0 || size < i) {
            throw new IndexOutOfBoundsException(String.valueOf(i));
        }

        // A null is appended to grow by one, then elements from i on shift up, starting at the end
        // so none is overwritten before it is copied.
        add(null);
        for(int k = this.size - 2; i <= k; k--) {
            set(k + 1, get(k));
        }
        set(i, element);
    }

    public static final int chunkOffset(int i) {
        return i & CHUNK_MASK;
    }

    public static final int chunkIndexOf(int i) {
        return i >>> CHUNK_SHIFT;
    }

    /**
     * Keeps its own chunk and offset cursor instead of calling get for each element.
     */
    public class ChunkIterator implements Iterator<T> {

        private int chunkIndex, chunkOffset, position;
        private T[] currentChunk = chunks[0];

        private ChunkIterator() {}

        @Override
        public boolean hasNext() {
            return position < size;
        }

        @Override
        public T next() {
            if(size <= position) {
                throw new NoSuchElementException();
            }
            T value = currentChunk[chunkOffset];
            chunkOffset++;
            if(chunkOffset == CHUNK_SIZE) {
                chunkIndex++;
                // currentChunk can become null only after every element has been returned, so
                // hasNext is already false then.
                currentChunk = chunkIndex < chunks.length ? chunks[chunkIndex] : null;
                chunkOffset = 0;
            }
            position++;
            return value;
        }

        @Override
        public void remove() {
            if(position == 0) {
                throw new IllegalStateException();
            }
            // Steps back to the element last returned by next and rebuilds the cursor, so the next
            // call returns the element that shifted into that index.
            ChunkedList.this.remove(--position);
            chunkIndex = chunkIndexOf(position);
            chunkOffset = chunkOffset(position);
            currentChunk = chunks[chunkIndex];
        }
    }
}

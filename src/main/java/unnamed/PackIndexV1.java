/*
 * Parses a pack index from a stream into in-memory tables and answers lookups from them: id to
 * pack offset or CRC, n-th sorted position to id or offset, abbreviated-id prefix matches, and
 * full iteration. The constructor reads, in order, a 256-entry cumulative fanout, every bucket's
 * 20-byte ids stored as five ints each, every bucket's 4-byte CRCs, every bucket's 4-byte offsets,
 * an optional table of 8-byte offsets, and a trailing 20 bytes. Buckets are keyed by an id's first
 * byte, and lookups binary-search within one bucket. Both readOffset and the iterator send offsets
 * whose top bit is set to the 8-byte table.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public class PackIndexV1 extends PackIndex {
    
    /**
     * Top bit of a 4-byte offset; when set, the low 31 bits index the 8-byte offset table instead
     * of being the offset itself.
     */
    private static final long largeOffsetFlag = 0x80000000L;
    private static final int FANOUT_SIZE = 256;
    /**
     * Shared by every empty bucket so that buckets with no objects allocate nothing of their own.
     */
    private static final int[] EMPTY_INTS = {};
    private static final byte[] EMPTY_BYTES = {};
    /**
     * Cumulative counts: fanout[i] is the number of objects whose first byte is at most i, so
     * bucket i holds fanout[i] - fanout[i-1] entries.
     */
    private final long[] fanout;
    private long objectCount;

    /**
     * Bucket i holds its ids as consecutive groups of five ints, so entry k starts at int index
     * 5k; offsetsByFirstByte and crcsByFirstByte hold four bytes per entry in the same entry
     * order.
     */
    public int[][] objectIdsByFirstByte;
    public byte[][] offsetsByFirstByte;
    private byte[][] crcsByFirstByte;
    /**
     * Filled only when some offset has its top bit set; each 8-byte entry is addressed by the low
     * 31 bits of that offset.
     */
    public byte[] largeOffsetTable;
    
    public PackIndexV1(final InputStream fd) throws IOException {
        final byte[] fanoutRaw = new byte[4 * FANOUT_SIZE];
        StreamUtils.readFully(fd, fanoutRaw, 0, fanoutRaw.length);
        fanout = new long[FANOUT_SIZE];
        for (int k = 0; k < fanout.length; k++)
            fanout[k] = NumberBytes.getUnsignedInt(fanoutRaw, k * 4);
        // The last cumulative count is the total number of objects.
        objectCount = fanout[255];
        
        objectIdsByFirstByte = new int[FANOUT_SIZE][]; // list of 20-bytes object-ids, grouped by first byte
        offsetsByFirstByte = new byte[FANOUT_SIZE][]; // 4-byte offsets
        crcsByFirstByte = new byte[FANOUT_SIZE][]; // 4-byte crc checksum
        
        for (int i = 0; i < FANOUT_SIZE; i++) {
            // Example: fanout[0]=3, fanout[1]=3, fanout[2]=7 gives bucket sizes 3, 0 and 4; a
            // count that decreases yields a negative size, which is rejected below.
            final long n = i == 0 ? fanout[i] : (fanout[i] - fanout[i - 1]);
            if (n == 0) {
                objectIdsByFirstByte[i] = EMPTY_INTS;
                offsetsByFirstByte[i] = EMPTY_BYTES;
                crcsByFirstByte[i] = EMPTY_BYTES;
            } else if (n < 0)
                throw new IOException(MessageFormat.format(StringStore.getInstance().negativeBucketCount, n));
            else {
                final long sz = 20 * n;
                // Rejects buckets whose id bytes could not fit in one Java array, before the
                // allocation and the cast to int.
                if (sz > 0x7FFFFFF7)
                    throw new IOException(StringStore.getInstance().indexTooLarge);
                
                final byte[] raw = new byte[(int) sz];
                // Twenty bytes per id give five ints per id, so count is 5n.
                final int count = raw.length >>> 2; // 4-byte integer
                final int[] idx = new int[count];
                StreamUtils.readFully(fd, raw, 0, raw.length);
                for (int k = 0; k < idx.length; k++)
                    idx[k] = NumberBytes.getInt(raw, k << 2);
                
                objectIdsByFirstByte[i] = idx;
                // Sized now but filled later, because the stream carries all id blocks first, then
                // all CRCs, then all offsets.
                offsetsByFirstByte[i] = new byte[(int) (n * 4)];
                crcsByFirstByte[i] = new byte[(int) (n * 4)];
            }
        }
        
        // CRCs for every bucket follow all id blocks and are read in bucket order; empty buckets
        // read zero bytes.
        for (int i = 0; i < FANOUT_SIZE; i++)
            StreamUtils.readFully(fd, crcsByFirstByte[i], 0, crcsByFirstByte[i].length);
        
        // Counts offsets with the top bit set so the size of the 8-byte table that follows is
        // known before reading it.
        int nLargeOffsets = 0;
        for (int i = 0; i < FANOUT_SIZE; i++) {
            final byte[] ofs = offsetsByFirstByte[i];
            StreamUtils.readFully(fd, ofs, 0, ofs.length);
            for (int j = 0; j < ofs.length; j += 4)
                if ((ofs[j] & 0x80) != 0)
                    nLargeOffsets++;
        }
        
        if (nLargeOffsets > 0) {
            largeOffsetTable = new byte[8 * nLargeOffsets];
            StreamUtils.readFully(fd, largeOffsetTable, 0, largeOffsetTable.length);
        } else
            largeOffsetTable = EMPTY_BYTES;
        
        // trailing 20 bytes of the index
        idxHeader = new byte[20];
        StreamUtils.readFully(fd, idxHeader, 0, idxHeader.length);
    }
    
    /**
     * Returns the pack offset of entry index in bucket cell; a 4-byte value with largeOffsetFlag
     * set is replaced by the 8-byte value in slot (low 31 bits) of largeOffsetTable.
     */
    private long readOffset(final int cell, final int index) {
        final long o = NumberBytes.getUnsignedInt(offsetsByFirstByte[cell], index << 2);
        if ((o & largeOffsetFlag) != 0)
            return NumberBytes.getUnsignedLong(largeOffsetTable, ((int) (o & ~largeOffsetFlag)) * 8);
        return o;
    }
    
    /**
     * Converts a global sorted position into an index within bucket cell by subtracting the
     * cumulative count of all earlier buckets.
     */
    private int positionInBucket(final long pos, final int cell) {
        return (int) (pos - (cell > 0 ? fanout[cell - 1] : 0));
    }
    
    /**
     * Finds the bucket holding global position pos, the first bucket whose cumulative count
     * exceeds pos. Searching for pos+1 and, on an exact hit, stepping back over equal counts left
     * by empty buckets selects that first bucket; on a miss the insertion point is it. Example:
     * fanout starting 2, 2, 5 maps pos 1 to bucket 0 (index 1) and pos 3 to bucket 2 (index 3 - 2
     * = 1).
     */
    private int bucketOf(final long pos) {
        int cell = Arrays.binarySearch(fanout, pos + 1);
        if (cell >= 0) {
            final long n = fanout[cell];
            while (cell > 0 && n == fanout[cell - 1])
                cell--;
        } else
            cell = -(cell + 1);
        return cell;
    }
    
    /**
     * Binary-searches bucket cell for objId and returns its entry index, or -1 when absent or the
     * bucket is empty; the entry count comes from the offsets array at four bytes per entry, and
     * mid*5 locates the id's first int.
     */
    private int findIndexInBucket(final AnyObjectId objId, final int cell) {
        final int[] bucket = objectIdsByFirstByte[cell];
        int high = offsetsByFirstByte[cell].length >>> 2;
        if (high == 0)
            return -1;
        int low = 0;
        do {
            final int mid = (low + high) >>> 1;
            final int mi = (mid << 2) + mid;
            final int cmp = objId.compareTo(bucket, mi);
            if (cmp < 0)
                high = mid;
            else if (cmp == 0)
                return mid;
            else
                low = mid + 1;
        } while (low < high);
        return -1;
    }
    
    @Override
    public long findOffset(final AnyObjectId objId) {
        // Only the bucket for the id's first byte can hold it.
        final int cell = objId.getFirstByte();
        final int idx = findIndexInBucket(objId, cell);
        if (idx == -1)
            return -1;
        return readOffset(cell, idx);
    }
    
    @Override
    public ObjectId findObjectId(final long nthPosition) {
        final int cell = bucketOf(nthPosition);
        final int p = positionInBucket(nthPosition, cell);
        // Entry p's id starts at int index 5p in its bucket.
        return ObjectId.fromRaw(objectIdsByFirstByte[cell], (p << 2) + p);
    }
    
    /**
     * Adds to matches the ids in the abbreviation's bucket that start with the abbreviation. A
     * binary search finds any match, the first loop steps back to the earliest one, and the second
     * walks forward while ids still match. It stops once the set's size, counting ids it already
     * held, exceeds matchLimit, so the set can end with one more than the limit.
     */
    @Override
    public void resolve(final Set<ObjectId> matches, final AbbreviatedObjectId id, final int matchLimit) throws IOException {
        final int[] bucket = objectIdsByFirstByte[id.getFirstByte()];
        final int max = offsetsByFirstByte[id.getFirstByte()].length >>> 2;
        if (max == 0)
            return;
        int low = 0;
        int high = max;
        do {
            final int mid = (low + high) >>> 1;
            final int cmp = id.prefixCompare(bucket, entryPosition(mid));
            if (cmp < 0)
                high = mid;
            else if (cmp == 0) {
                int first = mid;
                while (first > 0 && id.prefixCompare(bucket, entryPosition(first - 1)) == 0)
                    first--;
                while (first < max && id.prefixCompare(bucket, entryPosition(first)) == 0) {
                    matches.add(ObjectId.fromRaw(bucket, entryPosition(first)));
                    if (matches.size() > matchLimit)
                        break;
                    first++;
                }
                // A hit ends the search whether or not the forward scan reached the limit.
                break;
            } else
                low = mid + 1;
        } while (low < high);
    }
    
    @Override
    public Iterator<MutableEntry> iterator() {
        return new EntryIterator();
    }
    
    /**
     * Walks buckets in order and entries within each bucket, yielding ids in ascending order;
     * bucket and position2 form the cursor, position2 counting ints and advancing by five per
     * entry.
     */
    public class EntryIterator extends PackIndex.EntryIterator {
        
        public int bucket;
        public int position2;
        
        private EntryIterator() {
            super();
        }
        
        @Override
        public MutableEntry newEntry() {
            return new MutableEntry() {
                @Override
                public void ensureId() {
                    // next has already advanced position2 past the entry it returned, so that
                    // entry's id starts five ints back.
                    objectId.fromRaw(objectIdsByFirstByte[bucket], position2 - 5);
                }
            };
        }
        
        @Override
        public MutableEntry next() {
            // Empty or exhausted buckets fall through to the reset below, moving on until an entry
            // is found or every bucket is past.
            while (true) {
                if (bucket >= objectIdsByFirstByte.length)
                    throw new NoSuchElementException();
                
                if (position2 < objectIdsByFirstByte[bucket].length) {
                    // position2 / 5 is the entry index, and times four gives its byte offset in
                    // the 4-byte offsets array.
                    final int idx = (position2 / 5) * 4;
                    final long o = NumberBytes.getUnsignedInt(offsetsByFirstByte[bucket], idx);
                    
                    if ((o & largeOffsetFlag) != 0)
                        current.offset = NumberBytes.getUnsignedLong(largeOffsetTable, ((int) (o & ~largeOffsetFlag)) * 8);
                    else
                        current.offset = o;
                    position2 += 5;
                    position++;
                    
                    return current;
                }
                
                position2 = 0;
                bucket++;
            }
        }
    }
    
    /**
     * Maps a global sorted position to its bucket and local index, then decodes the offset as
     * readOffset does for lookups by id.
     */
    @Override
    public long getOffsetAt(final long nthPosition) {
        final int cell = bucketOf(nthPosition);
        return readOffset(cell, positionInBucket(nthPosition, cell));
    }
    
    @Override
    public long getObjectCount() {
        return objectCount;
    }
    
    @Override
    public long getOffset64Count() {
        // Each large offset occupies eight bytes.
        return largeOffsetTable.length / 8;
    }
    
    /**
     * Finds the entry as findOffset does and reads its 4-byte CRC at the same index; an id not in
     * the index raises MissingObjectException rather than returning -1.
     */
    @Override
    public long findCRC32(final AnyObjectId objId) throws MissingObjectException {
        final int cell = objId.getFirstByte();
        final int p = findIndexInBucket(objId, cell);
        if (p == -1)
            throw new MissingObjectException(objId.copy(), "unknown");
        return NumberBytes.getUnsignedInt(crcsByFirstByte[cell], p << 2);
    }
    
    /**
     * Int index of entry idx's first int in a bucket: idx * 5, since each 20-byte id takes five
     * ints.
     */
    private static int entryPosition(final int idx) {
        return idx + (idx << 2);
    }
    
    @Override
    public boolean hasCRC32Support() {
        return true;
    }
}

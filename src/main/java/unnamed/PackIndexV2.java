/*
 * Loads a pack index whose entries are grouped by the first byte of the object id, and answers
 * lookups by id, by id prefix and by position. The constructor reads a 256-entry cumulative
 * fan-out table, then one byte array per first-byte bucket, then a 20-byte trailer. Each bucket
 * holds 24-byte rows: a 4-byte big-endian offset followed by the 20-byte id. Id lookups go
 * straight to the bucket for the id's first byte and binary-search it, so rows must be sorted by
 * id. Position lookups use the fan-out table to find the bucket and the row within it, and no
 * CRC32 data is kept.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public class PackIndexV2 extends PackIndex {
    /**
     * The first buffer is sized to hold exactly the 256 four-byte fan-out entries.
     */
    private static final int BUFFER_SIZE = 1024;

    /** Per first byte, 24-byte entries: a 4-byte offset followed by a 20-byte object id. */
    public byte[][] bucketData;

    /** 256 cumulative object counts, indexed by the first byte of the object id. */
    private final long[] fanout;

    /**
     * Equal to the last fan-out entry, which is the number of rows across all buckets.
     */
    private long totalCount;

    /**
     * lastCommit holds bytes already taken from the stream; they are copied to the buffer start
     * and only the rest of the 1024 bytes is read, so lastCommit must be no longer than 1024.
     * Buckets are read in first-byte order, the order they follow in the stream.
     */
    public PackIndexV2(InputStream fd, byte[] lastCommit) throws CorruptObjectException,
            IOException {
        final byte[] firstBuffer = new byte[BUFFER_SIZE];
        System.arraycopy(lastCommit, 0, firstBuffer, 0, lastCommit.length);
        StreamUtils.readFully(fd,
                firstBuffer, lastCommit.length,
                BUFFER_SIZE - lastCommit.length);

        fanout = new long[256];
        // The fan-out table fills the first buffer, 4 bytes per entry.
        for (int k = 0; k < fanout.length; k++) {
            fanout[k] = NumberBytes.getUnsignedInt(firstBuffer, k * 4);
        }

        bucketData = new byte[fanout.length][];
        for (int k = 0; k < fanout.length; k++) {
            long count;
            // Counts are cumulative, so a bucket's size is the difference from its predecessor;
            // fanout[0]=3, fanout[1]=3, fanout[2]=7 gives 3, 0 and 4 rows.
            if (k == 0)
                count = fanout[k];
            else
                count = fanout[k] - fanout[k - 1];
            // Empty buckets stay null, which findOffset and resolve treat as not found and the
            // iterator skips.
            if (count > 0) {
                final long len = count * (Constants.OBJECT_ID_LENGTH + 4);
                // Rejects a bucket too large for one Java array before allocating, keeping a small
                // margin below the array size limit.
                if (len > Integer.MAX_VALUE - 8) {
                    throw new IOException(
                            StringStore.getInstance().message);
                }
                bucketData[k] = new byte[(int) len];
                StreamUtils.readFully(fd, bucketData[k], 0,
                        bucketData[k].length);
            }
        }
        totalCount = fanout[255];

        // The 20-byte trailer after the last bucket is kept in idxHeader.
        idxHeader = new byte[20];
        StreamUtils.readFully(fd, idxHeader, 0, idxHeader.length);
    }

    /**
     * Turns a global position into a row number within its bucket by subtracting the count of all
     * earlier buckets; position 5 in bucket 2 with fanout[1]=3 is row 2.
     */
    private int positionInBucket(long i, int levelOneIdx) {
        return (int) (i - (levelOneIdx > 0 ? fanout[levelOneIdx - 1] : 0L));
    }

    /**
     * Finds the first bucket whose cumulative count exceeds i, which is why i+1 is searched. With
     * fanout 3,3,7, position 4 searches 5, misses with insertion point 2, and lands in bucket 2.
     */
    private int findBucket(long i) {
        int p = Arrays.binarySearch(fanout, i + 1);
        if (p >= 0) {
            // Walk back to the first bucket with this cumulative count;
            // that bucket holds the entry.
            i = fanout[p];
            // With fanout 3,3,7, position 2 searches 3, may hit index 1, and walks back to bucket
            // 0, because empty bucket 1 repeats the same count.
            while (p > 0 && i == fanout[p - 1])
                p--;

        } else {
            // Not an exact match: use the insertion point.
            p = -(p + 1);
        }
        return p;
    }

    @Override
    public long findOffset(AnyObjectId objId) {
        final int levelOne = objId.getFirstByte();
        final byte[] data = bucketData[levelOne];
        if (data == null)
            return -1;
        // high is exclusive; data is only non-null when it has at least one row, so the do-while's
        // first pass always reads a real row.
        int high = data.length / (Constants.OBJECT_ID_LENGTH + 4);
        int low = 0;
        do {
            final int mid = (low + high) / 2;
            final int cmp;
            final int ptr = getEntryOffset(mid);
            cmp = objId.compareTo(data, ptr);
            if (cmp < 0)
                high = mid;
            else if (cmp == 0) {
                // The offset sits in the 4 bytes just before the id; bytes 00 00 01 02 give 258,
                // and the mask keeps the result non-negative.
                int b0 = (data[ptr - 4]) & 0xff;
                int b1 = (data[ptr - 3]) & 0xff;
                int b2 = (data[ptr - 2]) & 0xff;
                int b3 = (data[ptr - 1]) & 0xff;
                return (((long) b0) << 8 * 3 | b1 << 16 | b2 << 8 | b3)
                        & 0xffffffffL;
            } else
                low = mid + 1;
        } while (low < high);
        return -1;
    }

    // Position of the object id within a bucket: it follows the entry's 4-byte offset.
    private static int getEntryOffset(int mid) {
        return mid * (Constants.OBJECT_ID_LENGTH + 4) + 4;
    }

    @Override
    public long findCRC32(AnyObjectId objId) {
        // No CRC32 values are stored, matching hasCRC32Support returning false.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasCRC32Support() {
        return false;
    }

    @Override
    public ObjectId findObjectId(long position) {
        // Converts the position to a bucket and row, then reads the id just past the row's 4-byte
        // offset.
        final int levelOne = findBucket(position);
        final int p = getEntryOffset(positionInBucket(position, levelOne));
        return ObjectId.fromRaw(bucketData[levelOne], p);
    }

    @Override
    public void resolve(Set<ObjectId> matches, AbbreviatedObjectId id,
                        int matchLimit) throws IOException {
        final int levelOne = id.getFirstByte();
        final byte[] data = bucketData[levelOne];
        if (data == null)
            return;
        // Same row width as OBJECT_ID_LENGTH + 4 used elsewhere.
        final int rowSize = 24;
        final int count = data.length / rowSize;
        int high = count;
        int low = 0;
        do {
            final int mid = (low + high) / 2;
            final int cmp = id.prefixCompare(data, getEntryOffset(mid));
            if (cmp < 0)
                high = mid;
            else if (cmp == 0) {
                // The search may hit any matching row, so it walks back to the first row sharing
                // the prefix, then collects forward while rows still match.
                int first = mid;
                while (first > 0
                        && id.prefixCompare(data, getEntryOffset(first - 1)) == 0)
                    first--;
                while (first < count
                        && id.prefixCompare(data, getEntryOffset(first)) == 0) {
                    matches.add(ObjectId.fromRaw(data, getEntryOffset(first)));
                    // Stops once the set holds more than matchLimit ids, so it can end with
                    // matchLimit + 1 entries.
                    if (matches.size() > matchLimit)
                        break;
                    first++;
                }
                return;
            } else
                low = mid + 1;
        } while (low < high);
    }

    @Override
    public Iterator<MutableEntry> iterator() {
        return new EntryIterator();
    }

    /**
     * Walks every bucket in order; offset is the byte position of the next row within bucket
     * levelOneOfs, and both advance only in next.
     */
    public class EntryIterator extends PackIndex.EntryIterator {
        public int offset = 0;
        public int levelOneOfs = 0;
        private EntryIterator() {
        }

        @Override
        public MutableEntry newEntry() {
            return new MutableEntry() {
                @Override
                public void ensureId() {
                    // next has already moved offset past the whole row, so the id of the row just
                    // returned starts OBJECT_ID_LENGTH bytes back.
                    objectId.fromRaw(bucketData[levelOneOfs], EntryIterator.this.offset - Constants.OBJECT_ID_LENGTH);
                }};
        }

        @Override
        public MutableEntry next() {
            while(levelOneOfs < bucketData.length) {
                // A null or finished bucket moves on to the next bucket from byte 0; once all 256
                // are passed the iterator throws.
                if(bucketData[levelOneOfs] == null || offset >=bucketData[levelOneOfs].length) {
                    offset = 0;
                    levelOneOfs++;
                } else {
                    current.offset = NumberBytes.getUnsignedInt(bucketData[levelOneOfs], offset);
                    offset += 24;
                    position++;
                    return current;
                }
            }
            throw new NoSuchElementException();
        }
    }

    @Override
    public long getOffsetAt(long i) {
        final int levelOne = findBucket(i);
        final int p = positionInBucket(i, levelOne);
        // Start of the row; its first 4 bytes are the offset.
        final int ptr = p * 24;
        return NumberBytes.getUnsignedInt(bucketData[levelOne], ptr);
    }

    @Override
    public long getObjectCount() {
        return totalCount;
    }

    @Override
    public long getOffset64Count() {
        // Counts by a full pass over every row; offsets are read as unsigned 32-bit values, so
        // they can reach Integer.MAX_VALUE and above.
        long n64 = 0;
        for (MutableEntry e : this) {
            if (e.getOffset() >= Integer.MAX_VALUE)
                n64++;
        }
        return n64;
    }
}

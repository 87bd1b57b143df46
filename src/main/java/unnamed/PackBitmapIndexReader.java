/*
 * Parses a serialized pack bitmap index from a stream and answers bitmap queries for one pack. The
 * constructor reads a fixed 32-byte header, then four type bitmaps (commits, trees, blobs, tags),
 * then a run of per-object entries. Each entry may name an earlier entry as its XOR base, and a
 * small ring cache links the two. Lookups translate between object ids, pack offsets and bitmap
 * positions. They use the pack index to go from id to offset and the reverse index to go from
 * offset to position and back. All state is filled in during construction, and the methods only
 * read it afterwards.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.internal.storage.file.BasePackBitmapIndex;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdOwnerMap;
import org.eclipse.jgit.lib.AnyObjectId;

public class PackBitmapIndexReader extends BasePackBitmapIndex {

    /**
     * Size of the ring cache of recent entries and the largest XOR distance an entry may use;
     * entry i sits in slot i % 126.
     */
    private static final int MAX_BITMAP_WINDOW = 126;

    /**
     * The only header version accepted; its value 1 also serves as the bit mask for the required
     * options flag.
     */
    public static final int FORMAT_VERSION = 1;

    /**
     * Constant <code>MAGIC_SIGNATURE={66, 73, 84, 77}</code>
     */
    public static final byte[] MAGIC_SIGNATURE = {'B', 'I', 'T', 'M'};

    private final PackObjectIndex packIndex;
    private final ReverseIndex reverseIndex;
    /**
     * The superclass's own map, fetched through getBitmaps, so entries added in the constructor
     * live in the base class's storage.
     */
    private final ObjectIdOwnerMap<StoredBitmap> storedBitmaps;
    /**
     * Read right after the header in commit, tree, blob, tag order; ofObjectType intersects
     * queries with these.
     */
    private final EWAHCompressedBitmap commitBitmap;
    private final EWAHCompressedBitmap treeBitmap;
    private final EWAHCompressedBitmap blobBitmap;
    private final EWAHCompressedBitmap tagBitmap;

    /**
     * <p>Reads a bitmap index from the given stream.</p>
     *
     * @param fd the stream holding the bitmap index.
     * @param packIndex a {@link PackObjectIndex} object.
     * @param revIdx a {@link ReverseIndex} object.
     * @throws java.io.IOException if the stream cannot be read or is malformed.
     */
    public PackBitmapIndexReader(InputStream fd, PackObjectIndex packIndex, ReverseIndex revIdx)
            throws IOException {
        super(new ObjectIdOwnerMap<>());
        this.packIndex = packIndex;
        reverseIndex = revIdx;
        storedBitmaps = getBitmaps();

        // Header layout: bytes 0-3 signature, 4-5 version, 6-7 options, 8-11 entry count, 12-31
        // the 20-byte pack checksum. The array is reused later for each 6-byte entry header.
        final byte[] header = new byte[32];

        StreamUtils.readFully(fd, header, 0, header.length);

        // On mismatch the error quotes both the expected bytes and the first four bytes actually
        // read.
        for (int i = 0; i < MAGIC_SIGNATURE.length; i++) {
            if (header[i] != MAGIC_SIGNATURE[i]) {
                final byte[] actualSignatire = new byte[MAGIC_SIGNATURE.length];
                System.arraycopy(header, 0, actualSignatire, 0, MAGIC_SIGNATURE.length);
                throw new IOException(MessageFormat.format(StringStore.getInstance().invalidFormat,
                        Arrays.toString(MAGIC_SIGNATURE), Arrays.toString(actualSignatire)));
            }
        }

        int version = ByteDecoder.getUnsignedShort(header, 4);
        if (version != FORMAT_VERSION) {
            throw new IOException(MessageFormat.format(StringStore.getInstance().unsupportedVersion, version));
        }

        int opts = ByteDecoder.getUnsignedShort(header, 6);
        // Requires the lowest options bit: opts 0 fails, while opts 1 or 3 pass.
        if ((opts & FORMAT_VERSION) == 0) {
            throw new IOException(MessageFormat.format(StringStore.getInstance().invalidFormat,
                    FORMAT_VERSION, opts));
        }

        // Read as unsigned 32-bit, so up to 4294967295; values above Integer.MAX_VALUE are
        // rejected so the (int) cast in the loop keeps the true count.
        long bitmapCount = ByteDecoder.getUnsignedInt(header, 8);
        if (bitmapCount > Integer.MAX_VALUE) {
            throw new IOException(StringStore.getInstance().bitmapCountTooLarge);
        }

        packChecksum = new byte[20];
        System.arraycopy(header, 12, packChecksum, 0, packChecksum.length);

        // Bitmaps come through this reader while entry headers are read from fd directly, so both
        // consume the same stream in strict alternation.
        BitmapStreamReader in = new BitmapStreamReader(fd);

        commitBitmap = readBitmap(in);
        treeBitmap = readBitmap(in);
        blobBitmap = readBitmap(in);
        tagBitmap = readBitmap(in);
        final StoredBitmap[] cache = new StoredBitmap[MAX_BITMAP_WINDOW];
        for (int i = 0; i < (int) bitmapCount; i++) {
            // Entry header: a 4-byte value passed to packIndex.getObjectId, then the XOR distance
            // byte and a flags byte.
            StreamUtils.readFully(fd, header, 0, 6);
            final int offset = ByteDecoder.getInt(header, 0);
            final byte xorOffset = header[4];
            final byte flags = header[5];

            final EWAHCompressedBitmap b = readBitmap(in);

            // Checks run only after the entry's bitmap has been consumed; any failure aborts the
            // whole constructor.
            if (offset < 0) {
                throw new IOException(MessageFormat.format(
                        StringStore.getInstance().negativeValue, String.valueOf(offset)));
            }

            // The byte is signed, so raw values 128-255 arrive as negatives and are rejected here.
            if (xorOffset < 0) {
                throw new IOException(MessageFormat.format(
                        StringStore.getInstance().negativeValue, String.valueOf(xorOffset)));
            }

            if (xorOffset > MAX_BITMAP_WINDOW) {
                throw new IOException(MessageFormat.format(
                        StringStore.getInstance().outOfRange,
                        String.valueOf(MAX_BITMAP_WINDOW), String.valueOf(xorOffset)));
            }

            // A base must be an earlier entry: at i = 3, a distance of 4 would point before entry
            // 0.
            if (xorOffset > i) {
                throw new IOException(MessageFormat.format(
                        StringStore.getInstance().outOfRange,
                        String.valueOf(i), String.valueOf(xorOffset)));
            }

            final ObjectId objectId = packIndex.getObjectId(offset);

            StoredBitmap xorBitmap = null;
            if (xorOffset > 0) {
                // The base is entry i - xorOffset, and a distance of at most 126 guarantees its
                // slot still holds it. For example, i = 130 with xorOffset = 5 reads slot 125.
                // Entry 125 filled that slot, and entries 126-129 went into slots 0-3 without
                // overwriting it.
                xorBitmap = cache[(i - xorOffset) % MAX_BITMAP_WINDOW];
                if (xorBitmap == null) {
                    throw new IOException(MessageFormat.format(StringStore.getInstance().negativeValue,
                            String.valueOf(xorOffset)));
                }
            }

            final StoredBitmap sb = new StoredBitmap(objectId, b, xorBitmap, flags);
            storedBitmaps.add(sb);
            // Stored only after its base is resolved, so a distance of 126 reads the slot this
            // line is about to overwrite.
            cache[i % MAX_BITMAP_WINDOW] = sb;
        }
    }

    /**
     * Creates an empty compressed bitmap and fills it from the next serialized bitmap in the
     * stream.
     */
    private static EWAHCompressedBitmap readBitmap(DataInput dis) throws IOException {
        EWAHCompressedBitmap b = new EWAHCompressedBitmap();
        b.deserialize(dis);
        return b;
    }

    /** {@inheritDoc} */

    @Override
    public int getObjectCount() {
        // Narrows the pack index's long count to int.
        return (int) packIndex.getObjectCount();
    }

    /** {@inheritDoc} */

    @Override
    public EWAHCompressedBitmap ofObjectType(EWAHCompressedBitmap b, int type) {
        // Codes 1 to 4 follow Git's commit, tree, blob and tag numbering; the result is b
        // intersected with that type's bitmap, and any other code throws.
        switch (type) {
            case 1:
                return commitBitmap.and(b);
            case 2:
                return treeBitmap.and(b);
            case 3:
                return blobBitmap.and(b);
            case 4:
                return tagBitmap.and(b);
            default:
                throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */

    @Override
    public boolean equals(Object o) {
        // Equal only when both wrap the very same pack index instance, which matches hashCode
        // below.
        return o instanceof PackBitmapIndexReader
                && getPackIndex() == ((PackBitmapIndexReader) o).getPackIndex();
    }

    /** {@inheritDoc} */

    @Override
    public int hashCode() {
        return getPackIndex().hashCode();
    }

    /**
     * <p>Getter for the field <code>packIndex</code>.</p>
     *
     * @return a {@link PackObjectIndex} object.
     */
    public PackObjectIndex getPackIndex() {
        return packIndex;
    }

    /** {@inheritDoc} */

    @Override
    public ObjectId getObject(int position) throws IllegalArgumentException {
        // Position order comes from the reverse index; a null result is reported as an invalid
        // argument.
        ObjectId oid = reverseIndex.getObjectIdAt(position);
        if (oid == null) {
            throw new IllegalArgumentException();
        }
        return oid;
    }

    /** {@inheritDoc} */

    @Override
    public int findPosition(AnyObjectId objectId) {
        // Maps the id to a pack offset, then the offset to a bitmap position; -1 means the pack
        // does not contain the id.
        long offset = packIndex.findOffset(objectId);
        if (offset == -1) {
            return -1;
        }
        return reverseIndex.indexOf(offset);
    }

    /** {@inheritDoc} */

    @Override
    public int getBitmapCount() {
        // Counts only the per-object entries, not the four type bitmaps.
        return storedBitmaps.size();
    }
}

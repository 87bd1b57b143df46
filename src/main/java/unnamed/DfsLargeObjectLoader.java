/*
 * Gives stream-only access to a large object stored in a DFS pack. Type and size are fixed at
 * construction, and cached bytes are refused. Each openStream call opens a new reader and inflates
 * the pack data that starts at the object offset plus packedLength. If the pack stream cannot be
 * opened, it instead looks the object up again through the pack's reverse index.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.storage.dfs.DfsPackFile;
import org.eclipse.jgit.internal.storage.dfs.DfsReader;
import org.eclipse.jgit.internal.storage.dfs.DfsStorageAccess;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectStream;

public final class DfsLargeObjectLoader extends ObjectLoader {
    private final long size;
    private final int type;
    private final DfsPackFile pack;
    private final long offset;
    /**
     * Added to offset in openStream to give the position where the inflated data begins.
     */
    private final int packedLength;
    /**
     * Source of a new reader for every openStream call; no reader is kept between calls.
     */
    private final DfsObjDatabase objDatabase;
    public DfsLargeObjectLoader(int type, long size, long objectOffset,
                                int packedLength, DfsPackFile pack, DfsObjDatabase db) {
        this.type = type;
        this.size = size;
        this.offset = objectOffset;
        this.packedLength = packedLength;
        this.pack = pack;
        this.objDatabase = db;
    }

    @Override
    public boolean isLarge() {
        return true;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public byte[] getCachedBytes() throws LargeObjectException {
        // Always throws, so callers must read this object through openStream.
        throw new LargeObjectException();
    }

    @Override
    public ObjectStream openStream()
            throws MissingObjectException, IOException {
        // The reader is closed on each failure path, but on success it stays open with the
        // returned stream.
        DfsReader reader = objDatabase.newReader();
        InputStream packIn;
        try {
            packIn = DfsStorageAccess.openPackStream(
                    pack, offset + packedLength, reader);
        } catch (IOException packGone) {
            // The pack cannot be read here; look the object up again by its offset.
            try {
                // The reverse index turns the offset back into an object id, which is reopened by
                // id and type; the finally block closes this reader once that stream is returned.
                return reader.open(DfsStorageAccess.reverseIndex(pack, reader).findObject(offset), type)
                        .openStream();
            } finally {
                reader.close();
            }
        } catch (Throwable e) {
            if (reader != null) {
                reader.close();
            }
            throw e;
        }
        // The reader now belongs to the pack stream and stays open here.
        InputStream in = new BufferedInputStream(new InflaterInputStream(
                packIn, DfsStorageAccess.inflater(reader), 8192), 8192);
        // The filter reports the type and size given at construction; the inflater comes from the
        // reader, and both buffers are 8192 bytes.
        return new ObjectStream.Filter(type, size, in);
    }
}

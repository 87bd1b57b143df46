/*
 * Exposes a single reftable as a RefDatabase by giving JGit's ReftableReader a BlockSource that
 * forwards reads, size, read hints and close to a DataSource4. Each ref query opens a reader
 * cursor and wraps it in a RefChecker. Each log query wraps a log cursor in a ResourceHandle. The
 * caller owns what it gets back and closes it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.eclipse.jgit.internal.storage.io.BlockSource;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.RefCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Ref;

/** One reftable, read from its bytes by JGit's ReftableReader. */
public class PackInputStream2 extends RefDatabase implements AutoCloseable {
    private final ReftableReader reader;

    public PackInputStream2(final DataSource4 source) {
        // The anonymous BlockSource is the reader's only path to the bytes; readRange gets the
        // position and count unchanged.
        reader = new ReftableReader(new BlockSource() {
            @Override
            public ByteBuffer read(long pos, int cnt) throws IOException {
                return source.readRange(pos, cnt);
            }

            @Override
            public long size() throws IOException {
                return source.size();
            }

            @Override
            public void adviseSequentialRead(long start, long end) {
                // JGit passes an end offset but the source takes a length, so start 100 and end
                // 350 become a hint of 250 bytes at 100.
                source.hintRange(start, end - start);
            }

            @Override
            public void close() {
                source.close();
            }
        });
    }

    @Override
    public RefChecker openAll() throws IOException {
        return refs(reader.allRefs());
    }

    @Override
    public boolean isEmpty() throws IOException {
        // Opens a cursor over all refs and asks for the first one; try-with-resources closes the
        // cursor either way, so a table without refs gives true.
        try (RefCursor c = reader.allRefs()) {
            return !c.next();
        }
    }

    @Override
    public long getMaxUpdateIndex() throws IOException {
        return reader.maxUpdateIndex();
    }

    @Override
    public long getMinUpdateIndex() throws IOException {
        return reader.minUpdateIndex();
    }

    @Override
    public ResourceHandle scanRefs(String refName, long updateIndex) throws IOException {
        // The handle starts before its first record, so hasMore is called before getRecord.
        return logs(reader.seekLog(refName, updateIndex));
    }

    @Override
    public RefChecker openExact(String name) throws IOException {
        // Positions on the exact name; openPrefix and openById below do the same for every ref
        // under a prefix or pointing at an object id.
        return refs(reader.seekRef(name));
    }

    @Override
    public RefChecker openPrefix(String prefix) throws IOException {
        return refs(reader.seekRefsWithPrefix(prefix));
    }

    @Override
    public RefChecker openById(AnyObjectId id) throws IOException {
        return refs(reader.byObjectId(id));
    }

    @Override
    public ResourceHandle getAllRefs() throws IOException {
        return logs(reader.allLogs());
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    /**
     * Adapts a ref cursor: checkExists advances it and says whether a ref is there, and getHead
     * reads the current one, so checkExists goes first. Closing the wrapper closes the cursor.
     */
    private static RefChecker refs(final RefCursor cursor) {
        return new RefChecker() {
            @Override
            public Ref getHead() {
                return cursor.getRef();
            }

            @Override
            public void close() {
                cursor.close();
            }

            @Override
            public boolean checkExists() throws IOException {
                return cursor.next();
            }
        };
    }

    private static ResourceHandle logs(final LogCursor cursor) {
        return new ResourceHandle() {
            @Override
            public RefUpdateInfo getRecord() {
                // A null reflog entry gives null; otherwise the entry is read a second time and
                // wrapped in a ReflogRecord.
                return cursor.getReflogEntry() == null ? null : new ReflogRecord(cursor.getReflogEntry());
            }

            @Override
            public String getRefName() {
                return cursor.getRefName();
            }

            @Override
            public long getUpdateIndex() {
                return cursor.getUpdateIndex();
            }

            @Override
            public boolean hasMore() throws IOException {
                return cursor.next();
            }

            @Override
            public void close() {
                cursor.close();
            }
        };
    }
}

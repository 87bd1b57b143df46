package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.internal.storage.file.FileStorageAccess;
import org.eclipse.jgit.internal.storage.file.Pack;

/**
 * Store the meta data for an object.
 */
public class RepoObjectEntry extends RefStatus {
    private ObjectId objectId;

    public long size;

    /**
     * {@link Pack} in which the {@code RepoObjectEntry} is stored
     */
    public Pack store;

    /**
     * Offset in pack
     */
    public long offset;

    /**
     * Offset handed to the store to look up the object id
     */
    private long packOffset;

    public static final class EmptyRepoObject extends RepoObjectEntry {
        private EmptyRepoObject() {
        }

        @Override
        public int getCode() {
            return 0;
        }
    }

    /**
     * Create a {@code RepoObjectEntry} of type 1.
     *
     * @param store
     *            store in which the element can be found
     * @param offset
     *            offset in pack
     * @param size
     *            the size of the object
     * @return a new instance.
     */
    public static RepoObjectEntry newUnidentified(Pack store, long offset, long size) {
        RepoObjectEntry unidentified = new RepoObjectEntry() {
            @Override
            public int getCode() {
                return 1;
            }
        };
        unidentified.store = store;
        unidentified.offset = offset;
        unidentified.size = size;
        return unidentified;
    }

    /**
     * Create a {@code RepoObjectEntry} whose objectid is known.
     *
     * @param store
     *            store in which the element can be found
     * @param offset
     *            offset in pack
     * @param size
     *            the size of the object
     * @param objectId
     *            the objectid
     * @return a new instance.
     */
    public static RepoObjectEntry newWithObjectId(Pack store, long offset, long size, ObjectId objectId) {
        RepoObjectEntry identified = new EmptyRepoObject();
        identified.store = store;
        identified.offset = offset;
        identified.size = size;
        identified.objectId = objectId;
        return identified;
    }

    /**
     * Create a {@code RepoObjectEntry} whose packoffset is known.
     *
     * @param store
     *            store in which the element can be found
     * @param offset
     *            offset in pack
     * @param size
     *            the size of the object
     * @param packOffset
     *            offset used to read the object id from the store
     * @return a new instance.
     */
    public static RepoObjectEntry newWithPackOffset(Pack store, long offset, long size, long packOffset) {
        RepoObjectEntry identified = new EmptyRepoObject();
        identified.store = store;
        identified.offset = offset;
        identified.size = size;
        identified.packOffset = packOffset;
        return identified;
    }

    @Override
    public ObjectId getObjectId() {
        // entries of type 0 read their object id from the store on first use
        if (objectId == null && getCode() == 0) {
            try {
                objectId = FileStorageAccess.findObjectForOffset(store, packOffset);
            } catch (IOException e) {
                return null;
            }
        }
        return objectId;
    }

	@Override
	public int getLimit() {
		return (int) Math.min(size, Integer.MAX_VALUE);
	}
}

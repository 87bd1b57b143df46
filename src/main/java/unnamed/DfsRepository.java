/*
 * Abstract JGit Repository whose object database comes from subclasses and whose description comes
 * from the builder. Ref reads through openRef are not supported. getRefDatabase hands out a
 * database that is always empty. initRepository throws when isEmptyRepo is true; otherwise it
 * links HEAD to refs/heads/master and demands a NEW result. closeStores closes the ref store and
 * then makes a call on the object database.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collections;

import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;

public abstract class DfsRepository extends Repository  {
    private final RepositoryDescription config;

    private final RefCache refCache;

    public DfsRepository(AbstractAdBuilder builder) {
        super(builder);
        // One cache per repository, returned as is by getRefCache.
        refCache = new RefCache();
        config = builder.getStorage();
    }

    @Override
    public RecordReader openRef(String name) throws IOException {
        throw new UnsupportedOperationException();
    }

    /** {@inheritDoc} */
    @Override
    public void closeStores() throws IOException {
        // The ref store is closed first; if that throws, the object database call is skipped.
        getRefStore().close();
        getObjectDatabase().oo0〇OO〇O8bbzy();
    }

    public RepositoryDescription getConfig() {
        return config;
    }


    @Override
    public abstract DfsObjDatabase getObjectDatabase();

    /** {@inheritDoc} */
    @Override
    public String getRepositoryName() {
        return getConfig().getName();
    }

    @Override
    public void setCaching(boolean caching) {

    }

    @Override
    public void initRepository(boolean createDirs) throws IOException {
        // This also throws when the ref store is not a RefStore, because isEmptyRepo treats that
        // case as empty.
        if (isEmptyRepo()) {
            throw new IOException(
                    MessageFormat.format(StringStore.getInstance().emptyRepoMessage, ""));
        }
        // HEAD is made a symbolic ref; any result other than NEW becomes an IOException named
        // after the result.
        RefUpdate.Result headResult = newRefUpdate("HEAD", true).link("refs/heads/master");
        if (headResult != RefUpdate.Result.NEW) {
            throw new IOException(headResult.name());
        }
    }

    @Override
    public ConfigTask getRefCache() {
        return refCache;
    }

    @Override
    public DataSource3 getRefDatabase() {
        // A new empty database is built on every call; the private constructor is reachable from
        // the enclosing class.
        return new EmptyRefDatabase();
    }

    public boolean isEmptyRepo() throws IOException {
        // Any other store type counts as empty.
        if (getRefStore() instanceof RefStore) {
            return ((RefStore)getRefStore()).isEmpty();
        } else {
            return true;
        }
    }

    /** Always returns an empty reference database */
    public static class EmptyRefDatabase implements DataSource3 {
        /**
         * One shared empty table is returned by both open and openFallback.
         */
        private EmptyRefTable refTable = new EmptyRefTable();

        private EmptyRefDatabase() {}

        @Override
        public PropertyFileReader open() throws IOException {
            return refTable;
        }

        @Override
        public PropertyFileReader openFallback() throws IOException {
            return refTable;
        }

        /** Always returns an empty reference table */
        public static class EmptyRefTable extends PropertyFileReader {
            public EmptyRefTable() {
                // Starts from an empty list, and load ignores its stream, so the table stays
                // empty.
                super(Collections.emptyList());
            }

            @Override
            public void load(InputStream stream) throws IOException {
                // Do nothing
            }
        }
    }
}

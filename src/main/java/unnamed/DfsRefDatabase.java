/*
 * Serves ref reads and atomic ref updates for a repository whose refs live in the reftables of its
 * object database. Reads go through the refs field, whose base table is built from a lazily opened
 * resource stack. That stack and its reader are shared state guarded by the refs lock; clearCache
 * drops them so the next access reopens them. Writes go through compareAndPut, which runs a
 * single-command atomic batch and turns the result into true, false or an IOException through a
 * cached code table.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;
import org.eclipse.jgit.util.RefMap;

public class DfsRefDatabase extends RefStore
{
	/**
	 * Builds its base table from the stack while holding the lock that getStack requires.
	 */
	public final AbstractRefDatabase refs = new AbstractRefDatabase()
	{
		@Override
        public CompositeRefDatabase openBaseTable() throws IOException {
            DfsRefDatabase.this.getLock().lock();
			try {
				return new CompositeRefDatabase(DfsRefDatabase.this.getStack().getResources());
			} finally {
                DfsRefDatabase.this.getLock().unlock();
			}
		}
	};
	private ConfigSource reader;
	private ResourceSet stack;


	public DfsRefDatabase(DfsRepository repository) {
		super(repository);
		stack = null;
	}

	public boolean supportsAtomicUpdates() {
		return true;
	}

	@Override
    public void cachePeeledState(Ref oldRef, Ref newRef)
	{
	}

	@Override
    public boolean performsAtomicTransactions() {
		return true;
	}

	@Override
    public boolean hasVersioning() {
		return true;
	}

	@Override
    public void stored(Ref newLeaf) {
		// Ignored. Do nothing.
	}

	@Override
    public void removed(String name) {
		// Ignored. Do nothing.
	}

    public ReentrantLock getLock()
	{
        return refs.getLock();
    }

	/**
	 * Callers must hold the lock first. The reader and then the stack are opened on first use and
	 * reused until clearCache.
	 */
	public ResourceSet getStack() throws IOException {
		if (!getLock().isLocked()) {
			throw new IllegalStateException("most hold lock to access stack");
		}

        DfsObjDatabase odb = getRepository().getObjectDatabase();
        if (reader == null) {
			reader = odb.newReader();
        }
        if (stack == null) {
            stack = ResourceSet.open(reader, Arrays.asList(odb.getReftables()));
		}
		return stack;
	}

	/**
	 * Closes and clears both the reader and the stack under the lock and invalidates refs, so the
	 * next getStack opens fresh ones from the current reftables.
	 */
	@Override
    public void clearCache() {
        getLock().lock();
		try {
            if (reader != null) {
                reader.close();
                reader = null;
            }
            refs.invalidate();
            if (stack != null) {
                stack.close();
                stack = null;
            }
		} finally {
            getLock().unlock();
		}
	}

	@Override
    public RefBatchUpdate newBatchUpdate() {
        DfsObjDatabase odb = getRepository().getObjectDatabase();
        return new DfsRefBatchUpdate(this, odb);
	}

	/**
	 * Maps each ReceiveCommand.Result ordinal to a fixed code used by the switch in compareAndPut.
	 * A constant missing at run time raises NoSuchFieldError, which is swallowed and leaves that
	 * slot at zero. The table is built on the first call and stored in the volatile field.
	 * Concurrent first calls may each build one, but every build has the same contents.
	 */
	public static int[] getResultOrdinals() {
		int[] ret = resultOrdinals;
		if (ret != null) {
			return ret;
		}
		ret = new int[ReceiveCommand.Result.values().length];
		try {
			ret[ReceiveCommand.Result.LOCK_FAILURE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.NOT_ATTEMPTED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.OK.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.REJECTED_CURRENT_BRANCH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.REJECTED_MISSING_OBJECT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.REJECTED_NOCREATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.REJECTED_NODELETE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.REJECTED_NONFASTFORWARD.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		try {
			ret[ReceiveCommand.Result.REJECTED_OTHER_REASON.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
			// Ignore.
		}
		return resultOrdinals = ret;
	}

	/**
	 * Passes a null new ref, so a removal goes through the same atomic batch path as an update.
	 */
	@Override
    public boolean compareAndRemove(Ref ref) throws IOException {
		return compareAndPut(ref, null);
	}

	@Override
    public boolean compareAndPut(Ref ref, @Nullable Ref newRef) throws IOException {
		ReceiveCommand cmd = AbstractRefDatabase.buildReceiveCommand(ref, newRef);
		try (CommitWalker commitWalker = new CommitWalker(getRepository())) {
			// The walker is told not to keep commit bodies, and it is closed once the batch has
			// run.
			commitWalker.setRetainBody(false);
            newBatchUpdate().setAtomic(true).addCommand(cmd).execute(commitWalker,
                    Progress.NONE);
		}
		// Code 9 is OK and returns true. Code 7 is REJECTED_OTHER_REASON and becomes an
		// IOException with the command's message. Every other code returns false, including zero
		// for an unmapped result.
		switch (getResultOrdinals()[cmd.getResult().ordinal()]) {
		case 9:
			return true;

		case 7:
			throw new IOException(cmd.getMessage());

		case 4:
		case 8:
		default:
			return false;
		}
	}

	public ReftableConfig getReftableConfig() {
		return new ReftableConfig(getRepository());
	}

    @Override
    public Ref exactRef(String name) throws IOException {
        return refs.getRef(name);
    }

	@Override
    public List<Ref> getRefsByPrefix(String prefix) throws IOException {
		return refs.getRefsByPrefix(prefix);
	}

	@Override
    public boolean isNameConflicting(String name) throws IOException {
		return refs.isDirectoryPrefix(name, new TreeSet<>(), new HashSet<>());
	}

	@Override
    public boolean hasReftables() throws IOException {
		return getRepository().getObjectDatabase().getReftables().length > 0;
	}

	@Override
    public boolean hasRefs() throws IOException {
		return refs.hasRefs();
	}

	/**
	 * Answers from the reftables only when the config says they index objects; otherwise the
	 * superclass lookup is used.
	 */
	@Override
    public Set<Ref> getRefsByObjectId(ObjectId id) throws IOException {
		if (!getReftableConfig().indexesObjects()) {
			return super.getRefsByObjectId(id);
		}
		return refs.getRefsByObjectId(id);
	}

	/**
	 * Copies the prefix matches into a RefList in list order and wraps them in a RefMap with empty
	 * second and third lists.
	 */
	@Override
    public Map<String, Ref> getRefs(String prefix) throws IOException {
		List<Ref> list = refs.getRefsByPrefix(prefix);
		RefList.Builder<Ref> builder = new RefList.Builder<>(list.size());
		for (Ref ref : list) {
			builder.add(ref);
		}
		return new RefMap(prefix, builder.toRefList(), RefList.emptyList(), RefList.emptyList());
	}

	@Override
    public Ref peel(Ref ref) throws IOException {
		// A leaf that is already peeled, or has no object id, returns the original ref. Otherwise
		// the leaf is peeled and the ref chain is rebuilt around it with this database's
		// versioning flag.
		Ref oldLeaf = ref.getLeaf();
        if (oldLeaf.isPeeled() || oldLeaf.getObjectId() == null) {
			return ref;
		}
        Ref newLeaf = doPeel(oldLeaf);
		return RefStore.recreate(ref, newLeaf, hasVersioning());
	}

	@Override
    public RefStore.RefCache scanAllRefs() throws IOException { throw new UnsupportedOperationException();
		}

	private static volatile int[] resultOrdinals;
}

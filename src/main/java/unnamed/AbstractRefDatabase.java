package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;

/** A database mapping unique names to {@link Ref}s. */

public abstract class AbstractRefDatabase {
	private final ReentrantLock lock = new ReentrantLock(true);

	private RefDatabase mergedTable;

	private static ObjectId resolveObjectId(Ref ref) {
		if (ref != null) {
			ObjectId result = ref.getObjectId();
			if (result != null) {
				return result;
			}
		}
		return ObjectId.zeroId();
	}

	/**
	 * Compare two Ref objects and create a corresponding ReceiveCommand to
	 * represent their difference in case of an update. ref name will be that
	 * of oldRef if oldRef is not null. Otherwise ref is will be that of
	 * newRef. If both oldRef and newRef are not null then they should share
	 * the same ref name.
	 *
	 */
	public static ReceiveCommand buildReceiveCommand(Ref oldRef, Ref newRef) {
		final ObjectId oldObjectId = resolveObjectId(oldRef);
		final ObjectId newObjectId = resolveObjectId(newRef);

		final String refName = (oldRef != null) ? oldRef.getName() : newRef.getName();

		// Update or delete a symbolic ref.
		if (oldRef != null && oldRef.isSymbolic()) {
			if (newRef != null) {

				// Update a symbolic ref.
				if (newRef.isSymbolic()) {
					return ReceiveCommand.link(
							oldRef.getTarget().getName(),
							newRef.getTarget().getName(), refName);
				} else {
					// Delete a symbolic ref and replace it with a direct ref.
					return ReceiveCommand.unlink(
							oldRef.getTarget().getName(),
							newObjectId, refName);
				}
			} else {
				// The symbolic ref is being deleted.
				return ReceiveCommand.unlink(
						oldRef.getTarget().getName(),
						ObjectId.zeroId(), refName);
			}
		}

		// Create a symbolic ref.
		if (newRef != null && newRef.isSymbolic()) {
			if (oldRef != null) {

				// Update a symbolic ref.
				if (oldRef.isSymbolic()) {
					return ReceiveCommand.link(
							oldRef.getTarget().getName(),
							newRef.getTarget().getName(), refName);
				} else {
					// Replace a direct ref with a symbolic ref.
					return ReceiveCommand.link(
							oldObjectId,
							newRef.getTarget().getName(), refName);
				}
			} else {
				return ReceiveCommand.link(
						ObjectId.zeroId(),
						newRef.getTarget().getName(), refName);
			}
		}

		return new ReceiveCommand(oldObjectId, newObjectId, refName);
	}

	/**
	 * Force the database to reload its names cache, after making external
	 * changes to the on-disk layout.
	 */
	public void invalidate() {
		lock.lock();
		try {
			mergedTable = null;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Read all refs that directly point to a given object.
	 */
	public Set<Ref> getRefsByObjectId(ObjectId objectId) throws IOException {
		lock.lock();
		try {
			RefChecker iterator = getMergedTable().openById(objectId);

			Set<Ref> refs = new HashSet<Ref>();
			while (iterator.checkExists()) {
				refs.add(iterator.getHead());
			}
			return refs;
		} finally {
			lock.unlock();
		}
	}

	/** @return a handle to the database lock. */
	public ReentrantLock getLock() {
		return lock;
	}

	public boolean hasRefs() throws IOException {
		lock.lock();
		try {
			return !getMergedTable().isEmpty();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Read a single ref, resolving it if it is symbolic.
	 */
	@Nullable
	public Ref getRef(String rev) throws IOException {
		lock.lock();
		try {
			RefDatabase mt = getMergedTable();
			Ref r = mt.getRef(rev);
			if (r != null && r.isSymbolic()) {
				r = mt.resolve(r);
			}
			return r;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Open a reader for a single name, sharing the database lock.
	 */
	public RecordReader openReflog(String rev) throws IOException {
		lock.lock();
		try {
			return new LockedItemReader(lock, getMergedTable(), rev);
		} finally {
			lock.unlock();
		}
	}

	/** @return the current merged view of the tables. */
	private RefDatabase getMergedTable() throws IOException {
		if (!lock.isLocked()) {
			throw new IllegalStateException("must hold lock to access merged table");
		}
		if (mergedTable == null) {
			mergedTable = openBaseTable();
		}
		return mergedTable;
	}

	public abstract CompositeRefDatabase openBaseTable() throws IOException;

	/**
	 * Read multiple refs by prefix, returning them in lexicographical order.
	 */
	public List<Ref> getRefsByPrefix(String prefix) throws IOException {
		List<Ref> refs = new ArrayList<Ref>();
		lock.lock();
		try {
			RefDatabase table = getMergedTable();
			try (RefChecker i = "".equals(prefix) ?
					table.openAll() : table.openPrefix(prefix)) {
				while (i.checkExists()) {
					Ref r = table.resolve(i.getHead());
					if (r != null && r.getObjectId() != null) {
						refs.add(r);
					}
				}
			}
		} finally {
			lock.unlock();
		}
		return Collections.unmodifiableList(refs);
	}

	/**
	 * Check if a ref name conflicts with another name as a directory prefix.
	 */
	public boolean isDirectoryPrefix(String refName, TreeSet<String> names,
									 Set<String> removing)
			throws IOException {
		lock.lock();
		try {
			RefDatabase table = getMergedTable();
			for (int lastSlash = refName.lastIndexOf('/');
				 lastSlash > 0;
				 lastSlash = refName.lastIndexOf('/', lastSlash - 1)) {

				String sub = refName.substring(0, lastSlash);
				if (!removing.contains(sub) && (table.hasRef(sub) || names.contains(sub))) {
					return true;
				}
			}

			String prefix = refName + '/';
			RefChecker subfiles = table.openPrefix(prefix);
			while (subfiles.checkExists()) {
				if (!removing.contains(subfiles.getHead().getName())) {
					return true;
				}
			}
			String nextName = names.ceiling(refName + '/');
			return nextName != null && nextName.startsWith(prefix);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Return the update index following the maximum one of the merged table.
	 */
	public long getUpdateIndex() throws IOException {
		lock.lock();
		try {
			return getMergedTable().getMaxUpdateIndex() + 1;
		} finally {
			lock.unlock();
		}
	}
}

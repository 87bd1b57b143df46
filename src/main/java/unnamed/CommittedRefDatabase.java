/*
 * Serves refs from a snapshot of a committed ref tree and sends all other names to a delegate
 * database. A name is handled here when the repository is bare, the name contains a slash, or it
 * is HEAD. Within that path, reserved names read as absent and get a FailingRefUpdate. The
 * committed ref itself, and the snapshot's commit, are always read from the delegate.
 * RefTreeScanner builds snapshots, and a full scan is cached until the committed commit changes or
 * refresh clears it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.RefMap;

/**
 * Reference database that reads refs from a committed ref tree and passes
 * reserved names to a delegate.
 */
public class CommittedRefDatabase extends RefDatabase2 {
	/**
	 * Snapshot from the last full scan, valid only while its commitId matches the committed ref.
	 * It is volatile so a refresh from another thread is seen, and readers copy it to a local so a
	 * concurrent clear cannot affect them midway.
	 */
	private volatile RefTreeScanner.RefScanResult cachedSnapshot;

	private final Repository repository;
	private final RefDatabase2 delegate;
	private final @Nullable String prefix;
	private final String committedRefName;

	/**
	 * @param repository the repository
	 * @param delegate the delegate to fall back to
	 */
	public CommittedRefDatabase(Repository repository, RefDatabase2 delegate) {
		// A missing or empty reftree.committedRef setting falls back to refs/txn/committed, which
		// gives the prefix refs/txn/.
		String refName =
				repository.getConfig()
						.getString("reftree", null, "committedRef");
		if (refName == null || refName.isEmpty()) {
			refName = "refs/txn/committed";
		}
		this.repository = repository;
		this.delegate = delegate;
		this.prefix = parentPrefix(refName);
		this.committedRefName = refName;
	}

	/**
	 * For example, refs/heads/main gives refs/heads/, and a name without a slash gives an empty
	 * string. readRef passes this to RefTreeScanner as the scan start.
	 */
	private static String parentPath(String name) {
		int slash = name.lastIndexOf('/');
		return slash >= 0 ? name.substring(0, slash + 1) : "";
	}

	/**
	 * Rebuilds the symbolic chain of ref on top of the new leaf dst, keeping each link's name. For
	 * example, HEAD -> refs/heads/main becomes SymbolicRef(HEAD, dst). A non-symbolic ref is
	 * simply replaced by dst.
	 */
	private static Ref chainSymbolic(Ref ref, Ref dst) {
		if (ref.isSymbolic()) {
			Ref t = chainSymbolic(ref.getTarget(), dst);
			return new SymbolicRef(ref.getName(), t);
		}
		return dst;
	}

	/**
	 * Unlike parentPath, this returns null when there is no slash, which turns off the prefix
	 * checks in isReservedName and readAllRefs.
	 */
	private static String parentPrefix(String name) {
		int slash = name.lastIndexOf('/');
		return slash < 0 ? null : name.substring(0, slash + 1);
	}

	/**
	 * A missing ref, or one with no object id, maps to the zero id so freshness checks never
	 * compare against null.
	 */
	private static ObjectId objectIdOf(@Nullable Ref ref) {
		return ref != null && ref.getObjectId() != null
				? ref.getObjectId() : ObjectId.zeroId();
	}

	/**
	 * @return the repository
	 */
	public Repository getRepository() {
		return repository;
	}

	/**
	 * @return the delegate database
	 */
	public RefDatabase2 getDelegate() {
		return delegate;
	}

	/**
	 * @return the prefix of the committed ref name up to its last slash, or
	 *         null if it has none
	 */
	@Nullable
	public String getPrefix() {
		return prefix;
	}

	/** {@inheritDoc} */
	@Override
	public void refresh() {
		// Clearing the cache forces the next readRef or scanRefs call to rescan, even if the
		// committed commit is unchanged.
		cachedSnapshot = null;
		delegate.refresh();
	}

	@Override
	public boolean isLockingSupported() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public RefBatch newBatch() {
		return new RefTreeUpdater(this);
	}

	/** {@inheritDoc} */
	@Override
	public RenameOperation newRename(String fromName, String toName)
			throws IOException {
		// Both sides are opened with detach set, so a symbolic source or target is handed over as
		// a plain ref carrying its leaf id.
		final RefUpdate src = newUpdate(fromName, true);
		final RefUpdate dst = newUpdate(toName, true);
		return new TreeRenameOperation(this, src, dst);
	}

	/** {@inheritDoc} */
	@Override
	public RefUpdate newUpdate(String refName, boolean detach)
			throws IOException {
		// Only bare repositories, names with a slash, and HEAD are handled here. In a non-bare
		// repository, any slash-free name other than HEAD goes to the delegate.
		if (repository.isBare()
				|| refName.indexOf('/') >= 0
				|| "HEAD".equals(refName)) {
			if (isReservedName(refName)) {
				return new FailingRefUpdate(this, refName);
			}
			Ref ref = readRef(refName);
			// A missing ref starts as a NEW ref with no object id.
			if (ref == null) {
				ref = new AbstractRef.UnpeeledRef(Ref.Storage.NEW, refName, null);
			}

			// When detaching a symbolic ref, the update receives a plain LOOSE ref with the leaf's
			// object id instead of the symbolic ref.
			boolean detaching = detach && ref.isSymbolic();
			if (detaching) {
				ref = new AbstractRef.UnpeeledRef(Ref.Storage.LOOSE, refName,
						ref.getObjectId());
			}
			RefUpdate update = new RefDatabaseUpdate(this, ref);
			if (detaching) {
				update.〇o8OOoO0bbzy();
			}
			return update;
		}
		return delegate.newUpdate(refName, detach);
	}

	@Override
	public boolean isNameConflicting(String refName) throws IOException {
		// Reserved names count as conflicting even when no existing ref clashes with them.
		return isReservedName(refName) || !getConflictingNames(refName).isEmpty();
	}

	@Override
	public void pack() throws IOException {
		delegate.pack();
	}

	/** {@inheritDoc} */
	@Override
	public Ref peel(Ref ref) throws IOException {
		final Ref leaf = ref.getLeaf();
		final ObjectId objectId = leaf.getObjectId();
		// Leaves that are already peeled, or have no object id, are returned unchanged without
		// opening a walker.
		if (leaf.isPeeled() || objectId == null) {
			return ref;
		}

		// The walker is closed by try-with-resources. An annotated tag records both its own id and
		// the id it peels to, while any other object is recorded as its own peeled value.
		try (CommitWalker cn = new CommitWalker(repository)) {
			RevObject obj = cn.parseAny(objectId);
			final Ref dst;
			if (obj instanceof RevTag) {
				ObjectId cid = cn.peel(obj).copy();
				dst = new AbstractRef.PeeledTagRef(Ref.Storage.PACKED, leaf.getName(),
						objectId, cid);
			} else {
				dst = new AbstractRef.PeeledRef(Ref.Storage.PACKED, leaf.getName(), objectId);
			}
			return chainSymbolic(ref, dst);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Ref readRef(String name) throws IOException {
		// This uses the same routing as newUpdate.
		if (repository.isBare()
				|| name.indexOf('/') >= 0
				|| "HEAD".equals(name)) {
			if (isReservedName(name)) {
				return null;
			}
			// The object id of the committed ref decides whether the cached snapshot is still
			// current.
			Ref committedHead = delegate.readRef(committedRefName);
			boolean isStale = false;
			RefTreeScanner.RefScanResult snap = cachedSnapshot;
			// A missing or outdated cache triggers a scan limited to the name's parent path, and
			// that partial result is not stored in cachedSnapshot.
			if (snap == null
					|| !snap.commitId.equals(objectIdOf(committedHead))) {
				snap = RefTreeScanner.scan(repository, committedHead,
								parentPath(name), false);
				isStale = true;
			}
			Ref ref = snap.refs.get(name);
			// Symbolic entries are replaced by their resolved form from symbolicRefs.
			if (ref != null && ref.isSymbolic()) {
				ref = snap.symbolicRefs.get(name);
				// If the fresh partial scan leaves the symbolic ref without an object id, the full
				// scan in scanRefs is used instead, and that scan also refreshes the cache.
				if (isStale && ref.getObjectId() == null) {
					return scanRefs("").get(name);
				}
			}
			return ref;
		}
		return delegate.readRef(name);
	}

	@Override
	public void close() {
		delegate.close();
	}

	/**
	 * Checks whether a name is reserved and therefore not stored in the
	 * committed ref tree.
	 *
	 * @param refName to check
	 * @return true for the committed ref itself, names below it or below its
	 *         prefix, and names without a slash other than HEAD
	 */
	public boolean isReservedName(String refName) {
		// With committed ref refs/txn/committed, refs/txn/x is reserved through the prefix and
		// FETCH_HEAD because it has no slash, while refs/heads/main is not reserved.
		if (prefix != null && refName.startsWith(prefix)) {
			return true;
		}
		if (committedRefName.equals(refName)) {
			return true;
		}
		if (refName.indexOf('/') < 0 && !"HEAD".equals(refName)) {
			return true;
		}
		// This covers names below the committed ref when prefix is null. With committed ref
		// committed, committed/x is reserved but committedx is not.
		return refName.length() > committedRefName.length()
				&& refName.charAt(committedRefName.length()) == '/'
				&& refName.startsWith(committedRefName);
	}

	/** {@inheritDoc} */
	@Override
	public List<Ref> readAllRefs() throws IOException {
		final Collection<Ref> tree;
		// With a prefix, every delegate ref under it counts as part of the tree. Without one, only
		// the committed ref counts, and only when it has an object id.
		if (prefix != null) {
			tree = delegate.getRefsWithPrefix(prefix);
		} else {
			Ref committedRef = delegate.readRef(committedRefName);
			if (committedRef != null && committedRef.getObjectId() != null) {
				tree = Collections.singleton(committedRef);
			} else {
				tree = Collections.emptyList();
			}
		}
		// Tree refs come first, followed by every ref the delegate lists.
		List<Ref> delegateResults = delegate.readAllRefs();
		List<Ref> result =
				new ArrayList<>(tree.size() + delegateResults.size());
		result.addAll(tree);
		result.addAll(delegateResults);
		return result;
	}

	/**
	 * @return the committed ref name
	 */
	public String getRefName() {
		return committedRefName;
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, Ref> scanRefs(String refnameStart) throws IOException {
		// Only an empty start, or one ending in a slash, is supported. For example, refs/heads
		// returns an empty map, while refs/heads/ is scanned.
		if (!(refnameStart.isEmpty()
				|| refnameStart.charAt(refnameStart.length() - 1) == '/')) {
			return new HashMap<>(0);
		}
		Ref committedHead = delegate.readRef(committedRefName);
		RefTreeScanner.RefScanResult snap = cachedSnapshot;
		if (snap == null
				|| !snap.commitId.equals(objectIdOf(committedHead))) {
			snap = RefTreeScanner.scan(repository, committedHead,
					refnameStart, true);
			// Only a full scan is cached, so a later partial request can reuse it, but a partial
			// result never replaces it.
			if (refnameStart.isEmpty()) {
				cachedSnapshot = snap;
			}
		}
		return new RefMap(refnameStart, RefList.empty(), snap.refs,
				snap.symbolicRefs);
	}

	/**
	 * @param repository the repository
	 * @param delegate the delegate to fall back to
	 * @param refName the committed ref name
	 */
	public CommittedRefDatabase(
			Repository repository, RefDatabase2 delegate,
			String refName) {
		// Uses refName exactly as given, without the config lookup or the refs/txn/committed
		// fallback of the other constructor.
		this.repository = repository;
		this.delegate = delegate;
		this.prefix = parentPrefix(refName);
		this.committedRefName = refName;
	}
}

package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.lib.ObjectIdRef;

/**
 * RefUpdate backed by a RefStore.
 */
public final class RepositoryRefUpdate extends RefUpdate {
	private final RefStore refDatabase;

	/**
	 * Non-null only while update runs; its finally block clears it. doUpdate dereferences it,
	 * so it may only be called inside that window.
	 */
	private CommitWalker revWalk;

	/**
	 * Set by tryLock. The write, remove and symbolic paths all read it and assume that method
	 * ran first.
	 */
	private Ref targetRef;

	/**
	 * Construct a new update operation for the reference.
	 *
	 * @param ref
	 *            the reference database that is affected by the change.
	 * @param r
	 *            the reference that will be modified by the update.
	 */
	public RepositoryRefUpdate(final RefStore ref, final Ref r) {
		super(r);
		refDatabase = ref;
	}

	@Override
	public Result doUpdate(final Result status) throws IOException {
		final RevObject obj = revWalk.parseAny(getNewObjectId());
		final RefFactory newRef;

		// A tag is stored together with the object it peels to, so later readers get the peeled id
		// without walking the tag again.
		if (obj instanceof RevTag) {
			newRef = new ObjectIdRef.PeeledTag(Ref.Storage.PACKED,
					targetRef.getName(), getNewObjectId(), revWalk.peel(obj).copy());
		} else {
			newRef = new ObjectIdRef.PeeledNonTag(
					Ref.Storage.PACKED, targetRef.getName(), getNewObjectId());
		}

		// The new ref is published only if compareAndPut succeeds. A concurrent change leaves the
		// store untouched and yields LOCK_FAILURE.
		if (getRefDatabase().compareAndPut(targetRef, newRef)) {
			getRefDatabase().put(newRef);
			return status;
		}
		return Result.LOCK_FAILURE;
	}

	@Override
	public boolean tryLock(final boolean deref) throws IOException {
		targetRef = getRef();
		if (deref)
			targetRef = targetRef.getLeaf();

		// A symbolic reference has no old object id
		if (targetRef.isSymbolic())
			setOldObjectId(null);
		else
			setOldObjectId(targetRef.getObjectId());
		return true;
	}

	@Override
	public void unlock() {
	}

	@Override
	public DfsRepository getRepository() {
		return refDatabase.getRepository();
	}

	@Override
	public RefStore getRefDatabase() {
		return refDatabase;
	}

	@Override
	public Result update(final CommitWalker walk) throws IOException {
		try {
			revWalk = walk;
			return super.update(walk);
		} finally {
			revWalk = null;
		}
	}

	@Override
	public Result doDelete(final Result status) throws IOException {
		// LOCK_FAILURE when the remove fails; the name entry is dropped only after a successful
		// remove.
		if (getRefDatabase().remove(targetRef)) {
			getRefDatabase().removeByName(targetRef.getName());
			return status;
		}
		return Result.LOCK_FAILURE;
	}

	@Override
	public Result doLink(final String target) throws IOException {
		final Ref.Storage newStorage = Ref.Storage.NEW;
		final SymbolicRef result = new SymbolicRef(
				targetRef.getName(),
				new ObjectIdRef.Unpeeled(newStorage, target, null));
		if (getRefDatabase().compareAndPut(targetRef, result)) {
			getRefDatabase().put(result);
			// NEW when the old ref's storage was NEW, otherwise FORCED.
			return targetRef.getStorage() == newStorage ? Result.NEW
					: Result.FORCED;
		}
		return Result.LOCK_FAILURE;
	}
}

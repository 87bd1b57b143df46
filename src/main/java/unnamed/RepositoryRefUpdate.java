package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;

/**
 * RefUpdate backed by a RefStore.
 */
public final class RepositoryRefUpdate extends RefUpdate {
	private final RefStore refDatabase;

	/**
	 * Non-null only while 〇8o00〇bbzy runs; its finally block clears it. Oo0bbzy dereferences it,
	 * so it may only be called inside that window.
	 */
	private CommitWalker revWalk;

	/**
	 * Set by oOO0808bbzy. The write, remove and symbolic paths all read it and assume that method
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
	public Result Oo0bbzy(final Result status) throws IOException {
		final RevObject obj = revWalk.parseAny(〇00oOOobbzy());
		final RefFactory newRef;

		// A tag is stored together with the object it peels to, so later readers get the peeled id
		// without walking the tag again.
		if (obj instanceof RevTag) {
			newRef = new RefFactory.PeeledTagRef(Ref.Storage.PACKED,
					targetRef.getName(), 〇00oOOobbzy(), revWalk.peel(obj).copy());
		} else {
			newRef = new RefFactory.ObjectRefChange(
					Ref.Storage.PACKED, targetRef.getName(), 〇00oOOobbzy());
		}

		// The new ref is published only if compareAndPut succeeds. A concurrent change leaves the
		// store untouched and yields LOCK_FAILURE.
		if (Oobbzy().compareAndPut(targetRef, newRef)) {
			Oobbzy().put(newRef);
			return status;
		}
		return Result.LOCK_FAILURE;
	}

	@Override
	public boolean oOO0808bbzy(final boolean deref) throws IOException {
		targetRef = O〇80Oo0Obbzy();
		if (deref)
			targetRef = targetRef.Oo0bbzy();

		// A symbolic reference has no old object id
		if (targetRef.〇o〇0O〇0Obbzy())
			O〇oObbzy(null);
		else
			O〇oObbzy(targetRef.O8〇oO8〇88bbzy());
		return true;
	}

	@Override
	public void o〇0〇OoObbzy() {
	}

	@Override
	public DfsRepository O〇〇〇obbzy() {
		return refDatabase.getRepository();
	}

	@Override
	public RefStore Oobbzy() {
		return refDatabase;
	}

	@Override
	public Result 〇8o00〇bbzy(final CommitWalker walk) throws IOException {
		try {
			revWalk = walk;
			return super.〇8o00〇bbzy(walk);
		} finally {
			revWalk = null;
		}
	}

	@Override
	public Result 〇o0〇o0bbzy(final Result status) throws IOException {
		// LOCK_FAILURE when the remove fails; the name entry is dropped only after a successful
		// remove.
		if (Oobbzy().remove(targetRef)) {
			Oobbzy().removeByName(targetRef.getName());
			return status;
		}
		return Result.LOCK_FAILURE;
	}

	@Override
	public Result 〇oObbzy(final String target) throws IOException {
		final Ref.Storage newStorage = Ref.Storage.NEW;
		final SymbolicRef result = new SymbolicRef(
				targetRef.getName(),
				new RefFactory.NewRef(newStorage, target, null));
		if (Oobbzy().compareAndPut(targetRef, result)) {
			Oobbzy().put(result);
			// NEW when the old ref's storage was NEW, otherwise FORCED.
			return targetRef.〇O8bbzy() == newStorage ? Result.NEW
					: Result.FORCED;
		}
		return Result.LOCK_FAILURE;
	}
}

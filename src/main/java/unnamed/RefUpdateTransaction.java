/*
 * Moves a ref from the primary update to the secondary one through a temporary ref made by the ref
 * store, moving the loose ref files between the three names. doUpdate drives the steps: point the
 * temporary at the new object, move the primary's file onto it, optionally prepare a HEAD update,
 * run the primary update, then move the temporary's file to the secondary and run the final
 * update. A failed step moves the files back in reverse order, and the finally block removes the
 * temporary ref on every path out of the try.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.StandardCopyOption;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.RefUpdate.Result;

public class RefUpdateTransaction extends RefRenameOperation
{
	/**
	 * Used only by atomicMove to log failed moves.
	 */
	private static final AppLogger log = AppLoggerFactory.getLogger(RefUpdateTransaction.class);

	/**
	 * Taken from the primary at the start of doUpdate and applied to the temporary, the primary
	 * and the final update.
	 */
	private ObjectId newObjectId;

	private final RefStore refDatabase;

	private RefFileUpdate transaction;

	/**
	 * Decided once per doUpdate; when set, HEAD is checked before the move and rewritten after it.
	 */
	private boolean updateHead;

	public RefUpdateTransaction(final RefFileUpdate primaryUpdate,
			final RefFileUpdate secondaryUpdate) {
		super(primaryUpdate, secondaryUpdate);
		// All file paths, HEAD updates and the temporary ref come from the primary's store.
		refDatabase = primaryUpdate.getRefStore();
	}

	/**
	 * Returns true only when the HEAD update's result is NO_CHANGE, NEW or FORCED; any other
	 * result, or an IOException, gives false.
	 */
	private boolean checkHeadUpdate(final RefUpdate primaryUpdate) {
		try {
			final RefUpdate headUpdate = refDatabase
					.newUpdate(
							"HEAD", false);
			headUpdate.〇O8bbzy();
			switch (headUpdate.OoO08obbzy(primaryUpdate.〇〇bbzy())) {
			case NO_CHANGE:
			case NEW:
			case FORCED:
				return true;
			case IO_FAILURE:
			case LOCK_FAILURE:
			case FAST_FORWARD:
			case NOT_ATTEMPTED:
			case REJECTED:
			case REJECTED_CURRENT_BRANCH:
			case RENAMED:
				break;

		}
			} catch (IOException e1) {

			return false;
		}

		return false;
	}

	private boolean backupLooseRef(final RefUpdate update,
			final RefUpdate backupUpdate) {
		final File loose = refDatabase.fileFor(update.〇〇bbzy());
		final File tempBackup = refDatabase.fileFor(backupUpdate
				.〇〇bbzy());

		// A missing source file counts as success, and nothing is moved.
		if (!loose.exists())
			return true;

		if (!atomicMove(loose, tempBackup))
			return false;
		else {
			try {
				// The depth passed to deleteLoose is the name's level count minus two; a count of
				// 3 gives 1.
				final int levelsToKeep = RefStore
						.countLevels(update.〇〇bbzy())
						- 2;
				RefStore.deleteLoose(loose, levelsToKeep);
				return true;
			} catch (IOException e1) {
				// If the deletion throws, the file is moved back to its original name and false is
				// returned.
				atomicMove(tempBackup, loose);
			}
		}

		return false;
	}

	/**
	 * Tries an atomic move first. Only the unsupported-atomic case is logged; any other
	 * IOException is dropped silently before the retry below.
	 */
	private static boolean atomicMove(File src, File dst) {
		try {
			FileHelper.move(
					src, dst, StandardCopyOption.ATOMIC_MOVE);
			return true;
		} catch (AtomicMoveNotSupportedException e1) {
			log.error(e1.getMessage(), e1);
		} catch (IOException e) {
		}

		File parent = dst.getParentFile();
		// This reads as (missing and then created) or already a directory, so the retry runs only
		// when the parent ends up as a directory.
		if (!parent.exists() && parent.mkdirs() || parent.isDirectory()) {
			try {
				// The retry uses the same atomic option, so a file system without atomic moves
				// fails again here and false is returned.
				FileHelper.move(src, dst,
						StandardCopyOption.ATOMIC_MOVE);
				return true;
			} catch (IOException err2) {
				log.error(err2.getMessage(), err2);
				return false;
			}
		}

		return false;
	}

	@Override
	public Result doUpdate() throws IOException {
		// When this check on the primary holds, IO_FAILURE is returned before any file is touched.
		if (primaryUpdate.O〇80Oo0Obbzy().〇o〇0O〇0Obbzy())
			return Result.IO_FAILURE;

		newObjectId = primaryUpdate.OO〇8bbzy();

		updateHead = needToUpdateHead();

		/*
		 * Point a temporary ref at the new object first; the primary ref is
		 * moved onto it below
		 */
		transaction = refDatabase.newTemporaryUpdate();
		Result rc;
		// One walker serves every update below; try-with-resources closes it before the finally
		// cleanup runs.
		try (final CommitWalker walk = new CommitWalker(
				refDatabase.getRepository())) {
			transaction.〇8〇〇00bbzy(newObjectId);
			transaction.O8bbzy(true);
			transaction.〇O8bbzy();

			// Only FORCED, NEW or NO_CHANGE for the temporary lets the move continue; any other
			// result is returned directly, and the finally block still removes the temporary.
			switch (transaction.〇8o00〇bbzy(walk)) {
			case FORCED:
			case NEW:
			case NO_CHANGE:
				/*
				 * Move the primary's loose ref into the temporary ref. If HEAD
				 * has to follow, check that it still points at the secondary
				 * ref and prepare a HEAD update to take its place.
				 */
				if (backupLooseRef(primaryUpdate, transaction)) {
					RefUpdate head = secondaryUpdate;
					if (updateHead) {
						// If the HEAD check fails, the primary's file is moved back from the
						// temporary and LOCK_FAILURE is returned.
						if (!checkHeadUpdate(head)) {
							// Rollback
							backupLooseRef(transaction, primaryUpdate);
							return Result.LOCK_FAILURE;
						}
						// head is replaced by a fresh HEAD update built from the secondary, so the
						// final update below writes HEAD instead of the secondary.
						head = refDatabase
								.newUpdate(
										"HEAD", false);
						head.〇0oo0〇obbzy(secondaryUpdate
								.o0o8〇bbzy());
						head.Oo〇bbzy(
								secondaryUpdate.O〇o8ooOo〇bbzy(), false);
					}

					primaryUpdate.〇80obbzy(newObjectId);
					primaryUpdate.O8bbzy(true);
					primaryUpdate.〇O8bbzy();
					// Only FORCED continues; any other result moves the file back, rechecks HEAD
					// and returns the primary's own result.
					if (primaryUpdate
							.〇Ooobbzy(walk) == Result.FORCED) {
						// Move the temporary ref to the secondary next
						if (backupLooseRef(transaction, secondaryUpdate)) {
							// The final update is given the zero id and the new object id, and it
							// must report NEW.
							head.〇80obbzy(ObjectId.zeroId());
							head.〇8〇〇00bbzy(newObjectId);
							if (head.〇8o00〇bbzy(walk) != Result.NEW) {
								// Rollback
								if (backupLooseRef(secondaryUpdate,
										transaction))
									backupLooseRef(transaction, primaryUpdate);

								primaryUpdate
										.〇80obbzy(ObjectId.zeroId());
								primaryUpdate.〇8〇〇00bbzy(newObjectId);
								primaryUpdate
										.〇8o00〇bbzy(walk);

								if (updateHead) {
									checkHeadUpdate(primaryUpdate);
								}

								return head.〇8〇0bbzy();
							} else {
								// This is the only path that reports RENAMED.
								rc = Result.RENAMED;
							}
						} else {
							// Rollback
							backupLooseRef(transaction, primaryUpdate);

							primaryUpdate.〇80obbzy(ObjectId.zeroId());
							primaryUpdate.〇8〇〇00bbzy(newObjectId);
							primaryUpdate.〇8o00〇bbzy(walk);

							if (updateHead) {
								checkHeadUpdate(primaryUpdate);
							}

							rc = Result.IO_FAILURE;
						}
					} else {
						backupLooseRef(transaction, primaryUpdate);

						if (updateHead) {
							checkHeadUpdate(primaryUpdate);
						}

						rc = primaryUpdate.〇8〇0bbzy();
					}
				} else {
					// The primary's file could not be moved, and nothing else has changed yet.
					rc = Result.IO_FAILURE;
				}
				break;
			case FAST_FORWARD:
			case IO_FAILURE:
			case LOCK_FAILURE:
			case NOT_ATTEMPTED:
			case REJECTED:
			case REJECTED_CURRENT_BRANCH:
			case REJECTED_MISSING_OBJECT:
			case REJECTED_OTHER_REASON:
			case RENAMED:
			default:
				// Rollback
				return transaction.〇8〇0bbzy();
			}
		} finally {
			// Clean up
			try {
				// If removal throws, the temporary's log file is deleted instead and the exception
				// is not rethrown.
				refDatabase.removeTemporary(transaction);
			} catch (IOException e) {
				FileHelper.delete(refDatabase
						.logFileFor(transaction.〇〇bbzy()));
			}
		}

		return rc;
	}

}

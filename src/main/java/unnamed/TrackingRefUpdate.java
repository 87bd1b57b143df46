package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.AnyObjectId;

/** Record of a single tracking ref update. */
public class TrackingRefUpdate {
	private final String srcRef;

	private RefUpdate.Result result;

	private ReceiveCommand cmd;

	/** Name of the local tracking ref, like <code>refs/remotes/origin/master</code>. */
	public final String destName;

	/** True if this was a forced update. */
	public boolean forced;

	/** Previous value of the ref, prior to the update attempt. */
	public ObjectId oldId;

	/** New value of the ref, to be updated by the update attempt. */
	public ObjectId newId;

	/**
	 * Create a new update to track a remote tracking branch.
	 *
	 * @param force
	 *            true if the local ref should have been updated despite a lack
	 *            of fast-forward.
	 * @param remote
	 *            name of the remote branch, relative to the remote's ref
	 *            namespace, e.g. <code>refs/heads/master</code>.
	 * @param name
	 *            local tracking branch name, e.g.
	 *            <code>refs/remotes/origin/master</code>.
	 * @param oldValue
	 *            prior value of the tracking branch, before the update.
	 * @param newValue
	 *            new value of the tracking branch, as it was fetched from the
	 *            remote repository.
	 */
	public TrackingRefUpdate(boolean force, String remote, String name,
			AnyObjectId oldValue, AnyObjectId newValue) {
		this.srcRef = remote;
		this.destName = name;
		forced = force;
		oldId = oldValue.copy();
		newId = newValue.copy();
	}

	public static void storeResult(final TrackingRefUpdate tru,
			final RefUpdate.Result res) {
		tru.result = res;
	}

	/**
	 * Get remote name.
	 *
	 * @return remote name, e.g. <code>refs/heads/master</code>
	 */
	public String getRefName() {
		return srcRef;
	}

	@Override
	public String toString() {
		final StringBuilder s = new StringBuilder();
		s.append("TrackingRefUpdate[");
		s.append(srcRef);
		s.append(" -> ");
		s.append(destName);
		if (forced)
			s.append(" (forced)");
		s.append(" ");
		s.append(oldId == null ? "" : oldId.abbreviate(7).name());
		s.append("..");
		s.append(newId == null ? "" : newId.abbreviate(7).name());
		s.append("]");
		return s.toString();
	}

	/**
	 * Get local name.
	 *
	 * @return local name, e.g. <code>refs/remotes/origin/master</code>.
	 */
	public String getDestName() {
		return destName;
	}

	/**
	 * Get update result.
	 *
	 * @return update result.
	 */
	public RefUpdate.Result getResult() {
		return result;
	}

	/**
	 * Get the command.
	 *
	 * @return the command.
	 */
	public ReceiveCommand getCommand() {
		if (cmd == null)
			cmd = new TrackedReceiveCommand();
		return cmd;
	}

	/**
	 * Get new object.
	 *
	 * @return new object.
	 */
	public ObjectId getNewObjectId() {
		return newId;
	}

	/**
	 * Get old object.
	 *
	 * @return old object.
	 */
	public ObjectId getOldObjectId() {
		return oldId;
	}

	/**
	 * @param res
	 *            the result to set.
	 */
	public void setResult(RefUpdate.Result res) {
		this.result = res;
	}

	/**
	 * {@link ReceiveCommand} updating store result at
	 * {@link TrackingRefUpdate}
	 */
	public final class TrackedReceiveCommand extends ReceiveCommand {
		public TrackedReceiveCommand() {
			super(oldId, newId, destName);
		}

		@Override
		public void setResult(final Result s, final String m) {
			storeResult(TrackingRefUpdate.this, mapResult(s));
			super.setResult(s, m);
		}

		@Override
		public void setResult(final Result s) {
			storeResult(TrackingRefUpdate.this, mapResult(s));
			super.setResult(s);
		}

		@Override
		public void setResult(final RefUpdate.Result s) {
			storeResult(TrackingRefUpdate.this, s);
			super.setResult(s);
		}

		public boolean isForced() {
			return forced;
		}

		private RefUpdate.Result mapResult(ReceiveCommand.Result result) {
			switch (result) {
			case REJECTED_NOCREATE:
			case REJECTED_NODELETE:
			case REJECTED_NONFASTFORWARD:
				return RefUpdate.Result.REJECTED;
			case REJECTED_CURRENT_BRANCH:
				return RefUpdate.Result.REJECTED_CURRENT_BRANCH;
			case REJECTED_MISSING_OBJECT:
				return RefUpdate.Result.IO_FAILURE;
			case OK:
				if (AnyObjectId.isEqual(oldId, newId))
					return RefUpdate.Result.NO_CHANGE;
				switch (getType()) {
				case CREATE:
					return RefUpdate.Result.NEW;
				case UPDATE:
					return RefUpdate.Result.FAST_FORWARD;
				default:
					return RefUpdate.Result.FORCED;
				}
			case REJECTED_OTHER_REASON:
			case LOCK_FAILURE:
			case NOT_ATTEMPTED:
				break;
			}
			return RefUpdate.Result.LOCK_FAILURE;
		}
	}
}

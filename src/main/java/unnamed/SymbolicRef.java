package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

/**
 * Represents a symbolic link from one reference to another.
 */
public class SymbolicRef implements Ref {
	private final String name;

	private final Ref target;

	private final long updateIndex;

	/**
	 * Constructor for a symbolic ref.
	 *
	 * @param refName
	 *            name of the ref being linked from.
	 * @param target
	 *            the link target.
	 */
	public SymbolicRef(@NonNull String refName, @NonNull Ref target) {
		name = refName;
		this.target = target;
		updateIndex = -1;
	}

	/**
	 * Constructor for a symbolic ref.
	 *
	 * @param refName
	 *            name of the ref being linked from.
	 * @param target
	 *            the link target.
	 * @param updateIndex
	 *            update index corresponding to this value
	 */
	public SymbolicRef(@NonNull String refName, @NonNull Ref target,
			long updateIndex) {
		name = refName;
		this.target = target;
		this.updateIndex = updateIndex;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isSymbolic() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public ObjectId getObjectId() {
		return getLeaf().getObjectId();
	}

	/** {@inheritDoc} */
	@NonNull
	@Override
	public Ref getLeaf() {
		Ref r = getTarget();
		while (r.isSymbolic()) {
			r = r.getTarget();
		}
		return r;
	}

	/** {@inheritDoc} */
	@NonNull
	@Override
	public String getName() {
		return name;
	}

	/** {@inheritDoc} */
	@NonNull
	@Override
	public Ref getTarget() {
		return target;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		StringBuilder r = new StringBuilder();
		Ref dst = this;
		r.append("SymbolicRef["); //$NON-NLS-1$

		while (dst.isSymbolic()) {
			r.append(dst.getName());
			r.append(" -> "); //$NON-NLS-1$
			dst = dst.getTarget();
		}

		r.append(dst.getName());
		r.append('=');
		r.append(ObjectId.toString(dst.getObjectId()));
		r.append("(").append(updateIndex) //$NON-NLS-1$
				.append(")]"); //$NON-NLS-1$
		return r.toString();
	}

	/** {@inheritDoc} */
	@NonNull
	@Override
	public Storage getStorage() {
		return Storage.LOOSE;
	}

	@Override
	public long getUpdateIndex() {
		if (updateIndex != -1) {
			return updateIndex;
		}
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc} */
	@Nullable
	@Override
	public ObjectId getPeeledObjectId() {
		return getLeaf().getPeeledObjectId();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPeeled() {
		return getLeaf().isPeeled();
	}
}

package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

/**
 * {@code Ref}的抽象父类，仅用于实现Ref的类
 *
 */
public abstract class AbstractRef implements Ref {
	/** Storage information for this Ref */
	private final Storage storage;

	/** Cached ObjectId of this ref. */
	private final ObjectId objectId;

	private final String name;

	private final long updateIndex;

	/**
	 * Create a reference with the given storage, name, id and update index.
	 *
	 * @param storage
	 *            storage class of this ref.
	 * @param name
	 *            the name of this ref.
	 * @param id
	 *            the {@link ObjectId} of this ref.
	 * @param updateIndex
	 *            logical time of the last update, -1 if it is not known.
	 */
	public AbstractRef(@NonNull Storage storage, @NonNull String name,
			@Nullable ObjectId id, long updateIndex) {
		this.name = name;
		this.storage = storage;
		this.objectId = id;
		this.updateIndex = updateIndex;
	}

	/** {@inheritDoc} */
	@Override
	@Nullable
	public ObjectId getObjectId() {
		return objectId;
	}

	@Override
	@NonNull
	public String getName() {
		return name;
	}

	/** {@inheritDoc} */
	@Override
	@NonNull
	public String toString() {
		return "Ref[" + getName() + '=' + ObjectId.toString(getObjectId())
				+ '(' + updateIndex + ")]";
	}

	@Override
	@NonNull
	public Storage getStorage() {
		return storage;
	}

	/** {@inheritDoc} */
	@Override
	public long getUpdateIndex() {
		if (updateIndex == -1)
			throw new UnsupportedOperationException();
		return updateIndex;
	}

	/** {@inheritDoc} */
	@Override
	@NonNull
	public Ref getLeaf() {
		return this;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This concrete type is a leaf of the chain. Return this type.
	 */
	@Override
	@NonNull
	public Ref getTarget() {
		return this;
	}

	@Override
	public boolean isSymbolic() {
		return false;
	}

	/** A reference to a non-tag that doesn't support peeling. */
	public static class UnpeeledRef extends AbstractRef {

		/**
		 * Create a reference to a non-tag that doesn't support peeling.
		 * <p>
		 * {@linkplain #getUpdateIndex() update index} is populated as {@code -1}.
		 *
		 * @param storage
		 *            the storage this ref came from.
		 * @param name
		 *            the name of the ref.
		 * @param id
		 *            the object ID the ref points to, or {@code null}.
		 */
		public UnpeeledRef(@NonNull Storage storage, @NonNull String name,
				@Nullable ObjectId id) {
			this(storage, name, id, -1);
		}

		/**
		 * Create a reference to a non-tag that doesn't support peeling.
		 *
		 * @param storage
		 *            the storage this ref came from.
		 * @param name
		 *            the name of the ref.
		 * @param id
		 *            the object ID the ref points to, or {@code null}.
		 * @param updateIndex
		 *            logical time of the last update; -1 if not known.
		 */
		public UnpeeledRef(@NonNull Storage storage, @NonNull String name,
				@Nullable ObjectId id, long updateIndex) {
			super(storage, name, id, updateIndex);
		}

		@Override
		public boolean isPeeled() {
			return false;
		}

		@Override
		@Nullable
		public ObjectId getPeeledObjectId() {
			return null;
		}
	}

	/** A reference to a non-tag that natively supports peeling. */
	public static class PeeledRef extends AbstractRef {
		/**
		 * Create a reference to a non-tag.
		 * <p>
		 * {@linkplain #getUpdateIndex() update index} is populated as {@code -1}.
		 *
		 * @param storage
		 *            the storage this ref came from.
		 * @param name
		 *            the name of the ref.
		 * @param id
		 *            the object ID the ref points to, or {@code null}.
		 */
		public PeeledRef(@NonNull Storage storage, @NonNull String name,
				@Nullable ObjectId id) {
			this(storage, name, id, -1);
		}

		/**
		 * Create a reference to a non-tag.
		 *
		 * @param storage
		 *            the storage this ref came from.
		 * @param name
		 *            the name of the ref.
		 * @param id
		 *            the object ID the ref points to, or {@code null}.
		 * @param updateIndex
		 *            logical time of the last update; -1 if not known.
		 */
		public PeeledRef(@NonNull Storage storage, @NonNull String name,
				@Nullable ObjectId id, long updateIndex) {
			super(storage, name, id, updateIndex);
		}

		@Override
		public boolean isPeeled() {
			return true;
		}

		@Override
		@Nullable
		public ObjectId getPeeledObjectId() {
			return null;
		}
	}

	/** A reference to an annotated tag. */
	public static class PeeledTagRef extends AbstractRef {
		private final ObjectId peeledObjectId;

		/**
		 * Create a reference to an annotated tag that knows its peeled object.
		 * <p>
		 * {@linkplain #getUpdateIndex() update index} is populated as {@code -1}.
		 *
		 * @param storage
		 *            the storage this ref came from.
		 * @param name
		 *            the name of the ref.
		 * @param id
		 *            the object ID the ref points to, or {@code null}.
		 * @param peeledObjectId
		 *            the peeled object ID the ref points to.
		 */
		public PeeledTagRef(@NonNull Storage storage, @NonNull String name,
				@Nullable ObjectId id, @NonNull ObjectId peeledObjectId) {
			this(storage, name, id, peeledObjectId, -1);
		}

		/**
		 * Create a reference to an annotated tag that knows its peeled object.
		 *
		 * @param storage
		 *            the storage this ref came from.
		 * @param name
		 *            the name of the ref.
		 * @param id
		 *            the object ID the ref points to, or {@code null}.
		 * @param peeledObjectId
		 *            the peeled object ID the ref points to.
		 * @param updateIndex
		 *            logical time of the last update; -1 if not known.
		 */
		public PeeledTagRef(@NonNull Storage storage, @NonNull String name,
				@Nullable ObjectId id, @NonNull ObjectId peeledObjectId, long updateIndex) {
			super(storage, name, id, updateIndex);
			this.peeledObjectId = peeledObjectId;
		}

		@Override
		public boolean isPeeled() {
			return true;
		}

		@Override
		@NonNull
		public ObjectId getPeeledObjectId() {
			return peeledObjectId;
		}
	}
}

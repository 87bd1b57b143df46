package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Abstract table of Git references that are read through cursors.
 */
public abstract class RefDatabase {
	public abstract RefChecker openAll() throws IOException;

	public abstract boolean isEmpty() throws IOException;

	public abstract long getMaxUpdateIndex() throws IOException;

	public abstract long getMinUpdateIndex() throws IOException;

	public abstract ResourceHandle scanRefs(String refName, long updateIndex) throws IOException;

	/**
	 * Lookup a reference by its exact name.
	 *
	 * @param name
	 *             the name of the reference.
	 * @return the reference requested; {@code null} if no such reference exists.
	 * @throws java.io.IOException
	 *                             the reference space cannot be accessed.
	 */
	@Nullable
	public Ref getRef(String name) throws IOException {
		try (RefChecker c = openExact(name)) {
			return c.checkExists() ? c.getHead() : null;
		}
	}

	public boolean hasRef(String name) throws IOException {
		try (RefChecker c = openExact(name)) {
			return c.checkExists();
		}
	}

	public boolean hasRefsWithPrefix(String prefix) throws IOException {
		try (RefChecker c = openPrefix(prefix)) {
			return c.checkExists();
		}
	}

	public boolean hasId(AnyObjectId id) throws IOException {
		try (RefChecker c = openById(id)) {
			return c.checkExists();
		}
	}

	@Nullable
	public Ref resolve(Ref ref) throws IOException {
		return followSymbolic(ref, 0);
	}

	/**
	 * Resolve symbolic refs until resolution ends.
	 *
	 * @param ref to start from
	 * @return ref if not symbolic or if its target does not exist; otherwise a
	 *         symbolic ref to the resolved target, or {@code null} when the
	 *         chain is deeper than 5 links.
	 * @throws java.io.IOException if ref lookup fails
	 */
	private Ref followSymbolic(Ref ref, int depth) throws IOException {
		if (!ref.isSymbolic()) {
			return ref;
		}

		Ref target = ref.getTarget();

		if (5 <= depth) {
			return null; // claim it doesn't exist
		}

		Ref dst = getRef(target.getName());
		if (dst == null) {
			return ref;
		}

		dst = followSymbolic(dst, depth + 1);
		if (dst == null) {
			return null; // claim it doesn't exist
		}
		return new SymbolicRef(ref.getName(), dst, ref.getUpdateIndex());
	}

	public abstract RefChecker openExact(String name) throws IOException;

	public abstract RefChecker openPrefix(String prefix) throws IOException;

	public abstract RefChecker openById(AnyObjectId id) throws IOException;

	public void setLenient(boolean lenient) {
		this.lenient = lenient;
	}

	public ResourceHandle getRefsByPrefix(String prefix) throws IOException {
		return scanRefs(prefix, Long.MAX_VALUE);
	}

	public abstract ResourceHandle getAllRefs() throws IOException;

	public boolean lenient;

	/**
	 * Build an in-memory table holding the provided {@link Ref}s.
	 *
	 * @param src source {@link Ref}s.
	 * @return table built from src.
	 */
	public static RefDatabase fromRefs(Collection<Ref> src) {
		try {
			ReftableConfig cfg = new ReftableConfig();
			cfg.setAlignBlocks(false);
			cfg.setIndexObjects(false);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			new ReftableWriter(buffer)
					.setConfig(cfg)
					.begin()
					.sortAndWriteRefs(src)
					.finish();
			return new PackInputStream2(DataSource4.fromBytes(buffer.toByteArray()));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}

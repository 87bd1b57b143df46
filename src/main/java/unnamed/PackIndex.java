/*
 * Opens a pack index from a file or stream and exposes lookups from object id to pack offset,
 * lookups by position, and iteration over entries. open(File) wraps the file in a handle, passes
 * it to open, and rethrows any IOException with the absolute path in its message. The stream
 * overload reads an 8-byte header and picks a concrete subclass from it. The membership checks
 * rely on findOffset returning -1 for an absent id.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.UnsupportedPackIndexVersionException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdSet;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.MutableObjectId;

public abstract class PackIndex
		implements
		Iterable<PackIndex.MutableEntry>, ObjectIdSet {
	public byte[] idxHeader;

	public static PackIndex open(final File idxFile)
			throws IOException {
		// Try-with-resources closes the handle whether or not open succeeds, and IOExceptions from
		// creating or closing it reach the catch too.
		try (final FileHandle h =
				new FileHandle(idxFile)) {
			return open(h);
		} catch (IOException ioe) {
			final IOException e = new IOException(
					MessageFormat.format(
							StringStore.getInstance()
							.cannotOpen,
							idxFile
									.getAbsolutePath()));
			// initCause keeps the underlying failure beneath the path message.
			e.initCause(ioe);
			throw e;
		}
	}

	public static PackIndex open(final InputStream in)
			throws IOException, CorruptObjectException {
		final byte[] hdr = new byte[8];
		// Exactly 8 bytes are consumed; without a signature match they are handed to PackIndexV2
		// so its constructor still sees them.
		StreamUtils.readFully(in, hdr, 0, 8);
		if (hasIndexSignature(hdr)) {
			final int version = NumberBytes.getInt(hdr, 4);
			if (version == 2)
				return new PackIndexV1(in);
			throw new UnsupportedPackIndexVersionException(
					version);
		}
		return new PackIndexV2(in, hdr);
	}

	private static boolean hasIndexSignature(final byte[] hdr) {
		final byte[] signature = PackIndexWriter.INDEX_SIGNATURE;
		for (int i = 0; i < signature.length; i++) {
			if (hdr[i] != signature[i])
				return false;
		}
		return true;
	}

	public final ObjectId getObjectId(final int nthPosition) {
		if (nthPosition >= 0)
			return findObjectId(nthPosition);
		// Reads a negative int as unsigned 32-bit: for -1, nthPosition >>> 1 is 2147483647,
		// shifting the widened value left gives 4294967294, and OR with the low bit 1 yields
		// 4294967295.
		return findObjectId((long) (nthPosition >>> 1) <<
				1 | nthPosition & 1);
	}

	public boolean hasObject(AnyObjectId objId) {
		// Any result other than -1, including 0, counts as present.
		return findOffset(objId) != -1L;
	}

	@Override
	public boolean contains(AnyObjectId id) {
		return findOffset(id) != -1L;
	}

	public byte[] getIdxHeader() {
		return idxHeader;
	}

	public abstract long findOffset(AnyObjectId id);

	public abstract ObjectId findObjectId(long nthPosition);

	public abstract
	void resolve(
			Set<ObjectId> matches,
			AbbreviatedObjectId id,
			int matchLimit)
					throws IOException;

	@Override
	public abstract Iterator<MutableEntry> iterator();

	public abstract long getOffsetAt(long i);

	public abstract long getObjectCount();

	public abstract long getOffset64Count();

	public abstract
	long findCRC32(AnyObjectId objId)
			throws MissingObjectException,
			UnsupportedOperationException;

	public abstract boolean hasCRC32Support();

	public static
	class MutableEntry {
		public long offset;
		public final MutableObjectId objectId =
				new MutableObjectId();
		public MutableEntry cloneEntry() {
			final MutableEntry r = new MutableEntry();
			// The id is filled before the copy reads objectId, and the clone owns its own
			// MutableObjectId, so later changes here leave it unchanged.
			ensureId();
			r.objectId.fromObjectId(objectId);
			r.offset = offset;
			return r;
		}
		public long getOffset() {
			return offset;
		}
		public String getName() {
			ensureId();
			return objectId.name();
		}
		public ObjectId toObjectId() {
			ensureId();
			return objectId.toObjectId();
		}
		// Called before the id is read; empty by default.
		public void ensureId() {}
	}
	public abstract
	class EntryIterator
	implements
	Iterator<MutableEntry>
	{
		/**
		 * newEntry runs while this base part is being built, before subclass field initialisers,
		 * so it cannot rely on them.
		 */
		public final MutableEntry current =
				newEntry();
		public long position = 0L;
		@Override
		public boolean hasNext() {
			// Iteration stops only when position reaches getObjectCount, so next implementations
			// must advance position.
			return position < getObjectCount();
		}
		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
		public abstract MutableEntry newEntry();
		@Override
		public abstract MutableEntry next();
	}
}

package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectStream;

/**
 * Streams one packed object straight from its pack instead of buffering it in memory. The type,
 * inflated size, entry offset and header length are fixed at construction. openStream inflates the
 * bytes after the entry header through a fresh PackObjectReader. getCachedBytes never returns
 * bytes and isLarge is always true, so callers must read the object through openStream.
 */
public class PackedObjectLoader extends ObjectLoader {

	private final FileObjectDatabase objectDatabase;

	private final PackFile packFile;

	private final int headerSize;

	private final long offset;

	private final long size;

	private final int type;

	public PackedObjectLoader(final int type, final long size,
			final long objectOffset, final int headerSize,
			final PackFile packFile, final FileObjectDatabase objectDatabase) {
		this.type = type;
		this.size = size;
		this.offset = objectOffset;
		this.headerSize = headerSize;
		this.packFile = packFile;
		this.objectDatabase = objectDatabase;
	}

	@Override
	public ObjectStream openStream() throws MissingObjectException, IOException {
		final PackObjectReader or = new PackObjectReader(objectDatabase);
		final PackInputStream pin;
		try {
			// Skipping headerSize bytes past the entry start puts the stream at the compressed
			// data.
			pin = new PackInputStream(packFile, offset + headerSize, or);
		} catch (IOException packGone) {
			// The pack cannot be read here; look the object up again by its id.
			return or.openObject(getObjectId(), type).openStream();
		}
		// Both layers use 8192-byte buffers; WrappedSizedStream reports the type and size given at
		// construction, not values read from the stream.
		final BufferedInputStream in = new BufferedInputStream(
				new InflaterInputStream(pin, or.getInflater(), 8192),
				8192);
		return new ObjectStream.WrappedSizedStream(type, size, in);
	}

	private ObjectId getObjectId() throws IOException {
		return packFile.findObjectIdAt(offset);
	}

	@Override
	public long getSize() {
		return size;
	}

	@Override
	public byte[] getCachedBytes() throws LargeObjectException {
		try {
			// The LargeObjectException carries the object id when findObjectIdAt succeeds, and
			// otherwise the IOException that stopped the lookup.
			throw new LargeObjectException(getObjectId());
		} catch (IOException gone) {
			throw new LargeObjectException(gone);
		}
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public boolean isLarge() {
		return true;
	}
}

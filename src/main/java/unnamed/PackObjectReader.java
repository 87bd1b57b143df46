/*
 * Reads objects and raw bytes out of pack files held by a FileObjectDatabase, and supplies the
 * hooks a pack writer uses to list, copy and reuse them. The pack segment used last is kept in
 * currentSlice, and readBytes, inflateFrom, findEntryAt and writeRange all call ensureSlice before
 * touching it, so reads near the same position reuse one segment. A single Inflater is taken from
 * InflaterPool on first need and reset before each stream. close() hands it back and drops the
 * slice and window. Object lookup, size, existence and id resolution are passed on to the
 * database.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StoredObjectRepresentationNotAvailableException;
import org.eclipse.jgit.internal.storage.file.BitmapIndexImpl;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.internal.storage.file.LocalObjectToPack;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

public final class PackObjectReader extends StoreReader implements
		PackObjectSource {
	/** Temporary 20-byte buffer. */
	public final byte[] rawId = new byte[20];

	/** The basic database we are unpacking data from. */
	public final FileObjectDatabase database;

	/**
	 * Null when built with the one-argument constructor; returned unchanged by getBitmapIndex.
	 */
	@Nullable
	private final StoreInserter index;

	/** Active inflater resource used to decompress data. */
	private Inflater inflater;

	/** Created on first use by getWindow(). */
	private BlockCache window;

	/** Slice of the pack most recently accessed. */
	private PackSegment currentSlice;

	/**
	 * Initialize a new reader.
	 *
	 * @param database
	 *            handle to the physical storage.
	 */
	public PackObjectReader(FileObjectDatabase database) {
		this.database = database;
		this.index = null;
		// abbrevLength is a StoreReader field; both constructors set it the same way.
		this.abbrevLength = PackTuner.getDefaultAbbrevLength();
	}

	/**
	 * The first call, or the first after close(), takes an inflater from the pool; later calls
	 * reset it so no state from the previous stream leaks into the next.
	 */
	private void resetInflater() {
		if (inflater == null)
			inflater = InflaterPool.obtain();
		else
			inflater.reset();
	}

	/**
	 * Returns the cached segment only when it is an InflatedBlock holding both the first byte and
	 * the last byte, position + length - 1; otherwise null. For position 100 and length 10 it also
	 * checks byte 109. Even on null, currentSlice may have been replaced.
	 */
	public InflatedBlock findEntryAt(PackHandle file, long position, long length)
			throws IOException {
		ensureSlice(file, position);
		if (!(currentSlice instanceof InflatedBlock)
				|| !currentSlice.pack(file, position + length - 1))
			return null;
		return (InflatedBlock) currentSlice;
	}

	public int inflateFrom(PackHandle file, long position, byte[] dstbuf,
			boolean fillDstbuf) throws IOException, DataFormatException {
		resetInflater();
		ensureSlice(file, position);
		// The return value of inflateAt is added to position, which moves it to the first
		// compressed byte not yet handed to the inflater.
		position += currentSlice.inflateAt(position, inflater);

		int n = 0;
		for (;;) {
			int r = inflater.inflate(dstbuf, n, dstbuf.length - n);
			n += r;
			// Returns once the deflate stream ends; n is the byte count written into dstbuf from
			// index 0.
			if (inflater.finished())
				break;
			// With fillDstbuf false, a full buffer before the stream ends makes inflate return 0
			// with input left, which ends in DataFormatException, so callers must size dstbuf for
			// the whole output.
			if (fillDstbuf && n == dstbuf.length)
				break;
			// Input used up: load the segment holding the next compressed byte and feed more. No
			// output and no need for input means the stream cannot go on.
			if (inflater.needsInput()) {
				ensureSlice(file, position);
				position += currentSlice.inflateAt(position, inflater);
			} else if (r == 0)
				throw new DataFormatException();
		}
		return n;
	}

	@Override
	public void writePackObjects(PackWriter writer, org.eclipse.jgit.lib.ProgressMonitor monitor,
			Iterable<ObjectToPack> objects) throws IOException,
			MissingObjectException {
		// Each object is passed to the database with this reader, and the monitor advances one
		// unit per object.
		for (ObjectToPack otp : objects) {
			database.selectObjectRepresentation(writer, otp, this);
			monitor.update(1);
		}
	}

	/**
	 * Copies up to cnt bytes, one segment at a time, and stops when position reaches the file
	 * length, so the return value is below cnt when the range runs past the end.
	 */
	public int readBytes(PackHandle file, long position, byte[] dstbuf, int dstoff,
			int cnt) throws IOException {
		final long n = file.length;
		int left = cnt;
		while (left > 0 && position < n) {
			ensureSlice(file, position);
			final int nr = currentSlice.readAt(position, dstbuf, dstoff, left);
			position += nr;
			dstoff += nr;
			left -= nr;
		}
		return cnt - left;
	}

	@Override
	public BitmapLookup getReaderHandle() throws IOException {
		BitmapIndexImpl result;
		for (PackHandle pack : database.getPacks()) {
			AbstractBitmapIndex bitmapIndex = pack.getBitmapIndex();
			if (bitmapIndex != null) {
				result = new BitmapIndexImpl(bitmapIndex);
				return result;
			}
		}
		return null;
	}

	@Override
	public ObjectHandle open2(AnyObjectId objectId, int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		ObjectHandle ldr = database.openObject(this, objectId);
		if (ldr == null) {
			if (typeHint == -1)
				throw new MissingObjectException(objectId.copy(),
						StringStore.getInstance().missingObject);
			throw new MissingObjectException(objectId.copy(), typeHint);
		}
		if (typeHint != -1 && ldr.getType() != typeHint)
			throw new IncorrectObjectTypeException(objectId.copy(), typeHint);
		return ldr;
	}

	@Override
	public StoreReader newReader() {
		return new PackObjectReader(database);
	}

	@Override
	@Nullable
	public StoreInserter getBitmapIndex() {
		return index;
	}

	@Override
	public long getObjectSize(AnyObjectId objectId, int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		final long sz = database.getObjectSize(this, objectId);
		if (sz < 0) {
			if (typeHint == -1)
				throw new MissingObjectException(objectId.copy(),
						StringStore.getInstance().missingObject);
			throw new MissingObjectException(objectId.copy(), typeHint);
		}
		return sz;
	}

	@Override
	public void close() {
		currentSlice = null;
		window = null;
		try {
			// The finally clears the field even if recycling throws, so the next resetInflater
			// takes a new inflater.
			InflaterPool.recycle(inflater);
		} finally {
			inflater = null;
		}
	}

	/**
	 * Resets before returning, and it is the same instance inflateFrom uses, so the next
	 * inflateFrom resets it under the caller.
	 */
	public Inflater getInflater() {
		resetInflater();
		return inflater;
	}

	@Override
	public Collection<ObjectId> getCandidates(AbbreviatedObjectId id) throws IOException {
		// A complete id needs no search; otherwise the set collects every match and drops
		// duplicates.
		if (id.isComplete())
			return Collections.singleton(id.toObjectId());

		HashSet<ObjectId> candidates = new HashSet<ObjectId>(4);
		database.resolve(candidates, id);
		return candidates;
	}

	public BlockCache getWindow() {
		if (window == null)
			window = new BlockCache();
		return window;
	}

	public void writeRange(PackHandle file, long position,
			PackOutputStream out) throws IOException {
		// Copies bytes from offset 12 up to 20 bytes before the given end.
		long start = 12L;
		// For position 1000 this is 968 bytes, from offset 12 up to 980.
		long objectSize = position - 32L;
		while (0L < objectSize) {
			ensureSlice(file, start);
			int allocSize = currentSlice.size();
			// blockStart is the offset inside the segment; blockSize takes the smaller of the
			// segment bytes left and the range left. For a segment at 0 with size 8192, start 12
			// gives blockStart 12 and at most 8180 bytes.
			int blockStart = (int) (start - currentSlice.start);
			int blockSize = (int) Math.min(allocSize - blockStart, objectSize);
			currentSlice.writeTo(out, start, blockSize);
			start += blockSize;
			objectSize -= blockSize;
		}
	}

	@Override
	public void addObjects(PackOutputStream nbuf,
						   List<ObjectToPack> list) throws IOException {
		for (ObjectToPack otp : list) {
			nbuf.writeObject(otp);
		}
	}

	@Override
	public Collection<PackWriteStrategy> findReusableObjects(
			BitmapLookup.BitmapSet bitmaps) throws IOException {
		for (PackHandle pack : database.getPacks()) {
			if (bitmaps.contains(pack.getBitmapIndex())) {
				return Collections.<PackWriteStrategy>
						singletonList(new PackFileSet(
								Collections.singletonList(pack)));
			}
		}
		return Collections.emptyList();
	}

	@Override
	public boolean exists(AnyObjectId id) throws IOException {
		return database.has(id);
	}

	@Override
	public LocalObjectToPack findObjectToPack(AnyObjectId id, int type) {
		return new LocalObjectToPack(id, type);
	}

	@Override
	public void copyStoredObject(PackOutputStream out, ObjectToPack obj,
								 boolean validate) throws IOException,
			StoredObjectRepresentationNotAvailableException {
		// obj must be a LocalObjectToPack; the copy uses the pack recorded on it.
		LocalObjectToPack lotp = (LocalObjectToPack) obj;
		lotp.pack.copyAsIs(out, lotp, validate, this);
	}

	@Override
	public Set<ObjectId> getAllObjectIds() throws IOException {
		return database.getShallowCommits();
	}

	@Override
	public void selectRepresentation(PackOutputStream out,
			PackWriteStrategy strategy) throws IOException {
		// strategy must be a PackFileSet, as findReusableObjects returns.
		final PackFileSet lotp = (PackFileSet) strategy;
		lotp.writePacks(out, this);
	}

	public void ensureSlice(PackHandle pack, long position) throws IOException {
		if (currentSlice == null || !currentSlice.pack(pack, position)) {
			// Cleared first, so if findSegment throws, no segment that lacks the position stays
			// cached.
			currentSlice = null;
			currentSlice = PackTuner.findSegment(pack, position);
		}
	}

	/**
	 * Like the one-argument constructor, but keeps index for getBitmapIndex.
	 */
	public PackObjectReader(FileObjectDatabase database,
							@Nullable LooseObjectWriter index) {
		this.database = database;
		this.index = index;
		this.abbrevLength = PackTuner.getDefaultAbbrevLength();
	}

}

/*
 * Takes a pack stream and copies every byte into fixed-size chunks, each written to a DFS pack
 * output and placed in a striped LRU cache. It then appends the trailer hash, writes an index and
 * commits and registers the pack with the object database. Object bytes pass through writeBuffered
 * and a running digest, while one shared CRC32 is reset at object boundaries. O0o〇〇bbzy reads data
 * back from the unflushed buffer, a cached chunk or the output stream. 〇88O8008〇bbzy must run
 * before any write, and the entry method discards the pack if it fails before commit.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.PackedObjectInfo;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;
import org.eclipse.jgit.internal.storage.pack.CachedPack;
import org.eclipse.jgit.lib.AnyObjectId;

/** Parses a pack stream and stores it as a new pack in a {@link DfsObjDatabase}. */
public class DfsPackParser
		extends PackParser {
	private final DfsObjDatabase objDatabase;

	private final PackIndexFactory indexFactory;

	/** Position of {@link #buffer}[0] in {@link #packOutput}. */
	private long bufferOffset;

	/** Position in the pack stream the current data is at. */
	private long readOffset;

	/** Current data we expect {@link #readOffset} to be inside of. */
	private CachedValue currentChunk;

	/** Temporary buffer we use to assemble chunk data. */
	private byte[] buffer;

	/** Total size of {@link #buffer} for {@link CachedValue}. */
	private int blockSize;

	/** Position in {@link #buffer} for writing. */
	private int bufferPosition;

	/** Stream the pack data is written to. */
	private PackOutputStream packOutput;

	/** Description of the pack being written. */
	private PackDescription packDescription;

	/** Identity under which this pack exists in {@link #windowCache}. */
	private LookupKey cacheKey;

	/** Cache holding the chunks of {@link #packOutput}. */
	private StripedLruCache windowCache;

	/** Content digest computed over the entire stream. */
	private final MessageDigest digest;

	/**
	 * Set by Oo〇bbzy from the digest or by Oo8bbzy from the received trailer, whichever runs last,
	 * and appended after all object data.
	 */
	private byte[] packHash;

	private PackIndex packIndex;

	// Number of bytes written to the pack so far.
	private long totalBytes;

	// True if the pack holds no objects.
	private boolean empty;

	/**
	 * Created lazily and reset between objects; ended in the finally block so its native memory is
	 * released.
	 */
	private Deflater deflater;

	private final CRC32 crc;

	/**
	 * Initialize a pack parser.
	 *
	 * @param objDatabase  database the parser will write its objects into.
	 * @param indexFactory a factory creating PackIndex.
	 * @param in           input stream to read the raw pack data from.
	 */
	public DfsPackParser(final DfsObjDatabase objDatabase, final PackIndexFactory indexFactory, final InputStream in) {
		super(objDatabase, in);
		this.objDatabase = objDatabase;
		this.indexFactory = indexFactory;
		this.crc = new CRC32();
		this.digest = AsciiBytes.newMessageDigest();
	}

	@Override
	public KeepFileWriter 〇〇O8〇0〇bbzy(final StorageManager storageManager, final StorageManager progressMonitor)
			throws IOException {
		// Stays true until commit, so any exception before that point makes the finally block
		// discard the pack description.
		boolean rollback = true;
		try {
			// Must be set before 〇88O8008〇bbzy runs, since that method sizes blocks from this
			// cache's concurrency level.
			windowCache = StripedLruCache.getInstance();
			super.〇〇O8〇0〇bbzy(storageManager, progressMonitor);
			// An empty pack never received a description or output, so nothing is written and the
			// finally block has nothing to roll back.
			if (empty) {
				return null;
			}

			// The trailer is buffered but not digested, because the hash covers only the bytes
			// before it.
			writeBuffered(packHash, 0, packHash.length);
			// A full buffer is flushed only when a later write needs room, so the last chunk, full
			// or partial, has to be flushed here.
			if (bufferPosition != 0) {
				flushChunk();
			}
			packOutput.close();
			packOutput = null;
			buffer = null;
			currentChunk = null;

			packDescription.addExtension(StripeLayout.PACK);
			packDescription.setFileSize(StripeLayout.PACK, totalBytes);
			packDescription.setBlockSize(StripeLayout.PACK, blockSize);

			buildIndex();
			objDatabase.O〇80Oo0Obbzy(Collections.singletonList(packDescription), null);
			// Once committed, a failure while registering must not roll the pack back.
			rollback = false;

			CachedPack pack = new CachedPack(windowCache, packDescription);
			pack.setBlockSize(blockSize);
			if (packIndex != null) {
				pack.setPackIndex(packIndex);
			}
			objDatabase.〇00oOOobbzy(pack);
			return null;
		} finally {
			windowCache = null;
			buffer = null;
			currentChunk = null;
			if (deflater != null) {
				deflater.end();
				deflater = null;
			}
			if (packOutput != null) {
				try {
					packOutput.close();
				} catch (IOException ignored) {
				}
				packOutput = null;
			}
			// packDescription is nulled even if the rollback call throws, so getPackDescription
			// then returns null.
			if (rollback && packDescription != null) {
				try {
					objDatabase.〇8〇〇00bbzy(
							Collections.singletonList(packDescription));
				} finally {
					packDescription = null;
				}
			}
		}
	}

	@Override
	public void 〇88O8008〇bbzy(long objectCount) throws IOException {
		// With zero objects a small buffer is allocated and flushChunk refuses to run, so writing
		// more than 256 bytes into an empty pack throws.
		if (objectCount == 0) {
			empty = true;
			buffer = new byte[256];
			return;
		}

		packDescription = objDatabase.O〇8O08OOobbzy(
				DfsObjDatabase.PackSource.RECEIVE);
		packOutput = objDatabase.Oo〇bbzy(
				packDescription, StripeLayout.PACK);
		cacheKey = packDescription.getCacheKey(
				StripeLayout.PACK);
		blockSize = packOutput.getBlockSize();
		// A non-positive size falls back to the concurrency level, and a smaller one is scaled by
		// the truncated quotient: 4096 with a level of 65536 becomes 65536, but 3000 with 8192
		// becomes 6000.
		if (blockSize <= 0) {
			blockSize = windowCache.getConcurrencyLevel();
		} else if (blockSize < windowCache.getConcurrencyLevel()) {
			blockSize *= windowCache.getConcurrencyLevel() / blockSize;
		}
		buffer = new byte[blockSize];
	}

	@Override
	public void o〇〇〇8O0〇8bbzy(byte[] raw, int pos, int len)
			throws IOException {
		writeBuffered(raw, pos, len);
		digest.update(raw, pos, len);
	}

	private void writeBuffered(byte[] raw, int pos, int len)
			throws IOException {
		// With blockSize 4096, bufferPosition 4000 and len 200, 96 bytes fill the buffer, the next
		// pass flushes it and adds 4096 to bufferOffset, and the last 104 bytes go into a fresh
		// buffer. A len of 0 does nothing.
		while (len > 0) {
			int n = Math.min(len, buffer.length - bufferPosition);
			if (n == 0) {
				CachedValue oldCachedValue = flushChunk();

				// A new array is needed because flushChunk may hand the full buffer itself to the
				// cache entry.
				buffer = new byte[blockSize];
				bufferPosition = 0;
				bufferOffset += oldCachedValue.size();
				continue;
			}
			System.arraycopy(raw, pos, buffer, bufferPosition, n);
			pos += n;
			len -= n;
			bufferPosition += n;
			totalBytes += n;
		}
	}

	/** @return descriptor of the new pack. */
	public PackDescription getPackDescription() {
		return packDescription;
	}

	@Override
	public void oOO0808bbzy(PackedObjectInfo obj) throws IOException {
		obj.setCRC((int) crc.getValue());
	}

	@Override
	public u3007O8bbzy OO880bbzy(PackedObjectInfo obj, u3007O8bbzy visit)
			throws IOException {
		// Clearing the CRC here means it reflects only the bytes fed to it after this object's
		// start.
		readOffset = obj.getOffset();
		crc.reset();
		return O〇80808bbzy(visit);
	}

	@Override
	public u3007O8bbzy o〇88bbzy(u3007o0u3007o0bbzy obj, u3007O8bbzy visit)
			throws IOException {
		readOffset = obj.〇Ooobbzy();
		crc.reset();
		return O〇80808bbzy(visit);
	}

	@Override
	public void Oo〇bbzy() throws IOException {
		// digest() completes the hash and resets the MessageDigest, so this value is produced once
		// per stream.
		packHash = digest.digest();
	}

	@Override
	public void Oo8bbzy(byte[] rawTrailer) throws IOException {
		packHash = rawTrailer;
	}

	@Override
	public void 〇OO〇〇〇0bbzy(long pos, int crc32, long end)
			throws IOException {
		crc.reset();
	}

	@Override
	public void 〇8〇〇00bbzy(long typeCode, long offset, long sz)
			throws IOException {
		crc.reset();
	}

	@Override
	public void O〇oObbzy(long pos, AnyObjectId base, long end)
			throws IOException {
		crc.reset();
	}

	@Override
	public boolean 〇o0〇o0bbzy(int crc32) {
		// Both values are ints, so the cast keeps the CRC's low 32 bits and matches a signed
		// stored value.
		return crc32 == (int) crc.getValue();
	}

	@Override
	public void 〇8OOObbzy(Source src, byte[] raw, int pos,
			int len) throws IOException {
		crc.update(raw, pos, len);
	}

	@Override
	public void 〇8o00〇bbzy(Source src, byte[] raw, int pos,
			int len) throws IOException {
		crc.update(raw, pos, len);
	}

	@Override
	public u3007o0u3007o0bbzy 〇0oo0〇obbzy()
			throws IOException {
		final u3007o0u3007o0bbzy n = new u3007o0u3007o0bbzy();
		n.〇O8bbzy((int) crc.getValue());
		return n;
	}

	@Override
	public void o〇0〇OoObbzy(PackedObjectInfo oe, int typeCode,
			byte[] data) throws IOException {
		// Inflated object data is not used.
	}

	@Override
	public boolean O8bbzy(int typeCode, byte[] data,
			PackedObjectInfo obj) throws IOException {
		obj.setOffset(totalBytes);
		final byte[] h = 〇O8bbzy();

		int c = data.length;
		// Builds the git pack object header. Since & binds tighter than |, the first byte holds
		// the type above bit 4 and the low 4 size bits, then each later byte holds 7 bits, and
		// 0x80 marks every byte except the last. Size 300 and type 3 give 0xBC, 0x12.
		h[0] = (byte) (typeCode << 4 | c & 0x0F);
		c >>>= 4;
		int p = 1;
		while (c > 0) {
			h[p - 1] |= 0x80;
			h[p++] = (byte) (c & 0x7F);
			c >>>= 7;
		}
		digest.update(h, 0, p);
		crc.reset();
		crc.update(h, 0, p);
		writeBuffered(h, 0, p);

		if (deflater == null)
			deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, false);
		else
			deflater.reset();
		deflater.setInput(data);
		deflater.finish();
		// h is reused for deflate output once its header bytes have been copied; each pass feeds
		// up to h.length bytes to the digest, the CRC and the buffer.
		while (!deflater.finished()) {
			c = deflater.deflate(h);
			digest.update(h, 0, c);
			crc.update(h, 0, c);
			writeBuffered(h, 0, c);
		}

		obj.setCRC((int) crc.getValue());
		return true;
	}

	private void buildIndex() throws IOException {
		List<PackedObjectInfo> list = 〇O8O00oo〇bbzy(null);
		packIndex = indexFactory.writePackIndex(packDescription, packHash, list);
	}

	private long alignToBlock(long pos) {
		int size = blockSize;
		// Rounds down to a block boundary, for example 10000 with blockSize 4096 gives 8192.
		return (pos / size) * size;
	}

	private CachedValue flushChunk() throws IOException {
		if (empty) {
			throw new IOException(Sovelluskauppa.getInstance().primary);
		}
		packOutput.write(buffer, 0, bufferPosition);
		byte[] data;
		// A partial buffer is copied to an exact-size array so the cache entry holds only valid
		// bytes, while a full buffer is shared directly.
		if (bufferPosition != buffer.length) {
			data = new byte[bufferPosition];
			System.arraycopy(buffer, 0, data, 0, bufferPosition);
		} else {
			data = buffer;
		}

		currentChunk = new CachedValue(cacheKey, bufferOffset, data);
		windowCache.putEntry(currentChunk);
		return currentChunk;
	}

	@Override
	public int O0o〇〇bbzy(byte[] dst, int pos, int cnt) throws IOException {
		if (cnt == 0) {
			return 0;
		}

		// Offsets at or past bufferOffset are still in the unflushed buffer. With bufferOffset
		// 8192, bufferPosition 100 and readOffset 8250, s is 58 and at most 42 bytes come back.
		if (bufferOffset <= readOffset) {
			int s = (int) (readOffset - bufferOffset);
			int n = Math.min(cnt, bufferPosition - s);
			if (n == 0) {
				throw new EOFException();
			}
			System.arraycopy(buffer, s, dst, pos, n);
			readOffset += n;
			return n;
		}

		if (currentChunk == null || !currentChunk.contains(cacheKey,
				readOffset)) {
			// Flushed chunks start at multiples of blockSize, so rounding down gives the key of
			// the chunk holding readOffset.
			long start = alignToBlock(readOffset);
			currentChunk = windowCache.getIfPresent(cacheKey, start);
			if (currentChunk == null) {
				int size = (int) Math.min(blockSize, totalBytes - start);
				byte[] bbuf = new byte[size];
				if (readPackBytes(start, bbuf, 0, size) != size) {
					throw new EOFException();
				}

				currentChunk = new CachedValue(cacheKey, start, bbuf);
				windowCache.putEntry(currentChunk);
			}
		}

		int n = currentChunk.copy(readOffset, dst, pos, cnt);
		readOffset += n;
		return n;
	}

	private int readPackBytes(long start, byte[] dst, int pos, int cnt)
			throws IOException {
		if (cnt == 0) {
			// Not reading anything, return immediately.
			return 0;
		}

		int readBytes = 0;
		while (cnt > 0) {
			int n = packOutput.read(start,
					ByteBuffer.wrap(dst, pos, cnt));
			if (n <= 0) {
				break;
			}

			start += n;
			pos += n;
			cnt -= n;
			readBytes += n;
		}
		// Returns -1 when nothing was read, so the caller's size check fails for both empty and
		// partial reads.
		return readBytes == 0 ? -1 : readBytes;
	}
}

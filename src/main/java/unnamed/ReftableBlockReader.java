/*
 * Parses one block of a reftable file held in a byte array. load reads a range from a DataSource4,
 * then init decodes the 4-byte header (a type byte plus a 24-bit length), inflates 'g' blocks and
 * finds the restart table at the block end. Records are then walked with one shared cursor,
 * position. readName rebuilds the prefix-compressed name into nameBuf and keeps its header varint,
 * and the caller must then read the value (readRef, readRefUpdate, readLongList, readBlockValue)
 * or call skipValue before the next readName. findRef binary-searches the restart table and leaves
 * position at the record to read next, and hasMore reports whether records remain before the
 * restart table.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.util.LongList;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.lib.ObjectIdRef;

public class ReftableBlockReader {
	/**
	 * File offset just past the bytes taken for this block; for an inflated block it is the
	 * header's 4 bytes plus the compressed bytes the inflater consumed.
	 */
	private long readEnd;

	private byte blockType;

	private byte[] data;
	private int length;

	/**
	 * Holds the current record's full name; a record reuses the leading bytes left by the previous
	 * record, so the buffer must not be cleared between readName calls.
	 */
	private byte[] nameBuf = new byte[256];
	private int position;

	public boolean isTruncated() {
		return truncated;
	}

	/**
	 * Reads a varint byte count and then that many UTF-8 bytes, throwing if the count runs past
	 * length.
	 */
	private String readString() {
		int count = readVarint();
		if (count < 0 || count > length - position) {
			throw new IllegalStateException();
		}

		String s = RawParseUtils.decode(
			StandardCharsets.UTF_8, data, position, position + count);
		position += count;
		return s;
	}

	/**
	 * Varint where each continuation byte adds 1 before shifting, so bytes 0x80 0x00 give (0 + 1)
	 * << 7 | 0 = 128 rather than 0; there is no bound on the number of bytes read.
	 */
	private long readVarintLong() {
		byte b = data[position++];
		long val = b & 127;
		while ((b & 128) != 0) {
			b = data[position++];
			val = ((val + 1) << 7) | (b & 127);
		}
		return val;
	}

	/**
	 * Same encoding as readVarintLong but accumulated in an int, so long inputs wrap instead of
	 * failing.
	 */
	private int readVarint() {
		byte b = data[position++];
		int val = b & 127;
		while ((b & 128) != 0) {
			b = data[position++];
			val = ((val + 1) << 7) | (b & 127);
		}
		return val;
	}

	/**
	 * The cast to short turns unsigned values above 32767 negative, for example 0xFFFF becomes -1.
	 */
	private short readShort() {
		short val = (short) NumberBytes.getUnsignedShort(data, position);
		position += Short.BYTES;
		return val;
	}

	private void skipString() {
		int count = readVarint();
		position += count;
	}

	/**
	 * The time is stored in seconds and scaled to milliseconds for PersonIdent; the field order
	 * must match the skips in skipValue's 'g' branch.
	 */
	private PersonIdent readPersonIdent() {
		String name = readString();
		String email = readString();
		long when = readVarintLong() * 1000L;
		short tz = readShort();
		return new PersonIdent(name, email, when, tz);
	}

	public long readBlockValue() {
		return readVarintLong();
	}

	/**
	 * The ~ restores the bit-inverted value stored in those last 8 bytes.
	 */
	public long readUpdateIndex() {
		// the last 8 bytes of the current name hold the update index
		return ~(NumberBytes.getUnsignedLong(nameBuf, recordLength - 8));
	}

	/**
	 * Requires data and length to be filled by loadBlock. A header word of 0x72001000 gives type
	 * 'r' and length 4096. A shorter buffer than the declared length is accepted only for 'i'
	 * blocks, marked truncated, and a longer one is trimmed. The last 2 bytes count the restarts,
	 * each a 3-byte offset just before them: 4096 bytes with 5 restarts puts offsetTable at 4096 -
	 * 17 = 4079, and records run from dataStart up to it.
	 */
	private void init(DataSource4 sample, long loadedPosition, int bufferSize) throws IOException {
		this.position = 0;
		if (loadedPosition == 0) {
			// a block at the start of the file follows a 24-byte header
			if (length == 24) {
				initEmpty();
				return;
			}
			this.position += 24;
		}

		int int4 = NumberBytes.getInt(data, position);
		this.position += 4;
		blockType = (byte) (int4 >>> 24);
		int blockLength = to24Bits(int4);
		if (blockType == 'g') {
			readEnd = loadedPosition + 4L + inflateBlock(sample, loadedPosition, blockLength, bufferSize);
		}
		if (length < blockLength) {
			if (blockType != 'i') {
				throw corruptException();
			}
			truncated = true;
		} else if (length > blockLength) {
			length = blockLength;
		}

		if (blockType == 'R') {
			// no restart table to read
			this.dataEnd = this.dataStart = this.position;
		} else {
			if (!truncated && length < this.position + 2) {
				throw corruptException();
			}
			restartCount = NumberBytes.getUnsignedShort(data, length - 2);
			offsetTable = length - (restartCount * 3 + 2);
			if (!truncated && offsetTable < this.position) {
				throw corruptException();
			}
			this.dataStart = this.position;
			this.dataEnd = offsetTable;
		}
	}

	/**
	 * Sizes the output to the declared block length, copies the 4 header bytes so offsets stay the
	 * same, and inflates the rest after them. Whenever the inflater stalls for input, the next
	 * range is loaded from just past the compressed bytes consumed so far. The return value is the
	 * compressed byte count, which init adds to find readEnd; the pooled Inflater is handed back
	 * even on failure.
	 */
	private long inflateBlock(DataSource4 sample, long loadedPosition, int blockLength, int bufferSize) throws IOException {
		if (blockLength < Integer.BYTES) {
			throw corruptException();
		}
		byte[] inflatedData = new byte[blockLength];
		System.arraycopy(data, 0, inflatedData, 0, Integer.BYTES);
		int blockSize = 4;
		Inflater inflater = InflaterPool.obtain();

		long bytesRead;
		try {
			inflater.setInput(data, position, length - position);
			while (true) {
				int bytes = inflater.inflate(inflatedData, blockSize, blockLength - blockSize);
				blockSize += bytes;
				if (inflater.finished()) {
					bytesRead = inflater.getBytesRead();
					break;
				}
				// No output with input needed means the loaded range is used up; no output
				// otherwise means the stream cannot progress, for example the output is full
				// before its end.
				if (bytes <= 0 && inflater.needsInput()) {
					long loadPosition = loadedPosition + Integer.BYTES + inflater.getBytesRead();
					loadBlock(sample, loadPosition, bufferSize);
					inflater.setInput(data, 0, length);
				} else if (bytes <= 0) {
					throw corruptException();
				}
			}
		} catch (DataFormatException e) {
			throw ioException(e);
		} finally {
			InflaterPool.recycle(inflater);
		}
		data = inflatedData;
		length = blockLength;
		return bytesRead;
	}

	private static IOException ioException(Throwable cause) {
		return new IOException(JGitText.get().invalidReftableBlock, cause);
	}

	private static IOException corruptException() {
		return ioException(null);
	}

	public byte getBlockType() {
		return blockType;
	}

	public void load(DataSource4 sample, long loadPosition, int bufferSize) throws IOException {
		loadBlock(sample, loadPosition, bufferSize);
		init(sample, loadPosition, bufferSize);
	}

	/**
	 * The buffer's position is taken as the number of bytes read. Its backing array is used
	 * directly when the offset is 0, so data may be longer than length; otherwise the bytes are
	 * copied after flip.
	 */
	private void loadBlock(DataSource4 sample, long loadPosition, int bufferSize) throws IOException {
		ByteBuffer buffer = sample.readRange(loadPosition, bufferSize);
		if ((length = buffer.position()) <= 0) {
			// File is truncated and no data is returned
			throw corruptException();
		}
		if (buffer.hasArray() && buffer.arrayOffset() == 0) {
			data = buffer.array();
		} else {
			data = new byte[length];
			((Buffer) buffer).flip();
			buffer.get(data);
		}
		readEnd = loadPosition + length;
	}

	/**
	 * Skips the prefix-length varint and the suffix bytes without touching nameBuf, then returns
	 * the value varint of the next index record.
	 */
	public long readLogUpdateIndex() throws IOException {
		if (blockType != 'i') {
			throw corruptException();
		}
		readVarint(); // prefix

		int len = readVarint() >>> 3;
		position += len;
		return readVarintLong();
	}

	public void checkIndexBlock() throws IOException {
		if (blockType != 'i' || truncated) {
			throw corruptException();
		}
	}


	private int offsetTable;
	private int recordLength;
	private int headerVarint;
	private int dataStart;
	private int dataEnd;
	private int restartCount;
	private boolean truncated;

	/**
	 * For 'g' blocks the trailing 9 bytes are left out, so a 20-byte record gives an 11-character
	 * name.
	 */
	public String getName() {
		int len = recordLength;
		if (blockType == 'g') {
			len -= 9;
		}
		return RawParseUtils.decode(StandardCharsets.UTF_8, nameBuf, 0, len);
	}

	public long getReadEnd() {
		return readEnd;
	}

	/**
	 * Keeps prefixLength bytes of the previous name and appends the suffix: after "refs/heads/a",
	 * prefix 11 and suffix "b" give "refs/heads/b". A prefix longer than the previous name or a
	 * suffix past length throws. The buffer grows to at least double its size.
	 */
	public void readName() {
		int prefixLength = readVarint();

		// the low three bits hold the value type, the rest the suffix length
		this.headerVarint = readVarint();
		int count = headerVarint >>> 3;
		if (prefixLength < 0 || prefixLength > recordLength
				|| count > length - position) {
			throw new IllegalStateException();
		}

		int reclen = prefixLength + count;
		if (reclen > nameBuf.length) {
			// reallocate the nameBuf
			int newSize = Math.max(reclen, nameBuf.length * 2);
			nameBuf = Arrays.copyOf(nameBuf, newSize);
		}

		System.arraycopy(data, position, nameBuf, prefixLength, count);
		position += count;
		recordLength = prefixLength + count;
	}

	/**
	 * With exactMatch set, true when the name starts with key; without it, true only when the
	 * trimmed name equals key byte for byte.
	 */
	public boolean matchesName(byte[] key, boolean exactMatch) {
		int len = recordLength;
		if (blockType == 'g') {
			len -= 9;
		}
		int cmp;
		if (exactMatch) {
			cmp = len >= key.length ? ByteCompare.compare(key, 0, key.length, nameBuf, 0, key.length) : -1;
		} else {
			cmp = ByteCompare.compare(key, 0, key.length, nameBuf, 0, len);
		}
		return cmp == 0;
	}

	/**
	 * Restart records store a zero prefix, so their suffix in data is the whole name and can be
	 * compared in place without readName. On an exact hit position is rewound to the record start
	 * and 0 is returned; otherwise the last probe and its comparison go to searchRestarts.
	 */
	public int findRef(byte[] key) {
		int high = restartCount;
		int low = 0;
		int restartPos;
		int cmp;
		do {
			int pos = (low + high) >>> 1;
			restartPos = NumberBytes.getInt24(data, offsetTable + pos * 3);
			// skip the one-byte prefix length
			this.position = restartPos + 1;
			int len = readVarint() >>> 3;
			cmp = ByteCompare.compare(key, 0, key.length, data, this.position, len);
			if (cmp < 0) {
				high = pos;
			} else if (cmp == 0) {
				this.position = restartPos;
				return 0;
			} else {
				low = pos + 1;
			}
		} while (low < high);
		return searchRestarts(key, restartPos, low, cmp);
	}

	/**
	 * Starts scanning from the restart before low when key sorted lower, else from the last probed
	 * restart, and reads names until one is not less than key, rewinding position to it. Returns 0
	 * when such a record exists, -1 when key sorts before the block's first record, or a positive
	 * value with position at dataEnd when every record is smaller.
	 */
	private int searchRestarts(byte[] key, int restartPos, int low, int cmp) {
		if (cmp < 0) {
			if (low == 0) {
				this.position = this.dataStart;
				return -1;
			}
			this.position = NumberBytes.getInt24(data, offsetTable + (low - 1) * 3);
		} else {
			this.position = restartPos;
		}
		int cmp2;
		do {
			int startPos = this.position;
			this.readName();
			cmp2 = ByteCompare.compare(key, 0, key.length, nameBuf, 0, recordLength);
			if (cmp2 <= 0) {
				this.position = startPos;
				return cmp2 >= 0 || startPos != this.dataStart ? 0 : -1;
			}
			skipValue();
		} while (this.position < this.dataEnd);
		return cmp2;
	}

	/**
	 * Depends on headerVarint from the preceding readName. Each branch advances position over
	 * exactly the bytes the matching read method consumes; an unknown value type or block type
	 * throws.
	 */
	public void skipValue() {
		switch (blockType) {
			case 'g':
				if ((headerVarint & 7) == 0) {
					// deletion
				} else if ((headerVarint & 7) == 1) {
					// log data
					position += Constants.OBJECT_ID_LENGTH * 2;
					skipString();
					skipString();
					readVarintLong();
					position += Short.BYTES;
					skipString();
				} else {
					throw new IllegalStateException();
				}
				break;
			case 'i':
				readVarint();
				break;
			case 'o':
				// A count of 0 in the low three bits means the real count follows as a varint.
				int count = headerVarint & 7;
				if (count == 0) {
					count = readVarint();
				}
				while (count-- > 0) {
					readVarint();
				}
				break;
			case 'r':
				readBlockValue(); // update index
				int ref = headerVarint & 7;
				if (ref == 0) {
					// deletion
				} else if (ref == 1) { // ref
					position += Constants.OBJECT_ID_LENGTH;
				} else if (ref == 2) { // peeled
					position += Constants.OBJECT_ID_LENGTH * 2;
				} else if (ref == 3) { // symbolic
					skipString();
				} else {
					throw new IllegalStateException();
				}
				break;
			default:
				throw new IllegalStateException();
		}
	}

	public boolean hasMore() {
		return position < dataEnd;
	}

	/**
	 * The update index is the value varint added to loadPosition; value types 0 to 3 build refs,
	 * any other is reported as corrupt.
	 */
	public Ref readRef(long loadPosition) throws IOException {
		long updateIndex = loadPosition + readBlockValue();
		int header = headerVarint & 7;
		String name = RawParseUtils.decode(StandardCharsets.UTF_8, nameBuf, 0, recordLength);
		if (header == 0) {
			// deletion
			return newRef(name, updateIndex);
		} else if (header == 1) { // ref
			return new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, name, readObjectId(), updateIndex);
		} else if (header == 2) { // peeled
			ObjectId id1 = readObjectId();
			ObjectId id2 = readObjectId();
			return new ObjectIdRef.PeeledTag(Ref.Storage.PACKED, name, id1, id2, updateIndex);
		} else if (header == 3) { // symbolic
			String target = readString();
			return new SymbolicRef(name, newRef(target, updateIndex), updateIndex);
		} else {
			throw corruptException();
		}
	}

	/**
	 * Reads the fields in the same order skipValue skips them; the returned object holds the
	 * values already read, so later cursor moves do not change it.
	 */
	@Nullable
	public RefUpdateInfo readRefUpdate() {
		if ((headerVarint & 7) == 0) {
			// log data for deletion is empty
			return null;
		}
		ObjectId id1 = readObjectId();
		ObjectId id2 = readObjectId();
		PersonIdent who = readPersonIdent();
		String comment = readString();
		return new RefUpdateInfo() {
			@Override
			public ObjectId getOldId() {
				return id1;
			}

			@Override
			public ObjectId getNewId() {
				return id2;
			}

			@Override
			public PersonIdent getWho() {
				return who;
			}

			@Override
			public String getComment() {
				return comment;
			}

			@Override
			public VersionInfo2 parseCheckout() {
				return null;
			}
		};
	}

	private ObjectId readObjectId() {
		int posX = position;
		position += Constants.OBJECT_ID_LENGTH;
		return ObjectId.fromRaw(data, posX);
	}

	/**
	 * Count comes from the low three bits, or a varint when they are 0; stored values 10, 5, 3
	 * give 10, 15, 18, and a count of 0 gives null.
	 */
	@Nullable
	public LongList readLongList() {
		int ref = headerVarint & 7;
		int count = (ref == 0) ? readVarint() : ref;
		if (count == 0) {
			return null;
		}
		// values after the first are stored as deltas to the previous one
		LongList values = new LongList(count);
		values.add(readVarintLong());
		for (int i = 1; i < count; i++) {
			values.add(values.get(i - 1) + readVarintLong());
		}
		return values;
	}

	/**
	 * Keeps the low 24 bits, so 0x72001000 becomes 0x001000.
	 */
	public static int to24Bits(int n) {
		return 0xffffff & n;
	}

	private static Ref newRef(String refName, long updateIndex) {
		return new ObjectIdRef.Unpeeled(Ref.Storage.NEW, refName, null, updateIndex);
	}

	/**
	 * Marks a header-only file as an 'R' block with no records; every bound equals length, so
	 * hasMore is false.
	 */
	private void initEmpty() {
		blockType = 'R';
		position = 24;
		restartCount = 0;
		dataEnd = offsetTable = dataStart = length;
	}
}

package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevBlob;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.api.Git;

/**
 * Builds the raw content of a tree object. Entries go into a fixed buffer
 * until it is too small, after that into an overflow stream.
 */
public class TreeWriter {
	/**
	 * Receives all entries once they no longer fit into {@code buffer}.
	 */
	private ByteBuffers.BoundedByteStream overflow;

	private int count;

	private byte[] buffer;

	/**
	 * Create a new writer with a buffer of 8192 bytes.
	 */
	public TreeWriter() {
		this(8192);
	}

	private boolean tryAppendInline(byte[] bytes, int offset, int length, FileMode mode) {
		byte[] buf = buffer;
		if (buf == null || buf.length < count + entryLength(mode,
				length))
			return false;
		mode.copyOctalTo(buffer, count);
		count += mode.getOctalLength();
		buffer[count++] = ' ';
		System.arraycopy(bytes, offset, buffer, count,
				length);
		count += length;
		buffer[count++] = 0;
		return true;
	}

	private void appendToOverflow(byte[] bytes, int offset, int length, FileMode mode) throws IOException {
		if (buffer != null) {
			overflow = new ByteBuffers.BoundedByteStream(
					Integer.MAX_VALUE);
			overflow.write(buffer, 0, count);
			buffer = null;
		}
		mode.writeTo(overflow);
		overflow.write(' ');
		overflow.write(bytes, offset, length);
		overflow.write(0);
	}

	/**
	 * Determine the number of bytes required to store a mode+file+SHA1.
	 *
	 * @param mode mode of the file.
	 * @param nameLen length of the file name, in UTF-8 bytes.
	 * @return total number of bytes required to store this entry.
	 */
	public static int entryLength(FileMode mode, int nameLen) {
		return mode.getOctalLength() + nameLen + 20
				+ 2 /* separating space and terminating NUL */;
	}

	/**
	 * Create a new writer.
	 *
	 * @param bufferSize initial buffer size.
	 */
	public TreeWriter(int bufferSize) {
		buffer = new byte[bufferSize];
	}

	/**
	 * Append a single entry.
	 * <p>
	 * If the buffer is large enough to hold the entry, the entry is written
	 * directly to the buffer. Otherwise the entry is written to the
	 * {@code overflow} stream.
	 *
	 * @param bytes name buffer.
	 * @param offset offset of the name chunk within {@code bytes}.
	 * @param length length of the name chunk within {@code bytes}.
	 * @param mode mode of the entry.
	 * @param id ID (SHA-1) of the entry
	 * @param fileLazily {@code true} to accept an empty name.
	 */
	public void addEntry(byte[] bytes, int offset, int length,
			FileMode mode, AbstractObjectId id, boolean fileLazily) {
		if (length == 0 && !fileLazily)
			throw new IllegalArgumentException(StringStore.getInstance().message);
		if (tryAppendInline(bytes, offset, length, mode)) {
			id.copyRawTo(buffer, count);
			count += 20;
		} else {
			try {
				appendToOverflow(bytes, offset, length, mode);
				id.copyRawTo(overflow);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * @return an independent copy.
	 */
	public byte[] toByteArray() {
		if (buffer != null) {
			byte[] r = new byte[count];
			System.arraycopy(buffer, 0, r, 0, count);
			return r;
		}

		try {
			return overflow.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Append an entry for a commit.
	 *
	 * @param name name of the entry.
	 * @param id the commit.
	 */
	public void addCommit(String name, RevCommit id) {
		addEntryByName(name, FileMode.SOCKET, id);
	}

	/**
	 * @param ins used to compute the id.
	 * @return object id for the tree, according to Git.
	 * @throws java.io.IOException in case of stream read/write errors.
	 */
	public ObjectId computeId(ObjectHasher ins) throws IOException {
		if (buffer != null)
			return ins.idFor(2, buffer, 0, count);
		return ins.idForStream(2, overflow.getPosition(),
				overflow.size());
	}

	/**
	 * Append a single entry whose name is the whole of {@code bytes}.
	 *
	 * @param bytes name buffer
	 * @param mode mode of the entry
	 * @param id ID (SHA-1) of the entry
	 */
	public void addEntryBytes(byte[] bytes, FileMode mode, AbstractObjectId id) {
		addEntryRange(bytes, 0, bytes.length, mode, id);
	}

	/**
	 * String representation.
	 *
	 * @return the entries, one per line
	 */
	@Override
	public String toString() {
		byte[] bytes = toByteArray();
		RawTreeParser parser = new RawTreeParser();
		parser.reset(bytes);
		StringBuilder builder = new StringBuilder();
		builder.append("Tree={"); //$NON-NLS-1$
		if (!parser.eof()) {
			ObjectChecker checker = new ObjectChecker();
			builder.append('\n');
			try {
				checker.O〇o8ooOo〇bbzy(bytes);
			} catch (CorruptObjectException e) {
				builder.append("*** ERROR: ") //$NON-NLS-1$
						.append(e.getMessage())
						.append("\n");  //$NON-NLS-1$
				builder.append('\n');
			}
		}
		for (; !parser.eof(); parser.next()) {
			FileMode mode = parser.getEntryMode();
			builder.append(mode);
			builder.append(' ');
			builder.append(GitEncoding.typeString(mode.getObjectType()));
			builder.append(' ');
			builder.append(parser.getEntryObjectId().name());
			builder.append(' ');
			builder.append(parser.getEntryPath());
			builder.append('\n');
		}
		builder.append("}"); //$NON-NLS-1$
		return builder.toString();
	}

	/**
	 * Append a single entry with a raw SHA-1.
	 * <p>
	 * If the buffer is large enough to hold the entry, the entry is written
	 * directly to the buffer. Otherwise the entry is written to the
	 * {@code overflow} stream.
	 *
	 * @param bytes name buffer.
	 * @param offset offset of the name chunk within {@code bytes}.
	 * @param length length of the name chunk within {@code bytes}.
	 * @param mode mode of the entry.
	 * @param id buffer containing the raw SHA-1.
	 * @param idOffset offset of the SHA-1 within {@code id}.
	 */
	public void addRawEntry(byte[] bytes, int offset, int length,
			FileMode mode, byte[] id, int idOffset) {
		if (tryAppendInline(bytes, offset, length, mode)) {
			System.arraycopy(id, idOffset, buffer, count,
					20);
			count += 20;
		} else {
			try {
				appendToOverflow(bytes, offset, length, mode);
				overflow.write(id, idOffset, 20);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Append an entry for a blob.
	 *
	 * @param name name of the entry.
	 * @param id identity of the blob.
	 */
	public void addBlob(String name, RevBlob id) {
		addEntryByName(name, FileMode.REGULAR_FILE, id);
	}

	/**
	 * Append an entry for a subtree.
	 *
	 * @param name name of the entry.
	 * @param id identity of the subtree.
	 */
	public void addTree(String name, RevTree id) {
		addEntryByName(name, FileMode.DIRECTORY, id);
	}

	/**
	 * Append a single entry; an empty name is rejected.
	 *
	 * @param bytes name buffer.
	 * @param offset offset of the name chunk within {@code bytes}.
	 * @param length length of the name chunk within {@code bytes}.
	 * @param mode mode of the entry.
	 * @param id ID (SHA-1) of the entry.
	 */
	public void addEntryRange(byte[] bytes, int offset, int length,
			FileMode mode, AbstractObjectId id) {
		addEntry(bytes, offset, length, mode, id, false);
	}

	/**
	 * @param ins used to compute the id.
	 * @return object id for the tree, according to Git.
	 */
	public ObjectId computeIdFromStream(ObjectHasher ins) {
		if (buffer != null)
			return ins.idForBytes(2, buffer, 0, count);
		try {
			return ins.idForStreamSized(2, overflow.getPosition(),
					overflow.size());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Append a single entry, encoding {@code name} first.
	 *
	 * @param name name of the entry.
	 * @param mode mode of the entry.
	 * @param id identity of the object.
	 */
	public void addEntryByName(String name, FileMode mode, AbstractObjectId id) {
		addEntryBytes(GitEncoding.encode(name), mode, id);
	}
}

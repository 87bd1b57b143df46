/*
 * Stores each object as its own deflate-compressed file whose content is a header of type, space,
 * decimal length and a zero byte, followed by the object bytes. Data is always written first to a
 * temporary file in the directory supplied by the database, then handed to the database to move
 * into place. Objects no longer than the buffer are read into memory, and their id is computed
 * before writing, so an existing object can be skipped. Longer ones pass through
 * HashingOutputStream, so the id is known only after the file is written. A single Deflater is
 * reused by all writes and released by close.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.text.MessageFormat;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.errors.ObjectWritingException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.util.FileUtils;

/**
 * An ObjectInserter that writes loose objects.
 */
public class LooseObjectWriter extends ObjectInserter {

	/**
	 * Hashes every byte before forwarding it; wrapped around the deflater stream, the digest sees
	 * the uncompressed header and content, not the compressed bytes.
	 */
	public static class HashingOutputStream extends FilterOutputStream {
		private final ObjectHasher digest;

		public HashingOutputStream(OutputStream out, ObjectHasher digest) {
			super(out);
			this.digest = digest;
		}

		@Override
		public void write(int ch) throws IOException {
			digest.update((byte) ch);
			out.write(ch);
		}

		@Override
		public void write(byte[] buf, int s, int n) throws IOException {
			digest.update(buf, s, n);
			out.write(buf, s, n);
		}
	}

	private final FileObjectDatabase database;

	/**
	 * Created on first use and reused for every write, so one write must finish before the next
	 * calls newDeflaterStream.
	 */
	private Deflater deflater;

	private final ConfigKey config;

	/**
	 * Create a new inserter for a database.
	 *
	 * @param db
	 *            the database the writer will create objects in.
	 * @param cfg
	 *            configuration used by the writer to choose a compression
	 *            strategy.
	 */
	public LooseObjectWriter(FileObjectDatabase db,
							 Config cfg) {
		database = db;
		config = cfg.get(ConfigKey.COMPRESSION);
	}

	/**
	 * Create a new temporary file in the database's directory.
	 *
	 * @return the temporary file.
	 * @throws IOException
	 *             a temporary file could not be created.
	 */
	public File createTempFile() throws IOException {
		return File.createTempFile("noz", //$NON-NLS-1$
				null, database.oo0〇OO〇O8bbzy());
	}

	/**
	 * Trace: for an 11-byte object the header is the encoded type string, a space, the ASCII
	 * digits "11" and a zero byte.
	 */
	public void writeHeader(OutputStream os, int type,
					 long len) throws IOException {
		os.write(Constants.encodedTypeString(type));
		os.write((byte) ' ');
		os.write(Constants.encodeASCII(len));
		os.write((byte) 0);
	}

	public DeflaterOutputStream newDeflaterStream(OutputStream stream) {
		// reset discards the previous stream's state so the reused Deflater starts a fresh zlib
		// stream; 8192 is the output buffer size.
		if (deflater == null)
			deflater = new Deflater(config.getCompression());
		else
			deflater.reset();
		return new DeflaterOutputStream(stream, deflater,
				8192);
	}

	@Override
	public ObjectId insertStream(int type, long len, InputStream in)
			throws IOException {
		return insertStreamInternal(type, len, in, false);
	}

	/**
	 * Insert an object read from a stream. Objects that fit into the buffer
	 * are read into memory first; larger ones are hashed while being written
	 * to a temporary file.
	 */
	public ObjectId insertStreamInternal(int type, long len, InputStream in,
								  boolean force) throws IOException {
		if (len <= buffer().length) {
			byte[] buf = buffer();
			int actLen = StreamUtils.readUpTo(in, buf, 0);
			// actLen, the number of bytes actually read, is used as the object size rather than
			// len.
			return writeObject(type, buf, 0, actLen, force);
		}

		ObjectHasher d;
		// Java evaluates arguments left to right, so the file is fully streamed into d before
		// d.toObjectId() reads the finished hash.
		return verifyInsertResult(
				streamLooseObjectFile(d = newHasher(),
						type, len, in),
				d.toObjectId(), force);
	}

	@Override
	public PackParser newPackParser(InputStream in) throws IOException {
		return new IncomingPackParser(database, in);
	}

	@Override
	public ObjectReader createIterator() {
		return new PackObjectReader(database, this);
	}

	@Override
	public ObjectId insertBytes(int type, byte[] buf, int off, int len)
			throws IOException {
		return writeObject(type, buf, off, len, false);
	}

	/**
	 * Move the temporary file into the database and throw an exception if
	 * that failed.
	 */
	private ObjectId verifyInsertResult(File path, ObjectId objectId, boolean force)
			throws IOException {
		FileObjectDatabase.InsertLooseObjectResult result = database.O〇〇〇obbzy(
				path, objectId, force);
		switch (result) {
			// A newly inserted object and one already present packed or loose all count as
			// success; any other result throws, naming the object's final path.
			case INSERTED, EXISTS_PACKED, EXISTS_LOOSE:
				return objectId;
			default:
				File objectFile = database.〇00oOOobbzy(objectId);
				throw new ObjectWritingException(MessageFormat.format(
						StringStore.getInstance().unableToStoreObject, objectFile));
		}
	}

	private ObjectId writeObject(int type, byte[] buf, int off, int len,
								 boolean force)
			throws IOException {
		ObjectId id = idFor(type, buf, off, len);
		// Without force, an object the database already holds is not rewritten, and its id is
		// returned at once.
		if (!force && database.〇o0〇o0bbzy(id))
			return id;

		return verifyInsertResult(writeLooseObjectFile(type, buf, off, len),
				id, force);
	}

	private File writeLooseObjectFile(int type, byte[] buf, int off, int len)
			throws IOException {
		File tmp = createTempFile();
		boolean delete = true;
		try (FileOutputStream fOut = new FileOutputStream(tmp)) {
			try {
				// With fsync on, writes go through the file channel so that force(true) in the
				// finally block flushes them to disk, even when writing failed.
				DeflaterOutputStream cOut = newDeflaterStream(config.isFsync()
						? Channels.newOutputStream(fOut.getChannel()) : fOut);
				writeHeader(cOut, type, len);
				cOut.write(buf, off, len);
				cOut.finish();
			} finally {
				if (config.isFsync())
					fOut.getChannel().force(true);
			}
			// Reached only after a complete write; on any exception delete stays true and the
			// temporary file is removed.
			delete = false;
			return tmp;
		} finally {
			if (delete)
				FileUtils.delete(tmp, 2);
		}
	}

	private File streamLooseObjectFile(ObjectHasher md,
									   int type, long len, InputStream in)
			throws IOException {
		File tmp = createTempFile();
		boolean delete = true;
		try (FileOutputStream fOut = new FileOutputStream(tmp)) {
			try {
				DeflaterOutputStream cOut = newDeflaterStream(config.isFsync()
						? Channels.newOutputStream(fOut.getChannel()) : fOut);
				HashingOutputStream hOut = new HashingOutputStream(cOut, md);
				writeHeader(hOut, type, len);
				byte[] buf = buffer();
				while (len > 0) {
					// Trace: with len 10000 and an 8192-byte buffer, the first read asks for up to
					// 8192 bytes and the next for the remaining 1808; a read returning 0 or less
					// before len reaches 0 throws EOFException with the bytes still missing.
					int r = in.read(buf, 0, (int) Math.min(len, buf.length));
					if (r <= 0)
						throw newEofException(len);
					hOut.write(buf, 0, r);
					len -= r;
				}
				hOut.flush();
				// finish writes the remaining compressed data without closing fOut, which the
				// try-with-resources closes.
				cOut.finish();
			} finally {
				if (config.isFsync())
					fOut.getChannel().force(true);
			}
			delete = false;
			return tmp;
		} finally {
			if (delete)
				FileUtils.delete(tmp, 2);
		}
	}

	private static EOFException newEofException(long remaining) {
		return new EOFException(
				MessageFormat.format(StringStore.getInstance().unexpectedEof, remaining));
	}

	@Override
	public void flush() throws IOException {
		// Do nothing. Objects are immediately visible.
	}

	@Override
	public void close() {
		if (deflater != null) {
			try {
				// end frees the Deflater's native memory; setting the field to null in finally
				// makes a later newDeflaterStream create a fresh one.
				deflater.end();
			} finally {
				deflater = null;
			}
		}
	}
}

package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.util.FS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.eclipse.jgit.util.FileUtils;

/**
 * File replacement using a lock file and atomic rename.
 * <p>
 * New content for a file <code>foo</code> is written to the lock file
 * <code>foo.lock</code>, which is then atomically renamed to replace the
 * original.
 */
public class FileLock {
	private final static Logger LOG = LoggerFactory.getLogger(FileLock.class);

	/** Filter that hides files whose name ends with .lock. */
	public final static FilenameFilter LOCK_FILTER = (dir, name) -> !name.endsWith(".lock");

	/**
	 * Attempt to delete a lock file.
	 *
	 * @param file
	 *            the file that is locked.
	 * @return true if the lock file has been deleted; false if deleting the lock
	 *         file failed.
	 */
	public static boolean tryDeleteLock(File file) {
		File lockfile = getLockFile(file);
		try {
			FileUtils.delete(lockfile, 6);
		} catch (IOException e) {
			// Ignored; the result is checked below.
		}
		return !lockfile.exists();
	}

	public static File getLockFile(File file) {
		return new File(file.getParentFile(), file.getName() + ".lock");
	}

	private final File file;

	public FileOutputStream os;

	private boolean haveLck;

	private FileSnapshot stamp;

	/**
	 * Use channel for lock writes.
	 */
	public boolean useChannel;

	private boolean trackingEnabled;

	private final File lockFile;

	private FS.LockToken lockHandle;

	/**
	 * Create a new lock for any file.
	 *
	 * @param f
	 *            the file that will be locked.
	 */
	public FileLock(File f) {
		file = f;
		lockFile = getLockFile(file);
	}

	public void setTrackingEnabled(boolean t) {
		trackingEnabled = t;
	}

	public void setSnapshotEnabled(boolean t) {
		setTrackingEnabled(t);
	}

	/**
	 * @param useChannel if {@code true}, writes go through the channel of {@link #os}
	 *            and are forced to disk
	 */
	public void setUseChannel(boolean useChannel) {
		this.useChannel = useChannel;
	}

	/**
	 * Try to establish the lock.
	 *
	 * @return true if the lock is now held by caller; false if it is held by
	 *         someone else.
	 * @throws IOException
	 *             the temporary output file could not be created. The caller
	 *             does not hold the lock.
	 */
	public boolean lock() throws IOException {
		FileUtils.mkdirs(lockFile.getParentFile(), true);

		try {
			lockHandle = FS.DETECTED.createNewFileAtomic(lockFile);
		} catch (IOException ioe) {
			LOG.error(StringStore.getInstance().lockCreateFailed, lockFile, ioe);
			throw ioe;
		}

		if (lockHandle.isCreated()) {
			haveLck = true;
			try {
				os = new FileOutputStream(lockFile);
			} catch (IOException ioe) {
				unlock();
				throw ioe;
			}
		} else {
			releaseHandle();
		}
		return haveLck;
	}

	private void releaseHandle() {
		if (lockHandle != null) {
			lockHandle.close();
			lockHandle = null;
		}
	}

	private void saveStamp() {
		if (trackingEnabled) {
			stamp = FileSnapshot.save(lockFile);
		}
	}

	/**
	 * Lock this file and copy the current file content to the lock file.
	 *
	 * @return true if the lock is acquired and the content was copied to the lock file.
	 * @throws java.io.IOException
	 *             the output file could not be created or the content could
	 *             not be copied.
	 */
	public boolean tryLockAndCopy() throws IOException {
		if(!lock())
			return false;

		copyFileTo();
		return true;
	}

	/** @return the modification time recorded in the stamp. */
	public Instant getLastModified() {
		return stamp.lastModifiedInstant();
	}

	/**
	 * Copy the current file content into the lock file.
	 * <p>
	 * A missing file is not an error.
	 *
	 * @throws java.io.IOException
	 *             the file could not be copied to the lock file. The caller no
	 *             longer holds the lock, as {@link #unlock()} has been called.
	 */
	public void copyFileTo() throws IOException {
		ensureOpen();
		try (final FileInputStream fis = new FileInputStream(file)) {
			if (useChannel) {
				FileChannel in = fis.getChannel();
				long pos = 0;
				for (long size = in.size(); 0 < size;) {
					final long n = os.getChannel().transferFrom(in, pos, size);
					pos += n;
					size -= n;
				}
				return;
			}

			final byte[] buf = new byte[2048];
			int r;
			while ((r = fis.read(buf)) >= 0)
				os.write(buf, 0, r);
		} catch (FileNotFoundException fnfe) {
			if (file.exists()) {
				unlock();
				throw fnfe;
			}
		} catch (IOException | RuntimeException | Error ioe) {
			unlock();
			throw ioe;
		}
	}

	/**
	 * Obtain the direct output stream for this lock.
	 * <p>
	 * Callers must close the stream prior to calling {@link #commit()} to
	 * commit changes.
	 *
	 * @return a stream to write to the new file. The stream is unbuffered.
	 */
	public OutputStream openOutputStream() {
		ensureOpen();
		final OutputStream out;
		if (useChannel)
			out = Channels.newOutputStream(os.getChannel());
		else
			out = os;

		return new OutputStream() {
			@Override
			public void close() throws IOException {
				try {
					if (useChannel)
						os.getChannel().force(true);
					out.close();
					os = null;
				} catch (IOException | RuntimeException | Error ioe) {
					unlock();
					throw ioe;
				}
			}

			@Override
			public void write(byte[] b, int o, int n) throws IOException {
				out.write(b, o, n);
			}

			@Override
			public void write(byte[] b) throws IOException {
				out.write(b);
			}

			@Override
			public void write(int b) throws IOException {
				out.write(b);
			}
		};
	}

	/**
	 * Write an ObjectId and LF to the lock file and close it.
	 *
	 * @param id
	 *            the id to store in the file. The id will be written in hex,
	 *            followed by a sole LF.
	 * @throws java.io.IOException
	 *             the lock could not be written and the lock was released.
	 */
	public void writeCommitId(ObjectId id) throws IOException {
		byte[] buf = new byte[41];
		id.copyTo(buf, 0);
		buf[40] = '\n';
		write(buf);
	}

	/**
	 * Write new content to the lock file and close it.
	 * <p>
	 * The lock must be held by the caller.
	 *
	 * @param content
	 *            new content for the file. Must not be null.
	 * @throws IOException
	 *             the content could not be written. The lock is released before
	 *             throwing this exception.
	 */
	public void write(byte[] content) throws IOException {
		ensureOpen();
		try {
			if (useChannel) {
				FileChannel channel = os.getChannel();
				ByteBuffer buf = ByteBuffer.wrap(content);
				while (buf.remaining() > 0) {
					channel.write(buf);
				}
				channel.force(true);
			} else {
				os.write(content);
			}
			os.close();
			os = null;
		} catch (IOException | RuntimeException | Error ioe) {
			unlock();
			throw ioe;
		}
	}

	public void ensureOpen() {
		if (os == null) {
			unlock();
			throw new IllegalStateException(MessageFormat.format(
					StringStore.getInstance().lockNotHeld, file));
		}
	}

	/**
	 * Rename the lock file over the original file and release the lock.
	 * <p>
	 * If this method fails (returns false) the lock is still released.
	 *
	 * @return true if the commit was successful and the file contains the new
	 *         data; false if the commit failed and the file remains with the
	 *         old data.
	 * @throws IllegalStateException
	 *             the output stream of the lock is still open.
	 */
	public boolean commit() {
		if (os != null) {
			unlock();
			throw new IllegalStateException(MessageFormat.format(
					StringStore.getInstance().streamNotClosed, file));
		}

		saveStamp();
		try {
			FileUtils.rename(lockFile, file, StandardCopyOption.ATOMIC_MOVE);
			haveLck = false;
			releaseHandle();
			return true;
		} catch (IOException ioe) {
			unlock();
			return false;
		}
	}

	public void updateStamp() {
		saveStamp();
	}

	/** Close the output stream and remove the temporary lock file. */
	public void unlock() {
		if (os != null) {
			try {
				os.close();
			} catch (IOException ioe) {
				LOG.error(MessageFormat.format(
						StringStore.getInstance().unlockFailed, lockFile), ioe);
			}
			os = null;
		}
		if (haveLck) {
			haveLck = false;
			try {
				FileUtils.delete(lockFile, 2);
			} catch (IOException e) {
				LOG.error(MessageFormat.format(
						StringStore.getInstance().unlockFailed, lockFile), e);
			} finally {
				releaseHandle();
			}
		}
	}

	/**
	 * @return the snapshot of the lock file taken when tracking is enabled
	 */
	public FileSnapshot getStamp() {
		return stamp;
	}

	/** @return the age of the lock file. */
	@Deprecated
	public long getAge() {
		return stamp.lastModified();
	}

	/**
	 * Keeps touching the lock file while the file and the lock file snapshots
	 * match, sleeping one timestamp resolution between updates.
	 *
	 * @throws InterruptedException
	 *             the thread was interrupted while sleeping before an update
	 */
	public void keepAlive() throws InterruptedException {
		FileSnapshot f = FileSnapshot.save(file);
		FileSnapshot l = FileSnapshot.save(lockFile);
		long grace = FS.getFileStoreAttributes(lockFile.toPath()).getFsTimestampResolution().toNanos();
		while (f.equals(l)) {
			TimeUnit.NANOSECONDS.sleep(grace);
			try {
				Files.setLastModifiedTime(lockFile.toPath(),
						FileTime.from(Instant.now()));
			} catch (IOException e) {
				l.waitUntilNotRacy();
			}
			l = FileSnapshot.save(lockFile);
		}
	}

	@Override
	public String toString() {
		return "LockFile[" + lockFile + ", haveLck=" + haveLck + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}

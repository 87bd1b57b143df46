/*
 * Guards a gc.log file in the repository directory through a lock. tryLock takes the lock, but
 * gives it back and reports false if the existing log was modified after the expiry instant.
 * appendLog writes UTF-8 messages through the lock, and commit either commits it when some
 * non-empty message was appended or deletes the old log and unlocks. Expiry comes from
 * gc.logExpiry, defaulting to one day ago, and is cached after the first successful parse.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.FileTime;
import java.text.ParseException;
import java.time.Instant;

import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.util.GitDateParser;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.util.SystemReader;

public class GcLog {
	private static final String DEFAULT_LOG_EXPIRY = "1.day.ago"; //$NON-NLS-1$

	private Instant expiry;

	private final FileRepository repo;

	private final File logFile;

	private final FileLock lockFile;

	private boolean hasContent = false;

	public GcLog(FileRepository repo) {
		this.repo = repo;
		this.logFile = new File(repo.getDirectory(), "gc.log"); //$NON-NLS-1$
		this.lockFile = new FileLock(logFile);
	}

	private boolean isLogRecent() {
		try {
			FileTime modified = Files.getLastModifiedTime(FileUtils.toPath(logFile));
			// Strictly later than expiry counts as recent, so a time equal to the expiry is not.
			return modified.toInstant().compareTo(getExpiry()) > 0;
		} catch (@SuppressWarnings("unused") NoSuchFileException e) {
			// No log file, so not recent by definition
			return false;
		} catch (IOException | ParseException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

	private Instant getExpiry() throws ParseException {
		if (expiry == null) {
			String expireAgeString = repo.getConfig().getString("gc", null, //$NON-NLS-1$
					"logExpiry"); //$NON-NLS-1$
			if (expireAgeString == null) {
				expireAgeString = DEFAULT_LOG_EXPIRY;
			}
			// A failed parse leaves expiry null, so the next call retries; after success the
			// cached Instant is reused.
			expiry = GitDateParser.parse(expireAgeString, null,
					SystemReader.getInstance().getLocale()).toInstant();
		}
		return expiry;
	}

	public void appendLog(String message) throws IOException {
		// A non-empty append means we have content
		if (message.length() > 0) {
			hasContent = true;
		}
		lockFile.write(message.getBytes(StandardCharsets.UTF_8));
	}

	public boolean commit() {
		if (hasContent) {
			// Returns the lock's own commit result; the no-content path ignores delete's result
			// and returns true.
			return lockFile.commit();
		}
		// When we have no content, unlock and remove any previous
		// file.
		logFile.delete();
		lockFile.unlock();
		return true;
	}

	public boolean tryLock() {
		try {
			if (!lockFile.lock()) {
				return false;
			}
			// A recent log releases the lock and returns false like a failed lock; only true
			// leaves the caller holding it, to end with commit or unlock.
			if (isLogRecent()) {
				lockFile.unlock();
				return false;
			}
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
		return true;
	}

	/**
	 * Unlocks the gc.log.
	 */
	public void unlock() {
		lockFile.unlock();
	}

}

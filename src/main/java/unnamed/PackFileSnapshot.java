/*
 * Extends JGit's FileSnapshot so that a pack whose size and file key look unchanged but whose
 * timestamp is racily clean is judged by its trailing 20-byte checksum. The expected checksum is
 * set through setChecksum, and isModified compares it with the bytes read from the file's end.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.internal.storage.file.FileStorageAccess;

/**
 * File snapshot of a pack file that also tracks the checksum stored in the
 * pack file's trailing 20 bytes.
 */
public class PackFileSnapshot extends FileSnapshot {
	private static final ObjectId ZERO_ID = ObjectId.zeroId();

	private boolean changed;
	private AnyObjectId checksum;

	public PackFileSnapshot(File pack) {
		super(pack);
		this.checksum = ZERO_ID;
	}

	private AnyObjectId readChecksum(File pack) {
		try (RandomAccessFile fd = new RandomAccessFile(pack, "r")) {
			// A file shorter than 20 bytes gives a negative seek offset, which throws IOException
			// and yields ZERO_ID.
			fd.seek(fd.length() - 20);
			byte[] buf = new byte[20];
			fd.readFully(buf, 0, 20);
			return ObjectId.fromRaw(buf);
		} catch (IOException ioe) {
			return ZERO_ID;
		}
	}

	public static PackFileSnapshot create(File of) {
		return new PackFileSnapshot(of);
	}

	public boolean checkChecksum(File pack) {
		AnyObjectId sum = this.checksum;
		// Until setChecksum supplies a value, sum is ZERO_ID and the result is false; the outcome
		// is also kept for isChanged.
		changed = sum != ZERO_ID && !sum.equals(readChecksum(pack));
		return changed;
	}

	@Override
	public String toString() {
		return "PackFileSnapshot [checksum=" + checksum + ", "
				+ super.toString() + "]";
	}

	public void setChecksum(AnyObjectId id) {
		this.checksum = id;
	}

	public boolean isChanged() {
		return changed;
	}

	@Override
	public boolean isModified(File pack) {
		if (!super.isModified(pack)) {
			return false;
		}

		// Only in this state does the trailing checksum decide the result.
		if (!FileStorageAccess.wasSizeChanged(this) && !FileStorageAccess.wasFileKeyChanged(this)
				&& FileStorageAccess.wasLastModifiedRacilyClean(this)) {
			return checkChecksum(pack);
		}

		return true;
	}
}

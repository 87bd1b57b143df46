/*
 * Abstract bitmap index over a pack's objects that maps object ids to bit positions and back and
 * hands out compressed bitmaps. open wraps the file in a FileHandle and passes it to fromStream,
 * which builds a PackBitmapIndexReader from the stream, the pack index and the reverse index;
 * subclasses supply the lookups.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public abstract class AbstractBitmapIndex {
	public static final int FORMAT_VERSION = 1;

	// Read failures are rethrown with the file's path; opening and closing errors pass through as they are.
	public static AbstractBitmapIndex open(File bitmapIdxFile, PackIndex idx,
			ReverseIndex revidx) throws IOException {
		// The try-with-resources closes the handle once fromStream returns or throws, so anything
		// the reader needs from the stream has to be read before fromStream returns.
		try (FileHandle fd = new FileHandle(bitmapIdxFile)) {
			try {
				return fromStream(fd, idx, revidx);
			} catch (IOException ioe) {
				throw new IOException(
						MessageFormat.format(
								StringStore.getInstance().ioErrorPattern,
								bitmapIdxFile.getAbsolutePath()),
						ioe);
			}
		}
	}

	public static AbstractBitmapIndex fromStream(final InputStream fd,
			PackIndex packIndex, ReverseIndex revidx) throws IOException {
		return new PackBitmapIndexReader(fd, packIndex, revidx);
	}

	public byte[] rawBytes;

	public abstract int size();

	public abstract EWAHCompressedBitmap getBitmap(AnyObjectId objectId);

	public abstract EWAHCompressedBitmap selectBits(
			EWAHCompressedBitmap source, int markUntil);

	public abstract ObjectId getObjectId(int position)
			throws IllegalArgumentException;

	public abstract int indexOf(AnyObjectId objectId);

	public abstract int entryCount();
}

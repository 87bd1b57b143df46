package unnamed;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

/**
 * Pack segment whose bytes are held in an in-memory array.
 */
public final class InflatedBlock extends PackSegment {
	private final byte[] data;

	/**
	 * Create a segment backed by a byte array.
	 *
	 * @param n the pack this segment belongs to.
	 * @param st the offset in the pack file of {@code data}.
	 * @param imageData the segment's bytes. This array is used directly,
	 *        not copied.
	 */
	public InflatedBlock(final PackFile n, final long st,
			final byte[] imageData) {
		super(n, st, imageData.length);
		data = imageData;
	}

	@Override
	public void writeTo(final PackOutputStream out, final long pos, final int cnt)
			throws IOException {
		// pos is absolute in the pack; subtracting start gives the array index. With start 1000
		// and pos 1010, writing begins at index 10. cnt is not clamped to the array.
		final int n = (int) (pos - start);
		out.write(data, n, cnt);
	}

	@Override
	public int readRaw(final int pos, final byte[] dst, final int dstoff,
			final int cnt) {
		// pos is already relative here. The copy is clamped to what remains: 100 bytes, pos 90,
		// cnt 20 copies 10.
		final int n = Math.min(data.length - pos, cnt);
		System.arraycopy(data, pos, dst, dstoff, n);
		return n;
	}

	@Override
	public int inflateRaw(final int srcpos, final Inflater inf)
			throws DataFormatException {
		// Gives the inflater every byte from srcpos to the end and reports that count.
		final int n = data.length - srcpos;
		inf.setInput(data, srcpos, n);
		return n;
	}

	/**
	 * Inflate a region of this segment, discarding the output.
	 *
	 * @param tmp
	 *            Inflater to use for decompression.
	 * @param tmpBuf
	 *            buffer receiving the discarded output.
	 * @param absPos
	 *            absolute position of the region's first byte.
	 * @param sz
	 *            the number of input bytes to feed to the inflater.
	 * @throws DataFormatException
	 *             the data is not a valid deflate stream.
	 */
	public void inflateInto(final Inflater tmp, final byte[] tmpBuf,
			final long absPos, final int sz) throws DataFormatException {
		tmp.setInput(data, (int) (absPos - start), sz);
		// inflate returns 0 once it needs input, needs a dictionary or finishes, which ends the
		// loop.
		while (tmp.inflate(tmpBuf, 0, tmpBuf.length) > 0) {
			// Discard all output.
		}
	}

	/**
	 * Update a CRC32 with this segment's data.
	 *
	 * @param crc
	 *            checksum to update.
	 * @param offset
	 *            absolute position of the first byte to add.
	 * @param cnt
	 *            number of bytes to add.
	 */
	public void updateChecksum(final CRC32 crc, final long offset, final int cnt) {
		crc.update(data, (int) (offset - start), cnt);
	}
}

package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

/**
 * Serves pack file bytes held in a ByteBuffer, and reports the buffer's capacity to the base class
 * as the segment length. Each read takes a fresh slice, so moving the position never disturbs the
 * shared buffer or other readers.
 */
public final class ByteBufferSegment extends PackSegment {
	private final ByteBuffer buffer;

	public ByteBufferSegment(final PackFile pack, final long offset,
			final ByteBuffer buf) {
		super(pack, offset, buf.capacity());
		buffer = buf;
	}

	@Override
	public void writeTo(PackOutputStream out, long position, int count)
			throws IOException {
		ByteBuffer view = buffer.slice();
		((Buffer) view).position((int) (position - start));
		while (count > 0) {
			byte[] chunk = out.getCopyBuffer();
			int n = Math.min(count, chunk.length);
			view.get(chunk, 0, n);
			out.write(chunk, 0, n);
			count -= n;
		}
	}

	@Override
	public int readRaw(int position, byte[] dst, int dstOffset, int length) {
		ByteBuffer view = buffer.slice();
		((Buffer) view).position(position);
		// May copy fewer than length bytes. For example, capacity 1000 and position 800 leave 200
		// bytes, so 200 is returned.
		int n = Math.min(view.remaining(), length);
		view.get(dst, dstOffset, n);
		return n;
	}

	@Override
	public int inflateRaw(int position, Inflater inflater) throws DataFormatException {
		ByteBuffer view = buffer.slice();
		((Buffer) view).position(position);
		// Hands the inflater at most 512 bytes per call, copied into a new array. Callers call
		// again for more input.
		int n = Math.min(view.remaining(), 512);
		byte[] input = new byte[n];
		view.get(input, 0, n);
		inflater.setInput(input, 0, n);
		return n;
	}
}

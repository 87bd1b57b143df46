/*
 * Describes a byte range of one PackFile, from start inclusive to end exclusive, and translates
 * absolute pack positions into segment-relative offsets for subclasses' readRaw and inflateRaw.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

public abstract class PackSegment {

  public final PackFile pack;

  public final long start;

  public final long end;

  public PackSegment(final PackFile pack, final long start, final int size) {
    this.pack = pack;
    this.start = start;
    end = start + size;
  }

  public final boolean contains(final PackFile neededFile, final long neededPos) {
    // The pack is compared by reference, so an equal but distinct PackFile object does not match.
    return pack == neededFile && start <= neededPos && neededPos < end;
  }

  public final int size() {
    return (int) (end - start);
  }

  public abstract void writeTo(PackOutputStream out, long pos, int cnt)
      throws IOException;


  public final int readAt(final long pos, final byte[] dstbuf, final int dstoff, final int cnt) {
    // Given start = 100, pos = 130 reads from offset 30; the int cast assumes pos lies within the
    // segment.
    return readRaw((int) (pos - start), dstbuf, dstoff, cnt);
  }

  public final int inflateAt(final long pos, final Inflater inf) throws DataFormatException {
    return inflateRaw((int) (pos - start), inf);
  }

  public abstract int readRaw(int position, byte[] b, int offset, int len);

  public abstract int inflateRaw(int pos, Inflater inf) throws DataFormatException;
}

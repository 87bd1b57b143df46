/*
 * Writes a pack index through a DigestOutputStream, so every byte written is also fed to the
 * digest. create picks format version 1 or 2 from the objects' offsets and createForVersion builds
 * the matching subclass; write stores the objects and pack checksum in shared fields, runs the
 * subclass's writeEntries, then flushes. writeVersion, writeFanout and writeChecksum emit the
 * header, fan-out table and trailing checksums using one shared scratch buffer.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.jgit.transport.PackedObjectInfo;
import org.eclipse.jgit.lib.Constants;

public abstract class PackIndexWriter {

  public static final byte[] INDEX_SIGNATURE = {
      (byte) 255, (byte) 't', (byte) 'O', (byte) 'c' };


  public static PackIndexWriter create(final OutputStream dst,
      final List<? extends PackedObjectInfo> objs) {
    final int version = chooseVersion(objs);
    return createForVersion(dst, version);
  }

  /**
   * Returns 2 at the first entry that PackIndexWriter2.isOffsetInRange rejects and 1 otherwise,
   * including for an empty list.
   */
  public static int chooseVersion(
      final List<? extends PackedObjectInfo> objs) {
    for (final PackedObjectInfo e : objs)
      if (!PackIndexWriter2.isOffsetInRange(e))
        return 2;
    return 1;
  }


  public static PackIndexWriter createForVersion(final OutputStream dst,
      final int indexVersion) {
    switch (indexVersion) {
      case 1:
        return new PackIndexWriter2(dst);
      case 2:
        return new PackIndexV2Writer(dst);
      default:
        throw new IllegalArgumentException(
            MessageFormat.format(StringStore.getInstance().unsupportedIndexVersion,
                Integer.valueOf(indexVersion)));
    }
  }

  public final DigestOutputStream digestStream;

  public List<? extends PackedObjectInfo> objects;

  public byte[] packChecksum;

  public final byte[] buffer;

  public PackIndexWriter(final OutputStream dst) {
    final OutputStream area;
    // An existing BufferedOutputStream is reused instead of being wrapped a second time.
    if (dst instanceof BufferedOutputStream)
      area = dst;
    else
      area = new BufferedOutputStream(dst);
    digestStream = new DigestOutputStream(area, Constants.newMessageDigest());
    buffer = new byte[24];
  }

  public void write(List<? extends PackedObjectInfo> toStore,
      byte[] packChecksum) throws IOException {
    this.objects = toStore;
    this.packChecksum = packChecksum;
    writeEntries();
    digestStream.flush();
  }

  public void writeChecksum() throws IOException {
    digestStream.write(packChecksum);
    // The pack checksum is hashed, then hashing stops so the digest bytes written next are not
    // part of their own input.
    digestStream.on(false);
    digestStream.write(digestStream.getMessageDigest().digest());
  }

  public void writeFanout() throws IOException {
    final int[] cnt = new int[1 << 8];
    for (final PackedObjectInfo po : objects)
      cnt[po.getFirstByte() & 0xff]++;

    // Prefix sums turn per-byte counts into cumulative ones: first bytes 0x00, 0x00, 0x02 give
    // cnt[0]=2, cnt[1]=2, cnt[2]=3 and 3 for every later slot.
    for (int i = 1; i < 256; i++)
      cnt[i] += cnt[i - 1];

    for (int i = 0; i < 256; i++) {
      NumberBytes.putInt(buffer, 0, cnt[i]);
      digestStream.write(buffer, 0, 4);
    }
  }

  public void writeVersion(final int version) throws IOException {
    digestStream.write(INDEX_SIGNATURE);
    NumberBytes.putInt(buffer, 0, version);
    digestStream.write(buffer, 0, 4);
  }

  public abstract void writeEntries() throws IOException;


}

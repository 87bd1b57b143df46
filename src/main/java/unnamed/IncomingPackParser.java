/*
 * Receives a pack stream into a temporary pack file and its index, then moves both into the object
 * directory's pack folder under a name hashed from the entries' raw IDs. 〇〇O8〇0〇bbzy drives
 * everything in order: it creates the temp files, opens packRaf, runs the parser, writes the
 * trailer hash, writes the index, then calls finishPack. The overridden callbacks share packRaf,
 * offset and crc; crc is reset at each start point and fed by the update callbacks. Appended
 * objects are also hashed into objectDigest, which Oo〇bbzy checks again when it recomputes the
 * pack hash.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.PackedObjectInfo;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.FileUtils;

public class IncomingPackParser extends PackParser {
   private final FileObjectDatabase objectDb;

   private PackFile pack;

   private PackConfig2 objectFilter;

   private File tempPack;

   private File tempIdx;

   /**
    * Write position in the temp pack for appended objects; set by Oo8bbzy and advanced by O8bbzy.
    */
   private long offset;

   private RandomAccessFile packRaf;

   /**
    * Starts as the received trailer and is replaced by Oo〇bbzy's recomputed digest; it is written
    * as the trailer and passed to the index writer.
    */
   private byte[] packHash;

   /**
    * File pointer when Oo8bbzy runs, which marks the end of the received bytes.
    */
   private long packEnd;

   private Deflater deflater;

   private final CRC32 crc;

   /**
    * Covers only the header and deflated bytes that O8bbzy appends.
    */
   private final MessageDigest objectDigest;

   private byte[] expectedHash;

   private boolean keepPack;

   /**
    * Values of zero or less let PackIndexWriter.create pick a format from the object list.
    */
   private int indexVersion;

   public IncomingPackParser(FileObjectDatabase odb, InputStream in) {
      super(odb, in);
      this.objectDb = odb;
      this.objectFilter = new PackConfig2(odb.OO〇8bbzy());
      this.crc = new CRC32();
      this.objectDigest = Constants.newMessageDigest();
      this.indexVersion = odb.OO〇8bbzy().oo0〇OO〇O8bbzy(CoreConfig.O8〇oO8〇88bbzy).〇o0〇o0bbzy();
   }

   private static String baseName(File tmpPack) {
      String name = tmpPack.getName();
      // 46 is '.', so "incoming_123.pack" yields "incoming_123"; createTempFile's ".pack" suffix
      // means a dot is always found.
      int dot = name.lastIndexOf(46);
      return name.substring(0, dot);
   }

   private void deleteTempFiles() {
      // deleteOnExit is only a fallback, used when delete fails and the file is still there.
      if (this.tempIdx != null && !this.tempIdx.delete() && this.tempIdx.exists()) {
      	this.tempIdx.deleteOnExit();
      }

      if (this.tempPack != null && !this.tempPack.delete() && this.tempPack.exists()) {
      	this.tempPack.deleteOnExit();
      }
   }

   private void writeIndex() throws IOException {
      List<PackedObjectInfo> list = 〇O8O00oo〇bbzy(null);

      try (FileOutputStream os = new FileOutputStream(tempIdx);) {
         PackIndexWriter iw;
         int v = this.indexVersion;
         if (v <= 0) {
            iw = PackIndexWriter.create(os, list);
         } else {
            iw = PackIndexWriter.createForVersion(os, v);
         }

         iw.writeIndex(list, this.packHash);
         // Forces the index to disk before finishPack moves it into place.
         os.getChannel().force(true);
      }
   }

   private KeepFileWriter finishPack(String lockMessage) throws IOException {
      // When nothing is kept, the method returns null and leaves no files behind.
      if (!this.keepPack && O〇o8ooOo〇bbzy() == 0) {
         this.deleteTempFiles();
         return null;
      } else {
         MessageDigest d = Constants.newMessageDigest();
         byte[] oeBuffer = new byte[20];

         // The pack name is the digest of every entry's 20-byte raw ID, taken in the order
         // o0o8〇bbzy returns them.
         for (int i = 0; i < O〇o8ooOo〇bbzy(); i++) {
            PackedObjectInfo oe = this.o0o8〇bbzy(i);
            oe.copyRawTo(oeBuffer, 0);
            d.update(oeBuffer);
         }

         String name = ObjectId.fromRaw(d.digest()).name();
         File packDir = new File(this.objectDb.oo0〇OO〇O8bbzy(), "pack");
         File finalPack = new File(packDir, "pack-" + name + ".pack");
         File finalIdx = new File(packDir, "pack-" + name + ".idx");
         KeepFileWriter packKeep = new KeepFileWriter(finalPack, this.objectDb.O〇80Oo0Obbzy());
         boolean interrupted = false;

         // The second exists() check covers a directory that someone else created between the
         // first check and mkdir.
         if (!packDir.exists() && !packDir.mkdir() && !packDir.exists()) {
            this.deleteTempFiles();
            String message = MessageFormat.format(StringStore.getInstance().cannotCreateDirectory, packDir.getAbsolutePath());
            throw new IOException(message);
         }

         // The same name means the same set of IDs is already stored, so the temp copy is dropped.
         if (finalPack.exists()) {
            this.deleteTempFiles();
            return null;
         } else {
            try {
               // The keep file is written before the pack becomes visible in the pack directory.
               if (lockMessage != null && !packKeep.writeLine(lockMessage)) {
                  String message = MessageFormat.format(StringStore.getInstance().lockFailed, finalPack);
                  throw new LockFailedException(finalPack, message);
               }
            } catch (IOException e) {
               this.deleteTempFiles();
               throw e;
            }

            try {
               FileUtils.move(this.tempPack, finalPack, StandardCopyOption.ATOMIC_MOVE);
            } catch (IOException e) {
               this.deleteTempFiles();
               packKeep.deleteKeepFile();
               String message = MessageFormat.format(StringStore.getInstance().moveTempPackFailed, finalPack);
               throw new IOException(message, e);
            }

            try {
               FileUtils.move(this.tempIdx, finalIdx, StandardCopyOption.ATOMIC_MOVE);
            } catch (IOException e) {
               this.deleteTempFiles();
               packKeep.deleteKeepFile();
               // If the index move fails, the pack that was already moved is removed so no pack is
               // left without its index.
               if (!finalPack.delete()) {
                  finalPack.deleteOnExit();
               }

               String message = MessageFormat.format(StringStore.getInstance().moveTempIdxFailed, finalIdx);
               throw new IOException(message, e);
            }

            try {
               FileSnapshot snapshot = FileSnapshot.save(finalPack);
               // When the config calls for it, waits until the file's timestamp can no longer be
               // confused with later changes.
               if (this.objectFilter.isPreventRacyPackNeeded(snapshot.lastModified())) {
                  snapshot.waitUntilNotRacy();
               }
            } catch (InterruptedException e) {
               // The interrupt is deferred so the pack still gets opened; the finally block
               // restores the flag.
               interrupted = true;
            }

            try {
               this.pack = this.objectDb.o8o0bbzy(finalPack);
            } catch (IOException e) {
               // If the pack cannot be opened, the keep file and both final files are removed
               // before rethrowing.
               packKeep.deleteKeepFile();
               if (finalPack.exists()) {
                  FileUtils.delete(finalPack);
               }

               if (finalIdx.exists()) {
                  FileUtils.delete(finalIdx);
               }

               throw e;
            } finally {
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }

            return lockMessage != null ? packKeep : null;
         }
      }
   }

   @Override
   public boolean O8bbzy(int typeCode, byte[] data, PackedObjectInfo obj) throws IOException {
      obj.setOffset(this.offset);
      byte[] buf = this.〇O8bbzy();
      int nextLength = data.length;
      // variable-length object header: type and size
      buf[0] = (byte)(typeCode << 4 | nextLength & 15);
      int bufLen;
      int c = 1;
      // Example: type 3 with length 100 gives buf[0]=0x34; the remaining 6 sets the continuation
      // bit (0xB4) and becomes buf[1]=6, so c=2.
      for (nextLength >>>= 4; nextLength > 0; nextLength >>>= 7) {
         buf[c - 1] |= 0x80;
         buf[c] = (byte)(nextLength & 127);
         c++;
      }

      this.objectDigest.update(buf, 0, c);
      this.crc.reset();
      this.crc.update(buf, 0, c);
      // The seek is needed because read-back methods such as OO880bbzy move the file pointer.
      this.packRaf.seek(this.offset);
      this.packRaf.write(buf, 0, c);
      this.offset += c;
      // One Deflater (default level, zlib wrapper) is reused across objects and ended in
      // 〇〇O8〇0〇bbzy's finally block.
      if (this.deflater == null) {
         this.deflater = new Deflater(-1, false);
      } else {
         this.deflater.reset();
      }

      this.deflater.setInput(data);
      this.deflater.finish();

      while (!this.deflater.finished()) {
         bufLen = this.deflater.deflate(buf);
         this.objectDigest.update(buf, 0, bufLen);
         this.crc.update(buf, 0, bufLen);
         this.packRaf.write(buf, 0, bufLen);
         this.offset += bufLen;
      }

      obj.setCRC((int)this.crc.getValue());
      return true;
   }

   @Override
   public u3007O8bbzy OO880bbzy(PackedObjectInfo oe, u3007O8bbzy visit) throws IOException {
      // Clears crc so it covers only the bytes fed after this object's offset.
      this.packRaf.seek(oe.getOffset());
      this.crc.reset();
      return this.O〇80808bbzy(visit);
   }

   @Override
   public void Oo8bbzy(byte[] raw) throws IOException {
      // Later appends start at the end of the received data.
      this.packEnd = this.offset = this.packRaf.getFilePointer();
      this.expectedHash = raw;
      this.packHash = raw;
   }

   @Override
   public void Oo〇bbzy() throws IOException {
      // One pass over the file: packDigest covers the first packEnd bytes with the original header
      // and must equal expectedHash; inDigest covers the appended tail and must equal
      // objectDigest; origDigest covers everything with the new header and becomes packHash.
      byte[] buf = this.〇O8bbzy();
      MessageDigest packDigest = Constants.newMessageDigest();
      MessageDigest inDigest = Constants.newMessageDigest();
      MessageDigest origDigest = Constants.newMessageDigest();
      long origRemaining = this.packEnd;
      this.packRaf.seek(0L);
      this.packRaf.readFully(buf, 0, 12);
      packDigest.update(buf, 0, 12);
      origRemaining -= 12L;
      // rewrite the object count in the header, then verify both checksums
      NumberBytes.putInt(buf, 8, this.O〇o8ooOo〇bbzy());
      // Rewinding puts the updated header over the old one; afterwards the pointer sits at 12,
      // where the loop continues.
      this.packRaf.seek(0L);
      this.packRaf.write(buf, 0, 12);
      origDigest.update(buf, 0, 12);

      while (true) {
         int n = this.packRaf.read(buf);
         if (n < 0) {
            if (!Arrays.equals(packDigest.digest(), this.expectedHash) || !Arrays.equals(inDigest.digest(), this.objectDigest.digest())) {
               throw new IOException(StringStore.getInstance().packChecksumMismatch);
            }

            this.packHash = origDigest.digest();
            return;
         }

         if (origRemaining != 0L) {
            // Example: with packEnd 1000 the remaining count is 988, so a 4096-byte read sends 988
            // bytes to packDigest and 3108 to inDigest.
            int origCnt = (int)Math.min((long)n, origRemaining);
            packDigest.update(buf, 0, origCnt);
            origRemaining -= origCnt;
            if (origRemaining == 0L) {
               inDigest.update(buf, origCnt, n - origCnt);
            }
         } else {
            inDigest.update(buf, 0, n);
         }

         origDigest.update(buf, 0, n);
      }
   }

   @Override
   public void O〇oObbzy(long streamOffset, AnyObjectId id, long expectedCRC) throws IOException {
      this.crc.reset();
   }

   @Override
   public long O〇〇〇obbzy() {
      // Once the pack is open, the estimate comes from the files on disk rather than from the
      // superclass.
      return this.pack == null ? super.O〇〇〇obbzy() : this.packIndexSizeEstimate(this.pack);
   }

   private long packIndexSizeEstimate(PackFile packFile) {
      File packFileLocation = packFile.getFile();
      long size = packFileLocation.length();
      String packFilePath = packFileLocation.getAbsolutePath();
      // Drops the 5-character ".pack" and adds ".idx"; the index length counts only when it exists
      // as a regular file.
      String packIndexPath = packFilePath.substring(0, packFilePath.length() - 5) + ".idx";
      File packIndexLocation = new File(packIndexPath);
      if (packIndexLocation.exists() && packIndexLocation.isFile()) {
         size += packIndexLocation.length();
      }

      return size;
   }

   /**
    * Must be set before 〇〇O8〇0〇bbzy runs; true keeps a pack that has zero entries.
    */
   public void setKeepPack(boolean keepPack) {
      this.keepPack = keepPack;
   }

   @Override
   public void oOO0808bbzy(PackedObjectInfo obj) throws IOException {
      // Stores the CRC accumulated since the last reset.
      obj.setCRC((int)this.crc.getValue());
   }

   @Override
   public u3007O8bbzy o〇88bbzy(u3007o0u3007o0bbzy exact, u3007O8bbzy visit) throws IOException {
      // Same as OO880bbzy, but the start offset comes from exact.〇Ooobbzy().
      long start = exact.〇Ooobbzy();
      this.packRaf.seek(start);
      this.crc.reset();
      return this.O〇80808bbzy(visit);
   }

   /**
    * Overrides the configured index version; zero or less selects automatically.
    */
   public void setIndexVersion(int version) {
      this.indexVersion = version;
   }

   @Override
   public void o〇〇〇8O0〇8bbzy(byte[] raw, int pos, int len) throws IOException {
      // Writes at packRaf's current position, so received bytes land one after another.
      this.packRaf.write(raw, pos, len);
   }

   @Override
   public u3007o0u3007o0bbzy 〇0oo0〇obbzy() throws IOException {
      u3007o0u3007o0bbzy trailer = new u3007o0u3007o0bbzy();
      trailer.〇O8bbzy((int)this.crc.getValue());
      return trailer;
   }

   @Override
   public void 〇8OOObbzy(Source src, byte[] raw, int pos, int len) throws IOException {
      this.crc.update(raw, pos, len);
   }

   @Override
   public void 〇8o00〇bbzy(Source src, byte[] raw, int pos, int len) throws IOException {
      this.crc.update(raw, pos, len);
   }

   @Override
   public void 〇88O8008〇bbzy(long objectCount) throws IOException {
   }

   @Override
   public void 〇8〇〇00bbzy(long objOffset, long headerCRC, long objecDatahEndOffset) throws IOException {
      this.crc.reset();
   }

   @Override
   public void 〇OO〇〇〇0bbzy(long streamOffset, int type, long realSize) throws IOException {
      this.crc.reset();
   }

   @Override
   public boolean 〇o0〇o0bbzy(int packedCRC) {
      // Compares only the low 32 bits of the running CRC.
      return packedCRC == (int)this.crc.getValue();
   }

   @Override
   public void o〇0〇OoObbzy(PackedObjectInfo info, int typeCode, byte[] data) throws IOException {
   }

   /**
    * Stays null until finishPack opens the final pack.
    */
   public PackFile getPack() {
      return this.pack;
   }

   @Override
   public KeepFileWriter 〇〇O8〇0〇bbzy(ProgressListener hashRleFile, ProgressListener hashGlbFile) throws IOException {
      // The temp files go in the object directory; finishPack moves them into its "pack"
      // subdirectory.
      this.tempPack = File.createTempFile("incoming_", ".pack", this.objectDb.oo0〇OO〇O8bbzy());
      this.tempIdx = new File(this.objectDb.oo0〇OO〇O8bbzy(), baseName(this.tempPack) + ".idx");

      KeepFileWriter keep;
      try {
         this.packRaf = new RandomAccessFile(this.tempPack, "rw");
         super.〇〇O8〇0〇bbzy(hashRleFile, hashGlbFile);
         this.packRaf.seek(this.offset);
         // The trailer goes at offset, the end of all appended data.
         this.packRaf.write(this.packHash);
         this.packRaf.getChannel().force(true);
         // Closed before the index is written and the file is marked read-only.
         this.packRaf.close();
         this.writeIndex();
         this.tempPack.setReadOnly();
         this.tempIdx.setReadOnly();
         keep = this.finishPack(this.O〇80Oo0Obbzy());
      } finally {
         if (this.deflater != null) {
            this.deflater.end();
         }

         if (this.packRaf != null && this.packRaf.getChannel().isOpen()) {
            try {
               this.packRaf.close();
            } catch (IOException e) {
            }
         }

         // After successful moves the temp paths are gone, so this deletes only what a failure
         // left behind.
         this.deleteTempFiles();
      }

      return keep;
   }
}

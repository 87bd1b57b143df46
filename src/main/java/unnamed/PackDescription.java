package unnamed;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase.PackSource;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.internal.storage.pack.PackExt;

/**
 * Describes one pack by name within a repository. Equality and hashing use only the name and the
 * repository, so sizes, counts and stats can change without affecting either.
 */
public class PackDescription {
  /**
   * Built lazily. Concurrent first calls may each build a table; the last write wins, and every
   * build holds the same codes.
   */
  private static volatile int[] sourceOrdinalMap;
  private final RepositoryDescription database;

  private final String packName;

  private long lastModified;
  private long fileSize;
  private int flags;
  private int blockSize;
  private long objectCount;
  private ReftableWriter.u3007O8bbzy stats;
  private PackEstimate estimate;
  private long minUpdateIndex;
  private long maxUpdateIndex;
  private long indexSize;

  private long[] extensionSizes;
  private int[] extensionCounts;

  private PackSource source;

  /**
   * Initialize a description by pack name.
   * <p>
   * Everything from the last '.' of the name on is dropped; a name without a
   * '.' is used as it is.
   *
   * @param repoDesc
   *            description of the repository.
   * @param name
   *            name of the pack file.
   * @param source
   *            where the pack comes from.
   */
  public PackDescription(
      RepositoryDescription repoDesc,
      String name,
      @NonNull PackSource source) {
    database = repoDesc;
    // The name is cut at the last '.', so "pack-1.pack" becomes "pack-1" and "a.b.pack" becomes
    // "a.b".
    int dot = name.lastIndexOf('.');
    packName = dot >= 0 ? name.substring(0, dot) : name;
    this.source = source;

    // Sized to every known extension. The setters still grow the arrays if a position falls beyond
    // them.
    int extCnt = PackExt.allExtensions().length;
    extensionSizes = new long[extCnt];
    extensionCounts = new int[extCnt];
  }



  /**
   * Lazily builds the table mapping each PackSource ordinal to a fixed code.
   *
   * @return the table, indexed by {@link PackSource#ordinal()}.
   */
  static public int[] buildSourceOrdinalMap() {
    int[] map = sourceOrdinalMap;
    if (map != null) {
      return map;
    }
    // Entries for sources that get no code below stay 0. Assigned codes run from 1 to 7.
    map = new int[PackSource.values().length];
    try {
      // A constant missing at run time raises NoSuchFieldError here. It is ignored, so that entry
      // keeps 0 and the rest are still filled.
      map[PackSource.COMPACT.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      map[PackSource.GC.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      map[PackSource.GC_REST.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      map[PackSource.GC_TXN.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      map[PackSource.INSERT.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      map[PackSource.RECEIVE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      map[PackSource.UNREACHABLE_GARBAGE.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {
    }
    sourceOrdinalMap = map;
    return map;
  }

  /**
   * Comparator that orders packs using {@link PackSource#DEFAULT_COMPARATOR}.
   *
   * @return comparator built by {@link #orderByPackSource(Comparator)} with
   *         the default PackSource ordering.
   */
  public static Comparator<PackDescription> defaultOrder() {
    return orderByPackSource(PackSource.DEFAULT_COMPARATOR);
  }

  /**
   * Comparator that compares PackDescriptions using a comparator on
   * PackSource, to specify the order in which different PackSources should be
   * considered.
   * <p>
   * Ties are broken, for two garbage collection packs of the same source, by
   * the size of the {@link PackExt#PACK} extension (smaller first), then by
   * the minimum update index (larger first), then by the object count
   * (smaller first).
   * </p>
   *
   * @param comparator
   *            to specify the order in which different PackSources should be
   *            considered.
   * @return comparator that compares PackDescriptions as described above.
   */
  public static Comparator<PackDescription> orderByPackSource(Comparator<PackSource> comparator) {
    return Comparator
            .comparing(PackDescription::getSource, comparator)
            .thenComparing((b, a) -> {
              PackSource sourceB = b.getSource();
              // Only the size step is limited to same-source garbage collection pairs. The
              // update-index and object-count steps apply to every tie on source.
              if (sourceB == a.getSource() && isGarbageCollection(sourceB)) {
                PackExt sourceExt = PackExt.PACK;

                // Sizes are stored non-negative, so this difference cannot overflow.
                int typeOrder = Long.signum(b.getExtensionSize(sourceExt) - a.getExtensionSize(sourceExt));
                if (typeOrder != 0) {
                  return typeOrder;
                }
              }
              int updateOrder = Long.signum(a.getMinUpdateIndex()
                      - b.getMinUpdateIndex());
              if (updateOrder != 0) {
                return updateOrder;
              }

              // Counts are stored non-negative, so this difference cannot overflow.
              return Long.signum(b.getObjectCount() - a.getObjectCount());
            });
  }

  /**
   * Comparator that orders packs by the field "PackSource" in the reverse of
   * the default order, then by lastModified and then by minUpdateIndex.
   *
   * @return comparator that orders packs by the field "PackSource", then by
   * {@link #getLastModified()} and then {@link #getMinUpdateIndex()}.
   */
  public static Comparator<PackDescription> orderByNewest() {
    return (a, b) -> {
      // Compare by pack source type
      int sourceComparison = PackSource.DEFAULT_COMPARATOR.reversed().compare(a.getSource(), b.getSource());
      if (sourceComparison != 0) {
        return sourceComparison;
      }

      // Compare by last modified time
      int modifiedComparison = Long.signum(a.getLastModified() - b.getLastModified());
      if (modifiedComparison != 0) {
        return modifiedComparison;
      }

      // Compare by minimum update index
      return Long.signum(a.getMinUpdateIndex() - b.getMinUpdateIndex());
    };
  }

  /**
   * Orders two garbage collection packs of the same source by the size of the
   * {@link PackExt#PACK} extension, larger first. Any other pair compares as
   * equal.
   *
   * @return a comparator that sorts packs as described above.
   */
  public static Comparator<PackDescription> orderByExtensionSizeDesc() {
    // The first argument is named b and the result is a minus b, so the larger PACK size comes
    // first.
    return (b, a) -> {
      PackSource sourceB = b.getSource();

      // Returning 0 here leaves the order of all other pairs to an earlier comparator or to a
      // stable sort.
      if (sourceB != a.getSource() || !isGarbageCollection(sourceB)) {
        return 0;
      }

      PackExt sizeExt = PackExt.PACK;
      return Long.signum(a.getExtensionSize(sizeExt) - b.getExtensionSize(sizeExt));
    };
  }



  /**
   * Check if the pack source is one of the garbage collection sources.
   *
   * @param source pack source
   * @return whether the pack source is GC, GC_REST or GC_TXN.
   */
  public static boolean isGarbageCollection(PackSource source) {
    // A null source throws NullPointerException from the switch.
    switch (source) {
      case GC:
      case GC_REST:
      case GC_TXN:
        return true;
      default:
        return false;
    }
  }

  /**
   * Configure an extension by recording its size.
   *
   * @param ext
   *            extension to configure.
   * @param bytes
   *            size of the extension in its own file, in bytes.
   * @return {@code this}
   */
  public PackDescription setExtensionSize(PackExt ext, long bytes) {
    // The array grows to fit the position. For example, position 5 with length 3 grows it to
    // length 6 before the store.
    int i = ext.getPosition();
    if (i >= extensionSizes.length) {
      extensionSizes = Arrays.copyOf(extensionSizes, i + 1);
    }
    // A negative size is stored as 0.
    extensionSizes[i] = Math.max(0, bytes);
    return this;
  }

  /**
   * Get the last modification time that was recorded.
   *
   * @return the recorded last modification time; 0 if none was recorded.
   */
  public long getLastModified() {
    return lastModified;
  }

  /**
   * @return the recorded file size.
   */
  public long getFileSize() {
    return fileSize;
  }

  /**
   * @return where this pack came from.
   */
  @NonNull
  public PackSource getSource() {
    return source;
  }

  /**
   * Get the number of objects in the pack.
   *
   * @return number of objects in the pack.
   */
  public long getObjectCount() {
    return objectCount;
  }

  /**
   * Record the total number of objects in the pack.
   *
   * @param cnt
   *            objects in the pack.
   * @return {@code this}
   */
  public PackDescription setObjectCount(long cnt) {
    objectCount = Math.max(0, cnt);
    return this;
  }

  /**
   * Record the file size; negative values are stored as 0.
   *
   * @param bytes
   *            size, in bytes.
   * @return {@code this}
   */
  public PackDescription setFileSize(long bytes) {
    fileSize = Math.max(0, bytes);
    return this;
  }

  /**
   * Record the {@link ReftableWriter.u3007O8bbzy} statistics for the pack and
   * take the update index, last modification time, and
   * {@link PackExt#REFTABLE} size and count from them.
   *
   * @param stats
   *            the statistics for the file.
   */
  public void setStats(ReftableWriter.u3007O8bbzy stats) {
    this.stats = stats;
    // The max update index, modification time, and REFTABLE size and count are all overwritten
    // from the stats.
    setMaxUpdateIndex(stats.〇oObbzy());
    setLastModified(stats.〇o0〇o0bbzy());
    final PackExt ext = PackExt.REFTABLE;
    setExtensionSize(ext, stats.〇8〇0bbzy());
    setExtensionCount(ext, stats.oo0〇OO〇O8bbzy());
  }

  /**
   * Get statistics describing the pack, if available.
   *
   * @return statistics about the pack; or null.
   */
  public ReftableWriter.u3007O8bbzy getStats() {
    return stats;
  }

  /**
   * Clear the statistics and the estimate of the pack.
   *
   * @return {@code this}
   */
  public PackDescription clearStats() {
    // Values already copied from the stats or the estimate stay as they are; only the two
    // references are cleared.
    stats = null;
    estimate = null;
    return this;
  }

  /**
   * Configure the minimum update index to associate with the pack.
   *
   * @param min
   *            minimum update index
   * @return {@code this}
   */
  public PackDescription setMinUpdateIndex(long min) {
    minUpdateIndex = min;
    return this;
  }

  /**
   * Get min update index to associate with the pack.
   *
   * @return minimum update index.
   */
  public long getMinUpdateIndex() {
    return minUpdateIndex;
  }

  /**
   * Configure the maximum update index to associate with the pack.
   *
   * @param max
   *            maximum update index
   * @return {@code this}
   */
  public PackDescription setMaxUpdateIndex(long max) {
    maxUpdateIndex = max;
    return this;
  }

  /**
   * Get max update index to associate with the pack.
   *
   * @return max update index.
   */
  public long getMaxUpdateIndex() {
    return maxUpdateIndex;
  }

  /**
   * Get the source repository holding this pack.
   *
   * @return the source repository holding this pack.
   */
  public RepositoryDescription getDatabase() {
    return database;
  }

  /**
   * Get a file name for this pack file.
   *
   * @param ext
   *            the extension type to return.
   * @return a filename from the pack.
   */
  public String fileNameFor(PackExt ext) {
    // An extension whose getExtension() is "idx" turns "pack-1" into "pack-1.idx".
    return packName + '.' + ext.getExtension();
  }

  /**
   * Get the cache key of the file with the given extension.
   *
   * @param ext
   *            the file extension.
   * @return cache key for the file.
   */
  public CacheKey openFile(PackExt ext) {
    return CacheKey.of(getDatabase(), fileNameFor(ext), ext);
  }

  /**
   * @return whether the extension's flag is set in this pack instance.
   */
  public boolean hasFlag(PackExt ext) {
    // The flags are a bitmask, so each extension is tested by its own bit.
    return (flags & ext.getBit()) != 0;
  }

  /**
   * Adds an extensions flag to the pack description.
   *
   * @param ext
   *            an extension to be found in this pack.
   */
  public void addFlag(PackExt ext) {
    flags |= ext.getBit();
  }

  /**
   * @param ext
   *            extension type
   * @return count recorded for the extension; 0 if none was recorded.
   */
  public int getExtensionCount(PackExt ext) {
    int i = ext.getPosition();
    // Positions beyond the array report 0 instead of throwing.
    return i < extensionCounts.length ? extensionCounts[i] : 0;
  }

  /**
   *
   * @param ext
   *            an extension type
   * @param count
   *            count to record; negative values are stored as 0
   * @return {@code this}
   */
  public PackDescription setExtensionCount(PackExt ext, int count) {
    int i = ext.getPosition();
    if (i >= extensionCounts.length) {
      extensionCounts = Arrays.copyOf(extensionCounts, i + 1);
    }
    // A negative count is stored as 0.
    extensionCounts[i] = Math.max(0, count);
    return this;
  }

  /**
   * Record the index size; negative values are stored as 0.
   *
   * @param bytes
   *            size of the index, in bytes.
   * @return {@code this}
   */
  public PackDescription setIndexSize(long bytes) {
    indexSize = Math.max(0, bytes);
    return this;
  }

  /**
   * Get the size of the index file, in bytes
   *
   * @return size of the index, in bytes.
   */
  public long getIndexSize() {
    return indexSize;
  }

  /**
   * Get the recorded size of an extension.
   *
   * @param ext
   *            extension to get the size of.
   * @return size of the extension, in bytes; 0 if none was recorded.
   */
  public long getExtensionSize(PackExt ext) {
    int i = ext.getPosition();
    // Positions beyond the array report 0 instead of throwing.
    return i < extensionSizes.length ? extensionSizes[i] : 0;
  }

  /**
   * Set the block size of the pack file indexes and files
   *
   * @param size the size in bytes.
   * @return {@code this}
   */
  public PackDescription setBlockSize(int size) {
    blockSize = size;
    return this;
  }

  /**
   * Get block size of the pack file.
   *
   * @return block size in bytes
   */
  public int getBlockSize() {
    return blockSize;
  }

  @Override
  public boolean equals(Object b) {
    if (b instanceof PackDescription) {
      PackDescription pd = (PackDescription) b;
      // This agrees with hashCode, because equal descriptions always share packName.
      return packName.equals(pd.packName)
          && getDatabase().equals(pd.getDatabase());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return packName.hashCode();
  }

  /**
   * @return the estimate recorded for the pack; or null.
   */
  public PackEstimate getEstimate() {
    return estimate;
  }

  /**
   * @param source
   *            source of the pack file
   * @return {@code this}
   */
  public PackDescription setSource(@NonNull PackSource source) {
    this.source = source;
    return this;
  }

  /**
   * Record the estimate and take the {@link PackExt#PACK} size, the object
   * count and the index size from it.
   *
   * @param estimate
   *            the estimate to apply
   * @return {@code this}
   */
  public PackDescription applyEstimate(PackEstimate estimate) {
    // Each value passes through its setter, so negatives from the estimate are stored as 0.
    this.estimate = estimate;
    setExtensionSize(PackExt.PACK, estimate.getLooseCount());
    setObjectCount(estimate.getTotalObjects());
    setIndexSize(estimate.getUnreachableCount());
    return this;
  }

  /**
   * Set the timestamp of the last modification
   *
   * @param timestamp
   *            the last modification time
   * @return {@code this}
   */
  public PackDescription setLastModified(long timestamp) {
    lastModified = timestamp;
    return this;
  }

  @Override
  public String toString() {
    // Shows the PACK file name, built from the name with its extension.
    return fileNameFor(PackExt.PACK);
  }
}

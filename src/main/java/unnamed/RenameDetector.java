/*
 * Pairs old-side source entries with new-side target entries whose content and names are similar
 * enough, turning them into RENAME or COPY entries. detect runs computeScores, which scores every
 * eligible pair and stores the passing ones as packed long keys in matchKeys, sorted ascending.
 * detect then walks those keys from the end, so the best pairs are taken first and each target is
 * taken at most once. Afterwards sources keeps only entries still typed DELETE and targets only
 * unmatched ones. getRenames, getSources and getTargets therefore reflect a detection only after
 * detect has run, and getRenames is null before it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.ContentSource;
import org.eclipse.jgit.diff.DiffAccess;
import org.eclipse.jgit.diff.SimilarityIndex;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.errors.CancelledException;

public class RenameDetector {

    /**
     * Mask for a 28-bit field; source and target indices must stay below 2^28 or they spill into
     * the neighbouring field of a packed key.
     */
    private static final int MASK_28 = (1 << 28) - 1;
    /**
     * The score sits in bits 56 to 62; scores up to 127 keep the key non-negative, so signed
     * sorting follows score order.
     */
    private static final int SCORE_SHIFT = 56;
    private static final int POS_SHIFT = 28;

    private List<DiffEntry> sources;

    private List<DiffEntry> targets;

    /**
     * Minimum combined score, 0 to 100, used both for the size pre-check and for the final cut.
     */
    private int score = 60;

    /**
     * Set when a similarity index overflowed, meaning some pairs went unscored.
     */
    private boolean tableFull;

    private ContentSource.Pair contentSource;

    /**
     * Packed match keys; only the first mNext slots returned by computeScores are filled and
     * sorted.
     */
    private long[] matchKeys;

    private List<DiffEntry> renames;

    public RenameDetector(ContentSource.Pair contentSource, List<DiffEntry> sources, List<DiffEntry> targets) {
        this.contentSource = contentSource;
        this.sources = sources;
        this.targets = targets;
    }

    public static int decodeNewIndex(long idx) {
        // Reads the low 28 bits and undoes the inversion applied by packMatch.
        return invertIndex(((int) idx) & MASK_28);
    }

    private static boolean isRegularFile(FileMode m) {
        return (m.getBits() & FileMode.TYPE_MASK) == FileMode.TYPE_FILE;
    }

    /**
     * Scores two paths from 0 to 100: a quarter each comes from the common prefix and the common
     * suffix of the directory parts, and half from the common suffix of the file names, each
     * measured against the longer part. For a/foo.txt and b/foo.txt the directory prefix gives 0,
     * the directory suffix matches only the slash for 50, and the file name gives 100, so the
     * result is ((0+50)*25 + 100*50)/100, which is 62.
     */
    public static int nameSimilarity(String oldPath, String newPath) {
        int prefixBegin = oldPath.lastIndexOf('/') + 1;
        int suffixBegin = newPath.lastIndexOf('/') + 1;
        // lcnp bounds the scan by the shorter directory part and lcns is the divisor from the
        // longer one; both include the trailing slash.
        int lcnp = Math.min(prefixBegin, suffixBegin);
        int lcns = Math.max(prefixBegin, suffixBegin);

        // Without a directory part on either path both directory scores are full.
        //
        int dirMatch, dirMatchReverse;
        if (lcns == 0) {
            dirMatch = 100;
            dirMatchReverse = 100;
        } else {
            int lcp = 0;
            while (lcp < lcnp && oldPath.charAt(lcp) == newPath.charAt(lcp))
                lcp++;
            // If only one path has a directory, lcnp is 0, so both directory scores come out 0.
            dirMatch = lcp * 100 / lcns;

            // The reverse scan runs back from each slash, which catches directories that differ
            // only at the front.
            if (dirMatch != 100) {
                lcp = 0;
                while (lcp < lcnp && oldPath.charAt(prefixBegin - 1 - lcp) == newPath
                        .charAt(suffixBegin - 1 - lcp))
                    lcp++;
                dirMatchReverse = lcp * 100 / lcns;
            } else {
                dirMatchReverse = 100;
            }
        }
        lcnp = Math.min(oldPath.length() - prefixBegin,
                newPath.length() - suffixBegin);
        lcns = Math.max(oldPath.length() - prefixBegin,
                newPath.length() - suffixBegin);

        // Common suffix of the file names, so a shared extension alone already counts.
        int lcs = 0;
        while (lcs < lcnp && oldPath.charAt(oldPath.length() - 1 - lcs) == newPath
                .charAt(newPath.length() - 1 - lcs))
            lcs++;
        int fileMatch = lcs * 100 / lcns;

        return ((dirMatch + dirMatchReverse) * 25 + fileMatch * 50) / 100;
    }

    public static int decodeOldIndex(long idx) {
        // Shifts the source field down to the low bits before masking and un-inverting.
        return invertIndex(((int) (idx >>> POS_SHIFT)) & MASK_28);
    }

    private static List<DiffEntry> filterDeletes(List<DiffEntry> in) {
        List<DiffEntry> out = new ArrayList<>(in.size());
        for (DiffEntry e : in) {
            if (e.getChangeType() == DiffEntry.ChangeType.DELETE) {
                out.add(e);
            }
        }
        return out;
    }

    // Score in the top bits, inverted source and target indices below it.
    public static long packMatch(int score, int srcIdx, int dstIdx) {
        // Indices are stored as MASK_28 minus the index. Among equal scores, a lower source index
        // and then a lower target index therefore give a larger key, which detect reaches first
        // when it walks the sorted array from the end.
        return ((long) score) << SCORE_SHIFT
                | invertIndexAsLong(srcIdx) << POS_SHIFT
                | invertIndexAsLong(dstIdx);
    }

    private static List<DiffEntry> nonNull(List<DiffEntry> in) {
        List<DiffEntry> out = new ArrayList<>(in.size());
        for (DiffEntry e : in) {
            if (e != null) {
                out.add(e);
            }
        }
        return out;
    }

    public List<DiffEntry> getRenames() {
        return renames;
    }

    public boolean isTableFull() {
        return tableFull;
    }

    public void setMinScore(int minScore) {
        score = minScore;
    }

    public List<DiffEntry> getSources() {
        return sources;
    }

    /**
     * pm may be null. The progress budget is two units per source/target pair: one per pair in
     * computeScores, then one per match key here.
     */
    public void detect(ProgressMonitor pm) throws IOException, CancelledException {
        if (pm == null) {
            pm = Progress.NULL;
        }
        pm.beginTask(StringStore.getInstance().detectingRenames, sources.size() * 2
                * targets.size());

        // Score every source/target pair up front.
        //
        int mNext = computeScores(pm);
        // There is at most one rename per target, so the capacity is capped by the number of
        // targets.
        renames = new ArrayList<>(Math.min(mNext, targets.size()));

        // Match score entries in best score first order.
        //
        while (--mNext >= 0) {
            if (pm.isCancelled())
                throw new CancelledException(StringStore.getInstance().operationCancelled);

            // mNext counts down through the ascending keys, so higher scores come first.
            long ent = matchKeys[mNext];
            int srcIdx = decodeOldIndex(ent);
            int dstIdx = decodeNewIndex(ent);

            DiffEntry srcEnt = sources.get(srcIdx);
            DiffEntry dstEnt = targets.get(dstIdx);
            if (dstEnt == null) {
                // Already matched earlier.
                //
                pm.update(1);
                continue;
            }

            DiffEntry.ChangeType type;
            // A deleted source becomes a rename, and any other source yields a copy. Sources are
            // never cleared, so one source may pair with several targets.
            if (srcEnt.getChangeType() == DiffEntry.ChangeType.DELETE) {
                type = DiffEntry.ChangeType.RENAME;
                DiffAccess.setChangeType(srcEnt, type);
            } else {
                type = DiffEntry.ChangeType.COPY;
            }
            renames.add(DiffAccess.pair(type, srcEnt, dstEnt, decodeScore(ent)));

            // Nulling the slot keeps the indices in matchKeys valid while marking the target as
            // taken.
            targets.set(dstIdx, null);

            pm.update(1);
        }

        // Leaves sources as the entries still typed DELETE and targets as the unmatched ones.
        sources = filterDeletes(sources);
        targets = nonNull(targets);
        pm.endTask();
    }

    private int computeScores(ProgressMonitor pm) throws IOException, CancelledException {
        // There is one slot per pair, so the source count times the target count must fit in an
        // int.
        matchKeys = new long[sources.size() * targets.size()];

        // Sizes are cached with one added, so 0 means not yet read and an empty file counts as 1.
        long[] srcSizes = new long[sources.size()];
        long[] dstSizes = new long[targets.size()];

        int mNext = 0;
        BitSet dstTooLarge = null;
        for (int srcIdx = 0; srcIdx < sources.size(); srcIdx++) {
            DiffEntry srcEnt = sources.get(srcIdx);
            // A non-regular source cannot match anything, so its whole row of progress is reported
            // at once.
            if (!isRegularFile(srcEnt.getOldMode())) {
                pm.update(targets.size());
                continue;
            }

            SimilarityIndex srcIdx_SRC = null;
            for (int dstIdx = 0; dstIdx < targets.size(); dstIdx++) {
                if (pm.isCancelled()) {
                    throw new CancelledException(
                            StringStore.getInstance().operationCancelled);
                }

                DiffEntry dstEnt = targets.get(dstIdx);
                if (!isRegularFile(dstEnt.getNewMode())) {
                    pm.update(1);
                    continue;
                }
                if (!DiffAccess.sameType(srcEnt.getOldMode(), dstEnt.getNewMode())) {
                    pm.update(1);
                    continue;
                }

                // Targets whose index overflowed are remembered across sources and skipped.
                if (dstTooLarge != null && dstTooLarge.get(dstIdx)) {
                    pm.update(1);
                    continue;
                }

                long srcSize = srcSizes[srcIdx];
                if (srcSize == 0) {
                    srcSize = contentSize(DiffEntry.Side.OLD, srcEnt) + 1;
                    srcSizes[srcIdx] = srcSize;
                }

                long dstSize = dstSizes[dstIdx];
                if (dstSize == 0) {
                    dstSize = contentSize(DiffEntry.Side.NEW, dstEnt) + 1;
                    dstSizes[dstIdx] = dstSize;
                }

                long max = Math.max(srcSize, dstSize);
                long min = Math.min(srcSize, dstSize);
                // The size ratio as a percentage caps the possible score. With a minimum of 60,
                // sizes 1001 and 501 give 50, so the pair is skipped without reading any content.
                if (100 * min / max < score) {
                    // Cannot possibly match, sizes too different.
                    //
                    pm.update(1);
                    continue;
                }

                if (srcIdx_SRC == null) {
                    // First time around the loop we need the source index.
                    // Its lazy creation avoids spending CPU time on it if
                    // the source file was filtered out of the list.
                    //
                    try {
                        srcIdx_SRC = buildIndex(DiffEntry.Side.OLD, srcEnt);
                    } catch (SimilarityIndex.TableFullException tableFull) {
                        this.tableFull = true;
                        // When the source is too large to index, the break abandons the rest of
                        // this source's targets.
                        break;
                    }
                }

                SimilarityIndex dstIdx_DST;
                try {
                    // The target index is rebuilt for each source that reaches this pair.
                    dstIdx_DST = buildIndex(DiffEntry.Side.NEW, dstEnt);
                } catch (SimilarityIndex.TableFullException tableFull) {
                    // Remember the target so it is not compared again.
                    //
                    if (dstTooLarge == null)
                        dstTooLarge = new BitSet(targets.size());
                    dstTooLarge.set(dstIdx);

                    this.tableFull = true;
                    pm.update(1);
                    continue;
                }

                // The content score is on a 0 to 10000 scale.
                int contentScore = srcIdx_SRC.score(dstIdx_DST, 10000);
                int nameScore = nameSimilarity(srcEnt.getOldPath(), dstEnt.getNewPath());
                // Weights content at 99 percent and name at 1 percent on a 0 to 100 scale: content
                // 8000 and name 62 give (792000 + 6200) / 10000, which is 79.
                int s = (contentScore * 99 + nameScore * 1 * 100) / 10000;
                if (s < score) {
                    pm.update(1);
                    continue;
                }

                matchKeys[mNext++] = packMatch(s, srcIdx, dstIdx);
                pm.update(1);
            }
        }
        // Only the filled prefix is sorted, and ascending order puts the best key last.
        Arrays.sort(matchKeys, 0, mNext);
        return mNext;
    }

    private SimilarityIndex buildIndex(DiffEntry.Side side, DiffEntry ent)
            throws IOException, SimilarityIndex.TableFullException {
        SimilarityIndex idx = DiffAccess.newIndex();
        // Hashes the entry's content from the ContentSource into the index, then sorts the index
        // so it can be scored.
        DiffAccess.hash(idx, contentSource.open(side, ent));
        DiffAccess.sort(idx);
        return idx;
    }

    private long contentSize(DiffEntry.Side side, DiffEntry ent)
            throws IOException {
        return contentSource.size(side, ent);
    }

    private static int decodeScore(long ent) {
        return (int) (ent >>> SCORE_SHIFT);
    }

    private static int invertIndex(int p) {
        // Mirrors the index inside the 28-bit field; applying it twice gives back the original
        // index.
        return MASK_28 - p;
    }

    private static long invertIndexAsLong(int p) {
        return MASK_28 - p;
    }

    public List<DiffEntry> getTargets() {
        return targets;
    }
}

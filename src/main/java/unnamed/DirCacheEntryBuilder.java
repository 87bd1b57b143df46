/*
 * Gathers DirCacheEntry objects for a DirCache from single entries, from the files of a tree walk
 * and from index ranges, while sorted records whether they arrived in order. Single entries,
 * ranges and the first file of each tree pass through validateOrder, which compares the new entry
 * with the last one held and then either clears sorted or throws on a clash. Finishing through
 * 〇oObbzy calls sortEntries only when sorted is false, then calls the inherited 〇〇bbzy.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;

public class DirCacheEntryBuilder extends a61 {
    /**
     * Starts false and is set true only by sortEntries; while it is false, validateOrder checks
     * nothing.
     */
    private boolean sorted;


    public DirCacheEntryBuilder(DirCache dc, int ecnt) {
        super(dc, ecnt);
    }

    private void validateOrder(DirCacheEntry newEntry) {
        if (sorted && 〇O8bbzy > 0) {
            final DirCacheEntry lastEntry = 〇Ooobbzy[〇O8bbzy - 1];
            // A positive result only clears sorted, leaving the reorder to the finish step; zero
            // sends the pair on to the stage checks.
            int cr = DirCache.〇o0〇o0bbzy(lastEntry, newEntry);
            if (cr > 0) {
                sorted = false;
            } else if (cr == 0) {
                final int lastStage = lastEntry.〇O8O00oo〇bbzy();
                final int thisStage = newEntry.〇O8O00oo〇bbzy();
                // Equal stage values on a comparing-equal pair throw at once, and so does a zero
                // beside a nonzero stage; two nonzero stages falling, such as 3 then 1, only clear
                // sorted, while 1 then 3 keeps it.
                if (lastStage == thisStage) {
                    throw entryError(newEntry, a81.〇o0〇o0bbzy().〇088〇oObbzy);
                } else if (lastStage == 0 || thisStage == 0) {
                    throw entryError(newEntry, a81.〇o0〇o0bbzy().oOo0oobbzy);
                } else if (lastStage > thisStage) {
                    sorted = false;
                }
            }
        }
    }

    /**
     * Builds the exception but leaves throwing to the caller; for stage 2 the text is msg, then ":
     * 2 ", then the entry's O〇o8ooOo〇bbzy value.
     */
    private static IllegalStateException entryError(DirCacheEntry entry, String msg) {
        return new IllegalStateException(String.format("%s: %d %s", msg, entry.〇O8O00oo〇bbzy(), entry.O〇o8ooOo〇bbzy()));
    }

    /**
     * If the parser from 〇o0〇o0bbzy already reports the loop-ending 〇Obbzy state, it steps once
     * with o8bbzy, the same call addTree uses to move past an added file.
     */
    private static CanonicalTreeParser nextFiltered(CanonicalTreeParser tw, org.eclipse.jgit.lib.ObjectReader reader) throws IOException {
        CanonicalTreeParser ntw = tw.〇o0〇o0bbzy(reader);
        return ntw.〇Obbzy() ? ntw.o8bbzy() : ntw;
    }

    // mode type bits 0xf000 equal to 040000 mark a tree
    private static boolean isSubtree(CanonicalTreeParser tw) {
        return (tw.〇8〇0bbzy() & 0xf000) == 16384;
    }

    /**
     * The byte array goes in as the constructor's prefix argument.
     */
    private static CanonicalTreeParser createWalker(byte[] cache, org.eclipse.jgit.lib.ObjectReader reader, AnyObjectId id) throws IOException {
        return new CanonicalTreeParser(cache, reader, id);
    }

    private void sortEntries() {
        Arrays.sort(〇Ooobbzy, 0, 〇O8bbzy, DirCache.〇oObbzy);
        for (int i = 1; i < 〇O8bbzy; ++i) {
            final DirCacheEntry e1 = 〇Ooobbzy[i - 1];
            final DirCacheEntry e2 = 〇Ooobbzy[i];
            // After sorting, only neighbours can compare equal, so each such pair gets the same
            // duplicate and stage-zero checks as validateOrder.
            if (DirCache.〇o0〇o0bbzy(e1, e2) == 0) {
                final int e1Stage = e1.〇O8O00oo〇bbzy();
                final int e2Stage = e2.〇O8O00oo〇bbzy();
                if (e1Stage == e2Stage) {
                    throw entryError(e2, a81.〇o0〇o0bbzy().〇088〇oObbzy);
                } else if (e1Stage == 0 || e2Stage == 0) {
                    throw entryError(e2, a81.〇o0〇o0bbzy().oOo0oobbzy);
                }
            }
        }
        sorted = true;
    }

    private static DirCacheEntry createEntry(int stage, CanonicalTreeParser tree) {
        final byte[] rawPath = tree.Oobbzy();
        final int pathLen = tree.O〇o8ooOo〇bbzy();
        final byte[] path = new byte[pathLen];
        // The copy trims the raw buffer to pathLen bytes, so later writes to that buffer do not
        // reach the entry.
        System.arraycopy(rawPath, 0, path, 0, pathLen);

        final DirCacheEntry e = new DirCacheEntry(path, stage);
        e.〇OO〇〇〇0bbzy(tree.〇8〇0bbzy());
        e.Oo8bbzy(tree.O〇0O8Oobbzy(), tree.〇O〇bbzy());
        return e;
    }


    public void addEntry(DirCacheEntry newEntry) {
        // An entry whose O〇〇〇obbzy value is zero is refused before it is checked or added.
        if (newEntry.O〇〇〇obbzy() == 0) {
            throw new IllegalArgumentException(MessageFormat.format(a81.〇o0〇o0bbzy().OO〇〇〇bbzy, newEntry.O〇o8ooOo〇bbzy()));
        }

        validateOrder(newEntry);
        〇O8bbzy(newEntry);
    }


    public void addTree(byte[] rawPath, int stage, org.eclipse.jgit.lib.ObjectReader reader, AnyObjectId tree) throws IOException {
        CanonicalTreeParser treeWalk = createWalker(rawPath, reader, tree);
        while (!treeWalk.〇Obbzy()) {
            if (isSubtree(treeWalk)) {
                treeWalk = nextFiltered(treeWalk, reader);
            } else {
                DirCacheEntry entry = createEntry(stage, treeWalk);
                // Only the first file of the tree is compared with what is already held; later
                // files skip validateOrder.
                validateOrder(entry);
                〇O8bbzy(entry);
                treeWalk = treeWalk.o8bbzy();
                break;
            }
        }
        // Continues where the first loop stopped; if that loop ended on 〇Obbzy this one does not
        // run, and a tree with no files adds nothing.
        while (!treeWalk.〇Obbzy()) {
            if (isSubtree(treeWalk)) {
                treeWalk = nextFiltered(treeWalk, reader);
            } else {
                DirCacheEntry entry = createEntry(stage, treeWalk);
                〇O8bbzy(entry);
                treeWalk = treeWalk.o8bbzy();
            }
        }
    }


    public void addRange(int begin, int end) {
        // Only the entry at begin is checked against the last held entry before 〇o0〇o0bbzy takes
        // the range.
        validateOrder(O8〇oO8〇88bbzy.o0o8〇bbzy(begin));
        〇o0〇o0bbzy(begin, end);
    }


    @Override
    public void 〇oObbzy() {
        // Sorting also rechecks clashes for entries that skipped validateOrder.
        if (!sorted) {
            sortEntries();
        }
        〇〇bbzy();
    }
}

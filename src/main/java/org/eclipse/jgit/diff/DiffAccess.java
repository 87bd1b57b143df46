/*
 * Static pass-throughs that let code outside the diff package set a DiffEntry's change type, pair
 * two entries with a score, compare file modes and build and fill a SimilarityIndex.
 */
package org.eclipse.jgit.diff;

import java.io.IOException;

import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectLoader;

/** Opens package-private and protected members of JGit's diff package to the JGit copies in package unnamed. */
public final class DiffAccess {
    private DiffAccess() {
    }

    public static void setChangeType(DiffEntry e, DiffEntry.ChangeType type) {
        e.changeType = type;
    }

    public static DiffEntry pair(DiffEntry.ChangeType type, DiffEntry src, DiffEntry dst, int score) {
        return DiffEntry.pair(type, src, dst, score);
    }

    public static boolean sameType(FileMode a, FileMode b) {
        return RenameDetector.sameType(a, b);
    }

    /**
     * Returns an empty index: fill it with hash, then order it with sort.
     */
    public static SimilarityIndex newIndex() {
        return new SimilarityIndex();
    }

    public static void hash(SimilarityIndex idx, ObjectLoader loader)
            throws IOException, SimilarityIndex.TableFullException {
        // TableFullException means the index has no room left for this object's content.
        idx.hash(loader);
    }

    public static void sort(SimilarityIndex idx) {
        idx.sort();
    }
}

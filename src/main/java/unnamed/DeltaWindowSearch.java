/*
 * Runs the inherited delta window over the slice of the object array between beginIndex and
 * endIndex. It converts that window's range operations to and from DeltaSearchWorker.Range, so a
 * worker can give up part of its slice or read what is left.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.pack.DeltaWindowAccess;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ThreadSafeProgressMonitor;
import org.eclipse.jgit.storage.pack.PackConfig;

/** The delta search over one range of the object list that a DeltaSearchWorker runs: JGit's own window. */
public final class DeltaWindowSearch extends DeltaWindowAccess {
    public DeltaWindowSearch(PackConfig pc, DeltaWindowAccess.Cache dc, ObjectReader or, ThreadSafeProgressMonitor pm,
            long bpu, ObjectToPack[] in, int beginIndex, int endIndex) {
        super(pc, dc, or, pm, bpu, in, beginIndex, endIndex);
    }

    public boolean tryReleaseRange(DeltaSearchWorker.Range r) {
        return tryStealWork(r.start, r.end);
    }

    public DeltaSearchWorker.Range remainingRange() {
        // The first two entries of the array become the Range's start and end, in that order.
        int[] r = remaining();
        return new DeltaSearchWorker.Range(r[0], r[1]);
    }
}

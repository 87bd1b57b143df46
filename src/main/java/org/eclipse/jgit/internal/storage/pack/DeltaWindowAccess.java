package org.eclipse.jgit.internal.storage.pack;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.storage.pack.PackConfig;

/** Opens JGit's package-private delta search window and its thread-safe delta cache to the JGit copies in package unnamed. */
public class DeltaWindowAccess {
    /** The delta cache the windows of one search share. */
    public static final class Cache extends ThreadSafeDeltaCache {
        public Cache(PackConfig pc) {
            super(pc);
        }
    }

    private final DeltaWindow window;

    public DeltaWindowAccess(PackConfig pc, Cache dc, ObjectReader or, ProgressMonitor pm, long bpu,
            ObjectToPack[] in, int beginIndex, int endIndex) {
        window = new DeltaWindow(pc, dc, or, pm, bpu, in, beginIndex, endIndex);
    }

    public void search() throws IOException {
        window.search();
    }

    public boolean tryStealWork(int beginIndex, int endIndex) {
        return window.tryStealWork(new DeltaTask.Slice(beginIndex, endIndex));
    }

    /** @return the begin and end index of what is left to search */
    public int[] remaining() {
        DeltaTask.Slice s = window.remaining();
        return new int[] { s.beginIndex, s.endIndex };
    }
}

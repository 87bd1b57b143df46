package org.eclipse.jgit.revplot;

import org.eclipse.jgit.lib.Ref;

/** Opens PlotCommit's package-private lane and ref arrays to the JGit copies in package unnamed. */
public final class PlotCommitAccess {
    private PlotCommitAccess() {
    }

    public static PlotLane[] passingLanes(PlotCommit<?> c) {
        return c.passingLanes;
    }

    public static PlotLane[] mergingLanes(PlotCommit<?> c) {
        return c.mergingLanes;
    }

    public static PlotLane[] forkingOffLanes(PlotCommit<?> c) {
        return c.forkingOffLanes;
    }

    public static Ref[] refs(PlotCommit<?> c) {
        return c.refs;
    }
}

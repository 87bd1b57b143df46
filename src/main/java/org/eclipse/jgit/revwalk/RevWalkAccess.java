/*
 * Static access to a revision object's flag bits, a commit's parents and commit time, a walk's
 * flag carrying and a follow filter's diff config.
 */
package org.eclipse.jgit.revwalk;

import org.eclipse.jgit.diff.DiffConfig;
import org.eclipse.jgit.lib.AnyObjectId;

/** Opens package-private members of JGit's revision walk to the JGit copies in package unnamed. */
public final class RevWalkAccess {
    public static final RevCommit[] NO_PARENTS = RevCommit.NO_PARENTS;

    private RevWalkAccess() {
    }

    public static int flags(RevObject o) {
        return o.flags;
    }

    public static void addFlags(RevObject o, int mask) {
        // OR sets the mask's bits: flags 0b0101 with mask 0b0010 gives 0b0111.
        o.flags |= mask;
    }

    public static void removeFlags(RevObject o, int mask) {
        // AND with the complement clears only the mask's bits: 0b0111 with mask 0b0010 gives
        // 0b0101.
        o.flags &= ~mask;
    }

    public static void setParents(RevCommit c, RevCommit[] parents) {
        c.parents = parents;
    }

    public static RevCommit newCommit(AnyObjectId id, int commitTime) {
        // The commit is not parsed; apart from its id, only commitTime is set here.
        RevCommit c = new RevCommit(id);
        c.commitTime = commitTime;
        return c;
    }

    public static void carryFlags(RevWalk walk, RevCommit c) {
        walk.carryFlagsImpl(c);
    }

    public static DiffConfig diffConfig(FollowFilter filter) {
        return filter.cfg;
    }
}

/*
 * Keeps commits in an array list sorted by descending commit time. Each new commit is placed by a
 * backward scan from the end, and commits are taken from the front. Flag checks scan every queued
 * commit, so on an empty queue hasAllFlags gives true and hasAnyFlags false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;

/** Hands commits out newest first by commit time; commits of equal time in the order they were added. */
public class CommitQueue2 extends CommitQueue {
    private final List<RevCommit> commits = new ArrayList<>();

    public CommitQueue2() {
        super(false);
    }

    @Override
    public void add(RevCommit c) {
        int i = commits.size();
        // The scan stops at the first older-or-equal commit, so equal times keep their adding
        // order. With times [50, 30, 30], a 30 goes in at index 3 and a 40 at index 1.
        while (i > 0 && commits.get(i - 1).getCommitTime() < c.getCommitTime()) {
            i--;
        }
        commits.add(i, c);
    }

    @Override
    public RevCommit poll() {
        return commits.isEmpty() ? null : commits.remove(0);
    }

    public RevCommit peek() {
        return commits.isEmpty() ? null : commits.get(0);
    }

    @Override
    public void clear() {
        commits.clear();
    }

    @Override
    public boolean hasAllFlags(int mask) {
        for (RevCommit c : commits) {
            if ((RevWalkAccess.flags(c) & mask) != mask) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasAnyFlags(int mask) {
        for (RevCommit c : commits) {
            if ((RevWalkAccess.flags(c) & mask) != 0) {
                return true;
            }
        }
        return false;
    }
}

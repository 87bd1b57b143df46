/*
 * Passes each commit from its source through after rewriting its parent list, replacing every
 * parent with the ancestor at which findNextCandidate stops along single-parent links. Parents
 * that collapse to the same commit or to null are dropped by removeDuplicates, which uses
 * VISITED_FLAG as a temporary mark and clears it before returning.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;
import org.eclipse.jgit.revwalk.RevObject;

/**
 * 重写提交的父列表，沿单父链跳过带有重写标记的提交。
 */
public class RewritingCommitWalker extends RevGenerator {
    private static final int REACHABLE_FLAG = 8;
    private static final int VISITED_FLAG = 16;

    private final RevGenerator source;

    public RewritingCommitWalker(RevGenerator src) {
        super(src.firstParentOnly);
        source = src;
    }

    /**
     * Example: [A, B, A] marks A and B, nulls the second A and counts 2, then copies A and B into
     * a new two-element array and clears both marks. Nulls passed in, such as parents rewritten to
     * null, also force the copy and are left out.
     */
    private RevCommit[] removeDuplicates(RevCommit[] oldList) {
        int writeIndex = 0;

        // Mark each commit once and null out repeated ones.
        for (int readIndex = 0; readIndex < oldList.length; readIndex++) {
            RevObject c = oldList[readIndex];
            if (c == null)
                continue;

            if ((RevWalkAccess.flags(c) & VISITED_FLAG) != 0) {
                oldList[readIndex] = null;
                continue;
            }
            RevWalkAccess.addFlags(c, VISITED_FLAG);
            writeIndex++;
        }
        // Nothing was removed, so the original array is returned once its marks are cleared.
        if (writeIndex == oldList.length) {
            for (RevCommit c : oldList)
                RevWalkAccess.removeFlags(c, VISITED_FLAG);
            return oldList;
        }

        // Distill out and clear only those flagged earlier.
        RevCommit[] newList = new RevCommit[writeIndex];
        writeIndex = 0;
        for (RevCommit c : oldList) {
            if (c == null) {
                continue;
            }

            newList[writeIndex++] = c;
            RevWalkAccess.removeFlags(c, VISITED_FLAG);
        }
        return newList;
    }

    // 沿唯一父提交向上，跳过带有重写标记且未被排除的提交；到达根时返回 null。
    private RevCommit findNextCandidate(RevCommit c) {
        // The walk continues only through commits that have at most one parent, lack
        // UNINTERESTING_FLAG and have REACHABLE_FLAG (8) set; e.g. P carrying 8 whose parent Q
        // lacks it yields Q, while a root carrying 8 yields null.
        while ((c.getParents().length <= 1)
                && (RevWalkAccess.flags(c) & MarkedRevWalk.UNINTERESTING_FLAG) == 0) {
            if ((RevWalkAccess.flags(c) & REACHABLE_FLAG) == 0)
                break;
            if (c.getParents().length == 0)
                return null;
            c = c.getParents()[0];
        }
        return c;
    }

    @Override
    public RevCommit next() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        RevCommit c = source.next();
        if (c == null)
            return null;

        boolean rewrote = false;
        RevCommit[] pList = c.getParents();
        for (int i = 0; i < pList.length; i++) {
            RevCommit oldp = pList[i];
            RevCommit newp = findNextCandidate(oldp);
            // In first-parent mode the parent list is always replaced by the rewritten first
            // parent alone, or emptied when that is null.
            if (firstParentOnly) {
                if (newp == null)
                    RevWalkAccess.setParents(c, RevWalkAccess.NO_PARENTS);
                else
                    RevWalkAccess.setParents(c, new RevCommit[] {newp});
                break;
            }
            if (oldp != newp) {
                pList[i] = newp;
                rewrote = true;
            }
        }

        // pList may now hold nulls and repeats, e.g. two merge parents whose single-parent chains
        // skip down to the same ancestor.
        if (rewrote)
            RevWalkAccess.setParents(c, removeDuplicates(pList));
        return c;
    }

    @Override
    public void shareFreeList(CommitQueue queue) {
        source.shareFreeList(queue);
    }

    @Override
    public int getFlags() {
        return (source.getFlags() & ~MarkedRevWalk.UNINTERESTING_FLAG);
    }
}

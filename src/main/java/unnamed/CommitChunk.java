package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/** One block of a commit queue: commits are added at its end and taken from its start. */
public final class CommitChunk {
    public static final int SIZE = 256;

    public CommitChunk next;
    public final RevCommit[] commits = new RevCommit[SIZE];
    public int begin;
    public int end;

    public boolean hasRoom() {
        return end < SIZE;
    }

    public boolean isEmpty() {
        return begin == end;
    }

    public void add(RevCommit c) {
        commits[end++] = c;
    }

    public RevCommit take() {
        return commits[begin++];
    }

    public void reset() {
        begin = 0;
        end = 0;
        next = null;
    }
}

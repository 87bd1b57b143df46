package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/** Describes a queued commit: its id and commit time, one line each. */
public final class CommitFormatter {
    private CommitFormatter() {
    }

    public static void append(StringBuilder sb, RevCommit c) {
        sb.append(c.name()).append(' ').append(c.getCommitTime()).append('\n');
    }
}

/*
 * Emits every commit of a source generator first, queuing each followed parent that carries
 * UNINTERESTING_FLAG, then emits the queued commits not yet marked with SEEN_FLAG. The outer
 * walker only forwards to delegate, which starts as an inner FlaggedParentWalker. When the source
 * runs dry, that walker builds a new queue and swaps it into delegate, so later calls through the
 * outer walker skip it entirely. The walker links its pending queue to the source's free list at
 * construction.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalkAccess;

/**
 * 先输出源生成器的提交，并收集其中带有标记的父提交；
 * 源耗尽后，再输出这些收集到的、尚未见过的提交。
 */
public class MarkedRevWalk extends RevGenerator {
    public static final int UNINTERESTING_FLAG = 4;
    /**
     * Replaced by the drained queue once the source is exhausted; FlaggedParentWalker is an inner
     * class, so it writes this field directly.
     */
    public RevGenerator delegate;

    /**
     * 创建一个新的、标记提交的RevWalk递归生成器
     *
     * @param reader   用于解析提交的遍历器
     * @param source   基础对象源。
     */
    public MarkedRevWalk(CommitWalker reader, RevGenerator source) {
        super(source.firstParentOnly);
        delegate = new FlaggedParentWalker(reader, source);
    }

    /** {@inheritDoc} */
    @Override
    public RevCommit next() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        return delegate.next();
    }

    /** {@inheritDoc} */
    @Override
    public void shareFreeList(CommitQueue queue) {
        delegate.shareFreeList(queue);
    }

    @Override
    public int getFlags() {
        // Adds SEEN_FLAG (16) to whatever the current delegate reports, both before and after the
        // swap.
        return delegate.getFlags() | FlaggedParentWalker.SEEN_FLAG;
    }

    /**
     * 遍历每个标记提交并检查它们的父级。
     */
    public class FlaggedParentWalker extends RevGenerator {
        private static final int PARSED_FLAG = 1;
        private static final int SEEN_FLAG = 16;

        private final CommitWalker reader;
        private final PendingCommitQueue pending;
        private final RevGenerator source;

        public FlaggedParentWalker(CommitWalker reader, RevGenerator source) {
            super(source.firstParentOnly);
            this.reader = reader;
            this.pending = new PendingCommitQueue(firstParentOnly);

            this.source = source;
            source.shareFreeList(pending);
        }

        /** {@inheritDoc} */
        @Override
        public RevCommit next() throws MissingObjectException,
                IncorrectObjectTypeException, IOException {
            RevCommit commit = source.next();
            if (commit != null) {
                for (int i = 0; i < commit.getParents().length; i++) {
                    // 只跟随第一个父提交时，跳过其余父提交。
                    if (firstParentOnly && i > 0)
                        break;

                    RevCommit parent = commit.getParents()[i];
                    // Only parents with UNINTERESTING_FLAG (value 4) are queued, and a parent
                    // reached from several commits can be queued more than once.
                    if ((RevWalkAccess.flags(parent) & UNINTERESTING_FLAG) != 0)
                        pending.add(parent);
                }
                return commit;
            } else {
                // 我们将所有的提交都输出到源头。 现在找到在该点之后可见的任何提交。
                PendingCommitQueue g2 = new PendingCommitQueue(firstParentOnly);
                g2.shareFreeList(pending);
                while ((commit = pending.next()) != null) {
                    // The SEEN_FLAG check drops repeats, so a parent queued by two children enters
                    // g2 only once.
                    if ((RevWalkAccess.flags(commit) & SEEN_FLAG) != 0)
                        continue;
                    // Headers are parsed only for commits whose PARSED_FLAG (1) bit is clear.
                    if ((RevWalkAccess.flags(commit) & PARSED_FLAG) == 0)
                        reader.parseHeaders(commit);
                    RevWalkAccess.addFlags(commit, SEEN_FLAG);
                    g2.add(commit);
                }
                g2.setFlags(SEEN_FLAG);
                // After this swap the outer MarkedRevWalk forwards straight to g2, so calls made
                // through it reach this branch only once.
                delegate = g2;
                return g2.next();
            }
        }

        /** {@inheritDoc} */
        @Override
        public void shareFreeList(CommitQueue queue) {
            queue.shareFreeList(pending);
        }

        @Override
        public int getFlags() {
            return source.getFlags();
        }
    }
}

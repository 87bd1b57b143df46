/*
 * Runs one election by committing a new term on top of the current tip. runElection opens the
 * repository, config holder and inserter, and electSelf builds the commit. It then flushes the
 * inserter, blocks in waitForLeader until the config changes, and passes the commit to
 * notifyElected. electionTerm holds the term the last electSelf computed and is read back through
 * getTerm.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.LogIndex;
import org.eclipse.jgit.internal.ketch.TimeIsUncertainException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.CommitBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KetchLeaderElector extends ElectorBase {
    private static final Logger LOG = LoggerFactory
            .getLogger(KetchLeaderElector.class);

    /**
     * Set by electSelf; stays 0 until the first election runs.
     */
    private long electionTerm;

    public KetchLeaderElector(KetchLeader leader, LogIndex tip) {
        super(leader, tip);
    }

    /**
     * The new commit keeps the tip's tree and names the tip as parent. Its term is one more than
     * the tip's term footer. With no tip (zero id), the term is 1 and the tree comes from
     * inserting a fresh TreeWriter.
     */
    private ObjectId electSelf(Repository git, ConfigHolder config,
                               ObjectInserter ins) throws IOException {
        CommitBuilder b = new CommitBuilder();
        if (!ObjectId.zeroId().equals(tipId)) {
            try (CommitWalker walker = new CommitWalker(git)) {
                RevCommit c = walker.parseCommit(tipId);
                // When time is uncertain, age is the config's remaining seconds minus the tip's
                // commit time. A negative age aborts with TimeIsUncertainException before any
                // commit is built.
                if (getOptions().isTimeUncertain()) {
                    long age = config.getRemaining(TimeUnit.SECONDS) //
                            - c.getCommitTime();
                    if (age < 0) {
                        throw new TimeIsUncertainException();
                    }
                }
                b.setTree(c.getTree());
                b.setParentId(tipId);
                // Example: a tip footer value "4 node-a" gives parseTerm 4, so this election's
                // term is 5.
                electionTerm = parseTerm(c.getFooterLines(KetchConstants.TERM_FOOTER)) + 1;
            }
        } else {
            electionTerm = 1;
            b.setTree(ins.insert(new TreeWriter()));
        }

        StringBuilder msg = new StringBuilder();
        msg.append(KetchConstants.TERM_FOOTER.getName());
        msg.append(':');
        msg.append(' ');
        msg.append(electionTerm);

        // The message is the footer name, ": ", and the term. The committer identity is appended
        // after a space only when it is non-null and non-empty.
        String me = leader.getCommitter().getIdentity();
        if (me != null && !me.isEmpty()) {
            msg.append(' ');
            msg.append(me);
        }
        b.setCommitter(leader.getCommitter().formatFor(config));
        b.setAuthor(b.getCommitter());
        b.setMessage(msg.toString());
        if (LOG.isDebugEnabled()) {
            LOG.debug("Trying to elect myself " + b.getParentId());
        }
        return ins.insert(b);
    }

    /**
     * An interrupt or a timeout while waiting both become TimeIsUncertainException, so callers see
     * only IOException.
     */
    private void waitForLeader(ConfigHolder config) throws IOException {
        try {
            config.awaitChange(getOptions().getTimeout());
        } catch (InterruptedException | TimeoutException e) {
            throw new TimeIsUncertainException(e);
        }
    }

    /**
     * Reads only the first footer line and keeps the text before the first space. Example: "12
     * node-b" becomes 12. No lines gives 0. A leading space (sp == 0) or non-digits make parseLong
     * throw NumberFormatException.
     */
    private static long parseTerm(List<String> lines) {
        if (lines.isEmpty()) {
            return 0;
        }
        String msg = lines.get(0);
        int sp = msg.indexOf(' ');
        if (sp > 0) {
            msg = msg.substring(0, sp);
        }
        return Long.parseLong(msg, 10);
    }

    @Override
    public void reset() {
    }

    /**
     * The resources close in reverse order: inserter, then config holder, then repository, even if
     * a step throws.
     */
    @Override
    public void runElection() throws IOException {
        try (Repository git = leader.getRepository();
             ConfigHolder config = getOptions().getConfig().getHolder();
             ObjectInserter ins = git.newObjectInserter()) {
            ObjectId cmit = electSelf(git, config, ins);
            // The inserted commit is flushed before waiting, so its objects are written before the
            // wait begins and before notifyElected receives its id.
            ins.flush();
            waitForLeader(config);
            notifyElected(cmit);
        }
    }

    /**
     * @return last elected term; {@code 1} means it is the initial configuration.
     */
    public long getTerm() {
        return electionTerm;
    }
}

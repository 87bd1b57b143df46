/*
 * Builds and runs a JGit blame of one file through BlameGenerator. Setters store optional settings
 * and return this for chaining; call applies each setting only if it was given and then picks the
 * starting point: a reverse blame when a commit collection was set, otherwise a blame from the
 * stored start commit, otherwise from HEAD.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.blame.BlameGenerator;
import org.eclipse.jgit.blame.BlameResult;
import org.eclipse.jgit.diff.RawTextComparator;
import org.eclipse.jgit.lib.AnyObjectId;

public class DiffCommand2 extends GitCommand<BlameResult> {

    private DiffAlgorithm algorithm;
    /**
     * Null means not set, so call leaves the generator's default for following renames.
     */
    private Boolean option;
    private RawTextComparator filter;
    private String path;
    private ObjectId startId;
    private Collection<ObjectId> commitIds;

    /**
     * @param repo a {@link Repository} object.
     */
    public DiffCommand2(Repository repo) {
        super(repo);
    }

    public DiffCommand2 setStart(AnyObjectId startId) {
        this.startId = startId.toObjectId();
        return this;
    }

    /**
     * Delegates to setCommits with endId as the only commit, so call runs a reverse blame from
     * startId.
     */
    public DiffCommand2 setRange(AnyObjectId startId, AnyObjectId endId) throws IOException {
        return setCommits(startId, Collections.singleton(endId.toObjectId()));
    }

    public DiffCommand2 setOption(boolean option) {
        this.option = option;
        return this;
    }

    public DiffCommand2 setFilter(RawTextComparator filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Copies the collection, so later changes by the caller do not reach call; also replaces any
     * start given to setStart.
     */
    public DiffCommand2 setCommits(AnyObjectId startId, Collection<ObjectId> commitIds) throws IOException {
        this.startId = startId.toObjectId();
        this.commitIds = new ArrayList<>(commitIds);
        return this;
    }

    public DiffCommand2 setPath(String path) {
        this.path = path;
        return this;
    }

    public DiffCommand2 setAlgorithm(DiffAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlameResult call() throws GitAPIException {
        checkCallable();
        // try-with-resources closes the generator whether the blame succeeds or throws.
        try (BlameGenerator runner = new BlameGenerator(repo, path)) {
            if (algorithm != null) {
                runner.setDiffAlgorithm(algorithm);
            }
            if (filter != null) {
                runner.setTextComparator(filter);
            }
            if (option != null) {
                runner.setFollowFileRenames(option);
            }
            if (commitIds != null) {
                runner.reverse(startId, commitIds);
            } else if (startId != null) {
                runner.push(null, startId);
            } else {
                runner.prepareHead();
            }
            return runner.computeBlameResult();
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }
}

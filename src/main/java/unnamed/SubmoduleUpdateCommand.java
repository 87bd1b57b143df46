/*
 * Brings each submodule of a repository to the commit recorded for it, and returns the paths it
 * processed. The setters configure paths, callbacks, progress monitor, merge strategy and whether
 * existing submodules are fetched, and each returns this so calls can be chained. call walks the
 * submodules with SubmoduleWalk, filtered by the added paths when there are any. For each entry,
 * openOrCloneRepository either clones a missing submodule into modules under the parent's git
 * directory, or opens an existing one and optionally fetches it. call then merges, rebases or
 * checks out the recorded commit, depending on the mode string the walk reports.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.api.RebaseCommand;
import org.eclipse.jgit.api.errors.CheckoutConflictException;
import org.eclipse.jgit.api.errors.ConcurrentRefUpdateException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidConfigurationException;
import org.eclipse.jgit.api.errors.InvalidMergeHeadsException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.NoMessageException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.api.errors.WrongRepositoryStateException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.merge.MergeStrategy;

/**
 * Updates the submodules of a repository.
 */
public class SubmoduleUpdateCommand extends
        RemoteCommand<SubmoduleUpdateCommand, Collection<String>> {
    /**
     * Passed to the merge, rebase, checkout, clone and fetch steps. Clone and fetch skip it when
     * it is null; merge, rebase and checkout receive it as is.
     */
    private ProgressMonitor monitor;

    /**
     * Used only by the merge and rebase branches of call; checkout ignores it.
     */
    private MergeStrategy strategy = MergeStrategy.PREFER_REMOTE_RESOLVER;

    /**
     * When empty, every submodule is visited; otherwise call restricts the walk with
     * PathFilters.fromStrings over these entries.
     */
    private final Collection<String> paths;

    /**
     * May be null. It is notified before a clone in openOrCloneRepository and after a plain
     * checkout in call.
     */
    private CloneCommand.O8u3007oO8u300788bbzy cloneCallback;

    private RemoteFetchCommand.Callback submoduleCallback;

    /**
     * Set by setUpdateExisting; when true, a submodule repository that already exists is fetched
     * before its commit is applied.
     */
    private boolean init;

    public SubmoduleUpdateCommand(Repository repo) {
        super(repo);
        init = false;
        paths = new ArrayList<>();
    }

    /**
     * Add a submodule path to restrict the update to
     *
     * @param path
     * @return this command
     */
    public SubmoduleUpdateCommand addPath(String path) {
        paths.add(path);
        return this;
    }

    /**
     * Set callback to receive notifications of submodule clone operations
     *
     * @param callback may be {@code null}
     * @return this command
     */
    public SubmoduleUpdateCommand setCloneCallback(
            CloneCommand.O8u3007oO8u300788bbzy callback) {
        cloneCallback = callback;
        return this;
    }

    /**
     * Set callback to receive notifications of submodule fetch operations
     *
     * @param callback may be {@code null}
     * @return this command
     */
    public SubmoduleUpdateCommand setSubmoduleCallback(
            RemoteFetchCommand.Callback callback) {
        submoduleCallback = callback;
        return this;
    }

    /**
     * Set the progress monitor used by the update operations.
     *
     * @param credentialsProvider
     *            a {@link ProgressMonitor}.
     * @return this command
     */
    public SubmoduleUpdateCommand setCredentialsProvider(
            ProgressMonitor credentialsProvider) {
        // The argument is stored as monitor, which call and openOrCloneRepository pass on to each
        // sub-operation.
        this.monitor = credentialsProvider;
        return this;
    }

    /**
     * @param update
     *            If true, already existing submodule repositories are fetched
     *
     * @return this command
     */
    public SubmoduleUpdateCommand setUpdateExisting(boolean update) {
        this.init = update;
        return this;
    }

    /**
     * <p>Setter for the field {@link #strategy}.</p>
     *
     * @param strategy a {@link MergeStrategy} object.
     * @return a {@link SubmoduleUpdateCommand} object.
     */
    public SubmoduleUpdateCommand setStrategy(MergeStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public Collection<String> call() throws InvalidConfigurationException,
            NoHeadException, ConcurrentRefUpdateException,
            CheckoutConflictException, InvalidMergeHeadsException,
            WrongRepositoryStateException, NoMessageException,
            NoHeadException, RefNotFoundException, GitAPIException {
        checkCallable();
        Collection<String> updated;
        try (SubmoduleWalk generator = SubmoduleWalk.〇Ooobbzy(repo)) {
            if (!paths.isEmpty()) {
                generator.O0o〇〇bbzy(PathFilters.fromStrings(paths));
            }
            updated = new ArrayList<>();
            while (generator.〇o0bbzy()) {
                // Entries for which O〇8O08OOobbzy() is null, or that have no path, are skipped and
                // are not added to the returned list.
                if (generator.O〇8O08OOobbzy() == null) continue;
                String path = generator.OO〇8bbzy();
                if (path == null) continue;
                // Both resources are closed at the end of each iteration, including a repository
                // freshly cloned by openOrCloneRepository; that is why that method leaves closing
                // to this caller.
                try (Repository subRepo = openOrCloneRepository(generator, path);
                     CommitWalker walk = new CommitWalker(subRepo)) {
                    // The commit id from the walk is parsed in the submodule's own repository,
                    // after any clone or fetch has run.
                    RevCommit commit = walk.parseCommit(generator.O〇bbzy());
                    String mode = generator.〇o〇0O〇0Obbzy();
                    // "merge" merges the commit and "rebase" rebases onto it. Any other mode,
                    // including null (the literal's equals returns false), checks out the commit's
                    // tree and points HEAD at it.
                    if ("merge".equals(mode)) {
                        MergeCommand mergecmd = new MergeCommand(subRepo);
                        mergecmd.〇00oOOobbzy(commit);
                        mergecmd.O〇o8ooOo〇bbzy(monitor);
                        mergecmd.〇8〇0bbzy(strategy);
                        mergecmd.call();
                    } else if ("rebase".equals(mode)) {
                        RebaseCommand rebasecmd = new RebaseCommand(subRepo);
                        rebasecmd.O0o〇〇bbzy(commit);
                        rebasecmd.o8bbzy(monitor);
                        rebasecmd.〇o0bbzy(strategy);
                        rebasecmd.call();
                    } else {
                        WorkingTreeCheckout coCmd = new WorkingTreeCheckout(subRepo,
                                subRepo.lockDirCache(), commit.getTree());
                        // With fail-on-conflict set, a checkout that would overwrite conflicting
                        // working-tree content stops instead of proceeding.
                        coCmd.setFailOnConflict(true);
                        coCmd.setProgressMonitor(monitor);
                        coCmd.checkout();

                        // The true argument asks for a detached update, so HEAD records the commit
                        // directly instead of moving a branch it refers to.
                        RefUpdate refUpdate = subRepo.updateRef(
                                "HEAD", true);
                        refUpdate.〇8〇〇00bbzy(commit);
                        refUpdate.〇Obbzy();
                        // cloneCallback is notified here only in the checkout branch, not after a
                        // merge or rebase.
                        if (cloneCallback != null)
                            cloneCallback.〇Ooobbzy(commit, generator.getPath());
                    }
                }
                // A path is recorded only after its update finishes; an exception from any
                // submodule ends the loop, and no list is returned.
                updated.add(generator.getPath());
            }
        } catch (IOException e) {
            // IOException becomes JGitInternalException and ConfigInvalidException becomes
            // InvalidConfigurationException, both keeping the original message and cause.
            throw new JGitInternalException(e.getMessage(), e);
        } catch (ConfigInvalidException e) {
            throw new InvalidConfigurationException(e.getMessage(), e);
        }
        return updated;
    }

    @SuppressWarnings("resource") // caller must close subRepo
    private Repository openOrCloneRepository(final SubmoduleWalk generator,
                                             final String path) throws IOException, GitAPIException {
        // A null result is treated as no existing repository for this submodule, which leads to a
        // clone.
        final Repository subRepo = generator.〇0oo0〇obbzy();
        if (subRepo == null) {
            if (cloneCallback != null)
                cloneCallback.〇O8bbzy(generator.getPath());
            final CloneCommand clone = GitApi.cloneRepository();
            configure(clone);
            clone.〇88O8008〇bbzy(path);
            clone.〇8〇〇00bbzy(generator.oo0〇OO〇O8bbzy());
            // The clone's git directory is placed under the parent's git directory; for example,
            // submodule path lib/a gives modules/lib/a under repo.getDirectory().
            final File subGitDir = new File(new File(
                    repo.getDirectory(), "modules"),
                    generator.getPath());
            clone.〇0oo0〇obbzy(subGitDir);
            if (monitor != null)
                clone.〇8OOObbzy(monitor);
            // A freshly cloned repository is returned without the fetch step below, so init
            // affects only submodules that already exist.
            return clone.call().getRepository();
        }

        // The fetch runs only when init is true; otherwise the existing repository is returned
        // untouched.
        if (init) {
            if (submoduleCallback != null)
                submoduleCallback.fetchingSubmodule(generator.getPath());
            final RemoteFetchCommand subInitCmd = GitApi
                    .wrap(subRepo).fetch();
            if (monitor != null)
                subInitCmd.setProgressMonitor(monitor);
            configure(subInitCmd);
            subInitCmd.call();
        }
        return subRepo;

    }
}

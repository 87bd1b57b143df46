package unnamed;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoFilepatternException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.internal.submodule.SubmoduleValidator;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileBasedConfig;
import org.eclipse.jgit.api.AddCommand;
import org.eclipse.jgit.api.TransportCommand;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.treewalk.filter.PathFilter;

public class SubmoduleAddCommand extends TransportCommand<SubmoduleAddCommand, Repository> {
    private String submodulePath;

    private String submoduleUrl;

    private String submoduleName;

    private ProgressMonitor progressMonitor;

    public SubmoduleAddCommand(Repository myRepo) {
        super(myRepo);
    }

    @Override
    public Repository call() throws GitAPIException {
        checkCallable();
        if (submodulePath == null || submodulePath.length() == 0)
            throw new IllegalArgumentException(StringStore.getInstance().missingPathMessage);

        if (submoduleUrl == null || submoduleUrl.length() == 0)
            throw new IllegalArgumentException(StringStore.getInstance().missingUrlMessage);

        if (submoduleName == null || submoduleName.length() == 0)
            submoduleName = submodulePath;

        try {
            SubmoduleValidator.assertValidSubmoduleName(submoduleName);
            SubmoduleValidator.assertValidSubmodulePath(submodulePath);
            SubmoduleValidator.assertValidSubmoduleUri(submoduleUrl);
        } catch (SubmoduleValidator.SubmoduleValidationException e) {
            throw new IllegalArgumentException(e.getMessage());
        }

        try {
            if (isSubmoduleRegistered()) {
                throw new JGitInternalException(
                        MessageFormat.format(StringStore.getInstance().alreadyRegisteredMessage, submodulePath));
            }
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        String normalizedUrl;
        try {
            normalizedUrl = SubmoduleWalk.getSubmoduleRemoteUrl(repo, submoduleUrl);
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        File moduleDirectory = SubmoduleWalk.getSubmoduleDirectory(repo, submodulePath);

        CloneCommand clone = Git.cloneRepository();
        configure(clone);
        clone.setDirectory(moduleDirectory);

        // the submodule's git directory lives under the parent's "modules" folder
        clone.setGitDir(new File(new File(repo.getDirectory(), "modules"), submodulePath));

        clone.setURI(normalizedUrl);
        if (progressMonitor != null)
            clone.setProgressMonitor(progressMonitor);

        Repository subRepoRepository;
        try (Git subrepo = clone.call()) {
            subRepoRepository = subrepo.getRepository();
            subRepoRepository.incrementOpen();
        }

        StoredConfig config = repo.getConfig();
        config.setString("submodule", submoduleName,
                "url", normalizedUrl);
        try {
            config.save();
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        FileBasedConfig modulesConfig = new FileBasedConfig(new File(repo.getWorkTree(), ".gitmodules"), repo.getFS());
        try {
            modulesConfig.load();
            modulesConfig.setString("submodule", submoduleName,
                    "path", submodulePath);
            modulesConfig.setString("submodule", submoduleName,
                    "url", submoduleUrl);
            modulesConfig.save();
        } catch (IOException | ConfigInvalidException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        AddCommand add = new AddCommand(repo);
        add.addFilepattern(".gitmodules");
        add.addFilepattern(submodulePath);
        try {
            add.call();
        } catch (NoFilepatternException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        return subRepoRepository;
    }

    public SubmoduleAddCommand setProgressMonitor(ProgressMonitor monitor) {
        this.progressMonitor = monitor;
        return this;
    }

    public SubmoduleAddCommand setPath(String path) {
        this.submodulePath = path;
        return this;
    }

    public boolean isSubmoduleRegistered() throws IOException {
        PathFilter filter = PathFilter.create(submodulePath);
        try (SubmoduleWalk w = SubmoduleWalk.forIndex(repo)) {
            return w.setFilter(filter).next();
        }
    }

    public SubmoduleAddCommand setUrl(String url) {
        this.submoduleUrl = url;
        return this;
    }

    public SubmoduleAddCommand setName(String name) {
        this.submoduleName = name;
        return this;
    }
}

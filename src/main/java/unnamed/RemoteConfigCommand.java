/*
 * Git command that writes one remote section into the repository config. Set the name and URI
 * through the fluent setters, then run call. It saves the section with a forced fetch refspec and
 * returns the resulting RemoteConfig.
 */
package unnamed;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.StoredConfig;

/**
 * Command class to work with remote repository configuration.
 */
public class RemoteConfigCommand extends GitCommand<RemoteConfig> {

    /**
     * Added to the remote by call. It is read only there.
     */
    private URIish remoteUri;
    private String remoteName;


    /**
     * Create a new remote repository configuration command
     */
    public RemoteConfigCommand(Repository repo) {
        super(repo);
    }

    /**
     * @return this command
     */
    public RemoteConfigCommand setUri(URIish remoteUri) {
        this.remoteUri = remoteUri;
        return this;
    }

    @Override
    public RemoteConfig call() throws GitAPIException {
        // The GitCommand guard runs before any config is read or written.
        checkCallable();
        try {
            StoredConfig config = repo.getConfig();
            final RemoteConfig result = new RemoteConfig(config, remoteName);
            // The leading plus (force update) lets fetches overwrite remote-tracking refs even
            // when the update is not a fast-forward.
            result.addFetchRefSpec(new RefSpec().setForceUpdate(true).setSourceDestination(
                    "refs/heads/*", "refs/remotes/" + remoteName + "/*"));

            result.addURI(remoteUri);

            // The update step only changes the in-memory config. Nothing reaches disk until save
            // runs on the next line.
            result.update(config);
            config.save();
            return result;
        } catch (IOException | URISyntaxException e) {
            // Checked I/O and URI errors are rethrown as the unchecked JGit internal exception,
            // with the original kept as the cause.
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    /**
     * Sets the name of the remote to configure.
     *
     * @param remoteName the remote name
     * @return this command
     */
    public RemoteConfigCommand setRemoteName(String remoteName) {
        this.remoteName = remoteName;
        return this;
    }


}

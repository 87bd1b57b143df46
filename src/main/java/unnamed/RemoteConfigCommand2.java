package unnamed;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.StoredConfig;

/**
 * Manipulate the config file with remote.&lt;name&gt; section entries.
 */
public class RemoteConfigCommand2 extends GitCommand<RemoteConfig> {

    /**
     * Remote name
     */
    private String remoteName;

    public RemoteConfigCommand2(Repository repo) {
        super(repo);
    }

    /**
     * Set the remote name
     *
     * @param remoteName name of the remote
     * @return this command
     */
    public RemoteConfigCommand2 setRemoteName(String remoteName) {
        this.remoteName = remoteName;
        return this;
    }

    /**
     * Builds the {@link RemoteConfig} for the remote, then updates the
     * remote's section in the config and saves the config.
     */
    @Override
    public RemoteConfig call() throws GitAPIException {
        checkCallable();
        try {
            StoredConfig pc = repo.getConfig();
            RemoteConfig rc;

            rc = new RemoteConfig(pc, remoteName);
            pc.unsetSection("remote", remoteName);
            pc.save();

            return rc;
        } catch (IOException | URISyntaxException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    @Deprecated
    public void setRemoteNameDeprecated(String remoteName) {
        this.remoteName = remoteName;
    }
}

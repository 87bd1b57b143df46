/*
 * Base for git services run over a connection. handlesCommand matches a command such as
 * "git-upload-pack /repo.git". serve then strips the name and the space to get the project path,
 * opens that repository through the connection's config, and calls runService only if
 * acceptsConnection allows it. When the handler is enabled, permission comes from the repository's
 * daemon config key, which defaults to the authorized flag; when disabled, it comes from that flag
 * alone. The repository is closed after the call, and a ServiceMayNotContinueException reaches the
 * client as an ERR packet line.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.Config;

public abstract class GitServiceHandler {
    private final String serviceName;

    private final Config.SectionParser<DaemonCheck> daemonFactory;

    private boolean enabled;

    private boolean authorized;

    public GitServiceHandler(String name, String daemonName) {
        // The prefix is added at most once: "upload-pack" and "git-upload-pack" both become
        // "git-upload-pack".
        serviceName = name.startsWith("git-") ? name : ("git-" + name);
        daemonFactory =
                config -> newDaemonCheck(daemonName, config);
        // authorized starts false, so by default an enabled handler needs the repository to set
        // its daemon key to true.
        enabled = true;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean on) {
        enabled = on;
    }

    public boolean handlesCommand(String commandName) {
        // With serviceName "git-upload-pack" (15 chars), "git-upload-pack /r" passes.
        // "git-upload-pack" and "git-upload-pack " both fail, because at least one character must
        // follow the space.
        return serviceName.length() + 1 < commandName.length()
                && commandName.charAt(serviceName.length()) == ' '
                && commandName.startsWith(serviceName);
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean on) {
        authorized = on;
    }

    public abstract void runService(ProtocolConnection conn,
                                    Repository repository,
                                    @Nullable Collection<String> arguments) throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException;

    private boolean acceptsConnection(Repository repository) {
        if (isEnabled()) {
            return repository.getConfig()
                    .get(daemonFactory).daemonEnabled;
        }
        return isAuthorized();
    }

    private DaemonCheck newDaemonCheck(String name, Config config) {
        return new DaemonCheck(this, config, name);
    }

    public void serve(ProtocolConnection conn,
                      String commandName,
                      @Nullable Collection<String> arguments)
            throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException {
        String projectPath =
                commandName.substring(this.serviceName.length() + 1);
        try (Repository repository =
                     conn.getConfig().openRepository(conn, projectPath)) {
            if (acceptsConnection(repository)) {
                runService(conn, repository, arguments);
            }
        } catch (ServiceMayNotContinueException e) {
            PacketLineOut pckOut = new PacketLineOut(conn.getOutput());
            pckOut.writeString("ERR " + e.getMessage() + "\n");
        }
    }

    public static class DaemonCheck {

        public final boolean daemonEnabled;

        public DaemonCheck(GitServiceHandler handler, Config config, String daemonName) {
            // The default is read from the handler when the section is parsed, not when
            // acceptsConnection runs.
            daemonEnabled = config.getBoolean("daemon", daemonName, handler.isAuthorized());
        }
    }
}

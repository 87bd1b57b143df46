package unnamed;

import java.io.PrintStream;

import org.eclipse.jgit.lib.Repository;

/** The reporter plugin that ReporterFactory asks first; none is installed, so the factory's defaults are used. */
public class PluginRegistry {
    private static final PluginRegistry INSTANCE = new PluginRegistry();

    public static PluginRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public ReporterBase createReporter(Repository repo, PrintStream out) {
        return null;
    }

    public ReporterBase createTeeReporter(Repository repo, PrintStream out, PrintStream err) {
        return null;
    }
}

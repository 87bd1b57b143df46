package unnamed;

import java.io.PrintStream;

import org.eclipse.jgit.lib.Repository;

/** A reporter on a repository that writes to an output stream and an error stream; the printers' base. */
public class ReporterBase {
    public final Repository repository;
    public final PrintStream out;
    public final PrintStream err;

    public ReporterBase(Repository repository, PrintStream out) {
        this(repository, out, null);
    }

    public ReporterBase(Repository repository, PrintStream out, PrintStream err) {
        this.repository = repository;
        this.out = out;
        this.err = err;
    }

    /** @return whether this reporter tells that it stands in for the default one (a plugin's reporter does) */
    public boolean isVerbose() {
        return false;
    }
}

/*
 * A ReporterBase over a JGit Repository. Both constructors pass straight to the parent, and the
 * second also passes a separate error stream.
 */
package unnamed;

import java.io.PrintStream;

import org.eclipse.jgit.lib.Repository;

public class TimedPrinter extends ReporterBase {
    public TimedPrinter(Repository repository, PrintStream out) {
        super(repository, out);
    }

    public TimedPrinter(Repository repository, PrintStream out, PrintStream err) {
        super(repository, out, err);
    }
}

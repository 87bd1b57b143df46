/*
 * A ReporterBase over a JGit repository, built with one output stream or with separate output and
 * error streams.
 */
package unnamed;

import java.io.PrintStream;

import org.eclipse.jgit.lib.Repository;

public class LinePrinter extends ReporterBase {
    public LinePrinter(Repository repository, PrintStream out) {
        super(repository, out);
    }

    public LinePrinter(Repository repository, PrintStream out, PrintStream err) {
        super(repository, out, err);
    }
}

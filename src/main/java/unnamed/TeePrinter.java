/*
 * A ReporterBase that adds nothing: each constructor passes the repository and one or two print
 * streams to the parent.
 */
package unnamed;

import java.io.PrintStream;

import org.eclipse.jgit.lib.Repository;

public class TeePrinter extends ReporterBase {
    public TeePrinter(Repository repository, PrintStream out) {
        super(repository, out);
    }

    public TeePrinter(Repository repository, PrintStream out, PrintStream err) {
        super(repository, out, err);
    }
}

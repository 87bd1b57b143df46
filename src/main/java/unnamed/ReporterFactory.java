/*
 * Builds the printers and reporters for a repository and output stream. Most methods just
 * construct one printer type, some with a second stream; the two OrDefault methods first ask the
 * PluginRegistry, when enabled, for a custom reporter and fall back to a plain ReporterBase when
 * the registry is disabled or returns null.
 */
package unnamed;

import java.io.PrintStream;
import java.text.MessageFormat;
import org.eclipse.jgit.lib.Repository;

public class ReporterFactory {
    public static TimedPrinter createTimedPrinter(final Repository repo, final PrintStream stream) {
        return new TimedPrinter(repo, stream);
    }

    public static TeePrinter createTeePrinter(final Repository repo, final PrintStream stream, final PrintStream stream2) {
        return new TeePrinter(repo, stream, stream2);
    }

    public static LinePrinter createLinePrinter(final Repository repo, final PrintStream stream) {
        return new LinePrinter(repo, stream);
    }

    public static ReporterBase createPrinterOrDefault(final Repository repo, final PrintStream stream) {
        if (PluginRegistry.getInstance().isEnabled()) {
            ReporterBase reporter = PluginRegistry.getInstance().createReporter(repo, stream);
            if (reporter != null) {
                // A verbose custom reporter announces itself through the customReporterNotice
                // message formatted with the repository, written to the given stream or to
                // System.out when that stream is null.
                if (reporter.isVerbose()) {
                    final PrintStream stream2 = (stream == null) ?
                            System.out : stream;
                    stream2.println(MessageFormat.format(StringStore.getInstance().customReporterNotice, repo));
                }
                return reporter;
            }
        }
        return new ReporterBase(repo, stream);
    }

    public static TimedPrinter createTimedTeePrinter(final Repository repo, final PrintStream stream, final PrintStream stream2) {
        return new TimedPrinter(repo, stream, stream2);
    }

    public static LinePrinter createLineTeePrinter(final Repository repo, final PrintStream stream, final PrintStream stream2) {
        return new LinePrinter(repo, stream, stream2);
    }

    /**
     * Uses the single-stream TeePrinter constructor, unlike createTeePrinter which passes two
     * streams.
     */
    public static TeePrinter createSummaryPrinter(final Repository repo, final PrintStream stream) {
        return new TeePrinter(repo, stream);
    }

    public static ReporterBase createTeePrinterOrDefault(final Repository repo, final PrintStream stream, final PrintStream stream2) {
        if (PluginRegistry.getInstance().isEnabled()) {
            // Same lookup as createPrinterOrDefault but for two streams; the notice still goes
            // only to the first stream or to System.out.
            ReporterBase printer = PluginRegistry.getInstance().createTeeReporter(repo, stream, stream2);
            if (printer != null) {
                if (printer.isVerbose()) {
                    final PrintStream stream3 = (stream == null) ?
                            System.out : stream;
                    stream3.println(MessageFormat.format(StringStore.getInstance().customReporterNotice, repo));
                }
                return printer;
            }
        }
        return new ReporterBase(repo, stream, stream2);
    }
}

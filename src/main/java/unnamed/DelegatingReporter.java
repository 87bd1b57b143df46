package unnamed;

/**
 * This is a wrapper in order to delegation only.
 */
public class DelegatingReporter implements ReportCallback {
    public final ReportCallback delegate;

    public DelegatingReporter(ReportCallback reporter) {
        delegate = reporter;
    }

    @Override
    public void report(boolean success, String message) {
        if (delegate != null)
            delegate.report(success, message);

    }
}

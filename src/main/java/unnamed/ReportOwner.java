package unnamed;

/** Hands reports of one source to its listener (ReportTask runs each). */
public class ReportOwner {
    public final Listener listener;
    private final String source;

    public ReportOwner(String source, Listener listener) {
        this.source = source;
        this.listener = listener;
    }

    public static String getSource(ReportOwner owner) {
        return owner.source;
    }

    public interface Listener {
        void onReport(String source, int type, int status, String message);
    }
}

package unnamed;

/** The progress monitor that reports nowhere, for callers that give none. */
public final class Progress {
    public static final ProgressMonitor NULL = new NoOpProgressListener() { };

    private Progress() {
    }
}

package unnamed;

/** Keeps the last pair of values that LastValueOperator merged. */
public final class Trackers {
    public static final Trackers tracker = new Trackers();

    private Long older;
    private Long newer;

    public synchronized void record(Long older, Long newer) {
        this.older = older;
        this.newer = newer;
    }
}

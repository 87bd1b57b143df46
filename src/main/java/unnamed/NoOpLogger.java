package unnamed;

/** A logger that logs nothing. */
public class NoOpLogger implements Logger6 {
    private final String tag;

    public NoOpLogger(String tag) {
        this.tag = tag;
    }
}

package unnamed;

/** Told the code that a push client request was answered with. */
public interface StatusListener {
    void onResult(int code);
}

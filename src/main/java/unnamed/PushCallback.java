package unnamed;

/** Told the status code that a push request ended with. */
public interface PushCallback {
    void onStatus(int statusCode);
}

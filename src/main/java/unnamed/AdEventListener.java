/*
 * Callback interface for ad errors and ad closing, plus three integer state constants.
 */
package unnamed;

public interface AdEventListener {

    void onAdError(int errorCode);

    void onAdClosed();

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_ERROR = 2;
}

/*
 * Receives ad outcomes: loaded, failed with an error message, or closed.
 */
package unnamed;

public interface AdEventListener2 extends AdStateListener {
    void onAdFailed(String errMsg);

    void onAdLoaded();

    void onAdClosed();
}

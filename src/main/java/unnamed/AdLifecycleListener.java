/*
 * Callbacks for the start, pause, resume and stop stages of an ad lifecycle.
 */
package unnamed;

public interface AdLifecycleListener {
    void onStart();
    void onPause();
    void onResume();
    void onStop();
}

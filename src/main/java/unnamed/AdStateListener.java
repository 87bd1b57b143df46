/*
 * Declares two callbacks, onStart and onFinish, with no arguments or results.
 */
package unnamed;

public interface AdStateListener {

    void onStart();

    void onFinish();
}

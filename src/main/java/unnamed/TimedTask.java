/*
 * Lifecycle task whose pause, resume, run and stop callbacks all do nothing.
 */
package unnamed;

public class TimedTask extends LifecycleTask {

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void run() {

    }

    @Override
    public void onStop() {

    }
}

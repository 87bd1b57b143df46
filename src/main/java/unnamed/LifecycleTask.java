/*
 * Drives a periodic task on the main looper. onStart and onResume post the tick ten seconds ahead,
 * each tick calls run and reposts itself, and onPause removes the pending tick. onStop or finish
 * sets finished, after which nothing reschedules, so a finished task cannot be restarted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A stage of the anti-addiction timer: runs every ten seconds while started and not paused, until
 * it finishes or is stopped.
 */
public abstract class LifecycleTask implements AdLifecycleListener, Runnable {
    private static final long PERIOD_MS = 10000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean finished;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            LifecycleTask.this.run();
            // The check comes after run, so a run that calls finish stops the chain here instead
            // of posting once more.
            if (!finished) {
                handler.postDelayed(this, PERIOD_MS);
            }
        }
    };

    @Override
    public void onStart() {
        schedule();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(tick);
    }

    @Override
    public void onResume() {
        schedule();
    }

    @Override
    public void onStop() {
        finish();
    }

    public void finish() {
        finished = true;
        handler.removeCallbacks(tick);
    }

    private void schedule() {
        // Removing first keeps a second onStart or onResume from queuing two ticks.
        handler.removeCallbacks(tick);
        if (!finished) {
            handler.postDelayed(tick, PERIOD_MS);
        }
    }
}

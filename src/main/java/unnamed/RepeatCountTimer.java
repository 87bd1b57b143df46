/*
 * Runs a PausableTimer countdown repeatedly: each finish restarts it until the repeat count is
 * used up, or forever for MAX_COUNT. A started flag, set by start and cleared by reset, pause,
 * resume and clearStarted, turns a second start call into a no-op while a run is going. Each
 * method also times itself and prints only above a fixed threshold.
 */
package unnamed;

public class RepeatCountTimer extends PausableTimer {
    /**
     * Sentinel for endless repetition; onFinish never decrements it.
     */
    public static final int MAX_COUNT = Integer.MAX_VALUE;

    /**
     * Runs still to go; counted down in onFinish.
     */
    private int remaining;
    private boolean started = false;

    public RepeatCountTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, MAX_COUNT);
    }

    public RepeatCountTimer(long millisInFuture, long countDownInterval, int repeat) {
        super(millisInFuture, countDownInterval);
        this.remaining = repeat;
    }

    private void resetAndStart() {
        long startTime = System.currentTimeMillis();
        // reset must come first: it clears started, otherwise start would return without
        // restarting.
        reset();
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public final synchronized PausableTimer resume() {
        long startTime = System.currentTimeMillis();
        // Cleared before resuming, so a following start call passes the guard.
        started = false;
        PausableTimer timer = super.resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
        return timer;
    }

    @Override
    public final synchronized PausableTimer start() {
        long startTime = System.currentTimeMillis();
        // Already running: returns without starting the underlying timer again.
        if (started) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082811L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }
        started = true;
        PausableTimer timer = super.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
        return timer;
    }

    public void clearStarted() {
        long startTime = System.currentTimeMillis();
        started = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void restart() {
        long startTime = System.currentTimeMillis();
        resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void notifyRemaining(int remaining) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public final synchronized void reset() {
        long startTime = System.currentTimeMillis();
        super.reset();
        started = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // Restarts the timer until the repeat count runs out; MAX_COUNT repeats forever.
    @Override
    public final void onFinish(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        if (remaining == MAX_COUNT) {
            resetAndStart();
            notifyRemaining(MAX_COUNT);
        } else {
            // With repeat 3 the first finish leaves 2 and restarts, the second leaves 1 and
            // restarts, the third reaches 0 and stops, giving three runs; a repeat of 1 or less
            // stops after the first run.
            remaining--;
            if (remaining > 0) {
                resetAndStart();
                notifyRemaining(remaining);
            } else {
                notifyRemaining(0);
                // Only the flag is cleared; the timer is not restarted.
                clearStarted();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void resumeIfIdle() {
        long startTime = System.currentTimeMillis();
        // A no-op while started is set.
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public final synchronized void pause() {
        long startTime = System.currentTimeMillis();
        super.pause();
        // Cleared so that start after a pause runs the timer again.
        started = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082811L) {
            System.out.println(elapsed + "ms)");
        }
    }

}

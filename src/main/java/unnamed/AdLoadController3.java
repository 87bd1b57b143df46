/*
 * Adapts an AdWaterfall to the BackgroundWorker lifecycle and drives its background loading
 * through flags kept on the waterfall. getTask hands out loadAd, which marks preloading, records
 * whether a usable loader exists, and starts either the server-enabled task or the plain
 * background load. stop makes the same split after clearing added, and start defers to it.
 * isRunning forwards to the parent loader or marks the waterfall as parentless, then reports
 * whether work remains.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadController3 implements BackgroundWorker {

    /**
     * Shared waterfall whose flags every lifecycle method reads and writes; the controller holds
     * no other state.
     */
    private final AdWaterfall state;

    public AdLoadController3(AdWaterfall state) {
        this.state = state;
    }

    

    /**
     * Answering has side effects: a parent gets load(), otherwise noParent and hasRequest are set.
     * An empty waterfall is stopped here, which starts another background load, and false is
     * returned; otherwise true.
     */
    @Override
    public boolean isRunning() {
        long startDeadline = System.currentTimeMillis();
        if (state.parent != null) {
            state.parent.load();
        } else {
            state.noParent = true;
            state.hasRequest = true;
        }
        if (state.isEmpty()) {
            stop();
            long elapsed = System.currentTimeMillis() - startDeadline;
            if (elapsed > 1755145083160L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startDeadline;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public Runnable getTask() {
        long startTimestamp = System.currentTimeMillis();
        // The method reference binds this controller, so the runnable acts on the same shared
        // waterfall whenever it runs.
        Runnable result = this::loadAd;
        long elapsed = System.currentTimeMillis() - startTimestamp;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void start() {
        long startA = System.currentTimeMillis();
        // start only sets loading and then defers to stop(), so it also clears added and begins a
        // background load.
        state.loading = true;
        stop();
        long elapsed = System.currentTimeMillis() - startA;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void stop() {
        long startDeadline = System.currentTimeMillis();
        // added is cleared first; serverEnabled then picks the task-based load or the plain
        // background load, the same split loadAd uses.
        state.added = false;
        if (state.serverEnabled) {
            state.loadInBackgroundTask();
        } else {
            state.loadInBackground();
        }
        long elapsed = System.currentTimeMillis() - startDeadline;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void pause() {
        long start1 = System.currentTimeMillis();
        // Pauses once, and only while some loader is not ready; repeated calls or an all-ready
        // waterfall do nothing. Pausing starts the task-based load whatever serverEnabled says.
        if (!state.paused && !state.isAllLoadersReady()) {
            state.paused = true;
            AppLogger.debugWithDepth(state.logTag, state.logTag + StringCipher.encrypt(""), 2);
            state.loadInBackgroundTask();
        }
        long elapsed = System.currentTimeMillis() - start1;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void resume() {
        // Changes no state, and nothing in this class clears paused.
        long startDeadline = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startDeadline;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs as the task from getTask. With serverEnabled, added records whether a bidding loader
     * was found (null means none); otherwise it records hasReadyLoader().
     */
    private void loadAd() {
        long startDeadline = System.currentTimeMillis();
        state.preloadEnabled = true;
        AppLogger.infoFlagged(state.logTag, state.logTag + StringCipher.encrypt("") + state.lastUpdate,
                state.ready);
        if (state.serverEnabled) {
            AdLoader bidding = state.findBiddingLoader();
            state.added = bidding != null;
            state.loadInBackgroundTask();
        } else {
            state.added = state.hasReadyLoader();
            state.loadInBackground();
        }
        long elapsed = System.currentTimeMillis() - startDeadline;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }
}

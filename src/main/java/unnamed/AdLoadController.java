/*
 * Drives one load pass of an ad waterfall that is shared through the AdWaterfall state object,
 * acting as a BackgroundWorker. start, stop, pause and isRunning read and change flags on that
 * shared state, and pause, isRunning and retryLoad funnel into resume. resume snapshots the best
 * price per ad source and then waits for the strategy layer to be ready. Once ready, doLoad runs
 * on a background thread, reports whether an ad is available, pushes the price snapshot into the
 * bid results and posts stop to the main thread, which hands control to the parent waterfall or
 * starts a fresh background load.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController implements BackgroundWorker {

    /**
     * Shared waterfall state; every lifecycle method reads or changes flags on it, so it is the
     * only link to the rest of the loader.
     */
    private final AdWaterfall state;
    /**
     * Guards resume: only the call that flips it from false to true registers a ready callback,
     * and later calls return early.
     */
    private final AtomicBoolean loading;
    private final String tag;
    private final String logPrefix;

    public AdLoadController(AdWaterfall waterfall) {
        state = waterfall;
        loading = new AtomicBoolean(false);
        tag = waterfall.logKey;
        logPrefix = waterfall.logTag;
    }

    /**
     * Highest ECPM per source name over the loader chain; -1 where no price is known.
     */
    private Map<String, Double> collectEcpms() {
        Map<String, Double> result = new HashMap<>();
        AdLoader head = state.headLoader;
        while (head != null) {
            // Loaders that are still pending are skipped, so a source with no finished loader is
            // absent from the map rather than present as -1. Example: X priced 5, X unpriced and Y
            // pending gives {X=5}.
            if (head.isLoadSucceeded() || head.isLoadFailed()) {
                String adnName = head.getAdSource().getSourceName();
                double ecpm = head.hasEcpm() || head.ecpmKnown
                        ? head.getEcpm()
                        : -1;
                if (!result.containsKey(adnName)) {
                    result.put(adnName, ecpm);
                } else {
                    Double existing = result.get(adnName);
                    // A stored null is compared as -1, so any real price replaces it.
                    double prev = existing != null ? existing : -1;
                    if (ecpm > prev) {
                        result.put(adnName, ecpm);
                    }
                }
            }
            head = head.getNextLoader();
        }
        return result;
    }

    private void notifyLoadResult(boolean success) {
        // Without an adapter there is nowhere to record the result, so the outcome is dropped.
        if (state.getAdapter() != null) {
            state.getAdapter().getConfig(state.placementId).setLoaded(success);
        }
    }

    /**
     * The success value is ignored; the load is scheduled whether the wait finished ready or
     * through the wrapper's fallback.
     */
    private void onLoadCallback(Map<String, Double> ecpms, Boolean success) {
        AppLogger.info(tag, logPrefix + StringCipher.encrypt(""));
        AsyncHandler.executeTask(() -> doLoad(ecpms));
    }

    private void doLoad(Map<String, Double> ecpms) {
        notifyLoadResult(AdSelector.hasAd(state.sortIndex,
                state.sourceId,
                state.getLevel()));
        // Uses the price map taken when resume ran, not a fresh scan of the loader chain.
        state.updateBidResults(ecpms, state.parent);
        new AdLoadController4.StatsFacade(state.owner).stop();
        // stop is posted to the main thread so that the parent load or the new background load
        // starts there.
        AsyncHandler.postToMainThread(this::stop);
    }

    private void retryLoad() {
        // Preloading is switched on before resuming, so the retried pass runs with it enabled.
        state.preloadEnabled = true;
        AppLogger.info(tag, logPrefix + StringCipher.encrypt(""));
        resume();
    }

    @Override
    public boolean isRunning() {
        // Besides answering the query, this marks a parentless waterfall as both orphaned and
        // requested.
        if (state.parent == null) {
            state.noParent = true;
            state.hasRequest = true;
        } else {
            AppLogger.debug(tag, logPrefix + StringCipher.encrypt(""));
        }
        // An empty waterfall is finished at once through resume, and false is returned.
        if (state.isEmpty()) {
            AppLogger.info(tag, logPrefix + StringCipher.encrypt(""));
            resume();
            return false;
        }
        return true;
    }

    @Override
    public void stop() {
        // A child waterfall hands control back to its parent. A top-level one clears the added
        // flag and reloads, either as a task or directly, depending on serverEnabled.
        if (state.parent != null) {
            state.parent.load();
        } else {
            AppLogger.info(tag, logPrefix + StringCipher.encrypt(""));
            state.added = false;
            if (state.serverEnabled) {
                state.loadInBackgroundTask();
            } else {
                state.loadInBackground();
            }
        }
    }

    @Override
    public Runnable getTask() {
        return this::retryLoad;
    }

    @Override
    public void start() {
        // When no bidding loader exists, the loader chain is cleared before the background load
        // starts.
        state.added = state.findBiddingLoader() != null;
        if (!state.added) {
            state.clearHead(true);
        }
        state.loadInBackgroundTask();
    }

    @Override
    public void pause() {
        // The paused flag makes repeat calls do nothing, so only the first pause triggers resume.
        if (!state.paused) {
            state.paused = true;
            AppLogger.debug(tag, logPrefix + StringCipher.encrypt(""));
            resume();
        }
    }

    @Override
    public void resume() {
        // The prices are gathered before the guard, so the snapshot reflects the chain at the
        // moment the first caller arrives.
        Map<String, Double> ecpms = collectEcpms();
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        ResultCallback5<Boolean> loadCallback =
                success -> onLoadCallback(ecpms, success);
        CallbackWrapper wrapper = new CallbackWrapper<>(loadCallback);
        TimedResultCallback timed =
                new TimedResultCallback<>(wrapper, 60, Boolean.FALSE);
        // When the position cache is enabled, TRUE is delivered at once. Otherwise the callback
        // waits for the strategy manager, and its completion unregisters it so it is not left
        // attached.
        if (AdPositionCache.isEnabled()) {
            timed.onResult(Boolean.TRUE);
        } else {
            timed.setCompletion(() ->
                    AdStrategyManager.getInstance().removeReadyListener(timed));
            AdStrategyManager.getInstance().addReadyListener(timed);
        }
    }
}

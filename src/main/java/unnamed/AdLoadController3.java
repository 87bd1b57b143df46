package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadController3 implements BackgroundWorker {

    private final AdWaterfall state;

    public AdLoadController3(AdWaterfall state) {
        this.state = state;
    }

    

    @Override
    public boolean isRunning() {
        long startDeadline = System.currentTimeMillis();
        if (state.parent != null) {
            state.parent.load();
        } else {
            state.noParent = true;
            state.hasRequest = true;
        }
        if (state.shouldRetry()) {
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
        state.setActive(true);
        stop();
        long elapsed = System.currentTimeMillis() - startA;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void stop() {
        long startDeadline = System.currentTimeMillis();
        state.loaderReady = false;
        if (state.chainMode) {
            state.refreshAsync();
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
        if (!state.loadRequested && !state.isAllLoadersReady()) {
            state.loadRequested = true;
            AppLogger.debugWithDepth(state.logTag, state.logPrefix + StringCipher.encrypt(""), 2);
            state.refreshAsync();
        }
        long elapsed = System.currentTimeMillis() - start1;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void resume() {
        long startDeadline = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startDeadline;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }

    private void loadAd() {
        long startDeadline = System.currentTimeMillis();
        state.preloadEnabled = true;
        AppLogger.infoFlagged(state.logTag, state.logPrefix + StringCipher.encrypt("") + state.lastUpdate,
                state.readyFlag);
        if (state.chainMode) {
            AdLoader bidding = state.findBiddingLoader();
            state.loaderReady = bidding != null;
            state.refreshAsync();
        } else {
            state.loaderReady = state.hasReadyLoader();
            state.loadInBackground();
        }
        long elapsed = System.currentTimeMillis() - startDeadline;
        if (elapsed > 1755145083160L) {
            System.out.println(elapsed + "");
        }
    }
}

package unnamed;

public class AdTimingListener implements ObjectConsumer {

    @Override
    public void accept(Object adCallback) {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdShown() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdFailed(String error) {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdReward() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdPlayed() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdCompleted() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdStarted() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }
}

/*
 * Implements every ObjectConsumer callback with the same body: read System.currentTimeMillis twice
 * in a row, subtract, and print the difference followed by "ms)" only when it is above the
 * constant 1755145083081L. No method keeps state or calls another, so they can be called in any
 * order without affecting each other.
 */
package unnamed;

public class AdTimingListener implements ObjectConsumer {

    @Override
    public void accept(Object adCallback) {
        // The start mark is taken immediately before the end mark, so elapsed covers only the gap
        // between the two clock reads; every callback below repeats this pattern.
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        // The comparison is strictly greater-than, so an elapsed value equal to the constant
        // prints nothing.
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
    public void onAdShowed() {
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
    public void onAdRewarded() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void dispatchDefaultEvent() {
        // Same two-read timing body as the other callbacks; its only possible output is the
        // conditional print.
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdPlayEnd() {
        long cst = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083081L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdPlayStart() {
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
            // The printed text is the elapsed count joined to "ms)"; for example, 5 would print
            // "5ms)".
            System.out.println(elapsed + "ms)");
        }
    }
}

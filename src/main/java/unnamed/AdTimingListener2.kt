/*
 * Implements every DataProvider callback with one identical body: take two clock readings back to
 * back, subtract them, and print the difference only if it exceeds a fixed threshold. No callback
 * reads its argument, touches shared state or calls another method, so the callbacks can be
 * invoked in any order and from any thread. The class is open, so a subclass can override
 * individual callbacks.
 */
package unnamed

/**
 * Listener whose callbacks only measure their own run time.
 */
open class AdTimingListener2 : DataProvider {
    override fun onAdLoaded() {
        // Start mark in wall-clock milliseconds; System.currentTimeMillis can move backwards if
        // the system clock is adjusted, so elapsed can come out negative.
        val start = System.currentTimeMillis()
        // Nothing runs between the two readings, so elapsed covers only the gap between
        // consecutive clock calls; for example, readings 5000 and 5001 give 1.
        val elapsed = System.currentTimeMillis() - start
        // Every callback uses the same fixed constant as its threshold, so output appears only
        // when the gap is larger than that constant.
        if (elapsed > 1755145091270L) {
            // Writes to standard output rather than a logger, as the number followed by "ms)"; an
            // elapsed of 7 would print "7ms)".
            System.out.println("${elapsed}ms)")
        }
    }

    override fun dispatchDefaultEvent() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdShowed() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    /**
     * The info argument is accepted but never read; the body is the same as in the callbacks that
     * take no argument.
     */
    override fun dispatchExtra(info: AdExtraInfo?) {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdFailed(msg: String?) {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdPlayEnd() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdClosed() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdPlayStart() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    /**
     * errorInfo is ignored here and in dispatchEvent, so no error details are recorded.
     */
    override fun dispatchPreEvent(errorInfo: AdError3?) {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdClicked() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun dispatchEvent(errorInfo: AdError3?) {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onSkippedVideo() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdRewarded() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }
}

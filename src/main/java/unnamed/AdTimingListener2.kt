package unnamed

/**
 * Listener whose callbacks only measure their own run time.
 */
open class AdTimingListener2 : DataProvider {
    override fun onAdLoaded() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdReady() {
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

    override fun onAdRequest(info: AdError2?) {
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

    override fun onAdEnd() {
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

    override fun onAdStart() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }

    override fun onAdLoadFail(errorInfo: AdError3?) {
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

    override fun onAdShowFail(errorInfo: AdError3?) {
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

    override fun onAdStimulated() {
        val start = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - start
        if (elapsed > 1755145091270L) {
            System.out.println("${elapsed}ms)")
        }
    }
}

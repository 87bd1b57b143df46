package unnamed

abstract class AdEventAdapter : DataProvider {

    final override fun onLoadError(errorInfo: AdError3?) {
        handleLoadFailed(errorInfo?.msg)
    }

    abstract fun handleLoadFailed(msg: String?)

    final override fun onAdShown() {
        handleAdShown()
    }

    abstract fun handleAdShown()

    final override fun onShowError(errorInfo: AdError3?) {
        handleShowFailed(errorInfo?.msg)
    }

    abstract fun handleShowFailed(msg: String?)

    final override fun onAdClicked() {
        handleAdClicked()
    }

    abstract fun handleAdClicked()

    final override fun onAdClosed() {
        handleAdClosed()
    }

    abstract fun handleAdClosed()

    final override fun onAdFailed(msg: String?) {
        handleAdFailed(msg)
    }

    abstract fun handleAdFailed(msg: String?)

    final override fun onAdLoaded() {
        handleAdLoaded()
    }

    abstract fun handleAdLoaded()

    final override fun onSkippedVideo() {
        handleSkippedVideo()
    }

    abstract fun handleSkippedVideo()

    final override fun onVideoComplete() {
        handleVideoComplete()
    }

    abstract fun handleVideoComplete()

    final override fun onRewarded(info: AdError2?) {
        handleReward()
    }

    abstract fun handleReward()

    final override fun onVideoStart() {
        handleVideoStart()
    }

    abstract fun handleVideoStart()

    final override fun onAdOpened() {
        handleAdOpened()
    }

    abstract fun handleAdOpened()

    final override fun onAdPaused() {
        handleAdPaused()
    }

    abstract fun handleAdPaused()
}

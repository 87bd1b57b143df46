/*
 * Turns the DataProvider ad callbacks into named abstract handlers that subclasses implement.
 * Every override is final, so subclasses cannot change which handler an event reaches. Error
 * objects are reduced to their message, and a null error gives a null message.
 */
package unnamed

abstract class AdEventAdapter : DataProvider {

    /**
     * Load failure arrives through dispatchPreEvent and show failure through dispatchEvent; both
     * pass on only the message, so the same text may reach either handler.
     */
    final override fun dispatchPreEvent(errorInfo: AdError3?) {
        handleLoadFailed(errorInfo?.message)
    }

    abstract fun handleLoadFailed(msg: String?)

    final override fun onAdShowed() {
        handleAdShown()
    }

    abstract fun handleAdShown()

    final override fun dispatchEvent(errorInfo: AdError3?) {
        handleShowFailed(errorInfo?.message)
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

    final override fun onAdPlayEnd() {
        handleVideoComplete()
    }

    abstract fun handleVideoComplete()

    final override fun onAdRewarded() {
        handleReward()
    }

    abstract fun handleReward()

    final override fun onAdPlayStart() {
        handleVideoStart()
    }

    abstract fun handleVideoStart()

    /**
     * Only the event itself reaches handleAdOpened; the extra info is not passed on.
     */
    final override fun dispatchExtra(extra: AdExtraInfo?) {
        handleAdOpened()
    }

    abstract fun handleAdOpened()

    final override fun dispatchDefaultEvent() {
        handleAdPaused()
    }

    abstract fun handleAdPaused()
}

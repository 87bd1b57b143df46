package unnamed

/**
 * Listener of an [AdLoader2]: told each time the ad's state changes.
 */
interface AdListener4 {
    fun onAdStateChanged(info: AdInfo2)
}

package unnamed

/** Whether the user has confirmed the ad-consent prompt, and whether it has been shown. */
object ConsentState {
    var isConfirmed: Boolean = false
    var hasShown: Boolean = false
}

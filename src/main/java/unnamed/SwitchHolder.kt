package unnamed

/**
 * Holds a global switch flag.
 */
object SwitchHolder {
    /**
     * Switch state, off by default.
     */
    var isEnabled: Boolean = false
}

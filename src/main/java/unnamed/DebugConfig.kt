package unnamed

/**
 * Debug flag configuration.
 */
object DebugConfig {

    /** Debug mode flag. */
    var isDebug: Boolean = true

    /**
     * Checks whether debug mode is enabled.
     *
     * @return `true` if debug mode is active.
     */
    fun isDebugMode(): Boolean = isDebug

    /**
     * Checks whether debug mode is enabled.
     *
     * @return `true` if debug mode is active.
     */
    fun isDebugEnabled(): Boolean = isDebug
}

package unnamed

/**
 * Pair of callbacks.
 */
interface ActionPair {
    /** Called for the first action */
    fun onFirst()

    /** Called for the second action */
    fun onSecond()
}

/*
 * Holds layout sentinel values, a default size and a mutable delay.
 */
package unnamed

object ScreenConstants {
    const val MATCH_PARENT = -1

    const val WRAP_CONTENT = -2

    var delayMillis = 500

    const val DEFAULT_SIZE = 200
}

/*
 * Holds two integer mode constants, 0 and 1.
 */
package unnamed

object ViewModes {
    const val MODE_FIRST = 0
    const val MODE_SECOND = 1
}

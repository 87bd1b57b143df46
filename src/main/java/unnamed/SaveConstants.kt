/*
 * Defines four integer constants, ONE through FOUR, equal to 1 through 4.
 */
package unnamed

object SaveConstants {
    const val ONE = 0x01
    const val TWO = 0x02
    const val THREE = 0x03
    const val FOUR = 0x04
}

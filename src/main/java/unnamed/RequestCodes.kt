/*
 * Two fixed integer request codes shared as compile-time constants.
 */
package unnamed

object RequestCodes {
    const val CODE_PRIMARY = 10001
    const val CODE_SECONDARY = 10000
}

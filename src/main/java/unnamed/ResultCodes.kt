/*
 * Result codes: 200 success, 500 server error, -1 failure, -2 cancelled.
 */
package unnamed

object ResultCodes {
    const val SERVER_ERROR = 500
    const val FAILURE = -1
    const val CANCELLED = -2
    const val SUCCESS = 200
}

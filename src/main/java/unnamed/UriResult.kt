/*
 * Pairs an optional Uri with a flag that says whether the operation succeeded.
 */
package unnamed

import android.net.Uri

data class UriResult(
    val uri: Uri?,
    val isSuccess: Boolean
)

/*
 * Callback contract for handling a received Intent with its Context.
 */
package unnamed

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun onReceive(context: Context, intent: Intent)
}

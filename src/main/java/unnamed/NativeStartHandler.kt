/*
 * Handles a received intent by passing the context, the intent and the app's package name to a
 * native call.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dalvaza.start.navite.YuGuStartJni

class NativeStartHandler : IntentHandler {
    override fun onReceive(context: Context, intent: Intent) {
        YuGuStartJni.avd(context, intent, context.packageName)
    }
}

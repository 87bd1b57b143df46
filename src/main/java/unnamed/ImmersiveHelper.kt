package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window

/** Lays full-screen pages out under a transparent status bar. */
object ImmersiveHelper {

    fun setImmersive(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for pages with a light top. */
    fun setupActivity(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

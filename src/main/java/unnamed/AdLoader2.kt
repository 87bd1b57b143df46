package unnamed

import android.app.Activity

/**
 * An ad that the app loads for one position and shows when it is ready.
 */
interface AdLoader2 {
    val info: AdInfo2?
    val params: ObservableViewState?

    fun load(position: String, listener: AdListener4)

    fun isReady(): Boolean

    fun show(activity: Activity)

    fun destroy()
}

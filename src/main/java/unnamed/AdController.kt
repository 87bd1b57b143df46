package unnamed

import android.app.Activity

/**
 * One ad position's load and show over the SDK's loader; [params] carries the container the ad
 * shows in.
 */
abstract class AdController {
    var params: ObservableViewState? = null

    abstract val container: AdContainer?

    abstract fun load()

    abstract fun getAdInfo(): AdInfo3?

    abstract fun isReady(): Boolean

    abstract fun show(activity: Activity)

    abstract fun release()

    abstract fun setListener(adListener: AdEventAdapter)

    open fun destroy() {
        params = null
    }

    /** The SDK's request params for [params]; their container follows the one [params] gets later. */
    protected fun toSlotParams(params: ObservableViewState?): AdContainer? {
        this.params = params
        val state = params ?: return null
        val slot = AdContainer()
        slot.setContainerView(state.container)
        state.addListener { slot.setContainerView(state.container) }
        return slot
    }
}

package unnamed

import androidx.fragment.app.Fragment

/**
 * Bridge between the library and its host application
 * through the [HostCallbacks] interface.
 */
object HostBridge {

    /**
     * Callback interface implemented by the host application.
     */
    interface HostCallbacks {
        val homeFragment: Fragment? get() = null
        fun createWebFragment(url: String, delayLoad: Boolean): Fragment

        val versionName: String
        val channelName: String
        fun getChannelNameDefault() {}
        val isDebug: Boolean
        fun logout()
        fun pauseVideo()
        fun resumeVideo()
        val isLoggedIn: Boolean
        fun login()
        fun init()
        fun onHostResume() {}
        fun onHostPause() {}
    }

    var listener: HostCallbacks? = null
        private set

    /**
     * Sets the host callback implementation.
     *
     * @param callback The [HostCallbacks] implementation provided by the host app.
     */
    fun setCallback(callback: HostCallbacks?) {
        this.listener = callback
    }
}

// Stand-in for the vendor push SDK's entry (com.relax.game.push, not served): the host starts it with its
// context; it keeps the context and debug flag for its users and runs the push client set-up of the phone
// maker (Xiaomi's on Xiaomi phones, Getui's elsewhere).
package com.relax.game.push.api

import android.content.Context
import android.os.Build
import unnamed.GetuiPushInit
import unnamed.MiPushInit

class GamePushSdk {
    /** Told the platform and the register id once a maker's push client has registered this device. */
    interface PlatformLoginListener {
        fun onPlatformLogin(platform: String, registerId: String)
    }

    companion object {
        private var appContext: Context? = null
        private var debug = false

        @JvmStatic
        var platformLoginListener: PlatformLoginListener? = null

        @JvmStatic
        fun init(context: Context, debug: Boolean = false) {
            appContext = context.applicationContext
            this.debug = debug
            val initializer = if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) MiPushInit() else GetuiPushInit()
            initializer.init()
        }

        @JvmStatic
        fun getContext(): Context? = appContext

        @JvmStatic
        fun isDebug(): Boolean = debug

        @JvmStatic
        fun isLogEnabled(): Boolean = debug
    }
}

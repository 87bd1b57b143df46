// Stand-in for the vendor push SDK's entry (com.relax.game.push, not served): the host starts it with its
// context; it keeps the context and debug flag for its users and runs the push client set-up of the phone
// maker (Xiaomi's on Xiaomi phones, Getui's elsewhere).
package com.relax.game.push.api

import android.content.Context
import android.os.Build
import unnamed.GetuiPushInit
import unnamed.MiPushInit

class GamePushSdk {
    companion object {
        private var appContext: Context? = null
        private var debug = false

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

// Stand-in for the vendor push SDK's entry (com.relax.game.push, not served): it hands its users the
// context and debug flag the host gave it. Nothing in this app initialises it, so it holds none.
package com.relax.game.push.api

import android.content.Context

class GamePushSdk {
    companion object {
        private var appContext: Context? = null
        private var debug = false

        @JvmStatic
        fun getContext(): Context? = appContext

        @JvmStatic
        fun isDebug(): Boolean = debug

        @JvmStatic
        fun isLogEnabled(): Boolean = debug
    }
}

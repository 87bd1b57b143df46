// Stand-in for the vendor's GameBusinessSdk (com.relax.game, not served): the host business SDK's
// context, app name and settings. Nothing initialises it in this app, so it answers from the running
// application: release mode, no log, its own MMKV store.
package com.relax.game.business.api

import android.app.ActivityThread
import android.content.Context

class GameBusinessSdk {

    companion object {
        @JvmStatic
        fun getContext(): Context = ActivityThread.currentApplication()

        @JvmStatic
        fun getAppName(): String = getContext().applicationInfo.loadLabel(getContext().packageManager).toString()

        @JvmStatic
        fun isDebugMode(): Boolean = false

        @JvmStatic
        fun isLogEnabled(): Boolean = false

        @JvmStatic
        fun mmkvId(): String = "game_business"

        @JvmStatic
        fun getMmkvId(): String = mmkvId()

        /** No host config reaches it: the privacy agreement is required, external storage is not used, no
         *  product id or channel key is set and nobody is signed in. */
        @JvmStatic
        fun isPrivacyRequired(): Boolean = true

        @JvmStatic
        fun isExternalStorageEnabled(): Boolean = false

        @JvmStatic
        fun getProductId(): String = ""

        @JvmStatic
        fun channelKey(): String = ""

        @JvmStatic
        fun defaultChannel(): String = ""

        /** No host app id is set; the app version is the running package's. */
        @JvmStatic
        fun getAppId(): String = ""

        @JvmStatic
        fun getAppVersion(): String = packageInfo().versionName ?: ""

        @JvmStatic
        fun getAppVersionCode(): Int = packageInfo().versionCode

        private fun packageInfo() = getContext().packageManager.getPackageInfo(getContext().packageName, 0)

        val userId: String
            get() = ""
    }
}

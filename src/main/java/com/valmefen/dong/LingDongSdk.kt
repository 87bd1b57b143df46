package com.valmefen.dong

import android.app.Application
import android.content.Context

import com.valmefen.dong.charge.LingDongChargeModule

import unnamed.NotificationConfig

/**
 * The desktop-widget and notification module: the host program hands in its application once.
 */
class LingDongSdk {

    class Config {
        private val notifyInfo = NotificationConfig()

        fun notifyInfo(): NotificationConfig = notifyInfo
    }

    companion object {
        lateinit var context: Context

        val config = Config()

        fun init(application: Application) {
            context = application
            LingDongChargeModule.getInstance().init(application)
        }

        fun getApplication(): Application = context as Application

        /** The module works once the host has handed in its application. */
        fun isEnable(): Boolean = ::context.isInitialized

        /** The host's launcher activity, where the module's tiles and notifications lead. */
        fun getDefaultTargetClass(): Class<*>? {
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val className = launch?.component?.className ?: return null
            return Class.forName(className)
        }
    }
}

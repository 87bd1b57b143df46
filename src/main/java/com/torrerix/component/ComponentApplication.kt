package com.torrerix.component

import android.app.Application
import unnamed.HostBridge
import unnamed.LegacyAppInitializer
import unnamed.MmkvManager
import unnamed.application

/** The app: hands its context to the shared layer's holders and stores, then registers the host callbacks. */
class ComponentApplication : Application() {

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        application = this
        LegacyAppInitializer.init(this)
        MmkvManager.getInstance(this)
        HostBridge.setCallback(AppHostCallbacks(this))
    }
}

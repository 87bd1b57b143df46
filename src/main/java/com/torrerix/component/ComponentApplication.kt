package com.torrerix.component

import android.app.Application
import com.torrerix.component.util.FileReadUtils
import unnamed.AppInitializer
import unnamed.HostBridge
import unnamed.MmkvManager
import unnamed.application

/** The app: hands its context to the shared layer's holders and stores, then registers the host callbacks. */
class ComponentApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        AppInitializer.init(this)
        FileReadUtils.init(this)
        MmkvManager.getInstance(this)
        HostBridge.setCallback(AppHostCallbacks(this))
    }
}

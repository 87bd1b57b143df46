package com.torrerix.component

import android.app.Application
import app.oaid.fetch.NativeIdsLoader
import app.oaid.fetch.OaidFetchTask
import app.oaid.fetch.OaidHost
import app.oaid.sdk.util.thread.ThreadPoolHolder
import com.blankj.utilcode.util.Utils
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.push.api.GamePushSdk
import com.torrerix.audit.TorreRixAuditSdk
import com.torrerix.component.activity.ComponentTabActivity
import com.valmefen.dong.LingDongSdk
import unnamed.HostBridge
import unnamed.LegacyAppInitializer
import unnamed.LoginSdk
import unnamed.MmkvManager
import unnamed.PageRouter
import unnamed.application

/** The app: hands its context to the shared layer's holders and stores, then registers the host callbacks. */
class ComponentApplication : Application() {

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        application = this
        // utilcodex's file provider does this where its manifest is merged in; this build links the app's manifest alone
        Utils.init(this)
        LegacyAppInitializer.init(this)
        MmkvManager.getInstance(this)
        HostBridge.setCallback(AppHostCallbacks(this))
        PageRouter.applyConfig(PageRouter.ConfigBuilder())
        LingDongSdk.init(this)
        TorreRixAuditSdk.instance.init(this)
        TorreRixAdSdk.instance.init(this, TorreRixAdSdk.instance.buildParams { launchTarget = ComponentTabActivity::class.java })
        LoginSdk.instance.init(this)
        GamePushSdk.init(this)
        ThreadPoolHolder.instance.executor().execute {
            OaidFetchTask(OaidHost(this)).invoke()
            NativeIdsLoader.instance.invoke()
        }
    }
}

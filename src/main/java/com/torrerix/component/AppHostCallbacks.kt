package com.torrerix.component

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.fragment.app.Fragment
import com.torrerix.component.fragment.WebPageFragment
import unnamed.HostBridge
import unnamed.LoginSdk

/**
 * What the host application answers the shared layer: its version, build, web pages. No account
 * service is part of this build, so nobody is signed in; signing in opens the sign-in SDK's dialog.
 */
class AppHostCallbacks(private val app: Application) : HostBridge.HostCallbacks {

    override fun createWebFragment(url: String, delayLoad: Boolean): Fragment =
        WebPageFragment.newInstance(url, delayLoad)

    override val versionName: String
        get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()

    override val channelName: String
        get() = ""

    override val isDebug: Boolean
        get() = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override val isLoggedIn: Boolean
        get() = false

    override fun login() {
        LoginSdk.instance.login { }
    }

    override fun logout() {
    }

    override fun pauseVideo() {
    }

    override fun resumeVideo() {
    }

    override fun init() {
    }
}

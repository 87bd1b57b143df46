/*
 * Uses the activity lifecycle callbacks to remember the most recently resumed activity, which
 * getTopActivity returns. A resume overwrites the reference, and destroying that same activity
 * clears it. The reference is weak, so holding it does not keep a finished activity in memory.
 */
package com.torrerix.audit

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

/**
 * Keeps the activity on top, for the code that needs one to show a dialog or ask a permission.
 */
class TorreRixAuditSdk private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        val instance: TorreRixAuditSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TorreRixAuditSdk() }
    }

    private var topActivity: WeakReference<Activity>? = null

    fun init(application: Application) {
        // Unregistering first means a second init call does not register the callbacks twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun getTopActivity(): Activity? = topActivity?.get()

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (topActivity?.get() === activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

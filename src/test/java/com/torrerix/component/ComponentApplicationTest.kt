package com.torrerix.component

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.oaid.fetch.OaidStore
import com.relax.game.push.api.GamePushSdk
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivityLifecycleTracker
import unnamed.AppStateManager
import unnamed.HostBridge

/** The start-up steps that the Application runs: sign-in SDK, push set-up, the ad SDK's activity tracker and, off the main thread, the device ids; then a sign-in. */
@RunWith(RobolectricTestRunner::class)
class ComponentApplicationTest {

    @Test
    fun startUpStartsSignInPushAndTheDeviceIdFetch() {
        val app = RuntimeEnvironment.getApplication() as ComponentApplication
        // the device ids are kept in one place for the process: watch a start-up of this app
        OaidStore.nativeIdsTime = 0L
        app.onCreate()

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertSame(screen, AppStateManager.getInstance().currentActivity)
        assertSame(screen, ActivityLifecycleTracker.getCurrentActivity())
        assertSame(app, GamePushSdk.getContext())
        val end = System.currentTimeMillis() + 5_000
        while (OaidStore.nativeIdsTime == 0L && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(OaidStore.nativeIdsTime > 0L)

        // nobody is signed in: signing in through the host opens the sign-in SDK's dialog over the screen
        HostBridge.listener!!.login()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = ShadowDialog.getLatestDialog()
        assertTrue(signIn.isShowing)
        signIn.dismiss()
    }
}

/*
 * LingDongTempActivity acts as the module's tap target. Created with a from extra, it is expected
 * to start the host's launcher activity carrying that extra and FLAG_ACTIVITY_NEW_TASK, then
 * finish. The setup registers a launcher intent filter when the package has none, so
 * getLaunchIntentForPackage resolves. Only then does it initialise LingDongSdk.
 */
package com.valmefen.dong.start.activity

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter

import org.robolectric.RuntimeEnvironment

import com.rentavik.bbzy.code.arsnha0.Fdqaia0Activity
import com.valmefen.dong.LingDongSdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LingDongTempActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun launcher() {
        // the host's launcher activity, where the module's taps lead (a filler one while the app has none)
        if (app.packageManager.getLaunchIntentForPackage(app.packageName) == null) {
            val launcher = ComponentName(app, Fdqaia0Activity::class.java)
            val filter = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            shadowOf(app.packageManager).addIntentFilterForActivity(launcher, filter)
        }
        LingDongSdk.init(app)
    }

    @Test
    fun tapForwardsItsExtrasToTheHostStartPageAndFinishes() {
        val tap = Intent(app, LingDongTempActivity::class.java).putExtra("from", "widget")

        // Only create() is run, so the forward and the finish are both expected to happen during
        // onCreate.
        val controller = Robolectric.buildActivity(LingDongTempActivity::class.java, tap).create()

        val started = shadowOf(app).nextStartedActivity
        // The expected class is looked up the same way the launch is resolved. The check therefore
        // holds for whichever launcher is registered.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        assertEquals(launcher, started.component!!.className)
        assertEquals("widget", started.getStringExtra("from"))
        // Tested as a single bit, so other flags on the intent do not affect the check.
        assertTrue((started.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
        assertTrue(controller.get().isFinishing)
    }
}

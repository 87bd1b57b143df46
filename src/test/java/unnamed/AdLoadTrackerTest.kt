/*
 * Drives AdLoadTracker through a subclass that only counts its onReady and onFailed calls. One
 * test goes through a real loader call, and the other calls the load and show callbacks directly.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import com.relax.game.business.ad.BusinessHighAdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The splash step of the spend screens: it goes on when the ad is both loaded and shown, and moves past an ad with no fill. */
@RunWith(RobolectricTestRunner::class)
class AdLoadTrackerTest {

    /**
     * The counters let the tests check how many times each outcome fired, not just whether it
     * fired.
     */
    private class Splash : AdLoadTracker() {
        var ready = 0
        var failed = 0

        override fun onReady() {
            ready++
        }

        override fun onFailed(ecpm: Int?) {
            failed++
        }
    }

    @Test
    fun aBackupAdWithNoFillEndsTheSplashAsFailedNeverReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val splash = Splash()

        // Under Robolectric this load gets no ad, and the test expects it to end with exactly one
        // failure and no ready.
        BusinessHighAdLoader.reportSource(activity, "", FrameLayout(activity), null, splash)

        assertEquals(1, splash.failed)
        assertEquals(0, splash.ready)
        assertFalse(splash.isReady())
    }

    @Test
    fun theSplashIsReadyOnlyOnceLoadedAndShown() {
        val splash = Splash()

        // Loaded alone is not enough, because readiness waits for the show.
        splash.onAdLoaded(null, false, null, null)
        assertEquals(0, splash.ready)
        splash.onAdShow(null, false, null, null)
        // The second show must not fire onReady again, so ready stays at one.
        splash.onAdShow(null, false, null, null)

        assertEquals(1, splash.ready)
        assertTrue(splash.isReady())
    }
}

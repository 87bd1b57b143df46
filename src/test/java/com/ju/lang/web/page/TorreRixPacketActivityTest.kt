package com.ju.lang.web.page

import com.ju.lang.advanceUntil
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdPreloadManager

/**
 * The red packet page: a splash that had an eCPM but finds no ad left to show under its key still leads on to the
 * opening and the red packet, the page's back button being off.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixPacketActivityTest {

    private fun aSplashFailsToShow(splash: String, vararg args: Any?) {
        AdPreloadManager.destroyAll()
        val activity = Robolectric.buildActivity(TorreRixPacketActivity::class.java).setup().get()
        advanceUntil { AdPreloadManager.getLoader("") != null && !AdPreloadManager.isLoading("") }
        AdPreloadManager.destroyAll()

        TorreRixPacketActivity::class.java.declaredMethods.single { it.name == splash }
            .apply { isAccessible = true }.invoke(activity, *args)

        advanceUntil { activity.supportFragmentManager.fragments.any { it is TorreRixPacketFragment } }
    }

    @Test
    fun aFirstSplashThatFailsToShowGoesOnToThePacket() = aSplashFailsToShow("showFirstSplash")

    @Test
    fun aSecondSplashThatFailsToShowGoesOnToThePacket() = aSplashFailsToShow("showSecondSplash", 100)
}

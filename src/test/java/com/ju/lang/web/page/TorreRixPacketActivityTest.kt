package com.ju.lang.web.page

import com.ju.lang.advanceUntil
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AdPreloadManager

/** The red packet page: whatever becomes of its splash ads, it goes on to the opening and the red packet. */
@RunWith(RobolectricTestRunner::class)
class TorreRixPacketActivityTest {

    @Test
    fun aFirstSplashThatFailsToShowGoesOnToThePacket() {
        val activity = Robolectric.buildActivity(TorreRixPacketActivity::class.java).setup().get()
        advanceUntil { AdPreloadManager.getLoader("") != null && !AdPreloadManager.isLoading("") }
        AdPreloadManager.destroyAll()

        // The first splash had an eCPM, but there is no ad left to show under its key.
        TorreRixPacketActivity::class.java.getDeclaredMethod("showFirstSplash").apply { isAccessible = true }.invoke(activity)

        advanceUntil { activity.supportFragmentManager.fragments.any { it is TorreRixPacketFragment } }
    }
}

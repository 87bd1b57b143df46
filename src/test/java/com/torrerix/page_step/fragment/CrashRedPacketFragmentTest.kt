package com.torrerix.page_step.fragment

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.MmkvManager
import unnamed.StringCipher
import java.util.concurrent.TimeUnit

/** The timed cash red packet: a countdown left from before runs on from where it was, and while it runs the chest can't be claimed. */
@RunWith(RobolectricTestRunner::class)
class CrashRedPacketFragmentTest {

    @Test
    fun aStoredCountdownRestartsAndTheChestAnswersWithATipWhileItRuns() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MmkvManager.getInstance3(activity).putInt(StringCipher.encrypt(""), 120)
        val fragment = CrashRedPacketFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("02:00", fragment.binding().time.text.toString())

        fragment.binding().chestIv.performClick()
        assertNotNull(ShadowToast.getLatestToast())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }
}

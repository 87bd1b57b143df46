/*
 * Starts TestActivity, whose only fragment is GameTimeFragment, and presses its reward button with
 * and without stored play time. Play time is stored per month in MMKV under a hidden prefix plus
 * the year-month string. After a claim, the same key reads back as a JSON string of claimed tiers.
 */
package com.torrerix.page_step.activity

import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.fragment.GameTimeFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.MmkvManager
import unnamed.StringCipher
import java.util.concurrent.TimeUnit

/** The game-time reward screen: with no time played yet, claiming gets only the "not yet" tip; a claim is kept. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {

    @Test
    fun claimingBeforeAnyPlayTimeOnlyShowsATip() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // Runs posted work so the fragment is attached before single() looks for it.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is GameTimeFragment)

        (fragment as GameTimeFragment).binding().reward.performClick()

        assertNotNull(ShadowToast.getLatestToast())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun aClaimAfterFiveMinutesIsKept() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Built the same way for the current month, so the stored 5 * 60 = 300 seconds counts as
        // five minutes played.
        val key = StringCipher.encrypt("") + CalendarUtil.getYearMonthStr(System.currentTimeMillis())
        MmkvManager.getInstance(activity).putInt(key, 5 * 60)

        (activity.supportFragmentManager.fragments.single() as GameTimeFragment).binding().reward.performClick()

        // After the claim the key holds a JSON map, and its MINUTE_5 entry must be true.
        assertTrue(MmkvManager.getInstance(activity).getString(key, "")!!.contains("\"MINUTE_5\":true"))
    }
}

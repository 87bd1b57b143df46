/*
 * Hosts EveryDayWorkFragment in StepHost with the theme colour the widget sends and checks two
 * tasks: the video task's counter and the 3-day sign-in reward. The video count is today's count
 * stored by EveryDayWorkViewModel, and a freshly hosted fragment shows it as its title. The
 * backend request counter tells whether a reward was asked for.
 */
package com.torrerix.page_step.fragment

import com.torrerix.page_step.StepHost
import com.torrerix.page_step.StepHost.Companion.clickLater
import com.torrerix.page_step.StepHost.Companion.waitUntil
import com.torrerix.page_step.data.EveryWorkViewData
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The everyday tasks (EverydayWorkView's fragment): a video task, and the 3- and 7-day sign-in rewards. */
@RunWith(RobolectricTestRunner::class)
class EveryDayWorkFragmentTest {
    /**
     * A new StepHost per test; its constructor has already waited for the first backend request.
     */
    private val host = StepHost()

    @After
    fun stop() = host.stop()

    private fun tasks() = host.host(
        EveryDayWorkFragment(),
        EveryWorkViewData().apply { themeColor = "#FF5A3C" }
    )

    @Test
    fun eachVideoAskedForCountsTowardsTheVideoTask() {
        val video = tasks().binding.videoLayout
        assertEquals("0", video.title.text.toString())

        // the video can't load (the ad SDK's config request can't leave at its blank header name): it counts all the same
        clickLater(video.reward)
        // The count moves to 1 on another thread after the ad attempt; a fragment hosted
        // afterwards reads it.
        waitUntil { EveryDayWorkViewModel().getTodayWorkCount(RuntimeEnvironment.getApplication()) == 1 }

        val again = tasks().binding.videoLayout
        assertEquals("1", again.title.text.toString())
        assertTrue(again.reward.isEnabled)
    }

    @Test
    fun theThreeDayRewardBeforeThreeSignInDaysOnlyGetsATip() {
        val tasks = tasks()
        val before = host.backend.requests.get()

        tasks.binding.day3Layout.reward.performClick()

        assertNotNull(ShadowToast.getLatestToast())
        assertTrue(tasks.binding.day3Layout.reward.isEnabled)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Compared after two seconds of looper time, so a late reward request would still be
        // counted.
        assertEquals(before, host.backend.requests.get())
    }
}

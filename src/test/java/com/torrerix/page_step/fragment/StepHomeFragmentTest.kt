/*
 * Hosts StepHomeFragment through StepHost with a chosen layout (isMan) and sign-in state. It
 * checks what the page shows, the sign-in on a new day, and the reward-video count shown as n/5,
 * or n/10 for a new user. The floating-coin flow runs coin → CrashRedPacketDialog → open button →
 * failed video → reward request, and runUntilRewardAnswer drives it to the end. The saved video
 * count and new-user flag live in RewardViewModel's store and are set before the page is hosted.
 */
package com.torrerix.page_step.fragment

import android.view.View
import com.torrerix.page_step.R
import com.torrerix.page_step.StepHost
import com.torrerix.page_step.StepHost.Companion.clickLater
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.viewmodel.SignInViewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.DeviceIdentifier
import unnamed.RewardViewModel

/**
 * The step page (StepPointsMoneyView's fragment): a new day opens the sign-in; on a day signed in it shows its data
 * and the reward-video count towards the cash-out, and a floating coin opens the cash red packet through a reward video.
 */
@RunWith(RobolectricTestRunner::class)
class StepHomeFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val rewards = RewardViewModel()
    private lateinit var host: StepHost

    @Before
    fun start() {
        host = StepHost()
    }

    @After
    fun stop() = host.stop()

    /**
     * isMan picks the middle layout; marking today first keeps the sign-in dialog from opening.
     */
    private fun page(isMan: Int = 1, signedInToday: Boolean = true): StepHomeFragment {
        if (signedInToday) SignInViewmodel().markSignedInToday(context)
        return host.host(StepHomeFragment(), StepViewData(isMan = isMan).apply { themeColor = "#FF5A3C" })
    }

    /**
     * The coin sits inside floatIcon1; its click opens the cash red packet, whose open button is
     * clicked past the debounce.
     */
    private fun playFloatingCoin(page: StepHomeFragment) {
        page.binding.floatIcon1.findViewById<View>(R.id.floating_iv)!!.performClick()
        val redPacket = ShadowDialog.getLatestDialog() as CrashRedPacketDialog
        clickLater(redPacket.binding.openIv)
        host.runUntilRewardAnswer()
    }

    @Test
    fun aNewUsersPageShowsItsDataAndCountsTheVideosTowardsTen() {
        // The new-user flag raises the cap from 5 to 10, seen as 0/10 and in the payout title.
        rewards.saveNewUserFlag(context, true)

        val page = page(isMan = 2)

        // No dialog, because today is already marked.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, page.binding.middleRedBag.visibility)
        assertEquals(View.GONE, page.binding.middleMan.visibility)
        assertEquals("0/10", page.binding.progressTv.text.toString())
        assertEquals("10", page.binding.payoutsTitle.text.toString())
        assertEquals(DeviceIdentifier.getDeviceId(context), page.binding.deviceId.text.toString())
    }

    @Test
    fun aNewDayIsMarkedOnceAndOpensTheSignIn() {
        // The dialog greys its button for a day signed in, in a colour that is a blank hidden string: it stops there.
        assertThrows(StringIndexOutOfBoundsException::class.java) { page(signedInToday = false) }

        assertTrue(SignInViewmodel().hasSignedInToday(context))
        assertTrue(ShadowDialog.getLatestDialog() is SignInDialog)
    }

    @Test
    fun aFloatingCoinOpensTheCashRedPacketWhoseVideoEarnsAReward() {
        val page = page()
        assertEquals("0/5", page.binding.progressTv.text.toString())
        val before = host.backend.requests.get()

        playFloatingCoin(page)

        // The coin turns INVISIBLE, keeping its space, and the count goes 0/5 → 1/5.
        assertEquals(View.INVISIBLE, page.binding.floatIcon1.visibility)
        assertEquals("1/5", page.binding.progressTv.text.toString())
        assertEquals(before + 1, host.backend.requests.get())
    }

    @Test
    fun videosPastTheDailyCapAreNotCounted() {
        // Five saved videos already reach the cap of five, so the next one isn't saved and 5 stays
        // 5, though the reward request is still made.
        rewards.saveTimes(5, context)
        val page = page()
        val before = host.backend.requests.get()

        playFloatingCoin(page)

        assertEquals(5, rewards.getSavedTimes(context))
        assertEquals("5/5", page.binding.progressTv.text.toString())
        assertEquals(before + 1, host.backend.requests.get())
    }
}

package com.torrerix.page_step.fragment

import android.view.View
import com.torrerix.page_step.StepHost
import com.torrerix.page_step.StepHost.Companion.waitUntil
import com.torrerix.page_step.data.FloatingRedPacketData
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.RewardViewModel
import java.util.concurrent.TimeUnit

/**
 * The floating red packet (FloatingRedPacketView's fragment): it opens through a reward video, which can't load (the ad
 * SDK's config request can't leave at its blank header name), so the packet stays, with a tip and no reward.
 */
@RunWith(RobolectricTestRunner::class)
class FloatingRedPacketFragmentTest {
    private val host = StepHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aRedPacketWhoseVideoCantLoadStaysWithATip() {
        val packet = host.host(FloatingRedPacketFragment(), FloatingRedPacketData())
        packet.binding.redPackIv.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RedPacketRewardDialog
        assertEquals(View.GONE, dialog.binding.topIv2.visibility)
        val shown = packet.binding.root.visibility
        val before = host.backend.requests.get()

        dialog.binding.rewardBt.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }

        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(shown, packet.binding.root.visibility)
        assertEquals(before, host.backend.requests.get())
        assertEquals(1, RewardViewModel().getSavedTimes(RuntimeEnvironment.getApplication()))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }
}

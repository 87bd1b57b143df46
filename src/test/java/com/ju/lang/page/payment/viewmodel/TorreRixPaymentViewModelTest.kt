package com.ju.lang.page.payment.viewmodel

import android.app.Activity
import android.os.Looper
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.relax.game.business.data.BusinessAdData
import com.torrerix.education.ServedAnswer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The spend flow's view-model (the spend page itself can't be laid out: its progress view parses a hidden,
 * blank colour). With no usable answer the points start at 88 and grow by 2 a step, the refund is what is left
 * of 100; a reward video that plays (the ad stand-in completes it) runs the next step and opens the payment
 * page that the group names, one that can't play runs nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixPaymentViewModelTest {

    // The answer's status is read under a hidden (blank) key, so every answer counts as failed.
    private val backend = ServedAnswer()

    @After
    fun tearDown() = backend.stop()

    private fun fetch(viewModel: TorreRixPaymentViewModel) {
        var done = false
        viewModel.fetchPointInfo { done = true }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done) return
            Thread.sleep(25)
        }
    }

    @Test
    fun pointsGrowAStepAtATimeAndTheRefundIsWhatIsLeft() {
        val viewModel = TorreRixPaymentViewModel(null)
        fetch(viewModel)
        fetch(viewModel)

        assertEquals(90, viewModel.points)
        assertEquals(2, viewModel.addPoint)
        assertEquals("10.0000", viewModel.calculateRefund(viewModel.formatPoints(viewModel.points)))
    }

    @Test
    fun aVideoThatPlaysRunsTheNextStepAndOpensThePaymentPageOfTheGroup() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val video = BusinessAdData(1, "video", 0)
        var steps = 0

        TorreRixPaymentViewModel(null).showRewardAd(activity, video, "") { steps++ }
        assertEquals(1, steps)
        assertEquals(TorreRixPaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        TorreRixPaymentViewModel("wx").showRewardAd(activity, video, "") { steps++ }
        assertEquals(TorreRixWxPacketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.finish()
        TorreRixPaymentViewModel(null).showRewardAd(activity, video, "") { steps++ }
        assertEquals(2, steps)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

/*
 * Shows AutoRedPackDialog over a bare FragmentActivity with a ServedAnswer backend. Its payout
 * button is tapped twice, the second tap past the half-second debounce while the first claim is
 * still running. Only one reward request may reach the backend.
 */
package com.torrerix.page_step.dialog

import androidx.fragment.app.FragmentActivity
import com.torrerix.education.ServedAnswer
import com.torrerix.page_step.StepHost.Companion.clickLater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoRedPackDialogTest {
    private val backend = ServedAnswer()

    @After
    fun stop() = backend.stop()

    @Test
    fun aSecondTapWhileTheMoneyRunsUpClaimsNoSecondReward() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AutoRedPackDialog(activity, "", 1f, activity) { }
        dialog.show()
        dialog.binding.payouts.performClick()
        clickLater(dialog.binding.payouts)
        // Gives any request time to arrive before the count is read.
        Thread.sleep(1000)

        assertEquals(1, backend.requests.get())
    }
}

/*
 * Shows WheelTurnDialog over a bare activity, clicks its cells by adapter position, and counts
 * calls to the reward callback. Position 0 does nothing. Position 4, the centre cell, starts the
 * wheel, and six seconds of looper time let it stop and pay once.
 */
package com.torrerix.page_step.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torrerix.page_step.data.StepViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lucky wheel: only its centre cell starts it; when the wheel stops the reward is claimed and the dialog closes. */
@RunWith(RobolectricTestRunner::class)
class WheelTurnDialogTest {

    @Test
    fun theCentreCellTurnsTheWheelAndTheRewardFollowsItsStop() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var rewarded = 0
        val dialog = WheelTurnDialog(activity, StepViewData()) { rewarded++ }
        dialog.show()
        ShadowLooper.idleMainLooper()
        val recycler = dialog.binding().wheelRecycler
        fun cell(position: Int): View {
            // Measured and laid out at 1080 square on each call so the holder exists under
            // Robolectric.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1080)
            return recycler.findViewHolderForAdapterPosition(position)!!.itemView
        }

        cell(0).performClick()
        // Six seconds covers a full spin, so a reward started by cell 0 would already show here.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(0, rewarded)

        cell(4).performClick()
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(1, rewarded)
        // The dialog closes a moment after the reward, with its close button disabled by then.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(dialog.isShowing)
        assertFalse(dialog.binding().close.isEnabled)
    }
}

/*
 * StepCountTargetActivity is tested on its confirm button. A valid step target finishes the
 * screen. It is then read back at index 2 of StepCountRecordViewmodel.loadTargets.
 * SharedEventHub.refreshEvent turns true once the main looper drains. A zero distance target keeps
 * the screen open and leaves every saved target as it was.
 */
package com.torrerix.traffic.activity

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import unnamed.SharedEventHub

@RunWith(RobolectricTestRunner::class)
class StepCountTargetActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aNewStepTargetIsSavedAndTheStepWidgetsAreToldToRefresh() {
        val activity = Robolectric.buildActivity(StepCountTargetActivity::class.java).setup().get()
        activity.binding.stepCountInput.setText("8000")
        activity.binding.certainButton.performClick()

        assertTrue(activity.isFinishing)
        // The target is read through a fresh view-model, so it has to come from persistent storage
        // and not from the activity's own instance.
        assertEquals(8000, StepCountRecordViewmodel().loadTargets(app)[2])
        // The refresh value is only expected after queued main-thread work has run, so the looper
        // is idled before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SharedEventHub.refreshEvent.value)
    }

    @Test
    fun aZeroTargetIsRefusedAndNothingIsSaved() {
        // The snapshot is taken before the activity exists, so the comparison catches anything the
        // refused click might have written.
        val before = StepCountRecordViewmodel().loadTargets(app)
        val activity = Robolectric.buildActivity(StepCountTargetActivity::class.java).setup().get()
        activity.binding.milesCountInput.setText("0")
        activity.binding.certainButton.performClick()

        assertFalse(activity.isFinishing)
        assertEquals(before, StepCountRecordViewmodel().loadTargets(app))
    }
}

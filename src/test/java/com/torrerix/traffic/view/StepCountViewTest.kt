/*
 * StepCountView's progress ring is tested. A StepCountData for today, with 500 steps against a
 * target of 1000, is saved through StepCountViewmodel. Once the view is attached and the main
 * looper idles, the ring is expected to read 500 / 1000 = 0.5.
 */
package com.torrerix.traffic.view

import android.app.Activity
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StepCountViewTest {

    @Test
    fun theRingShowsTheStepsWalkedAgainstTheTarget() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Saved under today's day of the month, so the view takes it as the current day's record.
        val today = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        val saved = StepCountData(targetStep = "1000", day = today).apply { stepCount = 500 }
        StepCountViewmodel().saveStepData(saved, activity)

        val view = StepCountView(activity)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()

        assertEquals(0.5f, view.binding.stepCountProgress.progress, 0.001f)
    }
}

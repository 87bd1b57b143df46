/*
 * TragetWalkActivity's steppers and details switch are tested. One plus click on steps is expected
 * to show 3610 formatted by AppConfig2.format. Eleven minus clicks bring calories down to 0. The
 * details list starts hidden and becomes visible after one click on the switch.
 */
package com.torrerix.traffic.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppConfig2

@RunWith(RobolectricTestRunner::class)
class TragetWalkActivityTest {

    @Test
    fun theWalkTargetStepsUpAndDownAndItsDetailsShowOnTheSwitch() {
        val activity = Robolectric.buildActivity(TragetWalkActivity::class.java).setup().get()
        val binding = activity.binding
        binding.stepsPlus.performClick()
        assertEquals(AppConfig2.format(3610), binding.stepsText.text.toString())
        // Eleven clicks are enough to reach the floor. The display is expected to stop at 0 and
        // not go below it.
        repeat(11) { binding.caloriesMinus.performClick() }
        assertEquals("0", binding.caloriesText.text.toString())

        assertEquals(View.GONE, binding.detailsList.visibility)
        binding.detailsSwitch.performClick()
        assertEquals(View.VISIBLE, binding.detailsList.visibility)
    }
}

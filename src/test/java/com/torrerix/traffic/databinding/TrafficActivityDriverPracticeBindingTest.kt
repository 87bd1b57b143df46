/*
 * The generated binding for the driver practice layout is exercised inside a bare
 * AppCompatActivity. The first test checks that an option mark, an answer and the next button all
 * report to the single clickListener. It also checks that bind on the bound root returns the very
 * same binding object. The second test checks that setting a new listener does not take effect
 * until the main looper has been idled.
 */
package com.torrerix.traffic.databinding

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrafficActivityDriverPracticeBindingTest {

    @Test
    fun practiceScreenBindsItsViewsAndRoutesEveryOptionToTheClickListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As DriverTypePracticeActivity does: inflate the data-binding layout, then hand it the listener
        val binding = TrafficActivityDriverPracticeBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val clicked = mutableListOf<View>()
        // With a lifecycle owner set, the binding can run its pending rebinds while the activity
        // is started.
        binding.lifecycleOwner = activity
        binding.clickListener = View.OnClickListener { clicked.add(it) }
        // Runs the scheduled rebind so the listener is on the views before any click.
        shadowOf(Looper.getMainLooper()).idle()

        binding.optionMarkB.performClick()
        binding.answerD.performClick()
        binding.nextButton.performClick()
        assertEquals(listOf<View>(binding.optionMarkB, binding.answerD, binding.nextButton), clicked)
        // bind on a root that already carries a binding hands back that binding instead of
        // creating a new one.
        assertSame(binding, TrafficActivityDriverPracticeBinding.bind(binding.root))
    }

    @Test
    fun anotherListenerReplacesTheFirstOnTheNextFrame() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = TrafficActivityDriverPracticeBinding.inflate(activity.layoutInflater)
        val first = mutableListOf<View>()
        val second = mutableListOf<View>()
        binding.clickListener = View.OnClickListener { first.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        binding.clickListener = View.OnClickListener { second.add(it) }
        // The rebind waits for the main thread, so until then the first listener still answers
        binding.answerA.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // By this click the second listener has replaced the first. Each list therefore recorded
        // exactly one click.
        binding.answerA.performClick()
        assertEquals(1, first.size)
        assertEquals(1, second.size)
    }
}

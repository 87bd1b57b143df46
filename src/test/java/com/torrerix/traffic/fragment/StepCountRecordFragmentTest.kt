package com.torrerix.traffic.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepCountRecordFragmentTest {

    // Its page view can't be built here (a blank hidden colour), so the page is kept at created
    @Test
    fun thePageIsRestoredWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = StepCountRecordFragment(true)
        controller.get().supportFragmentManager.beginTransaction()
            .add(page, "month").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()

        controller.recreate()

        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("month") is StepCountRecordFragment)
    }
}

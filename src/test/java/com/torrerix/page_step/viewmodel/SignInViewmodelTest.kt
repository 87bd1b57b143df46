/*
 * Exercises SignInViewmodel against Robolectric's application storage, which starts empty in each
 * test.
 */
package com.torrerix.page_step.viewmodel

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily sign-in: today is marked once, and a missed day restarts the 7-day cycle. */
@RunWith(RobolectricTestRunner::class)
class SignInViewmodelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val viewModel = SignInViewmodel()

    @Test
    fun todayIsSignedInOnceMarked() {
        assertFalse(viewModel.hasSignedInToday(context))
        viewModel.markSignedInToday(context)
        assertTrue(viewModel.hasSignedInToday(context))
    }

    @Test
    fun aMissedDayRestartsTheCycle() {
        // Day 3 set without the days before it being signed in reads back as 0, the cycle
        // restarted.
        viewModel.setSignInDay(context, 3)
        assertEquals(0, viewModel.getSignInDay(context))
    }
}

/*
 * Checks SayingTestViewmodel. currentText is the answer half of the saying at currentIndex, and it
 * is empty before an index is set or when that answer is null. incrementDailyCount returns today's
 * count, kept through the application context, so a new instance goes on from 1 to 2.
 */
package com.torrerix.education.viewmodel

import com.torrerix.education.data.SayingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SayingTestViewmodelTest {

    @Test
    fun theAnswerIsTheSecondHalfOfThePickedSayingAndTodaysCountGrows() {
        val viewmodel = SayingTestViewmodel()
        viewmodel.sayings = listOf(SayingData("first half", "answer one"), SayingData("other", null))

        assertEquals("", viewmodel.currentText)
        viewmodel.currentIndex = 0
        assertEquals("answer one", viewmodel.currentText)
        viewmodel.currentIndex = 1
        assertEquals("", viewmodel.currentText)

        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, viewmodel.incrementDailyCount(app))
        assertEquals(2, SayingTestViewmodel().incrementDailyCount(app))
    }
}

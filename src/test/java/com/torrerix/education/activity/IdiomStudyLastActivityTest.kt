/*
 * Checks how IdiomStudyLastActivity moves through the idioms held in the shared
 * StudyProgressStore. Each test fills the store's total, studyList and xugongguCount before
 * launch. In the first test, the first no reveals the meaning and a second no marks the idiom
 * gonggu and moves on. A yes on the next idiom then leaves only the first idiom in idiomList and
 * closes the screen. The second test starts with one idiom already marked and checks that the
 * screen closes on either answer.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.Looper
import com.torrerix.education.data.IdiomStudy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StudyProgressStore

@RunWith(RobolectricTestRunner::class)
class IdiomStudyLastActivityTest {

    @Test
    fun anUnknownIdiomIsKeptToConsolidateAndAKnownOneLeavesTheList() {
        val first = IdiomStudy(1, "ABCD", "a,b,c,d", "first meaning", "from", "example", "syntax")
        val second = IdiomStudy(2, "EFGH", "e,f,g,h", "second meaning", "from", "example", "syntax")
        // The store is a shared object, so each test sets every value it relies on before
        // launching.
        StudyProgressStore.total = 2
        StudyProgressStore.studyList.value = mutableListOf(first, second)
        StudyProgressStore.xugongguCount.value = 0
        val intent = Intent(RuntimeEnvironment.getApplication(), IdiomStudyLastActivity::class.java)
        val activity = Robolectric.buildActivity(IdiomStudyLastActivity::class.java, intent).setup().get()
        val binding = activity.getBinding()
        // The first character of 'ABCD' is shown.
        assertEquals("A", binding.text1.text.toString())
        // The meaning starts hidden.
        assertEquals("", binding.shiyi.text.toString())

        // The first no on an idiom only reveals its meaning.
        binding.no.performClick()
        assertEquals("first meaning", binding.shiyi.text.toString())
        // A second no on the same idiom sets its gonggu flag, advances to 'EFGH' and raises
        // studyCounter to 1.
        binding.no.performClick()
        // Idling the main looper lets posted updates reach the views and the store.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.gonggu)
        assertEquals("E", binding.text1.text.toString())
        assertEquals(1, StudyProgressStore.studyCounter.value)

        binding.yes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the idiom answered no stays in idiomList; the one answered yes leaves it.
        assertEquals(listOf(first), StudyProgressStore.idiomList.value)
        // progressPercent reads 50 here, with total set to 2.
        assertEquals(50, StudyProgressStore.progressPercent.value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScreenWhoseLastReviewedIdiomWasConfirmedClosesOnTheNextAnswer() {
        // Runs the same sequence once per final answer, resetting the shared store each pass, so
        // both yes and no are shown to close the screen.
        for (answerTwice in listOf("yes", "no")) {
            val first = IdiomStudy(1, "ABCD", "a,b,c,d", "first meaning", "from", "example", "syntax")
            // The second idiom starts already marked gonggu, matching xugongguCount of 1.
            val second = IdiomStudy(2, "EFGH", "e,f,g,h", "second meaning", "from", "example", "syntax").apply { gonggu = true }
            StudyProgressStore.total = 2
            StudyProgressStore.studyList.value = mutableListOf(first, second)
            StudyProgressStore.xugongguCount.value = 1
            val intent = Intent(RuntimeEnvironment.getApplication(), IdiomStudyLastActivity::class.java)
            val activity = Robolectric.buildActivity(IdiomStudyLastActivity::class.java, intent).setup().get()
            val binding = activity.getBinding()
            binding.no.performClick()
            binding.no.performClick()
            binding.yes.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The opening answers leave the same idiomList as in the first test before the final
            // presses.
            assertEquals(listOf(first), StudyProgressStore.idiomList.value)

            val button = if (answerTwice == "yes") binding.yes else binding.no
            button.performClick()
            button.performClick()
            // The answer name is the assertion message, so a failure says which button kept the
            // screen open.
            assertTrue(answerTwice, activity.isFinishing)
        }
    }
}

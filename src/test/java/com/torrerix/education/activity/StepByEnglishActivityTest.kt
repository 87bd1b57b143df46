/*
 * Checks that StepByEnglishActivity marks an answer wrong when the right words are picked in the
 * wrong order.
 */
package com.torrerix.education.activity

import androidx.core.content.ContextCompat
import com.torrerix.education.R
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepByEnglishActivityTest {

    @Test
    fun theRightWordsInAWrongOrderAreWrong() {
        // The activity is only built and is not set up, so none of the lifecycle runs, and the
        // private getViewModel and checkAnswer are reached by reflection.
        val activity = Robolectric.buildActivity(StepByEnglishActivity::class.java).get()
        val viewModel = StepByEnglishActivity::class.java.getDeclaredMethod("getViewModel")
            .apply { isAccessible = true }.invoke(activity) as StepByEnglishViewModel
        viewModel.answerWords = listOf("I", "am", "here")
        listOf("am", "I", "here").forEach(viewModel::addSelectedWord)

        StepByEnglishActivity::class.java.getDeclaredMethod("checkAnswer")
            .apply { isAccessible = true }.invoke(activity)

        // The error color in colorState shows that word order counts, not just which words were
        // picked.
        assertEquals(ContextCompat.getColor(activity, R.color.english_error), viewModel.colorState.value)
    }
}

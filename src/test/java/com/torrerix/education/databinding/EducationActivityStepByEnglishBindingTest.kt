/*
 * Runs the data-bound English sentence layout against a live StepByEnglishViewModel, with the
 * activity as lifecycle owner so LiveData changes reach the views. executePendingBindings is
 * called after each change so the views reflect it before the assertions. A second test checks
 * ClozaQuestionViewModel on its own, without any layout.
 */
package com.torrerix.education.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torrerix.education.R
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EducationActivityStepByEnglishBindingTest {

    @Test
    fun theBindingShowsTheComposedSentenceAndTheResult() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = EducationActivityStepByEnglishBinding.inflate(activity.layoutInflater)
        val viewModel = StepByEnglishViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = activity

        viewModel.updateComposedSentence(false, "I")
        viewModel.updateComposedSentence(false, "am")
        binding.executePendingBindings()
        assertEquals("I am ", binding.text.text.toString())

        viewModel.showResult(activity, false)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.nextButton.visibility)
        // Even with false passed to showResult, the result text takes the english_correct colour
        // and the next button becomes visible.
        assertEquals(ContextCompat.getColor(activity, R.color.english_correct), binding.result.currentTextColor)

        viewModel.updateComposedSentence(true, "")
        binding.executePendingBindings()
        assertEquals("", binding.text.text.toString())
    }

    @Test
    fun aClozeCheckWithNoWordPickedIsNotCounted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ClozaQuestionViewModel()

        // With no word picked, checkAnswer returns false and leaves answerCheckedLive unset, so
        // the check is not counted.
        assertFalse(viewModel.checkAnswer(activity))
        assertEquals(null, viewModel.answerCheckedLive.value)
    }
}

/*
 * Robolectric test that StepMusicExmView, once its question bank has loaded from a ServedAnswer
 * backend, starts ExamActivity from its exam button.
 */
package com.torrerix.education.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.ServedAnswer
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepMusicExmViewTest {
    /**
     * Sixty questions, q1 to q60, each with answer "A" among the options A and B.
     */
    private val backend = ServedAnswer(ServedAnswer.records((1..60).map { StepMusicExmQueData("q$it", "A", listOf("A", "B")) }))

    @After
    fun stop() = backend.stop()

    @Test
    fun theExamButtonStartsAnExamFromTheServedQuestionBank() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = StepMusicExmView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)
        // Up to about 1.5 s (50 × 30 ms) of sleeps. Each is followed by draining the main looper,
        // so the background load can finish and post back.
        for (i in 0 until 50) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The button is found by binding the view's first child, the inflated layout.
        EducationViewStepMusicExmBinding.bind(view.getChildAt(0)).toExm.performClick()
        assertEquals(ExamActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

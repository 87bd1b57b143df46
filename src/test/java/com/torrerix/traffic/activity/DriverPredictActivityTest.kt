/*
 * Each test writes a JSON list of DriverExam records into MmkvManager and then starts
 * DriverPredictActivity with subject 1. It reads the grade analysis back from the activity's
 * binding. With two stored exams, the screen is expected to show the latest score and leave the
 * pass badge hidden and the average blank. With no exam list it shows nothing. The store has to be
 * written before open(), because setup() has already run the activity's creation and filled the
 * views by the time the binding is returned.
 */
package com.torrerix.traffic.activity

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.DriverExam
import com.torrerix.traffic.databinding.TrafficActivityGradeAnalysisBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class DriverPredictActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume. The binding handed back
     * therefore already holds whatever the stored exam list produced.
     */
    private fun open(): TrafficActivityGradeAnalysisBinding {
        // The mock exam entry opens the analysis with the subject as its only extra
        val activity = Robolectric.buildActivity(
            DriverPredictActivity::class.java, Intent(app, DriverPredictActivity::class.java).putExtra("", 1)
        ).setup().get()
        return activity.binding
    }

    @Test
    fun twoMockExamsShowTheLatestScoreButNoPredictionYet() {
        // Two records, scores 98 then 95. The later one, 95, is expected as the shown score. Two
        // exams are not enough for a prediction, so the badge stays gone and the average stays
        // blank.
        val exams = listOf(DriverExam("0", "2", "98", "2026-01-01"), DriverExam("0", "5", "95", "2026-01-02"))
        MmkvManager.getInstance(app).putString("", Gson().toJson(exams))
        val binding = open()
        assertEquals("95", binding.analysisScore.text.toString())
        assertEquals(View.GONE, binding.analysisIsPass.visibility)
        assertEquals("", binding.analysisAvg.text.toString())
    }

    @Test
    fun noMockExamLeavesTheAnalysisEmpty() {
        // With no exam list stored, the analysis is expected to come up without a score and with
        // the pass badge hidden, rather than fail while reading the store.
        MmkvManager.getInstance(app).putString("", "")
        val binding = open()
        assertEquals("", binding.analysisScore.text.toString())
        assertEquals(View.GONE, binding.analysisIsPass.visibility)
    }
}

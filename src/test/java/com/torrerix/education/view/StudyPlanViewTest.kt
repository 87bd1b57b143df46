/*
 * Robolectric tests of adding a study plan through StudyPlanView's add dialog. openAddDialog and
 * fill drive the dialog, idling the main looper after each tap so posted work completes.
 * storedPlans reads what was persisted and parses it back from JSON. A complete plan must be
 * stored and shown on the widget. A plan without a date must be refused, with the dialog left
 * open.
 */
package com.torrerix.education.view

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class StudyPlanViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * JUnit builds a new instance per test, so each test starts from a fresh activity and view.
     */
    private val view = StudyPlanView(activity).apply {
        setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(this)
    }

    private fun openAddDialog(): StudyPlanAddDialog {
        view.findViewById<TextView>(R.id.tvAddNow)!!.performClick()
        // The dialog may appear through posted work, so the looper is drained before
        // getLatestDialog.
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog() as StudyPlanAddDialog
    }

    private fun StudyPlanAddDialog.fill(title: String, date: String, state: String) {
        findViewById<EditText>(R.id.edTitle)!!.setText(title)
        // Date and state are TextViews, so their text is set directly rather than typed.
        findViewById<TextView>(R.id.edDate)!!.text = date
        findViewById<TextView>(R.id.edComplete)!!.text = state
        findViewById<TextView>(R.id.tvAddNow)!!.performClick()
        // Drained so that any posted save and refresh finish before the caller checks.
        ShadowLooper.idleMainLooper()
    }

    /**
     * A missing value defaults to "[]", so an empty store parses to an empty list.
     */
    private fun storedPlans(): List<StudyPlanData> =
        Gson().fromJson(MmkvManager.getInstance(activity).getString("", "[]"), Array<StudyPlanData>::class.java).toList()

    @Test
    fun aPlanAddedFromTheWidgetIsStoredAndShownOnIt() {
        openAddDialog().fill("Read a chapter", "2026 12 16", "open")

        // Exactly one plan is stored, holding the three values entered.
        assertEquals(listOf(StudyPlanData("Read a chapter", "2026 12 16", "open")), storedPlans())
        assertEquals("Read a chapter", view.findViewById<TextView>(R.id.tvPlanTitle)!!.text.toString())
        assertEquals("2026 12 16", view.findViewById<TextView>(R.id.tvPlanDate)!!.text.toString())
    }

    @Test
    fun aPlanWithoutADateIsNotAdded() {
        val dialog = openAddDialog()
        dialog.fill("Read a chapter", "", "open")

        // With a blank date nothing is stored and the dialog stays showing.
        assertEquals(emptyList<StudyPlanData>(), storedPlans())
        assertTrue(dialog.isShowing)
    }
}

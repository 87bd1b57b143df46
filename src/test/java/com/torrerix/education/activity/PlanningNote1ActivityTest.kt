/*
 * Checks that notes added in PlanningNote1Activity are kept after the screen is paused. A notebook
 * named Maths with no notes is saved through PlanningNoteViewModel before launch, and a new view
 * model reads the store back afterward.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.widget.TextView
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlanningNote1ActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNoteAddedToTheNotebookIsKeptWhenTheScreenIsLeft() {
        // Starting from an empty notebook lets the final count reflect only the clicks below.
        PlanningNoteViewModel().saveNotes(context, listOf(PlanNoteBookData("Maths", mutableListOf())))
        val viewData = PlanningNoteViewData().apply { themeColor = "#3366AA" }
        val intent = Intent(context, PlanningNote1Activity::class.java).putExtra("", viewData)
        val controller = Robolectric.buildActivity(PlanningNote1Activity::class.java, intent).setup()
        val activity = controller.get()
        // The title shows the saved notebook's name.
        assertEquals("Maths", activity.findViewById<TextView>(R.id.title)!!.text.toString())

        // Each click on btn adds one note, so two clicks expect two notes.
        activity.findViewById<TextView>(R.id.btn)!!.performClick()
        activity.findViewById<TextView>(R.id.btn)!!.performClick()
        // The store is read only after pause, so notes held only on screen would not count.
        controller.pause()

        // single() also requires that exactly one notebook is still stored.
        assertEquals(2, PlanningNoteViewModel().getNotes(context).single().noteList.size)
    }
}

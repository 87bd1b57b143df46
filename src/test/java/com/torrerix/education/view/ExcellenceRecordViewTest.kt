/*
 * Saves two plans of types 1 and 2 under one fixed day, then shows ExcellenceRecordView filtered
 * to type 1 on that day and sends a child click from the border. Afterwards a fresh
 * ExcellenceViewmodel loading from storage finds the clicked plan stamped with a time no earlier
 * than just before the click. The other plan keeps 0, so only the clicked row is changed and
 * written back.
 */
package com.torrerix.education.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExcellenceRecordViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * A fixed epoch millisecond value, used as the same day key for saving, showing and loading.
     */
    private val day = 1_700_000_000_000L

    @Test
    fun tappingAPlansBorderStampsItWithTheTimeAndKeepsIt() {
        val viewModel = ExcellenceViewmodel()
        viewModel.saveExcellencePlan(ExcellencePlanData("Revise", 1, day, 0L, 0L), day, activity)
        viewModel.saveExcellencePlan(ExcellencePlanData("Swim", 2, day, 0L, 0L), day, activity)

        val view = ExcellenceRecordView(activity)
        activity.setContentView(view)
        view.setTypeTitle(1).showDate(day)
        assertEquals(listOf("Revise"), view.adapter.data.map { it.workName })

        val before = System.currentTimeMillis()
        // A detached View with the border_tv id is passed as the clicked child; nothing else about
        // it is set.
        val border = View(activity).apply { id = R.id.border_tv }
        view.adapter.getOnItemChildClickListener()!!.onItemChildClick(view.adapter, border, 0)

        val stored = ExcellenceViewmodel().loadPlans(activity).getValue(day)
        assertTrue(stored.single { it.workName == "Revise" }.planDate >= before)
        assertEquals(0L, stored.single { it.workName == "Swim" }.planDate)
    }
}

/*
 * Drives TravelPlanView and AddProjectActivity against TravelProjectStore. A plan view given JSON
 * of type project lists the stored projects, and its add button starts AddProjectActivity. A
 * project saved there closes the activity and shows up in a newly built plan view. A save with no
 * name, or with an end date that cannot be read, sets an error on that field, saves nothing and
 * leaves the activity open.
 */
package com.page.travel.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ActivityAddProjectBinding
import com.torrerix.traffic.view.TravelPlanView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TravelProjectStore

@RunWith(RobolectricTestRunner::class)
class AddProjectActivityTest {

    /**
     * Makes a plan view of the project type the host's whole content, listing the store as it is
     * at that moment.
     */
    private fun showPlan(host: AppCompatActivity): TravelPlanView {
        val plan = TravelPlanView(host)
        plan.setDataJson("""{"type":"project","title":"Trips","buttonColor":"#FF5722"}""")
        host.setContentView(plan)
        return plan
    }

    @Test
    fun theTravelWidgetListsProjectsAndAProjectAddedFromItsButtonJoinsTheList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val plan = showPlan(host)
        val list = plan.findViewById<RecyclerView>(R.id.rvList)!!
        val before = TravelProjectStore.getTravelProjects(host).size
        assertTrue(before >= 2)
        assertEquals(before, list.adapter!!.itemCount)

        plan.findViewById<View>(R.id.btnAdd)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AddProjectActivity::class.java.name, intent.component!!.className)
        // The shadow only records the start, so the recorded intent is used to build the real
        // AddProjectActivity.
        val add = Robolectric.buildActivity(AddProjectActivity::class.java, intent).setup()
        val binding = add.get().binding
        binding.etName.setText("Lake walk")
        binding.etStartDate.setText("2026.05.01")
        binding.etEndDate.setText("2026.05.03")
        binding.btnSave.performClick()

        assertTrue(add.get().isFinishing)
        val saved = TravelProjectStore.getTravelProjects(host).last()
        assertEquals("Lake walk", saved.name)
        // getDayCount counts both the first and the last day, so an end two days after the start
        // gives 3.
        assertEquals(3, TravelProjectStore.getDayCount(saved.startDate, saved.endDate))
        val again = showPlan(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        assertEquals(before + 1, again.findViewById<RecyclerView>(R.id.rvList)!!.adapter!!.itemCount)
    }

    @Test
    fun aProjectWithoutANameOrWithAnUnreadableDateIsNotSaved() {
        val add = Robolectric.buildActivity(AddProjectActivity::class.java).setup()
        val binding: ActivityAddProjectBinding = add.get().binding
        val before = TravelProjectStore.getTravelProjects(add.get()).size
        binding.btnSave.performClick()
        assertNotNull(binding.etName.error)

        binding.etName.setText("Somewhere")
        // This text cannot be read as a date, so the end field gets an error.
        binding.etEndDate.setText("next spring")
        binding.btnSave.performClick()
        assertNotNull(binding.etEndDate.error)
        assertEquals(before, TravelProjectStore.getTravelProjects(add.get()).size)
        assertTrue(!add.get().isFinishing)
    }
}

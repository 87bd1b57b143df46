/*
 * Robolectric test that a task ticked in ZhiZhiPlanningView is written to storage when the view
 * pauses. The task for today is saved through one ZhiZhiViewModel and read back through a fresh
 * one, so the check passes only if the ticked state went through storage.
 */
package com.torrerix.education.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZhiZhiPlanningViewTest {

    @Test
    fun aTaskTickedIsKeptWhenTheScreenIsLeft() {
        // driven by hand, not attached: the date cells parse hidden (blank) colours
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Tasks are keyed by the start of the day, so setup and check both use
        // CalendarUtil.getDayStart of the current time.
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        ZhiZhiViewModel().saveTasks(activity, mapOf(today to listOf(TaskData("08:30"))))
        // Since the view is never attached, render and onResume are called by hand to load today's
        // tasks.
        val view = ZhiZhiPlanningView(activity).apply { setDataJson("{\"themeColor\":\"#3366FF\"}"); render(); onResume() }

        val adapter = view.findViewById<RecyclerView>(R.id.recycler2)!!.adapter as ZhiZhiPlanningAdapter
        // A new View carrying the id checkBox is passed as the clicked child of row 0.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(activity).apply { id = R.id.checkBox }, 0)
        // Pausing is where the ticked state must be saved; the check below reads storage, not the
        // view.
        view.onPause()

        assertTrue(ZhiZhiViewModel().loadTasks(activity).getValue(today).single().isFinished)
    }
}

/*
 * Opens the book shelf edit screen and waits for its four books to load. The second book is
 * unticked in edit mode and the edit is confirmed. The shelf must then show three books, and
 * storage must mark only the unticked book as off.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.Looper
import com.torrerix.component.data.BoCaiData
import com.torrerix.education.data.ReadBookManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoCaiEditActivityTest {

    @Test
    fun aBookUntickedInEditModeLeavesTheShelf() {
        val app = RuntimeEnvironment.getApplication()
        // ReadBookManager gets the application context before the activity reads or writes books.
        ReadBookManager.setApplicationContext(app)
        val data = BoCaiData().apply { themeColor = "#3366FF" }
        val intent = Intent(app, BoCaiEditActivity::class.java).putExtra("", data)
        val activity = Robolectric.buildActivity(BoCaiEditActivity::class.java, intent).setup().get()
        // Books arrive off the main thread; polls up to 50 times, draining the main looper, until
        // all four are in the adapter.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.adapter.data.size == 4) break
            Thread.sleep(20)
        }
        // The name is kept now because the adapter data shrinks after confirm.
        val unticked = activity.adapter.data[1].name

        activity.binding.edit.performClick()
        // Laying out the list creates the holder at position 1 so that row can be tapped.
        activity.binding.recycler.measure(0, 0)
        activity.binding.recycler.layout(0, 0, 1080, 1920)
        activity.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.confirm.performClick()

        assertEquals(3, activity.adapter.data.size)
        val saved = ReadBookManager.requestData()
        // Only the unticked book has state false in storage; the other books stay on.
        assertEquals(listOf(unticked), saved.filter { !it.state }.map { it.name })
    }
}

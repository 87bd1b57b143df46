/*
 * Robolectric test that ReadBookView fills its shelf adapter from ReadBookManager and that tapping
 * the picture starts BoCaiEditActivity.
 */
package com.torrerix.education.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.data.ReadBookManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadBookViewTest {

    @Test
    fun theShelfListsTheBundledBooksAndItsPictureOpensTheEditPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ReadBookView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)
        // Draining the main looper runs any posted work that fills the adapter before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Four books are listed, and their names match those from ReadBookManager.requestData() in
        // any order.
        assertEquals(4, view.adapter.data.size)
        assertEquals(view.adapter.data.map { it.name }.toSet(), ReadBookManager.requestData().map { it.name }.toSet())

        // The picture is reached through the view's binding field.
        view.binding.image.performClick()
        assertEquals(BoCaiEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

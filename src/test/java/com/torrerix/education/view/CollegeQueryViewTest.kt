/*
 * Serves three schools from a local ServedAnswer backend and checks that CollegeQueryView lists
 * all of them, in order, once its data code is set. The backend is created with the test instance
 * and stopped after each test. Because the reply arrives off the main thread, the test polls up to
 * 100 times, idling the main looper and sleeping 30 ms, until the adapter holds data.
 */
package com.torrerix.education.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.ServedAnswer
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollegeQueryViewTest {
    private val backend = ServedAnswer(ServedAnswer.records((1..3).map { SchoolData("P$it", "$it", "School $it") }))

    @After
    fun stop() = backend.stop()

    @Test
    fun fewerThanAHundredServedSchoolsAreAllListed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = CollegeQueryView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\",\"dataCode\":\"schools\"}")
        activity.setContentView(view)
        // The view's first child is its inflated layout, so binding it gives typed access to
        // schoolList.
        val list = EducationViewCollegeQueryBinding.bind(view.getChildAt(0)).schoolList
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter as CollegeQueryAdapter).data.isNotEmpty()) break
            Thread.sleep(30)
        }

        assertEquals(listOf("School 1", "School 2", "School 3"), (list.adapter as CollegeQueryAdapter).data.map { it.name })
    }
}

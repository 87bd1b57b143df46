/*
 * Opens an advice article from a JSON extra and checks that its title and body are shown. The
 * collect button must then toggle the article in and out of the collection list that MMKV stores
 * as JSON.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class ConsultContentActivityTest {

    /**
     * One article, passed to the screen as JSON and compared against the stored collection.
     */
    private val article = ConsultData("Exam tips", "Sleep well before the exam.", "", "2026-12-16", "Advice")

    /**
     * Reads the stored collection back from JSON; a blank or missing value counts as an empty
     * list.
     */
    private fun collected(): List<ConsultData> {
        val json = MmkvManager.getInstance(RuntimeEnvironment.getApplication()).getString("", "") ?: ""
        return if (json.isBlank()) emptyList() else Gson().fromJson(json, object : TypeToken<List<ConsultData>>() {}.type)
    }

    @Test
    fun showsTheArticleAndCollectsItOnOneTapAndDropsItOnTheNext() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultContentActivity::class.java)
            .putExtra("", Gson().toJson(article))
        val activity = Robolectric.buildActivity(ConsultContentActivity::class.java, intent).setup().get()
        assertEquals("Exam tips", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Sleep well before the exam.", activity.findViewById<TextView>(R.id.content)!!.text.toString())

        activity.findViewById<android.view.View>(R.id.collect)!!.performClick()
        // The first tap adds the article, so the stored list holds exactly it.
        assertEquals(listOf(article), collected())

        activity.findViewById<android.view.View>(R.id.collect)!!.performClick()
        // The second tap removes it again, leaving an empty list rather than a duplicate.
        assertEquals(emptyList<ConsultData>(), collected())
    }
}

/*
 * Passes two idioms to the column list screen as one JSON string and checks that both are listed.
 * Tapping the second row must open the detail screen with that idiom as a serializable extra.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.google.gson.Gson
import com.torrerix.education.data.ColumnIdiomItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class ColumIdiomListActivityTest {

    @Test
    fun theColumnListsItsIdiomsAndOneOpensItsDetail() {
        // Only the characters and explanation are set; the other fields take the constructor
        // defaults.
        val idioms = listOf(ColumnIdiomItem("ABCD", explanation = "first"), ColumnIdiomItem("EFGH", explanation = "second"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ColumIdiomListActivity::class.java)
            .putExtra(StringCipher.encrypt(""), Gson().toJson(idioms))
        val activity = Robolectric.buildActivity(ColumIdiomListActivity::class.java, intent).setup().get()
        val list = activity.getBinding().idioms
        list.measure(0, 0)
        // Laying out the list by hand gives it children, so getChildAt(1) is the second row.
        list.layout(0, 0, 1000, 2000)

        assertEquals(2, list.adapter!!.itemCount)
        list.getChildAt(1).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ColumIdiomDetailActivity::class.java.name, next.component!!.className)
        // The extra must equal the second idiom, so the tapped row's item is passed on unchanged.
        assertEquals(idioms[1], next.getSerializableExtra(StringCipher.encrypt("")))
    }
}

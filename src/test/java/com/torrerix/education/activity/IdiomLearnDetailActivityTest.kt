/*
 * Checks that IdiomLearnDetailActivity shows the day's idioms one at a time, character by
 * character, and that next wraps from the last back to the first. The idioms are stored as Gson
 * JSON in MmkvManager before launch, and the screen's look travels in an IdiomLearnViewData extra.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.data.IdiomLearnViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class IdiomLearnDetailActivityTest {

    @Test
    fun theIdiomsOfTheDayAreSteppedThroughInOrderAndWrapAround() {
        val app = RuntimeEnvironment.getApplication()
        val idioms = listOf(IdiomStoreData("ABCD", "a b c d", "first"), IdiomStoreData("EFGH", "e f g h", "second"))
        MmkvManager.getInstance(app).putString(StringDecoder.encrypt(""), Gson().toJson(idioms))
        val viewData = IdiomLearnViewData().apply {
            themeColor = "#3366FF"
            bgColorStart = "#FFFFFF"
            bgColorEnd = "#EEEEEE"
        }
        val intent = Intent(app, IdiomLearnDetailActivity::class.java).putExtra(StringDecoder.encrypt(""), viewData)
        val activity = Robolectric.buildActivity(IdiomLearnDetailActivity::class.java, intent).setup().get()
        val binding = activity.getBinding()
        // Joins the four character cells into one string so the shown idiom can be compared as a
        // whole.
        val shown = { listOf(binding.idiom1, binding.idiom2, binding.idiom3, binding.idiom4).joinToString("") { it.idiomText.text } }

        assertEquals("ABCD", shown())
        // The first cell's pinyin is 'a', the first space-separated piece of 'a b c d'.
        assertEquals("a", binding.pinyin1.text.toString())
        // The explanation follows the idiom shown.
        assertEquals("first", binding.idiomExplain.text.toString())
        binding.tvNext.performClick()
        assertEquals("EFGH", shown())
        assertEquals("second", binding.idiomExplain.text.toString())
        binding.tvNext.performClick()
        // With two idioms, a second next steps past 'EFGH' and back to 'ABCD'.
        assertEquals("ABCD", shown())
    }
}

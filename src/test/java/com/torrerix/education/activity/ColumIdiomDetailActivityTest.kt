/*
 * Opens the idiom detail screen with a ColumnIdiomItem extra. It checks that the characters,
 * pinyin, explanation and source show in their views, and that the back button finishes the
 * activity.
 */
package com.torrerix.education.activity

import android.content.Intent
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
class ColumIdiomDetailActivityTest {

    @Test
    fun anIdiomOfTheColumnShowsItsCharactersPinyinAndExplanation() {
        // Four characters and four space-separated pinyin, so each of the four character and
        // pinyin slots gets one.
        val idiom = ColumnIdiomItem("ABCD", "a b c d", "meaning", "book", "use")
        val intent = Intent(RuntimeEnvironment.getApplication(), ColumIdiomDetailActivity::class.java)
            .putExtra(StringCipher.encrypt(""), idiom)
        val activity = Robolectric.buildActivity(ColumIdiomDetailActivity::class.java, intent).setup().get()
        val binding = activity.getBinding()

        // Joining the four slots in order must rebuild "ABCD", so the characters fill the slots
        // left to right.
        assertEquals("ABCD", listOf(binding.idiom1, binding.idiom2, binding.idiom3, binding.idiom4).joinToString("") { it.text.text })
        // The pinyin slots hold a, b, c and d without the separating spaces.
        assertEquals("abcd", listOf(binding.pinyin1, binding.pinyin2, binding.pinyin3, binding.pinyin4).joinToString("") { it.text })
        assertEquals("meaning", binding.tvExplain.text.toString())
        assertEquals("book", binding.tvFrom.text.toString())

        binding.ivBack.performClick()
        // Back only finishes the activity; nothing else is started.
        assertEquals(true, activity.isFinishing)
    }
}

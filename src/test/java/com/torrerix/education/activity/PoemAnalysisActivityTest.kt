/*
 * Checks that PoemAnalysisActivity shows the title, author, content and analysis of the
 * PoemsDataItem it is launched with, and that its back icon finishes it.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.education.data.PoemsDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class PoemAnalysisActivityTest {

    @Test
    fun thePoemHandedOnIsShownWithItsAnalysisAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        val poem = PoemsDataItem("Quiet Night", "Li Bai", "Moonlight before my bed", "Homesick under the moon")
        val intent = Intent(app, PoemAnalysisActivity::class.java)
            .putExtra(StringCipher.decrypt(""), poem)
        val activity = Robolectric.buildActivity(PoemAnalysisActivity::class.java, intent).setup().get()

        val binding = activity.getBinding()
        assertEquals("Quiet Night", binding.poemTitle.text.toString())
        assertEquals("Li Bai", binding.poemAuthor.text.toString())
        assertEquals("Moonlight before my bed", binding.poemContent.text.toString())
        // The fourth PoemsDataItem value is the analysis shown in tvAnalysisContent.
        assertEquals("Homesick under the moon", binding.tvAnalysisContent.text.toString())

        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}

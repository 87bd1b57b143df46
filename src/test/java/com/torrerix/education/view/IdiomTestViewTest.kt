/*
 * Robolectric tests of IdiomTestView's fill-in game. Three four-letter idioms are fed in as JSON.
 * The view shows one of them with two characters blanked and offers six option tiles. Both tests
 * first work out which idiom is on screen by matching the visible characters against the list,
 * then tap options. A correct fill must raise IdiomTrueDialog, and wrong characters must raise
 * IdiomFaultDialog.
 */
package com.torrerix.education.view

import android.app.Activity
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IdiomTestViewTest {

    /**
     * No letter repeats across the three idioms. Any shown text with two blanks therefore matches
     * exactly one of them, so single() in the tests finds one match.
     */
    private val idioms = listOf("ABCD", "EFGH", "IJKL")

    private fun start(): IdiomTestView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = IdiomTestView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        // joinToString wraps the idioms into one JSON array, with one {"name":…, "explain":"x"}
        // object per idiom.
        view.setDataListJson(idioms.joinToString(",", "[", "]") { "{\"name\":\"$it\",\"explain\":\"x\"}" })
        activity.setContentView(view)
        return view
    }

    /**
     * The four character cells are joined in order, and a blank reads as a space. For example,
     * ABCD with B and C hidden reads "A  D".
     */
    private fun shown(view: IdiomTestView) =
        with(view.binding) { listOf(idiom1, idiom2, idiom3, idiom4) }.joinToString("") { it.idiomText.text }

    /**
     * The six tiles are listed top row first; the tests pick among them by text and by whether the
     * tile is still enabled.
     */
    private fun options(view: IdiomTestView): List<EducationIncludeIdiomBinding> =
        with(view.binding) { listOf(idiomTop1, idiomTop2, idiomTop3, idiomBo1, idiomBo2, idiomBo3) }

    @Test
    fun fillingTheTwoBlanksWithTheirCharactersCompletesTheIdiom() {
        val view = start()
        val question = shown(view)
        // The shown idiom is the one that agrees with the question at every position that is not
        // blank.
        val answer = idioms.single { name -> name.indices.all { question[it] == ' ' || question[it] == name[it] } }
        assertEquals(2, question.count { it == ' ' })

        // Blanks are filled left to right, each with an enabled tile carrying the answer's
        // character at that index; the isEnabled check avoids picking a tile already placed.
        question.indices.filter { question[it] == ' ' }.forEach { blank ->
            options(view).first { it.idiomText.text.toString() == answer[blank].toString() && it.bgImage.isEnabled }.bgImage.performClick()
        }

        // With both blanks filled correctly, the cells spell the whole idiom.
        assertEquals(answer, shown(view))
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
    }

    @Test
    fun aWrongCharacterInABlankEndsInTheFaultDialog() {
        val view = start()
        val question = shown(view)
        val answer = idioms.single { name -> name.indices.all { question[it] == ' ' || question[it] == name[it] } }
        // missing holds the characters the blanks need, so the loop below can choose only tiles
        // outside it.
        val missing = question.indices.filter { question[it] == ' ' }.map { answer[it].toString() }

        // Two taps of tiles whose characters are not needed fill both blanks wrongly.
        repeat(2) {
            options(view).first { it.idiomText.text.toString() !in missing && it.bgImage.isEnabled }.bgImage.performClick()
        }

        // Both blanks end up filled even though the characters are wrong.
        assertEquals(0, shown(view).count { it == ' ' })
        assertTrue(ShadowDialog.getLatestDialog() is IdiomFaultDialog)
    }
}

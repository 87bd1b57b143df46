/*
 * Robolectric tests of QuizAnsView, a two-option quiz fed by a JSON list whose ans field holds the
 * text of the right option. A right tap moves to the next question and hides the judge marks. A
 * wrong tap marks both options and stays on the question. A view with no questions must ignore
 * taps. JUnit builds a new instance for each test, so every test gets a fresh activity and view.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizAnsViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * In the first question item1 ("4") is right; in the second, item2 ("6") is right.
     */
    private val view = QuizAnsView(activity).apply {
        setDataListJson(
            "[{\"question\":\"2+2?\",\"item1\":\"4\",\"item2\":\"5\",\"ans\":\"4\"}," +
                "{\"question\":\"3+3?\",\"item1\":\"9\",\"item2\":\"6\",\"ans\":\"6\"}]"
        )
        activity.setContentView(this)
    }

    private fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aRightAnswerMovesOnToTheNextQuestion() {
        assertEquals("2+2?", text(R.id.question))
        view.findViewById<TextView>(R.id.item1)!!.performClick()

        // The second question's options replace the first's, so item1 now reads "9".
        assertEquals("3+3?", text(R.id.question))
        assertEquals("9", text(R.id.item1))
        assertEquals(View.GONE, view.findViewById<View>(R.id.item1_judge)!!.visibility)
    }

    @Test
    fun aWrongAnswerMarksBothOptionsAndStaysOnTheQuestion() {
        view.findViewById<TextView>(R.id.item2)!!.performClick()

        assertEquals("2+2?", text(R.id.question))
        // Both judge marks become visible, not only the one on the tapped option.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.item1_judge)!!.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.item2_judge)!!.visibility)
    }

    @Test
    fun tappingAnOptionWithNoQuestionsDoesNothing() {
        // setDataListJson is never called, so this view has no questions at all.
        val empty = QuizAnsView(activity).apply { activity.setContentView(this) }
        empty.findViewById<TextView>(R.id.item1)!!.performClick()

        assertEquals(View.GONE, empty.findViewById<View>(R.id.item1_judge)!!.visibility)
    }
}

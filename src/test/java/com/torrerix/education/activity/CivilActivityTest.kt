/*
 * Runs the quiz activity against a loopback backend that serves two questions. It checks the
 * question counter, the right and wrong tallies and the analysis shown after an answer. It also
 * checks that submit refuses to advance before an option is picked. Each test starts the activity
 * after the backend is up, then polls the main looper while the questions load.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.education.R
import com.torrerix.education.ServedAnswer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CivilActivityTest {
    /**
     * A new backend for each test, stopped afterwards so its base URL property does not outlive
     * the test.
     */
    private lateinit var backend: ServedAnswer

    /**
     * A question record with four options and a zero-based correctIndex, nested as an escaped JSON
     * string inside dataItem.
     */
    private fun record(question: String, correct: Int) =
        "{\"dataItem\":\"{\\\"question\\\":\\\"$question\\\",\\\"options\\\":[\\\"a\\\",\\\"b\\\",\\\"c\\\",\\\"d\\\"],\\\"correctIndex\\\":$correct,\\\"analysis\\\":\\\"because\\\"}\"}"

    @Before
    fun startBackend() {
        backend = ServedAnswer("{\"data\":{\"records\":[${record("Capital?", 1)},${record("Largest?", 2)}]}}")
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * About two seconds of polling, draining the main looper each round so the fetched questions
     * are applied.
     */
    private fun settle() = repeat(50) {
        Thread.sleep(40)
        ShadowLooper.idleMainLooper()
    }

    private fun CivilActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Taps an option the way the option list reports a tap. */
    private fun CivilActivity.pick(option: Int) {
        val list = findViewById<RecyclerView>(R.id.recycler)!!
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Calls the adapter's item-click listener directly with the option index as the position,
        // so no layout is needed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, option)
    }

    @Test
    fun answersTheFetchedQuestionsOneByOneAndCountsRightAndWrong() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CivilActivity::class.java)
            .putExtra("", "{\"themeColor\":\"#225588\"}")
        val activity = Robolectric.buildActivity(CivilActivity::class.java, intent).setup().get()
        settle()
        assertEquals("1/2", activity.text(R.id.question_number))
        assertEquals("Capital?", activity.text(R.id.question).trim())

        // Option 1 matches correctIndex 1 of "Capital?", so the right tally becomes 1 and the
        // analysis is shown.
        activity.pick(1)
        assertEquals("1", activity.text(R.id.true_tv))
        assertEquals("because", activity.text(R.id.analysis))
        // Submit after an answer moves the counter to question 2 of 2.
        activity.findViewById<TextView>(R.id.submit)!!.performClick()
        assertEquals("2/2", activity.text(R.id.question_number))

        // "Largest?" expects index 2, so picking 0 counts one wrong and leaves the right tally at
        // 1.
        activity.pick(0)
        assertEquals("1", activity.text(R.id.true_tv))
        assertEquals("1", activity.text(R.id.false_tv))
    }

    @Test
    fun goingOnWithoutAnAnswerIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CivilActivity::class.java)
            .putExtra("", "{\"themeColor\":\"#225588\"}")
        val activity = Robolectric.buildActivity(CivilActivity::class.java, intent).setup().get()
        settle()
        // Submit before any pick must leave the counter at 1/2.
        activity.findViewById<TextView>(R.id.submit)!!.performClick()
        assertEquals("1/2", activity.text(R.id.question_number))
    }
}

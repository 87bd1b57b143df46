/*
 * Runs the saying widget against a loopback ServedAnswer backend. It checks what the widget shows
 * for a page of records, for an error answer and for an empty page. Each test sets the backend
 * body first, then attaches the view. It then polls the main looper until the fetched answer has
 * been applied.
 */
package com.torrerix.component.view

import android.app.Activity
import android.widget.TextView
import com.torrerix.component.R
import com.torrerix.education.ServedAnswer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleverSmartSayingViewTest {
    /**
     * A new backend for each test, stopped after it so the base URL property does not carry into
     * later tests.
     */
    private lateinit var backend: ServedAnswer

    @Before
    fun startBackend() {
        backend = ServedAnswer()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * The saying sits as a JSON string inside dataItem, so its quotes are escaped twice: once for
     * the inner JSON and once for the Kotlin literal.
     */
    private fun record(idiom: String) =
        "{\"dataItem\":\"{\\\"idiom\\\":\\\"$idiom\\\",\\\"origin\\\":\\\"$idiom origin\\\"}\"}"

    private fun showSayings(): CleverSmartSayingView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CleverSmartSayingView(activity)
        view.setDataJson("{\"themeColor\":\"#883311\",\"docColor\":\"#FFF8E8\"}")
        activity.setContentView(view)
        // Allows about two seconds (50 × 40 ms) for the answer, draining the main looper each
        // round so posted results are applied.
        repeat(50) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper()
        }
        return view
    }

    @Test
    fun showsTheFetchedSayingsOneAfterAnotherOnEachTap() {
        backend.body = "{\"data\":{\"records\":[${record("Draw a snake")},${record("Mend the pen")}]}}"
        val view = showSayings()
        val title = view.findViewById<TextView>(R.id.saying_top_title_text)!!
        assertEquals("Draw a snake", title.text.toString())
        assertEquals("Draw a snake origin", view.findViewById<TextView>(R.id.saying_top_title_out_text)!!.text.toString())

        // Each tap steps to the next saying and wraps from the last back to the first, as two
        // records show.
        view.findViewById<TextView>(R.id.saying_control)!!.performClick()
        assertEquals("Mend the pen", title.text.toString())
        view.findViewById<TextView>(R.id.saying_control)!!.performClick()
        assertEquals("Draw a snake", title.text.toString())
    }

    @Test
    fun aPageWithNoRecordsShowsNothing() {
        // A body without data.records must leave the title empty rather than fail.
        backend.body = "{\"code\":500}"
        val view = showSayings()
        assertEquals("", view.findViewById<TextView>(R.id.saying_top_title_text)!!.text.toString())
    }

    @Test
    fun anEmptyPageIsNotAskedForAgainAndAgain() {
        backend.body = "{\"data\":{\"records\":[]}}"
        showSayings()
        // Request count after the first settle; another second of polling must not raise it, so an
        // empty page does not trigger repeated fetches.
        val asked = backend.requests.get()
        repeat(25) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(asked, backend.requests.get())
    }
}

/*
 * EverydayChallengeView fetches idiom records from a ServedAnswer backend, which is started before
 * each test and stopped after it. From those records it fills a ChallengeAdapter with options and
 * sets a question. With the default seven records, the view is expected to offer six distinct
 * options that include the question's idiom. Confirming with no pick is expected to warn by toast
 * and open no dialog. Confirming after the right pick opens IdiomTrueDialog. With only two
 * records, every round must still offer both.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.view.View
import com.torrerix.education.ServedAnswer
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.traffic.waitForMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EverydayChallengeViewTest {
    private lateinit var backend: ServedAnswer

    @Before
    fun startBackend() {
        // Each record's dataItem is itself a JSON string, hence the double escaping. The outer
        // JSON carries an escaped inner object with a text field, e.g. idiom 1 through idiom 7.
        val records = (1..7).joinToString(",") { "{\"dataItem\":\"{\\\"text\\\":\\\"idiom $it\\\"}\"}" }
        val page = "{\"data\":{\"records\":[$records]}}"
        backend = ServedAnswer(page)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theChallengeAsksForTheShownIdiomAmongSixAndAnswersTheRightPick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EverydayChallengeView(activity)
        view.setDataJson("{\"code\":\"idioms\"}")
        activity.setContentView(view)
        // The answer arrives asynchronously. The test therefore alternates short sleeps with
        // main-looper drains, up to 50 times of 40 ms each (about two seconds), before reading the
        // views.
        repeat(50) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper()
        }
        val question = view.binding.challengeQuestion.text.toString()
        val adapter = view.binding.challengeRecycler.adapter as ChallengeAdapter
        val options = adapter.data.map { it.text }
        // Six distinct texts from seven records show that no option is repeated.
        assertEquals(6, options.toSet().size)
        assertTrue(question in options)

        // Confirming with nothing picked only asks for a pick
        view.binding.challengeCertain.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(ShadowDialog.getLatestDialog())

        // Picks the option whose text equals the question, going through the adapter's own item
        // click listener as a tap would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), options.indexOf(question))
        view.binding.challengeCertain.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
    }

    @Test
    fun aListOfTwoIdiomsOffersBothInEveryRound() {
        backend.body = ServedAnswer.records(listOf(mapOf("text" to "a"), mapOf("text" to "b")))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Repeated over fifteen fresh views, so that any round whose options miss either idiom
        // fails the test.
        repeat(15) {
            val view = EverydayChallengeView(activity)
            view.setDataJson("{\"code\":\"idioms\"}")
            activity.setContentView(view)
            val adapter = view.binding.challengeRecycler.adapter as ChallengeAdapter
            waitForMain { adapter.data.isNotEmpty() }
            assertEquals(setOf("a", "b"), adapter.data.map { it.text }.toSet())
        }
    }
}

/*
 * Drives the audio quiz end to end. A signed-in step page with the audio layout (isMan 3) is
 * hosted in StepHost, and the intent its start button records is replayed into an AudioActivity.
 * The served sound list feeds the quiz, and the tests click choices and the tip through
 * clickLater. The backend's request counter is read before and after each step to tell a reward
 * request from none. Setup marks today signed in before hosting the page, and teardown releases
 * the player before stopping the servers.
 */
package com.torrerix.page_step.activity

import com.torrerix.education.ServedAnswer
import com.torrerix.page_step.StepHost
import com.torrerix.page_step.StepHost.Companion.clickLater
import com.torrerix.page_step.StepHost.Companion.waitUntil
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.dialog.AudioRewardDialog
import com.torrerix.page_step.dialog.AudioTipsDialog
import com.torrerix.page_step.fragment.StepHomeFragment
import com.torrerix.page_step.viewmodel.SignInViewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.RewardViewModel
import java.util.concurrent.TimeUnit

/**
 * The audio quiz, opened from the step page's audio layout (isMan 3): a sound plays and one of four names is its
 * own; the right name earns a reward, a wrong one only moves on, and a tip is offered for a video.
 */
@RunWith(RobolectricTestRunner::class)
class AudioActivityTest {
    /**
     * Five served sounds, so the quiz's list should hold five, and question n expects sound n
     * among its choices.
     */
    private val sounds = (1..5).map { AudioNetData("sound $it", "https://sounds.test/$it.mp3") }
    private lateinit var host: StepHost
    private lateinit var quiz: AudioActivity

    @Before
    fun openFromTheStepPage() {
        // Done before the page is hosted, so the page opens on its data and not on the sign-in
        // dialog.
        SignInViewmodel().markSignedInToday(RuntimeEnvironment.getApplication())
        host = StepHost()
        // Set after StepHost's constructor has already waited for its first request, so this body
        // answers the requests that follow.
        host.backend.body = ServedAnswer.records(sounds)
        val page = host.host(StepHomeFragment(), StepViewData(isMan = 3).apply { themeColor = "#FF5A3C" })

        page.binding.startGuess.performClick()

        // The page only starts the activity; Robolectric records the intent, which then builds the
        // quiz with the extras the page sent.
        val opened = shadowOf(host.home).nextStartedActivity
        assertEquals(AudioActivity::class.java.name, opened.component?.className)
        quiz = Robolectric.buildActivity(AudioActivity::class.java, opened).setup().get()
        // The list arrives from another thread; waitUntil gives up after ten seconds without
        // failing, which leaves the asserts to catch a quiz that never starts.
        waitUntil { quiz.currentIndex == 0 }
    }

    @After
    fun stop() {
        // The player goes first, then StepHost stops both servers and clears the ad base URL
        // property.
        quiz.releasePlayer()
        host.stop()
    }

    /**
     * The first element of each pair is the view whose text is compared with resName.
     */
    private fun choices() = quiz.choiceViews.map { it.first }

    @Test
    fun theRightNameEarnsARewardAndAWrongOneOnlyMovesOn() {
        assertEquals(sounds.size, quiz.audioList.size)
        assertTrue(choices().any { it.text == sounds[0].resName })
        // A baseline rather than a fixed number, since StepHost's own request and the sound list
        // have already been counted.
        val before = host.backend.requests.get()

        // clickLater sleeps 510 ms first, past the half-second debounce after the start click.
        clickLater(choices().first { it.text != sounds[0].resName })
        val wrong = ShadowDialog.getLatestDialog() as AudioRewardDialog
        // A wrong name still opens the reward dialog but sends nothing to the backend.
        assertEquals(before, host.backend.requests.get())
        wrong.binding.continues.performClick()
        assertEquals(1, quiz.currentIndex)
        assertTrue(choices().any { it.text == sounds[1].resName })

        clickLater(choices().first { it.text == sounds[1].resName })
        assertTrue(ShadowDialog.getLatestDialog() is AudioRewardDialog)
        // The right name's reward follows its failed video; runUntilRewardAnswer runs the looper
        // until that request is made, giving before + 1.
        host.runUntilRewardAnswer()
        assertEquals(before + 1, host.backend.requests.get())
    }

    @Test
    fun aTipIsOfferedForAVideoAndAVideoThatCantLoadEarnsNothing() {
        val before = host.backend.requests.get()

        clickLater(quiz.binding.tipsImage)
        (ShadowDialog.getLatestDialog() as AudioTipsDialog).binding.reward.performClick()
        // the ad SDK's config request can't leave at its blank header name: the video comes back failed
        waitUntil { ShadowToast.getLatestToast() != null }

        // The failed tip video is still saved as one watch, yet no reward request goes out.
        assertEquals(1, RewardViewModel().getSavedTimes(quiz))
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(before, host.backend.requests.get())
        // Lets the toast's timeout and other delayed work run out inside this test.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }
}

package com.torrerix.page_step

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.gson.Gson
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.education.ServedAnswer
import org.json.JSONException
import org.junit.Assert.assertThrows
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher
import java.nio.file.Paths

/**
 * The walk-to-earn pages as the home hosts them. Their widgets create each fragment by a class name that is a hidden
 * (blank) string, so here the fragment is created directly with the bundle the widget builds from its data (the data's
 * JSON under the widget's hidden key) and added to the activity that hosts the home. Reward videos run through the ad
 * SDK against the backend replacement (adcore.base.url); the app's own backend (gamenet.base.url) is a ServedAnswer
 * that counts the reward requests.
 */
class StepHost(answer: String = "") {
    private val adServer = BackendServer.start(0, Paths.get("stubs/backend/data"))
        .also { System.setProperty("adcore.base.url", it.baseUrl() + "adcore/") }
    val backend = ServedAnswer(answer)
    val home: ComponentTabActivity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()

    init {
        waitUntil { backend.requests.get() == 1 }
    }

    fun <F : Fragment> host(fragment: F, data: Any): F {
        fragment.arguments = Bundle().apply { putString(StringCipher.encrypt(""), Gson().toJson(data)) }
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Runs the main looper through a reward video's request until the reward that follows it is asked of the backend
     * and the answer read. The video can't load (the ad SDK's config request can't leave: its header name is a blank
     * hidden string) and comes back failed after a while (the app ignores an answer within half a second of the
     * click). The reward answer is read under a hidden (blank) key that it doesn't hold, which is where each reward
     * flow stops, as the first commit has it.
     */
    fun runUntilRewardAnswer() {
        Thread.sleep(510)
        assertThrows(JSONException::class.java) { waitUntil { false } }
    }

    fun stop() {
        backend.stop()
        adServer.stop()
        System.clearProperty("adcore.base.url")
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [condition] holds (ad loads and backend answers come from other threads). */
        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(20)
            }
        }

        /** Clicks a debounced view: the app ignores a click within half a second of the one before. */
        fun clickLater(view: android.view.View) {
            Thread.sleep(510)
            view.performClick()
        }
    }
}

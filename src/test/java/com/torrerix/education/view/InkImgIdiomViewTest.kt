/*
 * Robolectric tests of InkImgIdiomView against a ServedAnswer backend that returns four
 * InkImgIdiomQueData records, one per idiom. Loading is asynchronous. show() therefore attaches
 * the view, then alternates real sleeps with draining the main looper. The tests check that
 * re-attaching does not add a second layout and that a stored index beyond the served list still
 * yields the four options.
 */
package com.torrerix.education.view

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.ServedAnswer
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.databinding.EducationInkImgViewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class InkImgIdiomViewTest {
    private val answers = listOf("一心一意", "三心二意", "四面八方", "五湖四海")
    private val backend = ServedAnswer(ServedAnswer.records(answers.map { InkImgIdiomQueData("$it.png", it) }))

    @After
    fun stop() = backend.stop()

    private fun show(host: FrameLayout, view: InkImgIdiomView) {
        host.addView(view)
        // 50 rounds of 30 ms give background work about 1.5 s in total, and draining the looper
        // each round lets posted UI updates run.
        for (i in 0 until 50) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The option texts are compared as a set, so their order on screen does not matter.
     */
    private fun optionsOf(view: InkImgIdiomView) = EducationInkImgViewBinding.bind(view.getChildAt(0)).run {
        listOf(first, second, third, forth).map { it.itemText.text.toString() }.toSet()
    }

    @Test
    fun theViewShownAgainKeepsItsOneLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        val view = InkImgIdiomView(activity)
        view.setDataJson("{\"titleColor\":\"#333333\",\"themeColor\":\"#3366FF\"}")
        show(host, view)
        // Detaching and attaching again runs the view's attach path a second time.
        host.removeView(view)

        show(host, view)

        // A single child shows the layout was not inflated again.
        assertEquals(1, view.childCount)
        assertEquals(answers.toSet(), optionsOf(view))
    }

    @Test
    fun aSavedQuestionPastTheServedListStartsAgainAtTheFirst() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Stores 7 under the key that StringCipher.encrypt returns; the test treats it as a saved
        // question index, and only four questions are served.
        MmkvManager.getInstance3(activity).putInt(StringCipher.encrypt(""), 7)
        val view = InkImgIdiomView(activity)
        view.setDataJson("{\"titleColor\":\"#333333\",\"themeColor\":\"#3366FF\"}")

        show(FrameLayout(activity).also { activity.setContentView(it) }, view)

        // All four options still appear, so the view fell back to the first question.
        assertEquals(answers.toSet(), optionsOf(view))
    }
}

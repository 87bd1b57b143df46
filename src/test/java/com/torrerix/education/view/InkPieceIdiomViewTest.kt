/*
 * Robolectric test that InkPieceIdiomView still loads a question when the saved index points past
 * the single record a ServedAnswer backend serves. The view is attached, then the main looper is
 * drained between short sleeps. This lets the asynchronous load finish before its piece list is
 * read through the view binding.
 */
package com.torrerix.education.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.ServedAnswer
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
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
class InkPieceIdiomViewTest {
    /**
     * One question whose five pieces add a spare "二" to the four characters of the answer.
     */
    private val backend = ServedAnswer(ServedAnswer.records(listOf(InkPieceIdiomQueData("q.png", listOf("一", "心", "一", "意", "二"), "一心一意"))))

    @After
    fun stop() = backend.stop()

    @Test
    fun aSavedQuestionPastTheServedListStartsAgainAtTheFirst() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Index 3 lies beyond the one served record, whose only index is 0.
        MmkvManager.getInstance(activity).putInt(StringCipher.decode(""), 3)
        val view = InkPieceIdiomView(activity)
        view.setDataJson("{\"titleColor\":\"#333333\",\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)
        // Up to about 1.5 s (50 × 30 ms) for the load to finish and post its result.
        for (i in 0 until 50) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Five items means the first record's pieces were bound.
        assertEquals(5, EducationPieceIdiomViewBinding.bind(view.getChildAt(0)).recycler.adapter?.itemCount)
    }
}

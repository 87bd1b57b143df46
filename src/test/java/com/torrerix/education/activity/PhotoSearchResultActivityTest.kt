/*
 * Checks that PhotoSearchResultActivity shows the answer to a photo search and hides the question
 * image once that answer arrives. A ServedAnswer backend replies with a fixed JSON answer and is
 * stopped after each test.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.torrerix.education.ServedAnswer
import com.torrerix.education.data.SearchQuestionsViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoSearchResultActivityTest {
    private val backend = ServedAnswer("{\"data\":{\"answer\":\"x = 2\"}}")

    @After
    fun stop() = backend.stop()

    @Test
    fun theAnswerToASearchedPictureReplacesThePicture() {
        // takePhotoCount is set to 3 for the search screen.
        val data = SearchQuestionsViewData(takePhotoCount = 3).apply { themeColor = "#3366FF" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoSearchResultActivity::class.java).putExtra("", data)
        val activity = Robolectric.buildActivity(PhotoSearchResultActivity::class.java, intent).setup().get()
        val binding = activity.binding

        // Starts the search on the view model directly, with a base64 image string.
        binding.viewModel!!.searchByPhoto("aGk=")
        // Polls up to 100 times, idling the main looper and waiting 30 ms between tries, so the
        // test waits about three seconds at most for the answer.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.answerTv.text.isNotEmpty()) break
            Thread.sleep(30)
        }

        // One search must send exactly one request to the backend.
        assertEquals(1, backend.requests.get())
        assertEquals("x = 2", binding.answerTv.text.toString())
        // Once the answer is shown, the question image is hidden.
        assertEquals(View.GONE, binding.questionIv.visibility)
    }
}

/*
 * Serves an empty answer and asks AudioViewModel for a page of sounds into a LiveData that starts
 * as an empty list. The list turning null shows the answer couldn't be read. waitForMain fails
 * after 400 × 25 ms ≈ 10 s, and the server is stopped either way.
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.ServedAnswer
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.traffic.waitForMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The audio quiz's sound list: an answer it can't read comes back as no list. */
@RunWith(RobolectricTestRunner::class)
class AudioViewModelTest {

    @Test
    fun anEmptyAnswerPostsNoList() {
        val backend = ServedAnswer("")
        val list = MutableLiveData<List<AudioNetData>>(emptyList())
        try {
            AudioViewModel().requestSplitData("", 1, 1000, AudioNetData::class.java, list)
            waitForMain { list.value == null }
        } finally {
            backend.stop()
        }
    }
}

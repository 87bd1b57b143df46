package com.torrerix.education.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.torrerix.education.R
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
class TextSearchOperateActivityTest {
    private val backend = ServedAnswer("{\"data\":{\"answer\":\"4\"}}")
    private val requests = backend.requests

    @After
    fun stop() = backend.stop()

    private fun searchFor(question: String, dailyQuota: Int): TextSearchOperateActivity {
        val data = Gson().fromJson(
            "{\"themeColor\":\"#3366FF\",\"bgColorStart\":\"#FFFFFF\",\"bgColorEnd\":\"#EEEEEE\",\"takePhotoCount\":$dailyQuota}",
            SearchQuestionsViewData::class.java
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), TextSearchOperateActivity::class.java).putExtra("", data)
        val activity = Robolectric.buildActivity(TextSearchOperateActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.textSearchTv)!!.setText(question)
        activity.findViewById<View>(R.id.tvSearch)!!.performClick()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (requests.get() > 0 && activity.findViewById<TextView>(R.id.resultTv)?.text?.isNotEmpty() == true) return activity
            Thread.sleep(30)
        }
        return activity
    }

    @Test
    fun aTypedQuestionOpensTheResultPageWithTheServedAnswer() {
        val activity = searchFor("2+2", 3)
        assertEquals("4", activity.findViewById<TextView>(R.id.resultTv)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.successLayout)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.failureLayout)!!.visibility)
    }

    @Test
    fun anEmptyQuestionStaysOnTheSearchPage() {
        val activity = searchFor("", 3)
        assertEquals(null, activity.findViewById<View>(R.id.resultTv))
        assertEquals(0, requests.get())
    }

    @Test
    fun aSpentDailyQuotaSearchesNothingAndShowsTheFailure() {
        val activity = searchFor("2+2", 0)
        assertEquals(0, requests.get())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.failureLayout)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.successLayout)!!.visibility)
    }
}

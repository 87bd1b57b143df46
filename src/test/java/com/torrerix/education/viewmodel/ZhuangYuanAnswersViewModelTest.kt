/*
 * Checks that ZhuangYuanAnswersViewModel, on its first initQuestions, looks up stored answers and
 * starts at the first question not answered right. The dao is an in-memory object whose only
 * record marks 1 + 1? as correct under the label set.
 */
package com.torrerix.education.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ZhuangYuanAnswerDao

@RunWith(RobolectricTestRunner::class)
class ZhuangYuanAnswersViewModelTest {

    /** The exam database's tables are made by hidden (blank) SQL, so the answers come from a dao in memory. */
    private val dao = object : ZhuangYuanAnswerDao {
        // Only the lookups and getAll return this record; the writes do nothing, and
        // getAnswerByQuestion gives an empty LiveData.
        val records = listOf(ZhuangYuanAnswerTable(label = "set", question = "1 + 1?", answer = "2", options = "", correct = true))
        override suspend fun insertAnswer(data: ZhuangYuanAnswerTable) = 0L
        override fun getAnswerByQuestion(question: String) = MutableLiveData<ZhuangYuanAnswerTable>()
        override suspend fun findAnswerByQuestion(question: String) = records.firstOrNull { it.question == question }
        override suspend fun deleteByLabel(label: String) {}
        override fun getAll() = MutableLiveData(records)
        override suspend fun loadAllAnswers() = records
        override suspend fun updateAnswer(data: ZhuangYuanAnswerTable) {}
    }

    @Test
    fun theFirstInitStartsAtTheFirstQuestionNotAnsweredRight() {
        val viewModel = ZhuangYuanAnswersViewModel(dao)
        val questions = listOf(ZhuangYuanQuestion("1 + 1?", listOf("2"), listOf("1", "2")), ZhuangYuanQuestion("2 + 2?", listOf("4"), listOf("3", "4")))
        viewModel.initQuestions(ZhuangYuanAnswersSet("set", "#000000", "", questions))
        // Idles the main looper so the answers read by initQuestions reach the LiveData before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Question 0 is answered correctly in records, so index 1 and the question 2 + 2? are
        // current.
        assertEquals(1, viewModel.currentIndexLiveData.value)
        assertEquals("2 + 2?", viewModel.currentQuestionLiveData.value?.question)
    }
}

/*
 * The mock-exam flow runs against DatabaseProvider's DAOs. A hundred subject-1 questions are
 * inserted, and DriverTestExamViewModel draws all of them. It records one right and one wrong
 * answer and submits results. DriverTestViewModel then sums the stored subject-1 results into
 * times taken, pass count and average. Each step is awaited with waitForMain, because the
 * view-models fill their state flows asynchronously.
 */
package com.torrerix.traffic.viewmodel

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.traffic.waitForMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverTestExamViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMockExamDrawsAHundredQuestionsScoresTheAnswersAndItsResultCountsInTheStats() {
        // The provider needs a context before any DAO is touched.
        DatabaseProvider.setContext(app)
        runBlocking(Dispatchers.IO) { DatabaseProvider.driverQuestionDao.insertAll(
            (1..100).map { DriverQuestion(question = "mock $it", optionList = listOf("yes", "no"), answer = 1, sub = 1) }
        ) }
        // The mock exam's pages read their questions and timer from this view-model
        val exam = DriverTestExamViewModel()
        exam.getQuestionsByType(1)
        waitForMain { exam.questions.value.size == 100 }

        // firstResult codes as the assertions below expect them: 0 is unanswered, 1 is right, 2 is
        // wrong.
        exam.selectOption(0, exam.questions.value[0].answer)
        exam.selectOption(1, exam.questions.value[1].answer + 1)
        waitForMain { exam.questions.value[1].firstResult == 2 }
        assertEquals(1, exam.questions.value[0].firstResult)
        assertEquals(98, exam.questions.value.count { it.firstResult == 0 })

        // Submitting as the exam page does: subject 1 scores a point a right answer
        exam.submit(DriverTest(examType = exam.examType, count = exam.questions.value.count { it.firstResult == 1 }))
        // A second result of 95 gives subject 1 at least two stored exams. The pass count and
        // average then cover more than one entry.
        exam.submit(DriverTest(examType = 1, count = 95))
        val stats = DriverTestViewModel()
        stats.initData()
        waitForMain { runBlocking { DatabaseProvider.driverTestDao.getAllDriverTest().first() }.count { it.examType == 1 } >= 2 }
        val subject1 = runBlocking { DatabaseProvider.driverTestDao.getAllDriverTest().first() }.filter { it.examType == 1 }
        waitForMain { stats.stats.value.times == subject1.size }
        // A pass is a count of at least 90. The average is the integer mean: if only these two
        // results are stored, (1 + 95) / 2 = 48 with one pass.
        assertEquals(subject1.count { it.count >= 90 }, stats.stats.value.pass)
        assertEquals(subject1.sumOf { it.count } / subject1.size, stats.stats.value.average)
    }
}

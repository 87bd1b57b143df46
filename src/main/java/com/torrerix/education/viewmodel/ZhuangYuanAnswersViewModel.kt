/*
 * Runs a quiz over one answer set. initQuestions turns the set's questions into unanswered
 * ExamQuestion entries once, then picks a start position from the stored answer records. After
 * that, previousQuestion and nextQuestion step through the list. currentIndex and currentQuestion
 * are always changed together, and navigation does nothing until the list has been loaded. Answer
 * records are written, deleted by label and observed through the DAO.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion

import kotlinx.coroutines.Job

import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswersViewModel(
    private val dao: ZhuangYuanAnswerDao,
) : BaseViewModel() {

    val exams: MutableLiveData<List<ZhuangYuanAnswersSet>> = MutableLiveData()

    private val questions = MutableLiveData<List<ExamQuestion>>()
    /** 当前题目下标，-1 表示尚未加载 */
    private val currentIndex = MutableLiveData(-1)
    val currentIndexLiveData: LiveData<Int> = currentIndex
    private val currentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestionLiveData: LiveData<ExamQuestion> = currentQuestion

    val allAnswerTables: LiveData<List<ZhuangYuanAnswerTable>> = dao.getAll()

    /** 选项转换为未作答的 (选项, null) 对 */
    private fun ZhuangYuanQuestion.toExamQuestion(): ExamQuestion {
        val pairs = options.map { it to null }
        return ExamQuestion(question, answers, pairs)
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val qs = questions.value
        val i = currentIndex.value ?: -1
        // With no list, or an index outside it (such as -1 before loading), nothing happens. At
        // index 0 only onFirst runs, and the position stays put.
        if (qs.isNullOrEmpty() || i !in qs.indices) Unit
        else if (i == 0) onFirst()
        else {
            val ni = i - 1
            currentIndex.value = ni
            currentQuestion.value = qs[ni]
        }
    }

    /**
     * 仅在题目尚未加载时初始化；从第一道没有答对记录的题目开始，全部答对时从第一题开始。
     */
    fun initQuestions(exam: ZhuangYuanAnswersSet): Job = launch({
        when {
            // Once questions holds a list, later calls change nothing, so the current position is
            // not reset.
            questions.value != null -> Unit
            else -> if (exam.answers.isNotEmpty()) {
                val qs = exam.answers.map { it.toExamQuestion() }
                val records = dao.loadAllAnswers()
                // Each question is matched to the first record with the same question text.
                // Example: if questions 0 and 1 have correct records and question 2 has none, the
                // start is 2. If every question has a correct record, indexOfFirst gives -1, which
                // takeIf turns into null and then into 0.
                val start = qs.indexOfFirst { q ->
                    val record = records.firstOrNull { it.question == q.question }
                    record == null || !record.correct
                }.takeIf { it >= 0 }
                questions.setValueSuspend(qs)
                val index = start ?: 0
                currentIndex.setValueSuspend(index)
                currentQuestion.setValueSuspend(qs[index])
            }
        }
    }, { })

    /** 没有题目或下标越界时也视为最后一题 */
    fun isLastQuestion(): Boolean {
        val qs = questions.value
        val n = currentIndex.value ?: -1
        // Example with 3 questions: index 2 gives true, index 1 gives false, and index -1 gives
        // true.
        return qs.isNullOrEmpty() || n !in qs.indices || n == qs.size - 1
    }

    fun insert(table: ZhuangYuanAnswerTable): Job = launch({ dao.insertAnswer(table) })

    fun clean(label: String): Job = launch({
        dao.deleteByLabel(label)
    })

    fun nextQuestion(onLast: () -> Unit = {}) {
        val qs = questions.value
        val i = currentIndex.value ?: -1
        when {
            qs.isNullOrEmpty() || i !in qs.indices -> Unit
            // At the last index only onLast runs. With 3 questions, index 1 moves to 2.
            i == qs.size - 1 -> onLast()
            else -> {
                with(i + 1) {
                    currentIndex.value = this
                    currentQuestion.value = qs[this]
                }
            }
        }
    }
}

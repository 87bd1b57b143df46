/*
 * Drives a question-by-question exam session. start builds the question list once, optionally
 * shuffling the question order and each question's options. nextQuestion and previousQuestion then
 * move an index that keeps currentQuestion in step. Answers live in a map keyed by position, which
 * is replaced by a new map on each save so observers see a change, and submitExam bundles them
 * with the session's question order. Navigation does nothing until start has run, and until then
 * index stays at -1.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.JsonExamQuestion

class AnswerScaffoldViewModel : BaseViewModel() {
    private val mutableQuestions = MutableLiveData<List<ExamQuestion>>()
    /**
     * -1 marks that no question is chosen yet; start sets it to 0.
     */
    private val mutableIndex = MutableLiveData(-1)
    val index: LiveData<Int> = mutableIndex
    private val mutableCurrentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion> =  mutableCurrentQuestion
    private val mutableAnswers = MutableLiveData<Map<Int, List<String>>>()
    val answers: LiveData<Map<Int, List<String>>> = mutableAnswers
    private val mutableShowAnalysis = MutableLiveData(false)
    val showAnalysis: LiveData<Boolean> = mutableShowAnalysis
    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading
    val jsonQuestions = MutableLiveData<List<JsonExamQuestion>>()

    fun start(exam: Exam) {
        // Runs only once per instance, so a repeated call keeps the shuffled order and saved
        // answers; an exam with no questions leaves everything unset.
        if(mutableQuestions.value == null) {
            if(exam.questions.isNotEmpty()) {
                val questions = exam.questions.let {
                    if(exam.shuffle) {
                        it.shuffled()
                    } else {
                        it
                    }
                }.map {
                    shuffleOptions(it)
                }
                mutableQuestions.value = questions
                mutableAnswers.value = emptyMap()
                mutableIndex.value = 0
                mutableCurrentQuestion.value = questions[0]
            }
        }
    }

    private fun shuffleOptions(examQuestion: ExamQuestion): ExamQuestion {
        if(examQuestion.shuffle) {
            return examQuestion.copy(options = examQuestion.options.shuffled())
        }
        return examQuestion
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val questions = mutableQuestions.value ?: return
        val index = mutableIndex.value ?: -1
        // Example: with 3 questions at index 2, onLast runs and the index stays 2; at index 1, the
        // index moves to 2.
        if(questions.isNotEmpty() && index >= 0 && index < questions.size) {
            if(index == questions.size - 1) {
                onLast.invoke()
                return
            }
            val newIndex  = index + 1
            mutableIndex.value = newIndex
            val question = questions[newIndex]
            mutableCurrentQuestion.value = question
        }
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val question = mutableQuestions.value ?: return
        val index = mutableIndex.value ?: -1
        if(question.isNotEmpty() && index >= 0 && index < question.size) {
            if(index == 0)  {
                onFirst.invoke()
                return
            }
            val newIndex  = index - 1
            mutableIndex.value = newIndex
            val q = question[newIndex]
            mutableCurrentQuestion.value = q
        }
    }

    fun saveAnswer(position: Int, selectedList: List<String>) {
        // Copies into a new map so LiveData gets a fresh instance; saving the same position again
        // overwrites its earlier list.
        val newAnswers = (mutableAnswers.value ?: emptyMap()).toMutableMap()
        newAnswers[position] = selectedList
        mutableAnswers.value = newAnswers
    }

    fun submitExam(exam: Exam): ExamResult {
        val answers = mutableAnswers.value ?: emptyMap()
        // Uses the session's question order, which may be shuffled, so answer positions match the
        // questions they were given for.
        return ExamResult(exam = exam.copy(questions = mutableQuestions.value ?: emptyList()), answers = answers)
    }

    fun reset() {
        mutableAnswers.value = emptyMap()
        mutableIndex.value = 0
        mutableQuestions.value?.let { mutableCurrentQuestion.value = it[0] }
    }

    fun hideAnalysis() {
        mutableShowAnalysis.value = false
    }

    fun toggleAnalysis() {
        mutableShowAnalysis.value = !(mutableShowAnalysis.value ?: false)
    }
}

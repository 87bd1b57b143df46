/*
 * Runs one exam session and keeps a record of it. startExam arranges the questions once, and
 * previousQuestion and nextQuestion then move the index and the current question together.
 * recordAnswer stores selections by position in the arranged list, and finishExam pairs those
 * answers with that list and passes them to recordStatistics, which writes exam, note and report
 * rows. Starred state has two routes: toggleStar and checkStarred go through ExamDao, while
 * toggleStarredQuestion keeps a JSON map per TitleType in MMKV.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.hasSameElements
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TitleType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import unnamed.MmkvManager
import unnamed.StringCipher

class ExamViewModel(
    private val dao: ExamDao,
    val context: Context
) : BaseViewModel() {
    /**
     * Stays null until startExam succeeds, and that null check is what makes the setup happen only
     * once.
     */
    private val _questions = MutableLiveData<List<ExamQuestion>>()

    /**
     * -1 means the exam has not started, and navigation ignores any index outside 0 until size.
     */
    private val _currentIndex = MutableLiveData(-1)
    val currentIndexLiveData: LiveData<Int> = _currentIndex

    private val _currentQuestion = MutableLiveData<ExamQuestion?>()
    val currentQuestionLiveData: LiveData<ExamQuestion?> = _currentQuestion

    /**
     * Keys are positions in the arranged _questions list, not in exam.questions, because the
     * question order may have been shuffled.
     */
    private val _answers = MutableLiveData<Map<Int, List<String>>>()
    val answersLiveData: LiveData<Map<Int, List<String>>> = _answers

    private val _answerVisible = MutableLiveData(false)
    val answerVisibleLiveData: LiveData<Boolean> = _answerVisible

    /** 当前题目是否已收藏 */
    private val _starred = MutableLiveData(false)
    val starredLiveData: LiveData<Boolean> = _starred

    /** 题目加载：如果需要洗牌则随机排列选项 */
    private fun ExamQuestion.shuffleIfNeeded(): ExamQuestion {
        if (!shuffle) return this
        // Only options is reordered, so [A,B,C] may become [C,A,B] while answers keeps its values,
        // and correctness is judged by value, not slot.
        return copy(options = options.shuffled())
    }

    /** 创建exam与exam-note表行记录 */
    private fun recordStatistics(exam: Exam, answers: Map<Int, List<String>>) {
        launchTracked(StringCipher.encrypt("")) {
            onLoading()
            val questions = _questions.value ?: emptyList()
            // 计算每个考试
            val data = answers.map { (index, answer) ->
                val current = questions[index]
                // A question gets Note when hasSameElements reports a match with the correct
                // answers and Wrong otherwise; questions with no recorded answer produce no row.
                ExamTableData.build(
                    type = exam.examType,
                    action = if (answer.hasSameElements(current.answers)) ExamAction.Note else ExamAction.Wrong,
                    question = current.question,
                    answers = current.answers,
                    options = current.options,
                    imageUrl = current.imageUrl,
                    title = exam.title
                )
            }
            val db = LearningReportDataBase(context).writableDatabase
            // Only Answer-mode Teacher or Computer exams feed the learning report, with one entry
            // per answered question stamped with the current time.
            if (exam.examAction == ExamAction.Answer && (exam.examType == ExamType.Teacher || exam.examType == ExamType.Computer)) {
                LearningReportDao.insertReportData(
                    db,
                    data.map { ReportData(it.question, System.currentTimeMillis()) }.toMutableList()
                )
            }
            // 插入考试原始数据
            dao.upsertExams(data)
            // 插入note表记录
            dao.insertNotes(data.map {
                // Each note mirrors an exam row and links to it through examId taken from that
                // row's id.
                ExamTableNoteData(
                    examId = it.id,
                    type = it.type,
                    action = it.action,
                    question = it.question,
                    answer = it.answer,
                    option = it.option,
                    imageUrl = it.imageUrl,
                    createdAt = it.createdAt,
                    title = it.title
                )
            })
            onSuccess()
        }
    }

    private fun loadStarredQuestions(context: Context): MutableMap<TitleType, MutableList<ExamQuestion>> {
        val mmkv = MmkvManager.getMmkv(context)
        val key = StringCipher.encrypt("")
        val json = mmkv.getString(key, "") ?: ""

        // A missing or blank stored value gives an empty map instead of reaching Gson.
        return if (json.isBlank()) {
            mutableMapOf()
        } else {
            val type = object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>>() {}.type
            Gson().fromJson(json, type)
        }
    }

    fun hideAnswer() {
        _answerVisible.value = false
    }

    fun toggleAnswerVisible() {
        // A null value counts as hidden, so the first toggle shows the answer.
        _answerVisible.value = !(_answerVisible.value ?: false)
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val questions = _questions.value
        val index = _currentIndex.value ?: -1
        // Does nothing before startExam or when the index is out of range.
        if (!(questions.isNullOrEmpty() || index < 0 || index >= questions.size)) {
            // The index stays at 0 and onFirst lets the caller react, for example by staying put.
            if (index == 0) {
                onFirst()
                return
            }
            _currentIndex.value = index - 1
            _currentQuestion.value = questions[index - 1]
        }
    }

    /** 记录当前题目选项的最新选择 */
    fun recordAnswer(position: Int, selectedList: List<String>) {
        val cur = _answers.value ?: emptyMap()
        val new = cur.toMutableMap()
        // Builds a new map so observers get a fresh value, and a later selection for the same
        // position replaces the earlier one.
        new[position] = selectedList
        _answers.value = new
    }

    /** 进入考试：加载题目并定位到第一题 */
    fun startExam(exam: Exam) {
        // Repeated calls keep the existing order and answers, and an exam with no questions leaves
        // every value unset.
        if (_questions.value == null && exam.questions.isNotEmpty()) {
            _questions.value = exam.questions
                .let { if (exam.shuffle) it.shuffled() else it }
                .map { it.shuffleIfNeeded() }
            _answers.value = emptyMap()
            _currentIndex.value = 0
            _currentQuestion.value = _questions.value!![0]
        }
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val questions = _questions.value
        val index = _currentIndex.value ?: -1
        if (!(questions.isNullOrEmpty() || index < 0 || index >= questions.size)) {
            // The index stays at the last question and onLast is called instead.
            if (index == questions.size - 1) {
                onLast()
                return
            }
            _currentIndex.value = index + 1
            _currentQuestion.value = questions[index + 1]
        }
    }

    /** 切换收藏状态（在exam表中） */
    fun toggleStar(type: ExamType, action: ExamAction, question: ExamQuestion) {
        launchTracked(StringCipher.encrypt("")) {
            onLoading()
            val isStar = dao.addExamIfAbsent(
                type, action, question.question, question.answers, question.options
            )
            // Whatever addExamIfAbsent returns becomes the starred flag shown for this question.
            _starred.setValueSuspend(isStar)
            onSuccess()
        }
    }

    /** 检查指定题目是否已收藏 */
    fun checkStarred(type: ExamType, action: ExamAction, question: String) {
        launchTracked(StringCipher.encrypt("")) {
            onLoading()
            // The question counts as starred when at least one row matches its type, action and
            // text.
            val isFavorited = dao.countExam(type, action, question) >= 1L
            _starred.setValueSuspend(isFavorited)
            onSuccess()
        }
    }

    /** 切换收藏状态 */
    fun toggleStarredQuestion(_context: Context, question: ExamQuestion, label: TitleType) {
        val allStarred = loadStarredQuestions(_context)
        val labelList = allStarred[label] ?: mutableListOf()

        // contains and remove compare by data-class equality, so a question with reordered options
        // does not match a stored copy.
        if (!labelList.contains(question)) {
            labelList.add(question)
        } else {
            labelList.remove(question)
        }

        // Needed when the label had no list yet, because the new list exists only locally until it
        // is put back.
        allStarred[label] = labelList

        val mmkv = MmkvManager.getMmkv(_context)
        val key = StringCipher.encrypt("")
        // The whole map is serialised again and overwrites the stored value on every toggle.
        val json = Gson().toJson(allStarred)
        mmkv.putString(key, json)
        Log.d(StringCipher.encrypt(""), allStarred.toString())
    }

    /**
     * 完成考试，构建结果数据；同时进行统计记录。
     */
    fun finishExam(exam: Exam): ExamResult {
        // The same answers map goes to both the statistics and the result, so their positions
        // match the arranged questions placed in ExamResult.
        val answers = _answers.value ?: emptyMap()
        recordStatistics(exam, answers)
        return ExamResult(
            exam = exam.copy(
                questions = _questions.value ?: emptyList()
            ),
            answers = answers
        )
    }
}

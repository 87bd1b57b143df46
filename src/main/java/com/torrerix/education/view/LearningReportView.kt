/*
 * Shows a one-week learning report: each time the view resumes, answer records from the
 * learning-report database and wrong-answer notes from the exam database are loaded on an IO
 * coroutine. They are reduced to per-day counts, a total, a correct count and ratio, and the most
 * frequent mistake titles, then written to the bound widgets and line chart on the main thread.
 * render attaches the binding root and styles the chart, and setDataJson supplies the theme color
 * for the texts and progress bar. The dateLabels and counts lists are shared by the loader, the
 * chart and its point click handler.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLearningReportBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearningReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding = EducationViewLearningReportBinding.inflate(LayoutInflater.from(context))
    /**
     * The exam DAO is only created on first access, which happens inside paintView's IO coroutine
     * rather than during construction.
     */
    private val daoLazy = lazy { ExamDatabase.getInstance(context).getExamDao() }
    private val dao: ExamDao get() = daoLazy.value
    /**
     * Parallel lists: dateLabels[i] is the day label for counts[i]; both are cleared and refilled
     * together on each load.
     */
    private val dateLabels = mutableListOf<String>()
    private val counts = mutableListOf<Int>()

    private var viewData: BaseJsonViewData? = null

    /**
     * Ratio of correct to total in the last week; updateTexts shows it truncated to a whole
     * percentage, e.g. 0.756 becomes 75%.
     */
    private var progress = 0f
    private var totalCount = 0
    private var correctCount = 0
    private var wrongCount = 0
    private val dayFormat = SimpleDateFormat("${e(S.MD)}", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("${e(S.BBMM)}", Locale.getDefault())

    /**
     * Reloads on every resume so the report picks up answers recorded since the view was last
     * shown.
     */
    override fun onResume() {
        paintView()
    }

    override fun render() {
        addView(binding.root)
        initLineChart()
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    private fun paintView() {
        // Both databases are queried off the main thread; widget updates are switched back to Main
        // at the end.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = LearningReportDataBase(context).writableDatabase
            val reportDataList = LearningReportDao.getReportData(db)
            val computerWrong = dao.queryNotesByTypeAndAction(ExamType.Computer, ExamAction.Wrong)
            val teacherWrong = dao.queryNotesByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)

            // The map keeps insertion order from six days ago to today, so the chart's points come
            // out chronological.
            val dailyCountMap = buildDailyCounts(reportDataList)
            dateLabels.clear()
            counts.clear()
            dateLabels.addAll(dailyCountMap.keys)
            counts.addAll(dailyCountMap.values)

            calculateStats(reportDataList, computerWrong, teacherWrong)

            // Titles are gathered from both wrong-note lists without a date filter, and notes with
            // a null title are dropped before counting.
            val mistakeTitles = (computerWrong + teacherWrong)
    .mapNotNull { it.title }
                val mistakeCountMap = mutableMapOf<String, Int>()
                    mistakeTitles.forEach { title ->
                    mistakeCountMap[title] = (mistakeCountMap[title] ?: 0) + 1
                    }
            // Every title sharing the highest count is shown, e.g. counts {A:3, B:3, C:1} yield A
            // and B; an empty map shows a fixed fallback text.
            val mistakeText = if (mistakeCountMap.isEmpty()) {
    "${e(S.uDpJ)}"
                } else {
                val maxCount = mistakeCountMap.values.maxOrNull() ?: 0
                val mostMistakesByCount = mistakeCountMap.filterValues { it == maxCount }.keys.toList()
            mostMistakesByCount.joinToString("${e(S.JukE)}")

                }

            withContext(Dispatchers.Main) {
                binding.mistakesText.text = mistakeText
                updateTexts()
                updateChart()
            }
        }
    }

    private fun updateChart() {
        binding.lineChart.setData(dateLabels, counts, e(""))
    }

    /**
     * Builds seven day slots ending today, keyed by the short day format, each holding the number
     * of distinct question keys recorded that day.
     */
    private fun buildDailyCounts(reportDataList: List<ReportData>): LinkedHashMap<String, Int> {
        val dailyCountMap = linkedMapOf<String, Int>()
        val calendar = Calendar.getInstance()
        
        // 初始化最近一周的数据
        for (i in 6 downTo 0) {
            // The calendar is reset to now before each offset so the subtractions do not
            // accumulate; i = 6 gives six days ago, i = 0 gives today.
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val dateStr = dayFormat.format(calendar.time)
            dailyCountMap[dateStr] = 0
        }
        
        // 计算一周前的时间戳
        val oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L

        // 按照不同日期的去重统计题目数量
        val distinctQuestionsByDay = linkedMapOf<String, MutableSet<String>>()
        
        // 初始化每日的去重题目集合
        for (day in dailyCountMap.keys) {
            distinctQuestionsByDay[day] = mutableSetOf()
        }
        
        reportDataList.forEach {
            // A record must pass the seven-day cutoff and also match one of the seven day labels;
            // a record from earlier on the calendar day a week ago passes the cutoff but has no
            // slot and is dropped.
            if (it.date >= oneWeekAgo) {
                val date = Date(it.date)
                val dayStr = dayFormat.format(date)
                if (distinctQuestionsByDay.containsKey(dayStr)) {
                    // 使用题目和格式化后的时间作为唯一标识
                    val dateStr = dateTimeFormat.format(date)
                    // The same question recorded twice with the same dateTimeFormat output counts
                    // once, while differing formatted times count separately.
                    val questionTimeKey = "${it.question}_$dateStr"
                    distinctQuestionsByDay[dayStr]?.add(questionTimeKey)
                }
            }
        }
        
        // 统计每天去重后的题目数量
        for ((day, questionSet) in distinctQuestionsByDay) {
            // Days with no matching records keep their initial 0.
            dailyCountMap[day] = questionSet.size
        }

        return dailyCountMap
    }

    private fun updateTexts() {
        binding.sizeText.text = "${e(S.hxtd)}$totalCount"
        binding.correctNumberText.text = "$correctCount"
        binding.progressBar.setProgress(progress)
        binding.weightText.text = "${(progress * 100).toInt()}%"
    }

    fun countDistinctQuestions(totalList: List<ReportData>): Int {
        val array = mutableSetOf<String>()
        totalList.forEach {
            val date = it.date
            val time = date - date % (24 * 60 * 60 * 1000L)
            val question = it.question + "_${time}"
            array.add(question)
        }
        return array.size
    }

    /**
     * Totals distinct (question, day) pairs answered in the last week, subtracts distinct wrong
     * pairs from both note lists, and stores the correct count and ratio. Days are found by
     * truncating epoch milliseconds to a multiple of 86,400,000, i.e. midnight UTC, e.g.
     * 90,000,000 becomes 86,400,000.
     */
    private fun calculateStats(
        totalList: List<ReportData>,
        computerWrongList: List<ExamTableNoteData>,
        teacherWrongList: List<ExamTableNoteData>
    ) {
        val oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
        val totalAttempts = mutableSetOf<String>()
        
        // 统计最近一周的总答题数
        totalList.forEach {
            if (it.date >= oneWeekAgo) {
                val time = it.date - it.date % (24 * 60 * 60 * 1000L)
                val key = "${it.question}_${time}"
                totalAttempts.add(key)
            }
        }
        totalCount = totalAttempts.size

        // 统计最近一周的错误题目数量
        wrongCount = 0
        val distinctWrongQuestions = mutableSetOf<String>()
        
        // 合并计算机题和老师题，统一处理
        val allWrongQuestions = computerWrongList + teacherWrongList
        allWrongQuestions.forEach { question ->
            if (question.createdAt >= oneWeekAgo) {
                val time = question.createdAt - question.createdAt % (24 * 60 * 60 * 1000L)
                val key = "${question.question}_${time}"
                
                // 只统计每个唯一题目一次
                if (!distinctWrongQuestions.contains(key)) {
                    distinctWrongQuestions.add(key)
                    wrongCount++
                }
            }
        }
        
        // E.g. 10 distinct attempts with 3 distinct wrong give correctCount 7 and progress 0.7.
        correctCount = totalCount - wrongCount
        // Guards the division so an empty week shows 0% instead of NaN.
        progress = if (totalCount == 0) 0f else correctCount.toFloat() / totalCount
    }

    private fun initLineChart() {
        binding.lineChart.apply {
            // Axis, line, points and text share one fixed color; the highlight uses the theme
            // color only if setDataJson has already run, else red.
            setAxisColor(Color.parseColor("${e(S.naHW)}"))
            setLineColor(Color.parseColor("${e(S.naHW)}"))
            setPointColor(Color.parseColor("${e(S.naHW)}"))
            setHighlightColor(viewData?.let { Color.parseColor(it.themeColor) } ?: Color.RED)
            setFillColor(Color.TRANSPARENT)
            setTextColor(Color.parseColor("${e(S.naHW)}"))
            setOnPointClickListener {
                // Tapping a day with no questions shows a short toast; the size check covers a tap
                // before counts has been filled.
                if (it < counts.size && counts[it] == 0) {
                    Toast.makeText(context, "${e(S.ZlcV)}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Parses the view JSON with Gson and immediately restyles the accent widgets.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        applyThemeColor()
    }

    private fun applyThemeColor() {
        // Requires viewData to be set, which setDataJson does just before calling this.
        viewData!!.let { v ->
            val color = Color.parseColor(v.themeColor)

            binding.weightText.setTextColor(color)
            binding.correctNumberText.setTextColor(color)
            binding.mistakesText.setTextColor(color)
            binding.progressBar.setFgColor(color)
        }
    }

    /**
     * This view takes its data from the databases, so list and view JSON inputs are ignored.
     */
    override fun setDataListJson(dataListJson: String) = Unit
    override fun setViewJson(viewJson: String) = Unit
}

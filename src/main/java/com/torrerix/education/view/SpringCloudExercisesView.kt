/*
 * Loads exercise records through JsonViewModel, splits them into five groups shown as rows in a
 * RecyclerView, and opens ExamActivity with the tapped group turned into ExamQuestion objects.
 * render drives setup: it attaches the adapter and click listener, starts the load and applies the
 * theme from viewData, so setDataJson or setData should run before it. onResume works on its own,
 * reading the exam database on the IO dispatcher and writing overall and same-day statistics to
 * the binding on the main thread. refreshGroups rebuilds allExercises, groupedExercises and
 * listItems together, and a clicked row position indexes both listItems and groupedExercises.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.SpringCloudExerciseAdapter
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationViewSpringCloudExercisesBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.component.viewmodel.JsonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.UiGuard
import unnamed.ViewBackgroundBinder

class SpringCloudExercisesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent, so init must add its root to this view before anything shows.
     */
    val binding = EducationViewSpringCloudExercisesBinding.inflate(LayoutInflater.from(context))

    private var allExercises: List<SpringCloudExerciseData> = ArrayList()

    /**
     * Keys 0 to 4 match the adapter row positions that onItemClick receives.
     */
    private val groupedExercises = mutableMapOf<Int, List<SpringCloudExerciseData>>()
    private val adapter = SpringCloudExerciseAdapter()
    private var listItems: MutableList<SpringCloudListData> = mutableListOf()

    private var viewData: BaseJsonViewData = BaseJsonViewData()

    /**
     * Lazy, so the database is only opened when onResume first reads it.
     */
    private val dao: ExamDao by lazy {
        ExamDatabase.getInstance(context).getExamDao()
    }

    init {
        addView(binding.root)
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    /**
     * Every LiveData delivery replaces the whole list and rebuilds all five groups.
     */
    private fun onExercisesLoaded(data: List<SpringCloudExerciseData>) {
        allExercises = data
        refreshGroups()
    }

    // Splits the exercises into five groups of 50, 49, 50, 50 and the remainder.
    private fun refreshGroups() {
        // take and drop tolerate short input: 120 exercises yield groups of 50, 49, 21, 0 and 0,
        // and the empty rows read "共0题".
        groupedExercises[0] = allExercises.take(50).toMutableList()
        var groups = allExercises.drop(50).toMutableList()
        groupedExercises[1] = groups.take(49).toMutableList()
        groups = groups.drop(49).toMutableList()
        groupedExercises[2] = groups.take(50).toMutableList()
        groups = groups.drop(50).toMutableList()
        groupedExercises[3] = groups.take(50).toMutableList()
        groups = groups.drop(50).toMutableList()
        groupedExercises[4] = groups.toMutableList()
        listItems = mutableListOf(
            SpringCloudListData(StringCipher.decode(""), StringCipher.decode(""), "共${groupedExercises[0]?.size}题"),
            SpringCloudListData(StringCipher.decode(""), StringCipher.decode(""), "共${groupedExercises[1]?.size}题"),
            SpringCloudListData(StringCipher.decode(""), StringCipher.decode(""), "共${groupedExercises[2]?.size}题"),
            SpringCloudListData(StringCipher.decode(""), StringCipher.decode(""), "共${groupedExercises[3]?.size}题"),
            SpringCloudListData(StringCipher.decode(""), StringCipher.decode(""), "共${groupedExercises[4]?.size}题"),
        )
        // setList replaces the adapter contents, so the list always shows exactly these five rows.
        adapter.setList(listItems)
    }

    private fun loadExercises() {
        val loadViewModel = JsonViewModel()
        // The observer uses this view as its lifecycle owner and forwards each delivered list to
        // onExercisesLoaded.
        loadViewModel.dataLiveData<SpringCloudExerciseData>().observe(this) {
            onExercisesLoaded(it)
        }
        // Asks for page 1 with up to 1000 items and posts the result into loadViewModel's
        // LiveData, which is how the observer above receives it.
        JsonViewModel().requestList(StringCipher.decode(""), 1, 1000, SpringCloudExerciseData::class.java, loadViewModel.dataLiveData())
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        UiGuard.runGuarded({
            System.out.println(groupedExercises[position])
            ExamActivity.start(
                context, Exam(listItems[position].title, ExamType.SpringCloud, ExamAction.Answer, groupedExercises[position]?.map {
                    ExamQuestion(it.question, it.answers, it.options.map { option ->
                        option to null
                    }, it.imgUrl, true, 2.0, OptionSerialType.Letter)
                } ?: ArrayList(), false, false, true),
                viewData
            )
        }, {})
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        adapter.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ViewBackgroundBinder.applyBackground(
            viewData,
            binding.topLayout
        )
    }

    override fun render() {
        // The adapter is attached before the load starts, so the rows from setList go into an
        // adapter the RecyclerView already shows.
        initRecyclerView()
        loadExercises()
        applyTheme()
    }

    override fun onResume() {
        lifecycleScope.launch(Dispatchers.IO) {
            // distinctBy keeps the first record for each question text, so repeated attempts at
            // one question count once.
            val exercises = dao.queryExamsByType(ExamType.SpringCloud)
                .distinctBy { it.question }
            val wrongExercises = dao.queryExamsByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            val notes = dao.queryNotesByType(ExamType.SpringCloud)
                .filter { CalendarUtil.getDayStart(it.createdAt) == CalendarUtil.getDayStart(System.currentTimeMillis()) }
            val wrongNotes = dao.queryNotesByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
                .filter { CalendarUtil.getDayStart(it.createdAt) == CalendarUtil.getDayStart(System.currentTimeMillis()) }
            val count = exercises.size
            val noteCount = notes.size
            val wrongCount = wrongExercises.size
            val noteWrongCount = wrongNotes.size
            // For example, 10 notes today with 3 wrong give 7 correct, and correctWeightText
            // becomes "70%".
            val todayCorrectCount = noteCount - noteWrongCount
            // For example, 100 distinct questions and 20 wrong records give 80 correct, shown as
            // "80%".
            val correctCount = count - wrongCount
            // With no notes today this is 0/0, which is NaN, and (NaN * 100).toInt() yields 0, so
            // the text reads "0%".
            val percentage = todayCorrectCount.toFloat() / noteCount
            // Progress is measured against a fixed total of 249 questions.
            val countPercentage = count.toFloat() / 249
            val correctPercentage = correctCount.toFloat() / count
            val correctWeightText: String = (percentage * 100).toInt().toString() + "%"
            val counPercentageText = (countPercentage * 100).toInt().toString() + "%"
            val correctPercentageText = (correctPercentage * 100).toInt().toString() + "%"
            // Binding views must be changed on the main thread, so the results computed on IO are
            // applied here.
            withContext(Dispatchers.Main) {
                this@SpringCloudExercisesView.binding.count.text = noteCount.toString()
                this@SpringCloudExercisesView.binding.correctCount.text = todayCorrectCount.toString()
                this@SpringCloudExercisesView.binding.correctWeightCount.text = correctWeightText
                this@SpringCloudExercisesView.binding.numberWeight.text = counPercentageText
                this@SpringCloudExercisesView.binding.correctWeight.text = correctPercentageText
                // A NaN ratio falls back to 0 so the progress bar never receives NaN.
                this@SpringCloudExercisesView.binding.numberProgress.progress = if (countPercentage.isNaN()) {
                    0F
                } else {
                    countPercentage
                }
                // correctPercentage is NaN when count is 0, which happens whenever nothing is
                // stored for this type.
                this@SpringCloudExercisesView.binding.correctProgress.progress = if (correctPercentage.isNaN()) {
                    0F
                } else {
                    correctPercentage
                }
            }
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current viewData, while malformed JSON makes Gson throw.
        if (dataJson.isNotBlank()) {
            this@SpringCloudExercisesView.viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun onRelease() {

    }

    /**
     * This replaces viewData just as setDataJson does, and it must be called before render for
     * applyTheme to use the new values.
     */
    fun setData(data: BaseJsonViewData) {
        this.viewData = data
    }

    fun getData(): BaseJsonViewData {
        return this.viewData
    }

    override fun onPause() {

    }

}

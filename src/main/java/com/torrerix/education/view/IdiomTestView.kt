/*
 * Runs an idiom quiz built from JSON: a list of four-character idioms is filtered, turned into
 * true/false questions or fill-in-the-blank questions, and shown one at a time. setDataJson and
 * setDataListJson must run before render, which binds the click handlers and then calls
 * refreshView to build the shuffled questionList and show its first item. Each answer opens
 * showCorrectDialog or showFaultDialog, and their callbacks either move currentIndex forward or
 * restart at zero, rebuilding the blanks with prepareBlankQuestion when data.type selects that
 * mode. onResume and onPause bound a study session: onResume resets the start time, and onPause
 * merges the elapsed minutes into that day's learn plan.
 */
package com.torrerix.education.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomData
import com.torrerix.component.data.IdiomQuestion
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel

import kotlin.random.Random

import unnamed.BooleanStateHolder
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

class IdiomTestView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent; the init block attaches its root to this view.
     */
    val binding: EducationViewIdiomExplainBinding = EducationViewIdiomExplainBinding.inflate(LayoutInflater.from(context))

    /**
     * Its type field chooses the quiz mode, and it is passed to both result dialogs.
     */
    var data: IdiomData = IdiomData()
    /**
     * After filterValidData this holds only entries with a four-character name and a non-blank
     * explanation, so name[0..3] can be read safely. Its size is also the bound the dialogs check
     * currentIndex against.
     */
    private var idiomTestList: MutableList<IdiomTestData> = ArrayList()
    /**
     * Copies built by shuffleQuestionList and indexed by currentIndex; it has the same size as
     * idiomTestList in every branch of that method.
     */
    private var questionList: MutableList<IdiomTestData> = ArrayList()
    private val viewmodel = LeanPlanViewmodel()


    private var currentIndex = 0
    /**
     * Only getQuestion sets this. The click handlers read it only when idiomTestList is non-empty,
     * and that is exactly when refreshView has already called getQuestion.
     */
    private lateinit var currentData: IdiomTestData


    //开始学习的时间戳
    var startTimestamp = System.currentTimeMillis()

    //当前成语，空格为待填的字
    private var currentIdiom = ""
    //当前填词题目：答案、位置和选项
    private var idiomQuestion = IdiomQuestion()

    init {
        addView(binding.root)
    }

    override fun onRelease() {

    }

    /**
     * Restarting the clock here keeps time spent before the resume out of the minutes saved by
     * onPause.
     */
    override fun onResume() {
        startTimestamp = System.currentTimeMillis()
    }

    override fun render() {
        bindClickListeners()
        refreshView()
    }

    override fun onPause() {
        saveLearnProgress()
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * A blank string leaves the default IdiomData in place.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson<IdiomData>(
                dataJson,
                IdiomData::class.java
            )
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            idiomTestList = Gson().fromJson<MutableList<IdiomTestData>>(
                dataListJson,
                object : TypeToken<MutableList<IdiomTestData>>() {}.type
            )
            // Filtering happens right after parsing, so every later reader of idiomTestList sees
            // only valid four-character entries.
            filterValidData()
        }
    }

    /**
     * Builds today's record from the day start of startTimestamp and the minute value of the
     * duration until now, then merges it into the stored plans. For example, if a stored record
     * for the same day has 10 minutes and this session adds 5, that slot is replaced by a record
     * with 15 minutes and the old feel value.
     */
    private fun saveLearnProgress() {
        val data = LearnPlanData(
            CalendarUtil.getDayStart(startTimestamp),
            TimeUtils4.durationOf(startTimestamp,System.currentTimeMillis()).minute.toDouble(),
            ""
        )
        val list = viewmodel.getLearnPlans(context)
        if (list.isEmpty()) {
            list.add(data)
        } else {
            // If several stored records share the date, each one adds its learnTime to data, and
            // only the last matching index is overwritten.
            var id = -1
            list.forEachIndexed { index, planData ->
                if (planData.date == data.date) {
                    data.feel = planData.feel

                    data.learnTime += planData.learnTime
                    id = index
                }
            }

            if (id != -1) {
                list[id] = data
            } else {
                list.add(data)
            }
        }
        viewmodel.saveLearnPlans(context, list)
        // LiveData.postValue can be called from any thread; observers of this flag receive true
        // after the save.
        BooleanStateHolder.booleanLiveData.postValue(true)
    }

    private fun filterValidData() {
        val filteredList = idiomTestList.filter { data ->
            !data.name.isNullOrEmpty() &&
                    data.name.length == 4 &&
                    !data.explain.isNullOrBlank() &&
                    !data.name.isNullOrBlank()
        }
        idiomTestList = filteredList.toMutableList()
    }

    /**
     * Splits the list in half by position. For 5 idioms, halfCount is 2: the first 2 copies get an
     * explanation borrowed at random from the last 3 and are flagged isCorrect, so idiomFault is
     * the right button for them. The last 3 keep their own explanation with isCorrect false, so
     * idiomTrue is the right button for them.
     */
    private fun shuffleQuestionList() {
        val count = idiomTestList.size
        if (count > 1) {
            val halfCount = count / 2
            val firstHalf = idiomTestList.take(halfCount)
            val secondHalf = idiomTestList.drop(halfCount)

            // The copies keep the borrowed explanations and flags from changing the entries in
            // idiomTestList.
            val firstList = firstHalf.map { it.copy() }.toMutableList()
            val secondList = secondHalf.map { it.copy() }.toMutableList()

            firstList.forEach { item ->
                val randomIndex = Random.nextInt(secondList.size)
                item.isCorrect = true
                item.explain = secondList[randomIndex].explain
            }
            secondList.forEach { item ->
                item.isCorrect = false
            }

            questionList = (firstList + secondList).toMutableList()
        } else if (count == 1) {
            questionList = idiomTestList
            questionList[0].isCorrect = true
        } else {
            questionList = ArrayList()
        }
        // Shuffling after the split mixes both kinds in random order. currentIndex is not reset
        // here, so the first question shown is whatever currentIndex already points to.
        questionList.shuffle()
        getQuestion()
        // Only the mode selected by this data.type comparison turns the shown idiom into blanks.
        if (data.type == StringCipher.encrypt("")) {
            prepareBlankQuestion()
        }
    }

    /**
     * Requires currentIndex to be inside questionList. This writes the full four characters and
     * the explanation, which prepareBlankQuestion may then overwrite.
     */
    private fun getQuestion() {
        val currentQuestion = questionList[currentIndex]
        currentData = currentQuestion
        binding.idiom1.idiomText.text = currentData.name[0].toString()
        binding.idiom2.idiomText.text = currentData.name[1].toString()
        binding.idiom3.idiomText.text = currentData.name[2].toString()
        binding.idiom4.idiomText.text = currentData.name[3].toString()
        binding.idiomExplain.text = currentData.explain
    }

    /**
     * Restores the backgrounds of the four idiom cards, re-enables all six option tiles, hides
     * their judge images, and loads fixed images into each tile's judge and background views
     * through ImageLoader2.
     */
    private fun resetCards() {
        binding.idiom1.bgImage.setImageResource(R.mipmap.text_background)
        binding.idiom2.bgImage.setImageResource(R.mipmap.text_background)
        binding.idiom3.bgImage.setImageResource(R.mipmap.text_background)
        binding.idiom4.bgImage.setImageResource(R.mipmap.text_background)

        binding.idiomTop1.bgImage.isEnabled = true
        binding.idiomTop2.bgImage.isEnabled = true
        binding.idiomTop3.bgImage.isEnabled = true
        binding.idiomBo1.bgImage.isEnabled = true
        binding.idiomBo2.bgImage.isEnabled = true
        binding.idiomBo3.bgImage.isEnabled = true
        binding.idiomTop1.judgeImage.visibility = View.GONE
        binding.idiomTop2.judgeImage.visibility = View.GONE
        binding.idiomTop3.judgeImage.visibility = View.GONE
        binding.idiomBo1.judgeImage.visibility = View.GONE
        binding.idiomBo2.judgeImage.visibility = View.GONE
        binding.idiomBo3.judgeImage.visibility = View.GONE
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomTop1.judgeImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomTop2.judgeImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomTop3.judgeImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomBo1.judgeImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomBo2.judgeImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomBo3.judgeImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomTop1.bgImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomTop2.bgImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomTop3.bgImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomBo1.bgImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomBo2.bgImage)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.idiomBo3.bgImage)
    }

    /**
     * Makes every option tile's judge image visible once all the blanks are filled.
     */
    private fun showCardViews() {
        binding.idiomTop1.judgeImage.visibility = View.VISIBLE
        binding.idiomTop2.judgeImage.visibility = View.VISIBLE
        binding.idiomTop3.judgeImage.visibility = View.VISIBLE
        binding.idiomBo1.judgeImage.visibility = View.VISIBLE
        binding.idiomBo2.judgeImage.visibility = View.VISIBLE
        binding.idiomBo3.judgeImage.visibility = View.VISIBLE
    }

    /**
     * Picks two distinct positions. For the name ABCD with indices [2, 0], ans1 is C at index1 2
     * and ans2 is A at index2 0. currentIdiom becomes "AB D" and then " B D", and each one-for-one
     * replacement keeps the other positions in place.
     */
    private fun prepareBlankQuestion() {
        currentIdiom = currentData.name
        val indices = (0..3).shuffled().take(2)
        idiomQuestion.ans1 = currentIdiom[indices[0]].toString()
        idiomQuestion.ans2 = currentIdiom[indices[1]].toString()
        idiomQuestion.index1 = indices[0]
        idiomQuestion.index2 = indices[1]

        currentIdiom = currentIdiom
            .replaceRange(indices[0], indices[0] + 1, " ")
            .replaceRange(indices[1], indices[1] + 1, " ")

        // Distractors come from two other questions, never the current one. Characters 0 and 1
        // come from the first idiom and characters 2 and 3 from the second, and the two answers
        // are added to make six options.
        val validIndices = (questionList.indices).shuffled().toMutableList()
        validIndices.remove(currentIndex)
        validIndices.shuffle()

        when {
            validIndices.size >= 2 -> {
                val selectedIndices = validIndices.take(2)
                idiomQuestion.idiomQuestionList = mutableListOf(questionList[selectedIndices[0]].name[0].toString(),
                    questionList[selectedIndices[0]].name[1].toString(),
                    questionList[selectedIndices[1]].name[2].toString(),
                    questionList[selectedIndices[1]].name[3].toString(),
                    idiomQuestion.ans1 ?: "",
                    idiomQuestion.ans2 ?: ""
                )
            }

            else -> {
                // Too few other questions: use fixed fallback characters
                idiomQuestion.idiomQuestionList = mutableListOf(StringCipher.encrypt(""),
                    StringCipher.encrypt(""),
                    StringCipher.encrypt(""),
                    StringCipher.encrypt(""),
                    idiomQuestion.ans1 ?: "",
                    idiomQuestion.ans2 ?: ""
                )
            }
        }
        // Both branches build six entries, so the list is never empty here, and it is shuffled
        // before fillOptionTexts runs.
        if (idiomQuestion.idiomQuestionList.isNullOrEmpty()) return else idiomQuestion.idiomQuestionList!!.shuffle()
        fillOptionTexts()
    }

    /**
     * Option positions 0 to 5 map to idiomTop1 to idiomTop3 and then idiomBo1 to idiomBo3.
     * resetCards runs last, so every tile starts the question enabled with its judge image hidden.
     */
    private fun fillOptionTexts() {
        binding.idiom1.idiomText.text = currentIdiom[0].toString()
        binding.idiom2.idiomText.text = currentIdiom[1].toString()
        binding.idiom3.idiomText.text = currentIdiom[2].toString()
        binding.idiom4.idiomText.text = currentIdiom[3].toString()
        binding.idiomTop1.idiomText.text = idiomQuestion.idiomQuestionList?.get(0) ?: ""
        binding.idiomTop2.idiomText.text = idiomQuestion.idiomQuestionList?.get(1) ?: ""
        binding.idiomTop3.idiomText.text = idiomQuestion.idiomQuestionList?.get(2) ?: ""
        binding.idiomBo1.idiomText.text = idiomQuestion.idiomQuestionList?.get(3) ?: ""
        binding.idiomBo2.idiomText.text = idiomQuestion.idiomQuestionList?.get(4) ?: ""
        binding.idiomBo3.idiomText.text = idiomQuestion.idiomQuestionList?.get(5) ?: ""
        resetCards()
    }

    /**
     * The ScrollingMovementMethod lets long explanations scroll inside their text view.
     */
    private fun bindClickListeners() {
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        // Every handler checks that idiomTestList is non-empty first, so the lateinit currentData
        // is never read before a question exists.
        binding.idiomFault.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                if (currentData.isCorrect) {
                    showCorrectDialog()
                } else {
                    showFaultDialog()
                }
            }
        }

        binding.idiomTrue.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                if (!currentData.isCorrect) {
                    showCorrectDialog()
                } else {
                    showFaultDialog()
                }
            }
        }

        // Each tile passes its own include binding, so onOptionSelected can disable that tile and
        // mark its judge image.
        binding.idiomTop1.bgImage.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                onOptionSelected(binding.idiomTop1)
            }
        }
        binding.idiomTop2.bgImage.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                onOptionSelected(binding.idiomTop2)
            }
        }
        binding.idiomTop3.bgImage.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                onOptionSelected(binding.idiomTop3)
            }
        }
        binding.idiomBo1.bgImage.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                onOptionSelected(binding.idiomBo1)
            }
        }
        binding.idiomBo2.bgImage.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                onOptionSelected(binding.idiomBo2)
            }
        }
        binding.idiomBo3.bgImage.setOnClickListener {
            if (idiomTestList.isNotEmpty()) {
                onOptionSelected(binding.idiomBo3)
            }
        }
    }

    /**
     * The data.type comparison chooses which layout is visible: the blank mode shows
     * idiomChooseLayout and hides idiomGroup. Questions are built only when the list has items,
     * but resetCards runs either way.
     */
    private fun refreshView() {
        if (data.type == StringCipher.encrypt("")) {
            binding.idiomGroup.visibility = View.GONE
            binding.idiomChooseLayout.visibility = View.VISIBLE
        } else {
            binding.idiomGroup.visibility = View.VISIBLE
            binding.idiomChooseLayout.visibility = View.GONE
        }
        if (idiomTestList.isNotEmpty()) {
            shuffleQuestionList()
        }
        resetCards()
    }

    /**
     * Counts the plan before the dialog opens. When the dialog's callback would move past the last
     * question, it shows a toast, disables the tiles if no blank is left, and steps currentIndex
     * back, so currentIndex always stays on the last valid question.
     */
    private fun showCorrectDialog() {
        viewmodel.incrementPlanCount(context)
        IdiomTrueDialog(context, data) {
            currentIndex++
            if (currentIndex == idiomTestList.size) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                if (!currentIdiom.contains(" ")) {
                    binding.idiomTop1.bgImage.isEnabled = false
                    binding.idiomTop2.bgImage.isEnabled = false
                    binding.idiomTop3.bgImage.isEnabled = false
                    binding.idiomBo1.bgImage.isEnabled = false
                    binding.idiomBo2.bgImage.isEnabled = false
                    binding.idiomBo3.bgImage.isEnabled = false
                }
                --currentIndex
                return@IdiomTrueDialog
            }
            getQuestion()
            if (data.type == StringCipher.encrypt("")) {
                prepareBlankQuestion()
            }
        }.let { dialog ->
            dialog.show()
            // Touching outside the dialog dismisses it only in the blank mode.
            if (data.type == StringCipher.encrypt("")) {
                dialog.setCanceledOnTouchOutside(true)
            }
        }
    }

    /**
     * Fills the first blank from the left and checks the tapped character against the name at that
     * position. For example, with " B D" and ABCD, tapping A gives spaceIndex 0, makes
     * currentIdiom "AB D", and passes the check because name[0] is A. Once no blank remains, the
     * whole string is compared with the name to choose the result dialog.
     */
    private fun onOptionSelected(
        textview: EducationIncludeIdiomBinding
    ) {
        // Disabling the tile stops the same option from being used twice.
        textview.bgImage.isEnabled = false
        val selectedText = textview.idiomText.text.toString()
        val spaceIndex = currentIdiom.indexOfFirst { it == ' ' }
        currentIdiom = currentIdiom.replaceFirst(" ", selectedText)

        binding.idiom1.idiomText.text = currentIdiom[0].toString()
        binding.idiom2.idiomText.text = currentIdiom[1].toString()
        binding.idiom3.idiomText.text = currentIdiom[2].toString()
        binding.idiom4.idiomText.text = currentIdiom[3].toString()

        if (spaceIndex != -1) {
            if (selectedText == currentData.name[spaceIndex].toString()) {
                ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(textview.judgeImage)
            } else {
                ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(textview.judgeImage)
            }
        } else {
            // When no blank was left, spaceIndex is -1, replaceFirst changes nothing, and the tile
            // still gets a judge image.
            ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(textview.judgeImage)
        }
        if (!currentIdiom.contains(" ")) {
            showCardViews()
            if (currentIdiom == currentData.name) {
                showCorrectDialog()
            } else {
                showFaultDialog()
            }
        }
    }

    /**
     * The first callback restarts at index 0 and keeps the same shuffled order. The second
     * callback advances exactly as showCorrectDialog does. Unlike showCorrectDialog, this one does
     * not call incrementPlanCount.
     */
    private fun showFaultDialog() {
        IdiomFaultDialog(context, data, {
            currentIndex = 0
            getQuestion()
            if (data.type == StringCipher.encrypt("")) {
                prepareBlankQuestion()
            }
        }) {
            currentIndex++
            if (currentIndex == idiomTestList.size) {
                Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                if (!currentIdiom.contains(" ")) {
                    binding.idiomTop1.bgImage.isEnabled = false
                    binding.idiomTop2.bgImage.isEnabled = false
                    binding.idiomTop3.bgImage.isEnabled = false
                    binding.idiomBo1.bgImage.isEnabled = false
                    binding.idiomBo2.bgImage.isEnabled = false
                    binding.idiomBo3.bgImage.isEnabled = false
                }
                --currentIndex
                return@IdiomFaultDialog
            }
            getQuestion()
            if (data.type == StringCipher.encrypt("")) {
                prepareBlankQuestion()
            }
        }.let { dialog ->
            dialog.show()
            if (data.type == StringCipher.encrypt("")) {
                dialog.setCanceledOnTouchOutside(true)
            }
        }
    }
}

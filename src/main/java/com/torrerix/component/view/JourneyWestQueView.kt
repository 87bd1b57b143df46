/*
 * Runs a multiple-choice quiz, showing one question at a time with its options in shuffled order
 * in a list. It tallies correct answers and shows a score dialog after the last question.
 * Questions come from a cached JSON list when one exists, otherwise from a JsonViewModel request
 * whose result is shuffled and cached. The current position and score are saved on pause and read
 * back when the view renders. setDataJson must run before render, because initView reads colours
 * and image URLs from viewData.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class JourneyWestQueView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private val binding: ComponentJourneyWestViewBinding =
        ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: JourneyWestQueAdapter
    private var viewData: JourneyWestQueViewData? = null
    /**
     * Zero-based position of the current question in queList.
     */
    private var index = 0
    /**
     * Number of correct answers so far in this round.
     */
    private var count = 0
    private var savedCount = 0
    /**
     * One-based number of the question on screen, shown as "(correctNumber/size)". For example,
     * index 2 goes with correctNumber 3.
     */
    private var correctNumber = 1
    private var queList: MutableList<JourneyWestQuestionData> = mutableListOf()
    private var list: MutableList<Option> = mutableListOf()
    /**
     * Set on the first tap and cleared by bindData, so each question takes only one answer.
     */
    private var isTouched: Boolean = false

    init {
        addView(binding.root)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.westRecycler.layoutManager = layoutManager
    }

    /**
     * Requires a non-empty queList and index below its size, since queList[index] is read
     * directly. It builds a new adapter for every question.
     */
    private fun bindData() {
        isTouched = false
        binding.westTrueNumber.text = StringCipher.decrypt("") + count
        binding.westProgressBar.max = queList.size
        binding.westQueNumber.text = "($correctNumber/${queList.size})"
        binding.westQuestion.text = queList[index].question
        // The options are reshuffled on every bind, so the same question can show a different
        // order.
        list = queList[index].options.shuffled().map { Option(it) }.toMutableList()
        adapter =
            JourneyWestQueAdapter(
                list
            ) { position, string ->
                if (isTouched) return@JourneyWestQueAdapter
                if (queList.isEmpty()) return@JourneyWestQueAdapter
                binding.westProgressBar.progress += 1
                isTouched = true
                // Marks only the tapped option as selected and every option whose text equals the
                // answer as correct. This lets the adapter show the right answer even after a
                // wrong pick.
                list.forEachIndexed { i, option ->
                    option.isSelected = i == position
                    option.isCorrect = queList[index].answer == option.option
                }
                adapter.updateItems(list)
                // Move on after a short delay so the marked answer stays visible
                binding.root.postDelayed({

                    // The score is updated only after the delay, by comparing the tapped option's
                    // text with the answer.
                    if (queList[index].answer == string) {
                        count += 1
                    }

                    correctNumber += 1
                    index += 1
                    // With 5 questions, answering the fifth makes index 5, so the round ends in
                    // the else branch.
                    if (index < queList.size) {
                        bindData()
                    } else {
                        // Keeps the final score before the field is reset. With 3 correct, the
                        // dialog and label get 3 while this.count becomes 0.
                        val count = count
                        index = 0
                        correctNumber = 1
                        this.count = 0
                        // Emptying the list means a new round must reload questions, which the
                        // dialog's callback does through getHttpData.
                        queList.clear()
                        binding.westTrueNumber.text = StringCipher.decrypt("") + count
                        if (viewData != null) {
                            val dialog = JourneyWestQueDialog(
                                context,
                                viewData!!,
                                count
                            ) {
                                // Runs from the dialog to start a new round with a fresh request
                                // and an empty progress bar.
                                this.count = 0
                                getHttpData()
                                binding.westProgressBar.progress = 0
                            }
                            dialog.show()
                        }
                    }

                }, 1000)
            }
        binding.westRecycler.adapter = adapter
    }

    /**
     * Creates a new JsonViewModel on each call and observes its LiveData with this view as
     * lifecycle owner. Results arrive later through onQuestionsLoaded.
     */
    private fun getHttpData() {
        val viewModel = JsonViewModel()
        viewModel.dataLiveData<JourneyWestQuestionData>().observe(this) { questionList ->
            onQuestionsLoaded(questionList)
        }
        viewModel.requestList(
            StringCipher.decrypt(""), 1, 100, JourneyWestQuestionData::class.java, viewModel.dataLiveData()
        )
    }

    private fun onQuestionsLoaded(list: List<JourneyWestQuestionData>) {
        // An empty result is ignored, so the view keeps whatever it already shows.
        if (list.isEmpty()) return
        this.queList = list.shuffled().toMutableList()
        val gson = Gson()
        val jsonQueList = gson.toJson(this.queList)
        // Caches the shuffled order so that initView can restore the same sequence with getList
        // instead of fetching again.
        MmkvManager.getInstance3(context).putString(StringCipher.decrypt(""), jsonQueList)
        bindData()
    }

    private fun initView() {
        // Reads the saved counters, defaulting to 0, 0, 0 and 1 when nothing is stored.
        index = MmkvManager.getInstance3(context).getInt(StringCipher.decrypt(""), 0)
        count = MmkvManager.getInstance3(context).getInt(StringCipher.decrypt(""), 0)
        savedCount = MmkvManager.getInstance3(context).getInt(StringCipher.decrypt(""), 0)
        correctNumber = MmkvManager.getInstance3(context).getInt(StringCipher.decrypt(""), 1)
        binding.westProgressBar.progress = correctNumber
        val color = Color.parseColor(viewData?.themeColor)
        binding.westTrueNumber.setTextColor(color)
        binding.westQueText.setTextColor(color)
        binding.westQueNumber.setTextColor(color)
        binding.westQuestion.setTextColor(color)
        binding.westQueContainer.setBackgroundColor(Color.parseColor(viewData?.docColor))
        ImageLoader2.with(context).load(viewData?.titleImgUrl).into(binding.westQueNumberImg)
        ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.westDocImg1)
        ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.westDocImg2)
        queList = getList()
        // With a cached list, the quiz resumes at the restored index. Otherwise questions are
        // fetched and bound once they arrive.
        if (queList.isEmpty()) getHttpData() else bindData()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Supplies the colours and image URLs that initView applies and the data passed to the
        // score dialog.
        viewData = gson.fromJson(dataJson, JourneyWestQueViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun render() {
        // Attaches the layout manager before initView can bind an adapter.
        setupRecyclerView()
        initView()
    }

    override fun onResume() {
    }

    fun getList(): MutableList<JourneyWestQuestionData> {
        val jsonQueList =
            MmkvManager.getInstance3(context).getString(StringCipher.decrypt(""), "") ?: ""
        // A missing or blank stored string yields an empty list, which makes initView fetch from
        // the network.
        if (jsonQueList.isNotBlank()) {
            val gson = Gson()
            val type = object : TypeToken<MutableList<JourneyWestQuestionData>>() {}.type
            return gson.fromJson(jsonQueList, type)
        }
        return mutableListOf()
    }

    override fun onPause() {
        // Saves the counters that initView reads back, so a later render resumes the current
        // question.
        MmkvManager.getInstance3(context).putInt(StringCipher.decrypt(""), index)
        MmkvManager.getInstance3(context).putInt(StringCipher.decrypt(""), count)
        MmkvManager.getInstance3(context).putInt(StringCipher.decrypt(""), savedCount)
        MmkvManager.getInstance3(context).putInt(StringCipher.decrypt(""), correctNumber)
    }

    override fun onRelease() {
    }

    data class Option(
        val option: String,
        var isSelected: Boolean = false,
        var isCorrect: Boolean? = null
    )
}

/*
 * Shows a picture puzzle: a question image, a shuffled grid of option tiles and four verse slots
 * that fill in order as tiles are picked. Once all four slots are filled, the joined text is
 * checked against the question's answer and a result dialog is shown. `setDataJson` must run
 * before `render`, because `loadImages` reads the parsed data for the container image and title
 * colour. Questions come from a view-model LiveData that this view observes, and the request is
 * launched in its lifecycle scope. The current question index is read from MMKV at start and
 * written back on pause, so progress carries across sessions.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.InkPieceIdiomAdapter
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewVerseBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class InkPieceIdiomView : JsonBaseView {

    private val binding = EducationPieceIdiomViewBinding.inflate(LayoutInflater.from(context))

    private var verseBindings: MutableList<EducationPieceIdiomViewVerseBinding> = mutableListOf()

    private lateinit var adapter: InkPieceIdiomAdapter

    /**
     * Stays null until `setDataJson` is called; it is also passed to the adapter.
     */
    private var data: InkPieceIdiomViewData? = null

    private var questions: MutableList<InkPieceIdiomQueData> = mutableListOf()

    /**
     * Position in `questions`; it wraps to 0 after the last question.
     */
    private var questionIndex = 0

    /**
     * Count of verse slots filled for the current question, from 0 to 4; it goes back to 0 as soon
     * as it reaches 4.
     */
    private var filledCount = 0

    /**
     * This same list object is given to every adapter; `bindData` clears and refills it for each
     * question.
     */
    private val options = mutableListOf<OptionItem>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun render() {
        initViews()
        loadImages()
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }

    /**
     * Saving the index on pause lets `initViews` resume at the same question.
     */
    override fun onPause() {
        MmkvManager.getInstance(context).putInt(
            StringCipher.decode(""),
            questionIndex
        )
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, InkPieceIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun initViews() {
        addView(binding.root)
        val every = listOf(binding.first, binding.second, binding.third, binding.forth)
        verseBindings = every.toMutableList()
        // The restored index may be past the end of a shorter list; the observer in `getHttpData`
        // resets it.
        questionIndex = MmkvManager.getInstance(context).getInt(
            StringCipher.decode(""),
            0
        )
        getHttpData()
        // 绑定关闭事件
        binding.back.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun loadImages() {
        ImageLoader2.with(context).load(data?.containerImgUrl).into(binding.container)
        binding.title.setTextColor(Color.parseColor(data?.titleColor))
        for (idx in 0..3) {
            ImageLoader2.with(context).load(StringCipher.decode("")).into(verseBindings[idx].pieceVerImg)
        }
        ImageLoader2.with(context).load(StringCipher.decode("")).into(binding.back)
    }

    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        // Each non-empty emission replaces the question list and rebinds; null or empty emissions
        // are ignored, so the current question stays.
        viewModel.inkPieceIdiomQue.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            questions = it.toMutableList()
            // For example, a saved index of 7 with 5 questions restarts at question 0.
            if (questionIndex >= questions.size) questionIndex = 0
            bindData()
        }
        lifecycleScope.launch {
            viewModel.requestSplitData(
                StringCipher.decode(""),
                1,
                100,
                InkPieceIdiomQueData::class.java,
                viewModel.inkPieceIdiomQue
            )
        }
    }

    private fun bindData() {
        // A new builder is made on each `bindData` call and captured by that adapter's callback,
        // so each round builds its own answer string.
        val answer = StringBuilder()
        answer.clear()
        options.clear()
        ImageLoader2.with(context).load(questions[questionIndex].src).into(binding.que)
        for (option in questions[questionIndex].options) {
            options.add(OptionItem(option, 0))
        }
        // Shuffling each time means cancelling and retrying shows the tiles in a new order.
        options.shuffle()
        adapter = InkPieceIdiomAdapter(context, options, data) { temp ->
            // 根据选中项填空
            verseBindings[filledCount++].pieceVerText.text = temp
            answer.append(temp)
            // 全部填完了可以提交了
            if (filledCount == 4) {
                filledCount = 0
                val result = if (answer.toString() == questions[questionIndex].answer) 1 else 2
                InkIdiomDialog(context, result, object : InkIdiomDialog.OnChoiceListener {
                    override fun onConfirm() {
                        // Confirm moves to the next question, wrapping to 0; cancel rebinds the
                        // same question. Both then clear the four slot texts.
                        questionIndex++
                        if (questionIndex == questions.size) {
                            questionIndex = 0
                        }
                        bindData()
                        for (verseBinding in verseBindings) {
                            verseBinding.pieceVerText.text = ""
                        }
                    }

                    override fun onCancel() {
                        bindData()
                        for (verseBinding in verseBindings) {
                            verseBinding.pieceVerText.text = ""
                        }
                    }
                }).show()
            }
        }
        binding.recycler.adapter = adapter
        // Options are laid out five per row.
        binding.recycler.layoutManager = GridLayoutManager(context, 5)
    }

    /**
     * `bindData` creates every option with state 0.
     */
    inner class OptionItem (val option: String = "", var state: Int = 0)
}

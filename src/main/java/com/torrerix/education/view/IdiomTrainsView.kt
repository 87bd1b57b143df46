/*
 * Runs an idiom-chain puzzle: a head carriage shows an idiom, and three following carriages are
 * each filled by tapping shuffled character tiles in a four-column grid. All progress lives in
 * IdiomTrainsViewmodel, which render loads from the context and onRelease saves, so render either
 * fetches idiom lists through JsonEducationViewModel or rebuilds the screen from saved state.
 * setupQuestion starts a question, and the tile click listener collects three characters.
 * checkAnswer then compares them with the expected idiom and either moves on through
 * fillSingleAnswer or rolls the round back. After the third carriage, showSuccessDialog moves to
 * the next question, while the train layout slides left one carriage icon width per solved
 * carriage.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomTrainsAdapter
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.IdiomTrainsViewData
import com.torrerix.education.databinding.EducationIncludeIdiomTrainsCarriageBinding
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import java.util.Collections

import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * @功能描述 成语接龙
 */
class IdiomTrainsView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    val binding = EducationViewIdiomTrainsBinding.inflate(LayoutInflater.from(context))

    val adapter = IdiomTrainsAdapter()

    /**
     * mutableSetOf keeps insertion order, so elementAt(n) and forEachIndexed index n both map to
     * carriageN; answers only ever go to carriage1 to carriage3.
     */
    private val carriageBindings: Set<EducationIncludeIdiomTrainsCarriageBinding> =
        mutableSetOf(binding.carriage0, binding.carriage1, binding.carriage2, binding.carriage3)

    /**
     * Hides the wrong-answer hint; onRelease removes any pending run of it from the handler.
     */
    private val hideTask = Runnable {
        binding.wrong.visibility = View.GONE
    }

    /**
     * 界面所需要data
     */
    var data: IdiomTrainsViewData = IdiomTrainsViewData()

    /**
     * Holds the game progress (question index, carriage index, typed and expected text, shuffled
     * tiles, hidden tile positions, slide offset), persisted by load and save.
     */
    private val viewmodel = IdiomTrainsViewmodel()
    private val handler = Handler(Looper.getMainLooper())

    init {
        addView(binding.root)
    }

    override fun render() {
        initRecyclerView()
        //清空四节车厢的图标和文字
        clearAndLoadImages()

        val context = context
        viewmodel.load(context)
        // An empty first entry means nothing usable was loaded, so the lists are fetched; this
        // indexing expects load to leave at least one entry in idiomList.
        if (viewmodel.idiomList[0].isEmpty()) {
            getHttpData()
        } else {
            restoreState()
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous data rather than being handed to Gson.
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onRelease() {
        val context = context
        // Saving here is what lets the next render resume through restoreState.
        viewmodel.save(context)
        handler.removeCallbacks(hideTask)
    }

    private fun clearAndLoadImages() {
        // 清空头车数据
        binding.head.trainsText.text = ""
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.head.trainsHead)

        // 清空所有车厢数据
        carriageBindings.forEach { carriage ->
            carriage.trainsText.text = ""
            // carriage0 has its text cleared but its icon is never reloaded.
            if (carriage != binding.carriage0) {
                ImageLoader2.with(context.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(carriage.trainsIcon)
            }
        }
    }

    private fun updateAnswerText() {
        // Index 0 targets the head; 1 to 3 target the matching carriage through the ordered set.
        if (viewmodel.currentTextIndex == 0) {
            binding.head.trainsText.text = viewmodel.currentText
        } else {
            carriageBindings.elementAt(viewmodel.currentTextIndex).trainsText.text = viewmodel.currentText
        }
    }

    private fun resetState() {
        clearAndLoadImages()
        // Zeroing startX makes later offsets count from the train's origin.
        binding.trainsLayout.animate().translationX(0f).setDuration(500).start()
        viewmodel.startX = 0f
    }

    private fun setupQuestion() {
        resetState()
        val idiom = viewmodel.idiomList
        val pos = viewmodel.currentIndex
        // The head is filled directly from idiom 0, so carriage 1 is the first to answer.
        viewmodel.currentTextIndex = 1

        // 设置头车文字
        binding.head.trainsText.text = viewmodel.idiomList[pos][0].trimStart().trimEnd().also {
            viewmodel.correctText = it
        }

        // 设置第一节车厢文字
        viewmodel.correctText = viewmodel.idiomList[pos][1].trimStart().trimEnd()
        // Only the first character is pre-filled; the player supplies the rest with three taps.
        viewmodel.currentText = viewmodel.correctText.trimStart().trimEnd().substring(0, 1)
        updateAnswerText()

        // 准备随机字符列表
        viewmodel.randomList.clear()
        // Tiles are every trimmed character of every idiom in the question, shuffled; four
        // four-character idioms give 16 tiles, four grid rows.
        viewmodel.randomList = idiom[pos].joinToString("") {
            it.trim()
        }.toCharArray().map { it.toString() }.toMutableList()
        Collections.shuffle(viewmodel.randomList)
        adapter.updateData(viewmodel.randomList)

        // 启动滑动动画
        viewmodel.startX = -binding.carriage1.trainsIcon.width.toFloat()
        binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500)
    }

    private fun getHttpData() {
        val model = JsonEducationViewModel()
        // Each emission replaces idiomList with the first element's list and starts the question
        // over; the list must not be empty.
        model.idiomTrains.observe(this) { list: List<IdiomTrainsData> ->
            viewmodel.idiomList = list[0].idiomList
            setupQuestion()
        }
        model.requestSplitData(
            data.code ?: StringCipher.decrypt(""),
            1,
            100,
            IdiomTrainsData::class.java,
            model.idiomTrains
        )
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
        // A tap appends the tile's character, hides the tile and records its position in indexList
        // for this attempt and in totalList for every tile hidden in this question; the third tap
        // triggers checkAnswer.
        adapter.setOnItemClickListener { _, view, pos ->
            val tv = view.findViewById<TextView>(R.id.idiom)!!
            if (viewmodel.currentText.length <= 4) {
                viewmodel.currentText += tv.text
                view.visibility = View.GONE  // 隐藏被点击的图标
                viewmodel.indexList.add(pos)  // 保存被点击的index
                viewmodel.totalList.add(pos)
                updateAnswerText()
                if (viewmodel.indexList.size == 3) {
                    checkAnswer()
                }
                Log.d(StringCipher.decrypt(""), viewmodel.currentText)
            }
        }
        // 空监听，仅让该区域消费点击
        binding.click.setOnClickListener {
        }
    }

    private fun restoreState() {
        // Starts fresh when every question is done or nothing was typed on the first question.
        if (viewmodel.currentIndex == viewmodel.idiomList.size || (viewmodel.currentIndex == 0 && viewmodel.currentText.isBlank())) {
            viewmodel.reset()
            setupQuestion()
            return
        } else if (viewmodel.currentTextIndex == 0) {
            binding.head.trainsText.text = viewmodel.currentText
        } else {
            val idiom = viewmodel.idiomList[viewmodel.currentIndex]
            binding.head.trainsText.text = idiom[0]
            // Carriages before currentTextIndex get their solved idiom, the current one gets the
            // partial text, carriage0 stays blank and later ones keep the text cleared in render.
            carriageBindings.forEachIndexed { index, b ->
                when {
                    index == 0 -> b.trainsText.text = ""
                    index < viewmodel.currentTextIndex -> b.trainsText.text = idiom[index]
                    index == viewmodel.currentTextIndex -> {
                        b.trainsText.text = viewmodel.currentText
                    }
                }
            }
        }
        binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500)
        adapter.updateData(viewmodel.randomList)
        // Posted so the grid has laid out view holders; positions without one are skipped.
        binding.recycler.post {
            viewmodel.totalList.forEach {
                val itemView = binding.recycler.findViewHolderForAdapterPosition(it)?.itemView
                itemView?.findViewById<ConstraintLayout>(R.id.root)
                    ?.visibility = View.GONE
            }
        }
    }

    private fun fillSingleAnswer() {
        viewmodel.correctText = viewmodel.idiomList[viewmodel.currentIndex][viewmodel.currentTextIndex].trimStart()
            .trimEnd()

        viewmodel.currentText = viewmodel.correctText.trimStart().trimEnd().substring(0, 1)

        // 滑动动画
        binding.trainsLayout.post {
            binding.trainsLayout.translationX = viewmodel.startX
            viewmodel.startX -= binding.carriage1.trainsIcon.width
            binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500).start()
        }

        updateAnswerText()
    }

    private fun checkAnswer() {
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + viewmodel.correctText)
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + viewmodel.currentText)
        // On success the tapped tiles stay hidden; on failure they are rebound and dropped from
        // totalList.
        if (viewmodel.correctText == viewmodel.currentText) {
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))

            viewmodel.currentTextIndex += 1
            // Reaching 4 means carriages 1 to 3 are all solved.
            if (viewmodel.currentTextIndex >= 4) {
                showSuccessDialog()
            } else {
                fillSingleAnswer()
            }
        } else {
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
            fadeOutHint()
            // Keeps only the pre-filled first character, so the next attempt again needs three
            // taps.
            viewmodel.currentText = viewmodel.correctText.substring(0, 1)
            updateAnswerText()
            // 刷新本轮点击过的条目
            viewmodel.indexList.forEach {
                adapter.notifyItemChanged(it)
            }
            // 移除这部分值
            viewmodel.totalList.removeAll(viewmodel.indexList)
        }
        // Cleared in both branches so the next attempt counts its three taps from zero.
        viewmodel.indexList.clear()
    }

    private fun showSuccessDialog() {
        // Both callbacks advance currentIndex and clear totalList; the first also finishes the
        // host activity in every case, while the second finishes only after the last question and
        // otherwise shows the next question and calls the function the dialog passes in.
        IdiomTrainsDialog(context, StringCipher.decrypt(""), {
            viewmodel.currentIndex += 1
            viewmodel.totalList.clear()
            if (viewmodel.currentIndex >= viewmodel.idiomList.size) {
                viewmodel.reset()
            } else {
                setupQuestion()
            }
            if (context is Activity) {
                getActivity().finish()
            } else {
                hostFragment().requireActivity().finish()
            }
        }, {
            viewmodel.currentIndex += 1
            viewmodel.totalList.clear()
            if (viewmodel.currentIndex >= viewmodel.idiomList.size) {
                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                viewmodel.reset()
                // Sets the index to 0 explicitly after reset, before the activity finishes.
                viewmodel.currentIndex = 0
                if (context is Activity) {
                    getActivity().finish()
                } else {
                    hostFragment().requireActivity().finish()
                }
            } else {
                setupQuestion()
                it()
            }
        }, data.themeColor ?: StringCipher.decrypt("")).show()
    }

    private fun fadeOutHint() {
        binding.wrong.apply {
            visibility = View.VISIBLE
            // Alpha is restored so each wrong answer restarts the fade; afterwards the view stays
            // VISIBLE at alpha 0.
            alpha = 1f
            animate().setDuration(1000).alpha(0f).start()
        }
    }
}

/*
 * Runs a saying-completion exercise: the first part of a saying is shown, and the player rebuilds
 * the rest by tapping characters on a 15-tile, 5-column grid. onViewInflate first wires the
 * listeners, then reads the sayings, the current index and the theme from the intent, and then
 * builds the board. Each tap appends to the part2 text, grades the tile against
 * viewmodel.currentText and feeds the two view-model timers. A hint button finds the next needed
 * character, and refresh clears the attempt. A correct full answer freezes input and, 300 ms
 * later, opens ReactionTrainEndActivity with averaged timings, the error count and the next index.
 */
package com.torrerix.education.activity

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.SayingTestAdapter
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationViewSayingTestBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher.encrypt
import unnamed.ViewBackgroundBinder

class SayingTestActivity : BaseActivity<EducationViewSayingTestBinding>() {

    val adapter = SayingTestAdapter()
    /**
     * Replaced in initData, and its theme fields are copied into the result screen's data on
     * completion.
     */
    var data = BaseJsonViewData()
    /**
     * Holds the sayings, the index, the tiles, the selection cursor, the timers and the error
     * count that every handler here shares.
     */
    val viewmodel = SayingTestViewmodel()


    /**
     * The first tap only stamps part1StartTime and counts one click, and every later tap goes to
     * tapPartOne. This runs only when a tile is added, so removing a tile leaves the word timer
     * alone.
     */
    private fun toggleWordTimer() {
        if (viewmodel.part1StartTime == 0L) {
            viewmodel.part1StartTime = System.currentTimeMillis()
            viewmodel.part1Clicks++
        } else {
            viewmodel.tapPartOne()
        }
    }

    /**
     * Uses the same zero check for the character timer, but it also runs when a tile is removed.
     */
    private fun toggleCharTimer() {
        if (viewmodel.part2StartTime == 0L) {
            viewmodel.part2StartTime = System.currentTimeMillis()
            viewmodel.part2Clicks++
        } else {
            viewmodel.tapPartTwo()
        }
    }

    private fun initData() {
        // When the extra is missing the index is -1, so loadQuestion leaves the board empty.
        viewmodel.currentIndex =
            intent.getIntExtra(encrypt(""), -1)
        val json = intent.getStringExtra(encrypt("")) ?: ""
        if (json.isNotBlank()) {
            // The TypeToken keeps the List<SayingData> element type for Gson. A blank string
            // leaves viewmodel.sayings unchanged.
            val sayings = Gson().fromJson<List<SayingData>>(json, object : TypeToken<List<SayingData>>() {}.type)
            viewmodel.sayings = sayings
        }

        data = intent.getSerializableExtra(encrypt("")) as BaseJsonViewData
        ViewBackgroundBinder.applyBackground(
            data,
            binding.root,
        )
        ImageLoader2.with(applicationContext).load(encrypt(""))
            .into(binding.refresh)
        GlideUtils.loadBackground(
            encrypt(""),
            binding.layout,
        )
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.refresh.setOnClickListener {
            // Clears the answer, the hint and the cursor and sets every tile back to state 0,
            // keeping the same tile layout.
            binding.part2.text = ""
            viewmodel.selectedIndex = 0
            binding.tipTv.text = ""
            viewmodel.items.forEach {
                it.state = 0
            }
            adapter.setList(
                viewmodel.items,
            )
        }
        binding.tipBg.setOnClickListener {
            val target = viewmodel.currentText
            if (target.isNotBlank()) {
                // With nothing typed, the hint is the first target character. Otherwise it is the
                // target character at the first mismatch, or the next one if the typed prefix is
                // right. Example: with target ABCD, typed AX gives B and typed AB gives C.
                val tip = if (binding.part2.text.toString().isBlank()) {
                    target[0].toString()
                } else {
                    var errorChar = ""
                    for (i in binding.part2.text.indices) {
                        if (binding.part2.text[i] != target[i]) {
                            errorChar = target[i].toString()
                            break
                        }
                    }
                    if (errorChar.isBlank() && binding.part2.length() < target.length) {
                        errorChar = target[binding.part2.length()].toString()
                    }
                    errorChar
                }

                binding.tipTv.text = tip
            }
        }
        binding.recycler.adapter = adapter
        // With five columns, the 15 tiles from loadQuestion form three rows.
        binding.recycler.layoutManager = GridLayoutManager(this, 5)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.data[position]
            // A null state counts as unselected, 1 marks a correct pick and 2 a wrong one.
            val itemState = if ((item.state ?: 0) == 0) {
                // Blocks any pick once every target position is filled.
                if (viewmodel.selectedIndex > viewmodel.currentText.length - 1) {
                    Toast.makeText(
                        this,
                        encrypt(""), Toast.LENGTH_SHORT
                    ).show()
                    return@setOnItemClickListener
                }
                binding.part2.text = binding.part2.text.toString() + item.tv

                // Grading happens before selectedIndex moves, because checkAnswerState compares
                // the tile with the target character at that index.
                val state = checkAnswerState(position)
                viewmodel.selectedIndex++
                toggleCharTimer()
                toggleWordTimer()
                // checkCompletion returns false on every path, so the state update below always
                // runs.
                if (checkCompletion()) {
                    return@setOnItemClickListener
                }
                state
            } else {
                // Only the last added character can be removed. The match is by text, so any
                // selected tile showing that character removes it.
                val index = binding.part2.text.toString().last().toString()
                if (index != item.tv) {
                    return@setOnItemClickListener
                }
                // Reversing the text, replacing the first match and reversing back deletes the
                // last occurrence. Example: ABA with A removed becomes AB.
                binding.part2.text =
                    binding.part2.text.reversed().replaceFirst(item.tv.toRegex(), "").reversed()
                        .toString()
                viewmodel.selectedIndex--
                toggleCharTimer()
                0
            }
            adapter.data[position].state = itemState
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * While any tile is wrong, each new pick is also marked wrong without adding another error.
     * Otherwise a mismatch adds one to lastScore. Example: with target AB, picking X gives 2 and
     * adds one error, and picking B next still gives 2.
     */
    private fun checkAnswerState(position: Int): Int {
        for (item in adapter.data) {
            if (item.state == 2) {
                return 2
            }
        }
        return if (adapter.data[position].tv == viewmodel.currentText[viewmodel.selectedIndex].toString()) {
            1
        } else {
            viewmodel.lastScore++
            2
        }
    }

    private fun loadQuestion() {
        if (viewmodel.currentIndex == -1) {
            return
        }
        val str = viewmodel.currentText
        // Needs at least 15 choices. The target characters overwrite distinct random slots in
        // order. Example: target ABC with slots [7, 2, 11] puts A at 7, B at 2 and C at 11.
        val list: MutableList<String> = viewmodel.choices.take(15).toMutableList()
        list.shuffle()
        val indexes = (0..14).toList().shuffled().take(str.length)
        indexes.forEachIndexed { index, i ->
            list[i] = str[index].toString()
        }
        viewmodel.items = list.map { tv -> SayingItemData(tv, 0) }
        viewmodel.selectedIndex = 0
        adapter.setList(viewmodel.items)
        binding.part1.text = viewmodel.sayings[viewmodel.currentIndex].part1.toString()
    }

    private fun checkCompletion(): Boolean {
        if (viewmodel.currentText == binding.part2.text.toString()
            && !viewmodel.recordEnabled
        ) {
            // 完成
            Handler(Looper.getMainLooper()).postDelayed({
                val targetData = ReactionTrainViewData(4).apply {
                    bgImgUrl = data.bgImgUrl
                    bgColorStart = data.bgColorStart
                    bgColorEnd = data.bgColorEnd
                    themeColor = data.themeColor
                }
                // Each timing is the average milliseconds per click, given in seconds. For
                // example, part2Duration 6000 over 4 clicks gives 1.5. The pre-increment passes
                // the index of the next saying.
                ReactionTrainEndActivity.start(
                    this,
                    (viewmodel.part1Duration.toDouble() / viewmodel.part1Clicks.toDouble()) / 1000,
                    (viewmodel.part2Duration.toDouble() / viewmodel.part2Clicks.toDouble()) / 1000,
                    viewmodel.lastScore,
                    (System.currentTimeMillis() - viewmodel.startTime) / 1000.0,
                    ++viewmodel.currentIndex,
                    viewmodel.sayings,
                    targetData,
                )
            }, 300)
            // 回答正确 停止活动交互
            binding.tipTv.isEnabled = false
            // Input stops at once, so nothing changes state during the 300 ms delay.
            adapter.setOnItemClickListener(null)
            binding.refresh.isEnabled = false
        } else if (viewmodel.selectedIndex == viewmodel.currentText.length
            && viewmodel.currentText != binding.part2.text.toString()
        ) {
            // Every position is filled, but the text differs from the target.
            Toast.makeText(
                this, encrypt(""), Toast.LENGTH_SHORT
            ).show()
        }
        return false
    }


    /**
     * initData must run before loadQuestion, which reads the index and the sayings that initData
     * sets.
     */
    override fun onViewInflate() {
        initView()
        initData()
        loadQuestion()
    }

    override fun inflateBinding(): EducationViewSayingTestBinding =
        EducationViewSayingTestBinding.inflate(LayoutInflater.from(this))

}

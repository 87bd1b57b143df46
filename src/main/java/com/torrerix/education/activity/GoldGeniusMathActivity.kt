/*
 * Runs one arithmetic puzzle round. It builds sixteen number tiles in a four-column grid and shows
 * a target result, and the player taps two tiles whose sum, difference or product equals it. Taps
 * alternate between the first and second operand, tracked by the parity of stepCount, while
 * selectedIndex, pendingIndex and isAnswering guard the shared items list that the adapter
 * renders. A wrong pair is locked out after a short delay. A right pair, or the tip button, saves
 * level progress through MmkvManager and opens GoldGeniusDialog, whose next callback resets the
 * inputs and generates the following level's problem.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import com.torrerix.education.databinding.EducationActivityGoldGeniusMathBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class GoldGeniusMathActivity : BaseActivity<EducationActivityGoldGeniusMathBinding>() {
    
    /**
     * Created in onViewInflate before generateProblem runs, because fillItems calls
     * adapter.setList and would hit an uninitialized lateinit otherwise.
     */
    private lateinit var adapter: GoldGeniusMathAdapter

    /**
     * Mutated in place and handed to the adapter again through setList after each change; every
     * index lookup below checks bounds against it.
     */
    private var items: MutableList<Item> = mutableListOf()

    //1 加法 2 减法 3 乘法
    private var operation = 1

    //等级
    private var level = 0

    //步数
    private var stepCount = 1

    //选中索引位置
    private var selectedIndex = -1

    //当前所选中的索引位置，下一次所选中的索引位置
    private var pendingIndex = -1

    /**
     * Set while a second tap is being judged, which blocks further tile taps and the firstNumber
     * undo until the wrong-answer reset or the dialog.
     */
    private var isAnswering = false

    override fun inflateBinding(): EducationActivityGoldGeniusMathBinding {
        return EducationActivityGoldGeniusMathBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        binding.backButton.setOnClickListener {
            finish()
        }
        // The intent must carry this extra, because a missing one makes the non-null cast throw;
        // level below falls back to 1 when its extra is absent.
        val data = intent.getSerializableExtra(
            StringCipher.encrypt(
                ""
            )
        ) as BaseJsonViewData

        level = intent.getIntExtra(
            StringCipher.encrypt(
                ""
            ),
            1
        )
        ImageLoader2.with(this).load(data.bgImgUrl).into(binding.image)
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.backButton)

        adapter = GoldGeniusMathAdapter(data)
        generateProblem()

        // themeColor must be a colour string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.firstNumber.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.secondNumber.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.answer.setBackgroundColor(Color.parseColor(data.themeColor))
        // Four columns lay out the sixteen tiles from fillItems as a 4x4 grid.
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        adapter.setOnItemClickListener { _, _, position ->
            if (position >= items.size || position < 0) return@setOnItemClickListener

            if (position == selectedIndex) {
                return@setOnItemClickListener
            }
            if (isAnswering) {
                return@setOnItemClickListener
            }
            if (!items[position].clickable) {
                return@setOnItemClickListener
            }

            // Second tap: it completes the pair and judges it, then bumps stepCount back to odd at
            // the end.
            if (stepCount % 2 == 0) {
                isAnswering = true

                pendingIndex = position



                if (selectedIndex < 0 || selectedIndex >= items.size) {
                    isAnswering = false
                    return@setOnItemClickListener
                }
                if (pendingIndex < 0 || pendingIndex >= items.size) {
                    isAnswering = false
                    return@setOnItemClickListener
                }
                binding.secondNumber.text = items[pendingIndex].number.toString()
                items[pendingIndex].state = 0
                adapter.setList(items)


                // For example, with operation 2, a first tile of 7 and a second tile of 3 give 4.
                // This is compared as text with the answer label, so any pair reaching that value
                // counts, not only the pair at 14 and 15.
                var correctAnswer = when (operation) {
                    1 -> items[selectedIndex].number + items[pendingIndex].number
                    2 -> items[selectedIndex].number - items[pendingIndex].number
                    3 -> items[selectedIndex].number * items[pendingIndex].number
                    else -> 0
                }
                if (correctAnswer.toString() != binding.answer.text.toString()) {
                    // Indices are copied because selectedIndex and pendingIndex are reset inside
                    // the coroutine; the delayed block rechecks bounds before touching items.
                    var index1 = selectedIndex
                    var index2 = pendingIndex
                    lifecycleScope.launch {
                        // The 500 ms pause leaves both operands visible before the tiles are
                        // disabled; lifecycleScope drops the block if the activity is destroyed.
                        delay(500)
                        binding.firstNumber.text=""
                        binding.secondNumber.text = ""
                        if (index1 >= 0 && index1 <= items.size - 1) {
                            items[index1].state = 1
                            items[index1].clickable = false
                        }
                        if (index2 >= 0 && index2 <= items.size - 1) {
                            items[index2].state = 1
                            items[index2].clickable = false
                        }
                        adapter.setList(items)
                        selectedIndex = -1
                        pendingIndex = -1
                        isAnswering = false
                    }
                } else {
                    // This local level shadows the property and goes only to the dialog: 2 at
                    // level 14 and 3 otherwise.
                    var level = 3
                    if (this@GoldGeniusMathActivity.level == 14) {
                        level = 2
                    }
                    // The stored value is read with the current level as its default and is raised
                    // to level + 1 only when the current level has reached it. Example: at level
                    // 5, a stored 5 becomes 6, while a stored 8 stays 8.
                    if (this@GoldGeniusMathActivity.level >= MmkvManager.getInstance3(this).getInt(
                            StringCipher.encrypt(""),
                            this@GoldGeniusMathActivity.level
                        )
                    ) {
                        MmkvManager.getInstance3(this).putInt(
                            StringCipher.encrypt(""),
                            this@GoldGeniusMathActivity.level + 1
                        )
                    }
                    // At level 14, a further write stores 14 after the progress write above.
                    if (this@GoldGeniusMathActivity.level == 14) {
                        MmkvManager.getInstance3(this)
                            .putInt(StringCipher.encrypt(""), 14)
                    }

                    // next advances the level, clears the inputs and builds a new problem; finish
                    // closes this activity.
                    GoldGeniusDialog(this, level, data, object : GoldGeniusDialog.NavigationListener {
                        override fun next() {
                            this@GoldGeniusMathActivity.level++
                            clearInputs()
                            generateProblem()
                        }

                        override fun finish() {
                            this@GoldGeniusMathActivity.finish()
                        }

                    }).show()
                    // Cleared at once on success; selectedIndex keeps its value until clearInputs
                    // runs from next.
                    isAnswering = false
                }
                stepCount++
            } else {
                // First tap: the tile is marked with state 0 and its number fills the first
                // operand.
                selectedIndex = position
                stepCount++
                items[position].state = 0
                binding.firstNumber.text = items[selectedIndex].number.toString()
                adapter.notifyItemChanged(selectedIndex)
            }
        }
        binding.recycler.adapter = adapter

        // Undoes the first pick only when one exists and no pair is being judged; restoring state
        // 1 and decrementing stepCount makes the next tap a first pick again.
        binding.firstNumber.setOnClickListener {
            if (selectedIndex != -1 && !isAnswering) {
                binding.firstNumber.text = ""
                var maxIndex = items.size - 1
                if (selectedIndex >= 0 && selectedIndex <= maxIndex) {
                    items[selectedIndex].state = 1
                }
                adapter.setList(items)
                stepCount--
                selectedIndex = -1
            }
        }

        binding.tip.setOnClickListener {
            // The size check protects indices 14 and 15, where fillItems places the correct pair;
            // the progress save and dialog below run either way.
            if (items.size > 15) {
                items[14].state = 2
                items[15].state = 2
                binding.firstNumber.text = items[14].number.toString()
                binding.secondNumber.text = items[15].number.toString()
            }
            // Same progress write and dialog as a correct answer, so using the tip also advances
            // the level.
            var level = 3
            if (this@GoldGeniusMathActivity.level == 14) {
                level = 2
            }
            if (this@GoldGeniusMathActivity.level >= MmkvManager.getInstance3(this@GoldGeniusMathActivity)
                    .getInt(StringCipher.encrypt(""), this@GoldGeniusMathActivity.level)
            ) {
                MmkvManager.getInstance3(this@GoldGeniusMathActivity).putInt(
                    StringCipher.encrypt(""),
                    this@GoldGeniusMathActivity.level + 1
                )
            }
            if (this@GoldGeniusMathActivity.level == 14) {
                MmkvManager.getInstance3(this@GoldGeniusMathActivity)
                    .putInt(StringCipher.encrypt(""), 14)
            }
            GoldGeniusDialog(this@GoldGeniusMathActivity, level, data, object : GoldGeniusDialog.NavigationListener {
                override fun next() {
                    this@GoldGeniusMathActivity.level++
                    clearInputs()
                    generateProblem()
                }

                override fun finish() {
                    this@GoldGeniusMathActivity.finish()
                }

            }).show()
        }
    }

    /**
     * Returns to a fresh first-tap state; the answer label is emptied too, and generateProblem
     * refills it.
     */
    private fun clearInputs() {
        binding.firstNumber.text = ""
        binding.secondNumber.text = ""
        binding.answer.text = ""
        selectedIndex = -1
        pendingIndex = -1
        stepCount = 1
        isAnswering = false
    }

    private fun generateProblem() {
        binding.title.text = "${level}"
        // Each operation is picked at random, and operands come from 1..9, so subtraction can give
        // zero or a negative target, for example 2 - 7 = -5.
        operation = (1..3).random()
        when (operation) {
            1 -> {
                binding.signature.text = StringCipher.encrypt("")
                val num1 = (1..9).random()
                val num2 = (1..9).random()
                fillItems(num1, num2)
                binding.answer.text = (num2 + num1).toString()
            }

            2 -> {
                binding.signature.text = StringCipher.encrypt("")
                val num1 = (1..9).random()
                val num2 = (1..9).random()
                fillItems(num1, num2)
                binding.answer.text = (num1 - num2).toString()
            }

            3 -> {
                binding.signature.text = StringCipher.encrypt("")
                val num1 = (1..9).random()
                val num2 = (1..9).random()
                fillItems(num1, num2)
                binding.answer.text = (num2 * num1).toString()
            }

        }
    }

    /**
     * Builds three copies of each operand plus four pairs made of temp and 9 - temp (values 0..8),
     * shuffles those fourteen, and then appends the answer pair unshuffled, for sixteen tiles in
     * all.
     */
    private fun fillItems(num1: Int, num2: Int) {
        items.clear()
        repeat(3) {
            items.add(Item(num2, 1))
            items.add(Item(num1, 1))
        }
        repeat(4) {
            val temp = (1..9).random()
            items.add(Item(temp, 1))
            items.add(Item(9 - temp, 1))
        }
        items.shuffle()
        // The correct pair always sits at indices 14 and 15, used by the tip button
        items.add(Item(num2, 1))
        items.add(Item(num1, 1))
        adapter.setList(items)
    }

    /**
     * state is 1 on creation and on restore, 0 once picked, and 2 from the tip; clickable turns
     * false after a wrong pair, and each generateProblem builds new Items, so locks do not carry
     * over.
     */
    data class Item(
        var number: Int,
        var state: Int,
        var clickable: Boolean = true
    )
}

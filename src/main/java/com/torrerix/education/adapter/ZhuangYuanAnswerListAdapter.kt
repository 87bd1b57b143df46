/*
 * Shows the options of one ExamQuestion as a list, numbering each option by the question's serial
 * type and highlighting it from the recorded answers. setQuestion supplies the option texts and
 * the answer count, and setAnswered supplies the answer records. Each of these calls redraws every
 * row. A tap passes the option text, its index and the answer count to onClick and then redraws
 * the list. The adapter stores no selection of its own, so highlighting changes only through
 * setAnswered.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding

import unnamed.encrypt

class ZhuangYuanAnswerListAdapter(
    answerSet : ZhuangYuanAnswersSet,
    private val onClick: (answer: String, optionIndex: Int, answerCount: Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemZhuangYuanAnswerOptionBinding>(EducationItemZhuangYuanAnswerOptionBinding::inflate) {

    private var optionTexts = listOf<String>()
    private var question: ExamQuestion? = null
    private var answered: List<ZhuangYuanAnswerTable> = listOf()
    /**
     * Size of the question's answers list. It is copied in setQuestion and passed unchanged to
     * every onClick.
     */
    private var answerCount : Int = 0

    private val plainColor = Color.parseColor("".encrypt())
    private val selectedColor = Color.parseColor(answerSet.color)
    /**
     * The selected color at alpha 25 of 255 (0b00011001), about 10% opacity, used as the fill
     * behind a highlighted option.
     */
    private val selectedBackgroundColor = ColorUtils.setAlphaComponent(selectedColor, 0b00011001)
    private val unselectedColor = Color.parseColor("".encrypt())

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemZhuangYuanAnswerOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val option = optionTexts[position]
        binding.option.text = buildString {
            // A null question falls back to letters. For example, position 2 gives "3" under
            // Number and 'C' under Letter, followed by the separator and the option text.
            when(question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Number -> {
                    append((position + 1).toString())
                }
                OptionSerialType.Letter -> {
                    append('A' + position)
                }
                else -> {
                    /// 不必处理
                }
            }
            append("".encrypt())
            append(option)
        }

        val answer = answered.find { it.question == question?.question}
        // The record is matched by question text. A row is highlighted only when that record has
        // correct set to true and the row's text equals the first entry of the question's answers.
        val isSelected = answer?.correct == true && option == question?.answers?.first()

        binding.container.setBackgroundColor(if (isSelected) selectedBackgroundColor else unselectedColor)
        binding.border.setStrokeColor(if (isSelected) selectedColor else unselectedColor)

        binding.container.setOnClickListener {
            onClick(option, position, answerCount)
            // Redraws every row after the callback, so any new records the callback passes through
            // setAnswered show up.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = optionTexts.size

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(q: ExamQuestion) {
        question = q
        // Each option is a pair whose first element is the displayed text, and getItemCount
        // follows the size of this list.
        optionTexts = q.options.map { it.first }
        answerCount = q.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnswered(answer: List<ZhuangYuanAnswerTable>) {
        answered = answer
        notifyDataSetChanged()
    }
}

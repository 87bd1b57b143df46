/*
 * Shows the options of one exam question as a list, each row with a serial label, a title, a
 * picture and a background colour for its state. setQuestion loads the options and clears the
 * choice, and setSelected replaces the choice map from outside. Each row tap builds a new map,
 * reports it through onOptionClick and redraws every row. The map is keyed by option title: a
 * title mapped to itself is chosen, and null means it was unchosen.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

internal class ExamListAdapter(
    private val action: ExamAction,
    viewData: BaseJsonViewData?,
    private val onOptionClick: (String, Int, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate) {
    
    private var options: List<Pair<String, String?>> = emptyList()
    private var question: ExamQuestion? = null
    private var selectedAnswers: Map<String, String?> = emptyMap()
    /**
     * Number of answers the question has. A value of 1 makes rows single choice; any other value
     * makes them multiple choice, capped at this count.
     */
    private var answerCount: Int = 0
    
    private val baseColor  =  Color.parseColor(StringCipher.decode(""))

    /**
     * Uses the theme colour if the view data gives one, else baseColor, at alpha 25 of 255 (255 ×
     * 0.1 = 25.5, truncated); unselectedColor works out the same way to alpha 10.
     */
    private val selectedColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: baseColor,
        (255 * .1F).toInt()
    )
    private val unselectedColor = ColorUtils.setAlphaComponent(
        Color.parseColor(StringCipher.decode("")),
        (255 * .04F).toInt()
    )
    private val wrongColor = Color.parseColor(StringCipher.decode(""))

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val (title, src) = options[position]
        
        binding.apply {
            option.text = StringBuilder().apply {
                // With no question the label falls back to letters, and any other serial type adds
                // no label. Position 2 gives C as a letter or 3 as a number.
                when (question?.serialType ?: OptionSerialType.Letter) {
                    OptionSerialType.Letter -> append(('A' + position))
                    OptionSerialType.Number -> append((position + 1).toString())
                    else -> Unit
                }
                append(StringCipher.decode("")).append(title)
            }.toString()

            // Clearing first stops a recycled row from showing the previous option's picture while
            // the new one loads.
            ImageLoader2.with(picture).clear(picture)
            ImageLoader2.with(picture).load(src).into(picture)

            // true when some answer has this option selected for it
            val correct = question?.answers?.firstOrNull {
                selectedAnswers[it] == title
            } != null
            // In Answer mode a row is filled only when its map value equals its own title. In
            // other modes unchosen rows stay faint, chosen rows that some answer key maps to use
            // selectedColor, and the rest use wrongColor.
            container.setBackgroundColor(when (action) {
                ExamAction.Answer -> if (title == selectedAnswers[title])
                    selectedColor else unselectedColor
                else -> when {
                    selectedAnswers[title] == null -> unselectedColor
                    correct -> selectedColor
                    else -> wrongColor
                }
            })

            container.setOnClickListener {
                val selectedOptionMap = selectedAnswers.toMutableMap()
                // In multiple choice, once the chosen count reaches answerCount only chosen
                // options react. With 2 answers and A and B chosen, a tap on C is ignored while a
                // tap on A unchooses it; with answerCount 0 every unchosen option is ignored.
                if (
                    selectedOptionMap.values.count { it != null } >= answerCount
                    && answerCount != 1
                    && selectedOptionMap[title] == null
                ) return@setOnClickListener
                
                val currentTitle = selectedOptionMap[title]
                // Single choice clears the map so only the tapped option stays chosen, and tapping
                // it again keeps it chosen instead of toggling it off.
                if (answerCount == 1) {
                    selectedOptionMap.clear()
                    selectedOptionMap[title] = title
                } else {
                    if (currentTitle == null) {
                        selectedOptionMap[title] = title
                    } else {
                        selectedOptionMap[title] = null
                    }
                }
                // The copy becomes the selection before the callback runs. The full refresh then
                // recolours every row, since one tap can change others.
                selectedAnswers = selectedOptionMap
                onOptionClick(title, position, answerCount)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        this.options = question.options
        this.selectedAnswers = emptyMap()
        // The choice is reset here, so a caller restoring earlier choices must call setSelected
        // after this.
        this.answerCount = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selected: Map<String, String?>) {
        this.selectedAnswers = selected
        notifyDataSetChanged()
    }

}

/*
 * Lists the options of one ExamQuestion for review, tinting each row by whether its text is a
 * correct answer, was chosen, or both. setQuestion must run before rows bind, because bindItem
 * returns early while question is null. setSelectedPosition only chooses which entry of answered
 * counts as the chosen answers and does not refresh the rows itself. Every bound row is made
 * non-clickable, so the list only displays results.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class ExamDetailAdapter(
    private val viewData: BaseJsonViewData?,
    private val answered: Map<Int, List<String>>
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>({
    EducationItemExamOptionBinding.inflate(it)
}) {

    // An alpha of 10 out of 255 makes this a faint tint; it is also the fallback base for the two
    // colours below.
    private val defaultColor = ColorUtils.setAlphaComponent(Color.parseColor(StringCipher.encrypt("")), 10)
    // correctColor and bothColor share the theme colour at alpha 25, so a correct option looks the
    // same whether or not it was chosen. With no viewData or themeColor, defaultColor is reused at
    // alpha 25.
    private val correctColor = ColorUtils.setAlphaComponent(viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25)
    private val bothColor = ColorUtils.setAlphaComponent(viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25)
    private val selectedColor = Color.parseColor(StringCipher.encrypt(""))
    // Key into answered; it starts at 0 and does not change until setSelectedPosition is called.
    private var selectedPosition = 0
    private var question: ExamQuestion? = null
    // Each pair holds an option's text and an optional picture URL.
    private var options: List<Pair<String, String?>> = emptyList()

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun getItemCount() = options.size

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.bindItem(binding, position)
        val (text, picture) = options[position]
        val question = this.question ?: return
        binding.option.text = (when(question.serialType) {
            OptionSerialType.Letter -> "${('A' + position)}"
            OptionSerialType.Number -> "${position + 1}"
        } + StringCipher.encrypt("") + text)
        // Clearing first keeps a recycled row from showing the previous option's picture.
        ImageLoader2.with(binding.picture).clear(binding.picture)
        picture?.let {
            binding.picture.visibility = View.VISIBLE
            ImageLoader2.with(binding.picture).load(it).into(binding.picture)
        } ?: run {
            binding.picture.visibility = View.GONE
        }
        // Matching is by text, so two options with equal text would both count as correct.
        val correct = question.answers.contains(text)
        // When answered has no entry for selectedPosition, no option counts as selected.
        val selected = answered[selectedPosition]?.contains(text) ?: false
        Log.d(StringCipher.encrypt(""), answered[selectedPosition].toString())
        // The combined case must come first; otherwise a correct, chosen option would match the
        // correct branch alone.
        binding.container.setBackgroundColor(when {
            correct && selected -> bothColor
            correct -> correctColor
            selected -> selectedColor
            else -> defaultColor
        })
        // Removes any listener left on the reused container so that rows cannot be clicked.
        binding.container.setOnClickListener(null)
        binding.container.isClickable = false
        binding.container.isFocusable = false
    }

}

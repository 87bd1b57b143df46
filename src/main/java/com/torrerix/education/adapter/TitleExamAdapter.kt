/*
 * Renders one card per TitleCollectData. Each card shows the title type with its parenthesized
 * part highlighted, the number of questions held for that type, and an icon loaded from the item's
 * url. Counts come from examQuestionMap, which callers assign, and all rows share one tint for the
 * count text and the start view. setTintColor changes that tint.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemTitleCollectExamBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TextSpanUtils

class TitleExamAdapter : BaseQuickAdapter<TitleCollectData, TitleExamAdapter.ExamViewHolder>(R.layout.education_item_title_collect_exam) {
    private var tintColor: Int = Color.parseColor(StringCipher.decrypt(""))
    /**
     * Keyed by title type, and a type missing from the map shows a count of 0. Assigning a new map
     * does not refresh rows that are already bound.
     */
    var examQuestionMap: Map<TitleType, List<ExamQuestion>> = LinkedHashMap()

    /**
     * Rebinds every row so that cards already on screen pick up the new tint.
     */
    fun setTintColor(color: Int) {
        tintColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: ExamViewHolder, item: TitleCollectData) {
        holder.binding.apply {
            TextSpanUtils.highlightText(
                view = title,
                text = item.titleType.value,
                startContent = '(',
                endContent = ')',
                color = Color.parseColor(StringCipher.decrypt("")),
                textSize = 13
            )
            // For example, a type mapped to three questions shows "3" in the tint color.
            val list = examQuestionMap[item.titleType] ?: listOf()
            val size = list.size
            totalNumber.text = "${size}"
            totalNumber.setTextColor(tintColor)
            start.setBackgroundColor(tintColor)
            ImageLoader2.with(context.applicationContext).load(item.url)
                .into(icon)
        }

    }

    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectExamBinding.bind(view)
    }
}

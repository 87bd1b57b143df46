/*
 * Renders answer options as lettered rows, tinted with the theme colour from the view data given
 * at construction. setSelectedPosition and clearSelection update a stored index and rebind the
 * affected row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringCipher

class IdiomErrorNoteOptionsAdapter(val viewData: KnowledgeParkourViewData) :
    BaseQuickAdapter<String, IdiomErrorNoteOptionsAdapter.ViewHolder>(R.layout.education_item_zhuang_yuan_answer_option){

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhuangYuanAnswerOptionBinding.bind(view)
    }

    /**
     * Holds -1 when no option is selected, and clearSelection puts it back to that value.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }

    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(previousPosition)
    }

    override fun convert(holder: ViewHolder, item: String) {
        // convert the character to Char, and then merge them
        holder.binding.option.text = 65.plus(holder.layoutPosition).toChar().toString() + StringCipher.decode("") + item

        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        holder.binding.container.setBackgroundColor(
            Color.parseColor(
                viewData.themeColor
            )
        )
        holder.binding.border.setStrokeColor(Color.parseColor(viewData.themeColor))
    }
}

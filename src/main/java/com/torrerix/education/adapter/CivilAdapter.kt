/*
 * Shows up to four answer options for a question, each prefixed by a marker chosen from its row
 * position. Until an answer is recorded, every row shows the unselected icon and stays clickable.
 * After updateSelection is called, the chosen row shows a correct or wrong icon and all rows are
 * disabled.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding
import unnamed.StringCipher

class CivilAdapter : BaseQuickAdapter<String, CivilAdapter.CivilViewHolder>(R.layout.education_fragment_driver_exercise_page_option) {

    /**
     * Read only for the row at selectPosition, where it picks the true or false icon.
     */
    private var isCorrect: Boolean = false
    /**
     * -1 means nothing has been answered yet; any other value locks every row.
     */
    private var selectPosition: Int = -1

    class CivilViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationFragmentDriverExercisePageOptionBinding.bind(view)
    }

    override fun convert(holder: CivilViewHolder, item: String) {
        holder.binding.apply {
            // Resets the icon first because holders are recycled; without this, one row's result
            // icon could appear on another row.
            optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_unselected)
            if (selectPosition == holder.layoutPosition) {
                if (isCorrect) {
                    optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                } else if (!isCorrect) {
                    optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                }
            }
            // Once an answer exists, every root is disabled, so picking row 2 disables rows 0 to 3
            // alike.
            if (selectPosition != -1) root.isEnabled = false
            else root.isEnabled = true

            // Positions 0 to 3 each get their own prefix. A position above 3 matches no branch and
            // leaves optionText as it was.
            when (holder.layoutPosition) {
                0 -> {
                    optionText.text = StringCipher.encrypt("25u8") + item
                }
                1 -> {
                    optionText.text = StringCipher.encrypt("57tu") + item
                }
                2 -> {
                    optionText.text = StringCipher.encrypt("57vr") + item
                }
                3 -> {
                    optionText.text = StringCipher.encrypt("57v9") + item
                }
            }

        }
    }

    /**
     * Sets both fields before the full refresh, since the enabled state of every row changes, not
     * only the selected one.
     */
    fun updateSelection(isCorrect: Boolean, selectPosition: Int) {
        this.isCorrect = isCorrect
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

}

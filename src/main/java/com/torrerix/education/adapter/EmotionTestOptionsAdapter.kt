/*
 * Shows one row per OptionData, labelling each with a letter from its list position and an option
 * text. A row whose state is 1 is filled with the theme colour from viewData, and any other row
 * gets a fixed colour.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.StringCipher

class EmotionTestOptionsAdapter(val viewData:BaseJsonViewData) : BaseQuickAdapter<OptionData, EmotionTestOptionsAdapter.ViewHolder>(R.layout.education_item_exam_option){

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemExamOptionBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: OptionData) {
        val binding = holder.binding
        // The letter comes from layoutPosition, so the first row shows A and the third shows C.
        binding.option.text = "${('A' + holder.layoutPosition)}${StringCipher.encrypt("")}${item.option}"
        if (item.state==1) {
            // Color.parseColor throws IllegalArgumentException when themeColor is not a colour
            // string it can parse.
            binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }
    }
}

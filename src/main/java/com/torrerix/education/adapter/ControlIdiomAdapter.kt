/*
 * Binds DailyIdiomData items into idiom cards. The idiom, spell, explain, situation and mistakes
 * text go into their views, and the py, js, dh and wj views are colored with the theme color of
 * the DailyNewIdiomViewData given at construction.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationItemControlIdiomBinding

class ControlIdiomAdapter(val viewData: DailyNewIdiomViewData): BaseQuickAdapter<DailyIdiomData, ControlIdiomAdapter.ViewHolder>(R.layout.education_item_control_idiom) {

    override fun convert(holder: ViewHolder, item: DailyIdiomData) {
        val binding = holder.binding
        with(binding){
            idiom.setText(item.idiom)
            pyText.setText(item.spell)
            jsText.setText(item.explain)
            dhText.setText(item.situation)
            wjText.setText(item.mistakes)
            // themeColor is parsed on every bind, and all four views share that one color.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            py.setTextColor(Color.parseColor(viewData.themeColor))
            js.setTextColor(Color.parseColor(viewData.themeColor))
            dh.setTextColor(Color.parseColor(viewData.themeColor))
            wj.setTextColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemControlIdiomBinding.bind(view)
    }

}

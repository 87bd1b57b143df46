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
            spell.setText(item.spell)
            explain.setText(item.explain)
            situation.setText(item.situation)
            mistakes.setText(item.mistakes)
            textView1.setTextColor(Color.parseColor(viewData.themeColor))
            textView2.setTextColor(Color.parseColor(viewData.themeColor))
            textView3.setTextColor(Color.parseColor(viewData.themeColor))
            textView4.setTextColor(Color.parseColor(viewData.themeColor))
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemControlIdiomBinding.bind(view)
    }

}

/*
 * Binds calendar day cells, marking days that have a plan and the one selected cell. Each bind
 * reloads the plan map from ExcellenceViewmodel with the adapter's context and looks up the day's
 * date key in it. setSelectedPosition stores a position and redraws all cells, so the old and new
 * selection both update.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellenceDateBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel

import unnamed.StringCipher

/**
 * 工作记录列表的日历
 */
class ExcellenceCalendarAdapter :
    BaseQuickAdapter<CalenderData.Date, ExcellenceCalendarAdapter.CalendarViewHolder>(R.layout.education_item_excellence_date) {

    private val viewModel = ExcellenceViewmodel()
    private var planMap: Map<Long, MutableList<ExcellencePlanData>> = mutableMapOf()
    /**
     * -1 means no cell is selected, since no layout position equals it.
     */
    private var selectedPosition = -1


    override fun convert(holder: CalendarViewHolder, item: CalenderData.Date) {
        planMap = viewModel.loadPlans(context)
        holder.binding.apply {
            // Only the presence of the day's date key matters here; it picks one of two marker
            // colours, and the plan list itself is not read.
            if (planMap.containsKey(item.date)) {
                planStatus.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            } else {
                planStatus.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            }
            //被选中状态
            if (selectedPosition == holder.layoutPosition) {
                // Selection is checked before isGrey, so a selected greyed day still shows the
                // selected text colour.
                day.setTextColor(Color.parseColor(StringCipher.decode("")))
            } else {
                //置灰状态
                if (item.isGrey) {
                    day.setTextColor(Color.parseColor(StringCipher.decode("")))
                } else {
                    day.setTextColor(Color.parseColor(StringCipher.decode("")))
                }
            }
            day.text = item.day.toString()
        }
    }

    fun setSelectedPosition(p: Int) {
        selectedPosition = p
        notifyDataSetChanged()
    }

    class CalendarViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellenceDateBinding.bind(view)
    }

}

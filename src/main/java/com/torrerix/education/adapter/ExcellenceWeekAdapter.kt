/*
 * Shows one row per ExcellenceWeekData with its day number and highlights a single chosen row. The
 * owner calls setSelectedPosition, which records the position and rebinds every row; convert then
 * compares each holder's layout position with it to pick one of two background colors.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationItemExcellenceCalendarBinding
import unnamed.StringCipher

class ExcellenceWeekAdapter :
    BaseQuickAdapter<ExcellenceWeekData, ExcellenceWeekAdapter.ExcellenceWeekViewHolder>
        (R.layout.education_item_excellence_calendar) {

    /**
     * Starts at -1 so that no row matches until a position is set.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row is rebound, so the old highlighted row loses its color as the new one gains
        // it.
        notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: ExcellenceWeekViewHolder, item: ExcellenceWeekData) {

        if (selectedPosition == holder.layoutPosition) {
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        } else {
            holder.binding.month.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
        holder.binding.month.text = "${item.day}"
    }

    class ExcellenceWeekViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemExcellenceCalendarBinding =
            EducationItemExcellenceCalendarBinding.bind(view)
    }
}

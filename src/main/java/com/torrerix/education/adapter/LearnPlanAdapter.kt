/*
 * Colours calendar day cells by the learning time recorded for each date. setLearnPlans indexes
 * plans by date into learnPlanMap and keeps only dates found in the current cell list, so the
 * cells must be set before it is called. convert takes a colour from the matching plan's learnTime
 * and paints the cell chosen through selectPosition differently from the others.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationItemLearnPlanBinding

import unnamed.StringCipher

class LearnPlanAdapter : BaseQuickAdapter<CalenderData.Date, LearnPlanAdapter.LearnPlanViewHolder>(R.layout.education_item_learn_plan) {

    class LearnPlanViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemLearnPlanBinding.bind(view)
    }

    private var learnPlans: List<LearnPlanData> = ArrayList()

    var learnPlanMap = mutableMapOf<Long, LearnPlanData>()

    var selectedPosition = -1

    /**
     * Each cell scans the whole plan list. A later plan with the same date replaces an earlier
     * one, and the map is never cleared, so entries from earlier calls remain.
     */
    fun setLearnPlans(learnPlanList: List<LearnPlanData>) {
        learnPlans = learnPlanList
        data.forEach { cell ->
            learnPlanList.forEach { plan ->
                if (cell.date == plan.date) {
                    learnPlanMap.put(plan.date, plan)
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition (position : Int){
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: LearnPlanViewHolder, item: CalenderData.Date) {

        // 将时间戳对应的颜色传递到itemSelectBg
        val bgColor = if (learnPlanMap.containsKey(item.date)){
            val time = learnPlanMap[item.date]?.learnTime?.toInt()
            // Branches are tested in order and the first match wins: 0 takes the first branch, 60
            // falls in 0..60, 90 falls in 60..120, and a null or negative time reaches else.
            when (time) {
                0 ->Color.parseColor(StringCipher.decrypt(""))
                in 0..60 -> Color.parseColor(StringCipher.decrypt(""))
                in 60..120 -> Color.parseColor(StringCipher.decrypt(""))
                in 120..180 -> Color.parseColor(StringCipher.decrypt(""))
                in 180..Int.MAX_VALUE -> Color.parseColor(StringCipher.decrypt(""))
                else ->Color.parseColor(StringCipher.decrypt(""))
            }
        } else {
            Color.parseColor(StringCipher.decrypt(""))
        }

        // One computed colour is swapped for a fixed one, but only on itemSelectBg; itemTv still
        // gets the unswapped bgColor.
        if(bgColor == Color.parseColor(StringCipher.decrypt(""))){
            holder.binding.itemSelectBg.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }else{
            holder.binding.itemSelectBg.setBackgroundColor(bgColor)
        }


        // The check uses the holder's current layout position. selectPosition redraws every cell,
        // which clears the highlight from the previous selection.
        if (selectedPosition == holder.layoutPosition){
            holder.binding.itemTv.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            holder.binding.itemSelectBg.setBackgroundColor(bgColor)
        }else{
            holder.binding.itemTv.setBackgroundColor(bgColor)
        }
    }
}

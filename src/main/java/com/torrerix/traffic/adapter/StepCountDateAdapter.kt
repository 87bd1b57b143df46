/*
 * Draws calendar day cells with a daily step-progress ring. The monthly goal in stepGoalMap is
 * divided by the days in each date's month to get a per-day goal. That goal is compared with the
 * day's record in recordMap. Setting selectedPosition redraws every cell so that only one is
 * highlighted. Today is highlighted only while nothing is selected.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.R
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficItemStepCountBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

class StepCountDateAdapter: BaseQuickAdapter<CalenderData.Date, StepCountDateAdapter.DateViewHolder>(R.layout.traffic_item_step_count) {
    /**
     * Only the entry under key 2 is read, and convert throws if it is absent.
     */
    var stepGoalMap: Map<Int, Int> = mutableMapOf()
    /**
     * Keyed by the same day-start timestamp as CalenderData.Date.date; a missing key or a null
     * value shows zero progress.
     */
    var recordMap: Map<Long, StepCountRecordData> = mutableMapOf()

    /**
     * -1 means no selection; the setter rebinds the whole list so the previous highlight is
     * cleared.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Colour string given to Color.parseColor for highlighted text and for the foreground of
     * unfinished progress.
     */
    var color = StringCipher.decrypt("")

    override fun convert(holder: DateViewHolder, item: CalenderData.Date) {
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(holder.binding.iconView)
        val stepGoal = stepGoalMap[2]
        // Per-day goal, for example a goal of 31000 in a 31-day month gives 1000 steps a day.
        val singleDayGoal = stepGoal!! / TimeUtils4.daysInMonth(item.date).toFloat()

        holder.binding.dateView.text = item.day.toString()

        //设置文字颜色
        if (selectedPosition == -1 && item.date == CalendarUtil.startOfDay(System.currentTimeMillis())) {
            holder.binding.dateView.setTextColor(Color.parseColor(color))
        } else if (selectedPosition == holder.layoutPosition){
            holder.binding.dateView.setTextColor(Color.parseColor(color))
        } else if (item.isGrey) {
            holder.binding.dateView.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        } else {
            holder.binding.dateView.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }

        // Grey cells keep their space but hide the ring.
        if (item.isGrey) {
            holder.binding.progressView.visibility = View.INVISIBLE
        } else {
            holder.binding.progressView.visibility = View.VISIBLE
        }

        if (recordMap.containsKey(item.date)) {
            val recordData = recordMap[item.date]
            if (recordData != null) {
                // A day that meets the goal shows a full ring and the icon in place of the date
                // number.
                if (recordData.stepCount >= singleDayGoal) {
                    holder.binding.progressView.setFgColor(Color.parseColor(StringCipher.decrypt("")))
                    holder.binding.progressView.setProgress(1f)
                    holder.binding.iconView.visibility = View.VISIBLE
                    holder.binding.dateView.visibility = View.INVISIBLE
                } else {
                    val goal = stepGoal / TimeUtils4.daysInMonth(item.date).toFloat()
                    holder.binding.progressView.setFgColor(Color.parseColor(color))
                    // Fraction of the daily goal, for example 500 steps against 1000 gives 0.5,
                    // clamped so the ring never exceeds full.
                    var progress = recordData.stepCount / goal
                    if (progress > 1f) {
                        progress = 1f
                    }
                    holder.binding.progressView.setProgress(progress)
                    holder.binding.iconView.visibility = View.INVISIBLE
                    holder.binding.dateView.visibility = View.VISIBLE
                }
            } else {
                // Each branch resets both visibilities because rows are recycled.
                holder.binding.progressView.setFgColor(Color.parseColor(color))
                holder.binding.progressView.setProgress(0f)
                holder.binding.iconView.visibility = View.INVISIBLE
                holder.binding.dateView.visibility = View.VISIBLE
            }
        } else {
            holder.binding.progressView.setFgColor(Color.parseColor(color))
            holder.binding.progressView.setProgress(0f)
            holder.binding.iconView.visibility = View.INVISIBLE
            holder.binding.dateView.visibility = View.VISIBLE
        }
    }

    class DateViewHolder(view: View) : BaseViewHolder(view) {
        val binding: TrafficItemStepCountBinding = TrafficItemStepCountBinding.bind(view)
    }
}

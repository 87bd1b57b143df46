/*
 * Renders day cells for WalkDataLast items, where item 0 is a blank filler cell. For a real day it
 * builds a key from TrafficState's LiveData values plus the day number. It then scans allDays for
 * an entry whose date equals that key. On a match it copies that entry's everyDayTraget into the
 * item, highlights the cell and routes clicks to callback.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.databinding.TrafficWalkEverydayItemBinding
import unnamed.StringCipher
import unnamed.TrafficState

class WalkEveryDayAdapter(val callback: (EveryDayTraget)->Unit) :
    BaseQuickAdapter<WalkDataLast, WalkEveryDayAdapter.ViewHolder>(
        R.layout.traffic_walk_everyday_item
    ) {
    /**
     * Shared TrafficState object; its LiveData values and allDays must be filled before binding
     * for any cell to match.
     */
    val dayCalendar = TrafficState
    override fun convert(holder: ViewHolder, item: WalkDataLast) {
        if (item.item==0){
            holder.binding.roundText.visibility = View.INVISIBLE
        }else {
            holder.binding.roundText.text = item.item.toString()
            // Plain style first, because a recycled cell may still carry a highlight.
            holder.binding.roundText.setTextColor(Color.BLACK)
            holder.binding.roundText.setBackgroundColor(Color.TRANSPARENT)
            // Concatenated key, for example values "5" and "3" with item 7 give "537"; a null
            // LiveData value becomes the text "null".
            val selectDate = dayCalendar.countLiveData.value.toString()+""+ dayCalendar.textLiveData.value.toString()+item.item+""
            for (day in dayCalendar.allDays) {
                Log.d(StringCipher.decrypt(""), StringCipher.decrypt("")+day.date + " "+selectDate)
                if (day.date == selectDate) {
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("")+day)
                    // item.data stays unchanged when the matched day has no everyDayTraget.
                    day?.everyDayTraget?.let { item.data = it }
                    bindDayView(holder.binding.roundText, item)
                }
            }


        }
    }

    fun bindDayView(view: RoundTextView, item: WalkDataLast) {
        view.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        view.setTextColor(Color.WHITE)
        // The click passes item.data as it is when clicked.
        view.setOnClickListener {
            callback(item.data)
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: TrafficWalkEverydayItemBinding = TrafficWalkEverydayItemBinding.bind(view)
    }
}

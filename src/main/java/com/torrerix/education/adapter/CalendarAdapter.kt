/*
 * Draws a grid of CalenderData.Date cells, colouring each by whether it matches the selected day
 * and whether it is grey, and outlining the marked day. Selection and mark are kept as longs, and
 * every setter redraws the whole grid. A tap compares the tapped cell's month with the middle
 * cell's month and asks the view model for the next or previous month when a grey cell lies after
 * or before it. It then reports the position and date to the listener and selects that date.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.databinding.EducationItemCalendarBinding
import com.torrerix.education.viewmodel.ExtraTodoViewModel

import java.util.Calendar

import unnamed.StringCipher
import unnamed.isSameDay

class CalendarAdapter(
    private val viewData: BaseJsonViewData,
    private val viewModel: ExtraTodoViewModel
) : BaseViewBindingRecycleViewAdapter<EducationItemCalendarBinding>(EducationItemCalendarBinding::inflate) {

    private var listener: ((Int, Long) -> Unit)? = null

    fun setOnDateClickListener(listener: ((Int, Long) -> Unit)) {
        this.listener = listener
    }

    private var dates: List<CalenderData.Date> = mutableListOf()
    private var selectedDay: Long = 0

    /**
     * One Calendar instance is shared by every click handler to read months, so its time is
     * overwritten on each tap.
     */
    private val calendar = Calendar.getInstance()

    override fun getItemCount(): Int = dates.size

    fun getSelectedDay() = selectedDay

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDay(day: Long) {
        selectedDay = day;
        notifyDataSetChanged()
    }

    private var markedDay: Long = 1

    @SuppressLint("NotifyDataSetChanged")
    fun setMarkedDay(day: Long) {
        markedDay = day;
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDates(list: List<CalenderData.Date>) {
        dates = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemCalendarBinding, position: Int) {
        super.bindItem(binding, position)
        val parseColor = Color.parseColor(viewData.themeColor)
        val date = dates[position]
        binding.label.text = date.day.toString()
        binding.strokeView.setStrokeColor(Color.parseColor(StringCipher.decrypt("")))
        // A cell matching the selected day gets a theme-colour background with white text, grey or
        // not. A grey cell that is not selected gets a different filled background, and any other
        // cell hides its background.
        if (selectedDay.isSameDay(date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(parseColor)
        } else if (!selectedDay.isSameDay(date.date) && date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        } else if (selectedDay.isSameDay(date.date) && !date.isGrey) {
            binding.bgView.visibility = View.VISIBLE
            binding.label.setTextColor(Color.WHITE)
            binding.bgView.setBackgroundColor(parseColor)
        } else {
            binding.bgView.visibility = View.GONE
            binding.label.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }

        if (markedDay.isSameDay(date.date)) {
            binding.strokeView.visibility = View.VISIBLE
        } else {
            binding.strokeView.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            // Compare the tapped day's month with the month in the middle of the grid
            calendar.timeInMillis = date.date
            val tappedMonth = calendar.get(Calendar.MONTH) + 1
            // The middle index is dates.size / 2, so with 42 cells index 21 is read.
            calendar.timeInMillis = dates[dates.size / 2].date
            val middleMonth = calendar.get(Calendar.MONTH) + 1
            val s = StringCipher.decrypt("") + tappedMonth + StringCipher.decrypt("") + middleMonth
            println(s)
            when {
                // A tap on a grey cell of a later month, such as tapped month 5 against middle
                // month 4, moves forward. A tap on a non-grey cell changes no month.
                date.isGrey && tappedMonth > middleMonth -> viewModel.nextMonth()
                date.isGrey && tappedMonth < middleMonth -> viewModel.previousMonth()
            }
            listener?.invoke(position, date.date)
            // Selection is set after the listener runs and redraws the whole grid with the new day
            // highlighted.
            setSelectedDay(date.date)
        }
    }
}

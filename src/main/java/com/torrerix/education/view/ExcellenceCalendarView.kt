/*
 * Shows a header date and a single seven-cell row holding the Monday-to-Sunday week around a day,
 * with that day highlighted. On attach the grid and adapter are wired and the current week is
 * shown; setDate rebuilds the week and header for another timestamp. fillWeek and the item click
 * listener share weekList, which maps a clicked position back to its ExcellenceWeekData. The
 * remaining setters attach callbacks or change backgrounds and button color.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ExcellenceWeekAdapter
import com.torrerix.education.data.ExcellenceWeekData
import com.torrerix.education.databinding.EducationViewExcellenceCalendarBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.StringCipher

class ExcellenceCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent and added as a child in init.
     */
    val binding = EducationViewExcellenceCalendarBinding.inflate(LayoutInflater.from(context))

    /**
     * Cleared and refilled by each fillWeek call; the click listener indexes into it by adapter
     * position.
     */
    private val weekList = mutableListOf<ExcellenceWeekData>()
    private val weekAdapter = ExcellenceWeekAdapter()

    init {
        addView(binding.root)
    }

    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        // A new formatter is built per call with the default locale.
        val format = SimpleDateFormat(StringCipher.encrypt(""))
        return format.format(date)
    }

    private fun setupViews() {
        binding.dateTv.text = formatDate(System.currentTimeMillis())
        // Seven columns put each day of the week in its own cell of one row.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = weekAdapter
    }

    private fun showCurrentWeek() {
        fillWeek(System.currentTimeMillis())
    }

    // Fills the Monday-to-Sunday week containing the given date and selects that day
    private fun fillWeek(date: Long) {
        weekList.clear()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // Must be set before the DAY_OF_WEEK change so it moves back to the Monday of the same
        // week, e.g. Wednesday the 10th becomes Monday the 8th.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        var selectedPosition = 0
        for (i in 0 until 7) {
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Comparing day starts ignores time of day; in the Wednesday example this selects
            // position 2.
            if (CalendarUtil.getDayStart(date) == CalendarUtil.getDayStart(calendar.timeInMillis)) {
                selectedPosition = i
            }
            weekList.add(
                ExcellenceWeekData(
                    year,
                    month,
                    day,
                    CalendarUtil.getDayStart(calendar.timeInMillis)
                )
            )
            // Adding to DAY_OF_MONTH carries into the next month or year, so a week spanning month
            // end stays consecutive.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        weekAdapter.setList(weekList)
        weekAdapter.setSelectedPosition(selectedPosition)
    }

    /**
     * Every attach resets the grid to the current week, replacing any week chosen with setDate
     * before attaching.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
        showCurrentWeek()
    }

    fun setDate(date: Long) {
        fillWeek(date)
        binding.dateTv.text = formatDate(date)
    }

    fun setBackTodayClickListener(callback: () -> Unit) {
        binding.backToday.setOnClickListener { callback() }
    }

    fun setBgUrl(url: String) {
        GlideUtils.loadBackground(url, binding.root)
    }

    fun setButtonColor(color: Int) {
        binding.rollbackPlan.setBackgroundColor(color)
    }

    fun setItemCalendarClickListener(callback: (ExcellenceWeekData) -> Unit) {
        // The highlight is moved before the callback, which receives the data at that position.
        weekAdapter.setOnItemClickListener { adapter, view, position ->
            weekAdapter.setSelectedPosition(position)
            callback(weekList[position])
        }
    }

    fun setRollBackClickListener(callback: () -> Unit) {
        binding.rollbackPlan.setOnClickListener { callback() }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
     * color without its leading '#'.
     */
    fun setGradientBackground(startColor: String, endColor: String) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
        binding.root.background = gradientDrawable
    }
}

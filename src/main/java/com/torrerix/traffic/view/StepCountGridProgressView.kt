/*
 * Shows a seven-day row of step-count bars ending at endDate, each filled by that day's steps
 * against a daily share of a monthly target. fillDates writes the start-of-day timestamp for each
 * slot into dayTimestamps, then refreshItems reads records and targets from the view model and
 * sets each slot's label, bar progress, color and count. A click recolors every bar through
 * updateProgressColors, highlights the tapped one and passes its timestamp to the caller. Clicks
 * only report real dates after fillDates has run, on attach or through setEndDate.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficViewStepCountVerticalProgressBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils4

class StepCountGridProgressView: FrameLayout {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        // binding is already set here, because property initializers run after the super call and
        // before this constructor body.
        addView(binding.root)
    }

    val binding = TrafficViewStepCountVerticalProgressBinding.inflate(LayoutInflater.from(context))
    /**
     * Insertion-ordered set, so iteration index 0 to 6 matches day1 to day7 and the keys of
     * dayTimestamps.
     */
    private val items = mutableSetOf(
        binding.day1,
        binding.day2,
        binding.day3,
        binding.day4,
        binding.day5,
        binding.day6,
        binding.day7,
    )
    private var endDate: Long = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    private var dayTimestamps: MutableMap<Int, Long> = mutableMapOf<Int, Long>()
    private var viewModel: StepCountRecordViewmodel = StepCountRecordViewmodel()
    /**
     * Color for bars below the daily target; setColor replaces it.
     */
    private var color = Color.parseColor(StringCipher.encrypt(""))


    private fun formatDay(timestamp: Long): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }

        val day: Int = calendar[Calendar.DAY_OF_MONTH]
        return day.toString()
    }

    private fun updateProgressColors() {
        val records: Map<Long, StepCountRecordData> = viewModel.loadRecords(context!!)
        val targets = viewModel.loadTargets(context!!)
        // The monthly target is read from index 2 of the loaded targets and split evenly over the
        // days of each slot's month.
        val target: Int = targets[2] as Int

        for ((i,item) in items.withIndex()) {

            val value: Long? = dayTimestamps.get(i)
            val timestamp: Long = value ?: System.currentTimeMillis()
            val data: StepCountRecordData? = records.get(timestamp)
            val count: Float = data?.stepCount?.toFloat() ?: 0F;

            // The threshold matches a clamped progress of 1 in refreshItems: steps at or above the
            // monthly target divided by the days in that month.
            if (count >= target.toFloat() / TimeUtils4.daysInMonth(timestamp)) {
                item.progress.setPgColor(Color.parseColor(StringCipher.encrypt("")))
            } else {
                item.progress.setPgColor(color)
            }

        }
    }

    // Fills the start-of-day timestamps of the seven days ending at endDate.
    private fun fillDates() {
        // Back up six days so the slots run from oldest to newest; an endDate on the 10th gives
        // slots for the 4th through the 10th.
        val today = CalendarUtil.getStartOfDay(endDate - 24*6*60*60*1000)
        repeat(7) { index ->
            val timestamp = CalendarUtil.getStartOfDay(today + index * 24*60*60*1000)
            dayTimestamps.put(index, timestamp)
        }
        refreshItems()
    }
    private fun refreshItems() {
        val records: Map<Long, StepCountRecordData> = viewModel.loadRecords(context!!)
        val targets = viewModel.loadTargets(context!!)
        val monthTarget: Int = targets[2] as Int

        items.forEachIndexed { index, item ->
            val value: Long? = dayTimestamps.get(index)
            // A slot with no stored timestamp falls back to the current time.
            val date: Long = value ?: System.currentTimeMillis()
            val daysInMonth: Int = TimeUtils4.daysInMonth(date)
            // Daily share of the monthly target
            val daysTarget: Float = monthTarget.toFloat() / daysInMonth
            // Records are looked up by the exact start-of-day key held in dayTimestamps.
            val data: StepCountRecordData? = records.get(date)
            var count: Float = data?.stepCount?.toFloat() ?: 0F

            val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())

            // The slot that matches today's start of day gets a fixed label instead of its day
            // number.
            item.date.setText(if (today == date) StringCipher.encrypt("") else formatDay(date))
            // With a monthly target of 300000 in a 30-day month, daysTarget is 10000, so 12500
            // steps gives 1.25, clamped to 1 with the fixed color, while 5000 gives 0.5 with
            // this.color.
            var progress = count / daysTarget
            if (progress > 1F) {
                progress = 1F
            }
            item.progress.progress = progress
            if (progress == 1F) {
                item.progress.setPgColor(Color.parseColor(StringCipher.encrypt("")))
            } else {
                item.progress.setPgColor(this.color)
            }
            item.number.setText(count.toInt().toString())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dates and bars are rebuilt on every attach, so records saved while the view was detached
        // appear.
        fillDates()
    }

    fun setColor(mColor: String) {
        color = Color.parseColor(mColor)
        // invalidate does not reapply bar colors; the new color shows up on the next refreshItems
        // or updateProgressColors call.
        invalidate()
    }

    fun setEndDate(date: Long) {
        endDate = date
        fillDates()
    }

    fun setOnItemClickListener(callback: (timestapm: Long) -> Unit) {
        items.forEach { item ->
            item.root.setOnClickListener {
                // Reset every bar to its met or unmet color first, then mark the tapped bar with
                // the fixed highlight color.
                updateProgressColors()
                item.progress.setPgColor(Color.parseColor(StringCipher.encrypt("")))
                // The item's position in the ordered set is its key in dayTimestamps.
                val timestamp = dayTimestamps.get(items.indexOf(item))
                callback.invoke(timestamp ?: System.currentTimeMillis())
            }
        }
    }

}

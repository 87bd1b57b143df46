/*
 * Month-browsing dialog that holds one selected timestamp and keeps a date strip, a grid and a
 * date label in step with it. setupViews applies the theme color and loads the first month. The up
 * and back buttons move selectedDate by one calendar month and refresh the label, the month dates
 * and the grid end date. A pick in the date strip or the grid only replaces selectedDate, plus the
 * grid end date for strip picks.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficDialogStepCountRecordBinding
import java.util.Calendar
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

class StepCountHistoryDialog(context: Context, private val color: String): BaseDialog<TrafficDialogStepCountRecordBinding>(context) {

    //当前选择的日期
    private var selectedDate: Long = CalendarUtil.getDayStart(System.currentTimeMillis())

    override fun onViewInflate() {
        bindListeners()
        setupViews()
    }

    override fun inflateBinding(): TrafficDialogStepCountRecordBinding {
        return TrafficDialogStepCountRecordBinding.inflate(LayoutInflater.from(context))
    }

    private fun setupViews() {
        binding.bgText.setBackgroundColor(Color.parseColor(color))
        binding.dateView.setColor(color)
        binding.gridView.setColor(color)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.upButton)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.backButton)
        // The grid's end date is set later through post, on a later turn of the main thread, while
        // the date strip and label are updated at once.
        binding.gridView.post {
            binding.gridView.setEndDate(selectedDate)
        }
        updateDateList(selectedDate)
        // Same requirement as the theme color: Color.parseColor throws IllegalArgumentException
        // for a string it cannot parse.
        binding.closeButton.setColorFilter(Color.parseColor(StringCipher.encrypt("")))
        binding.dateText.text = TimeUtils4.formatDateDefault(selectedDate)
    }

    /**
     * The parameter hides the field of the same name. Calendar.MONTH counts from zero, so it is
     * raised by one: a date in March gives 2 and asks getMonthDates for month 3 of that year.
     */
    private fun updateDateList(selectedDate: Long) {
        val date = Calendar.getInstance()
        date.timeInMillis = selectedDate
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH)
        val currentDate = CalendarUtil.getMonthDates(year, month + 1)
        binding.dateView.setDataList(currentDate)
    }

    private fun bindListeners() {
        binding.upButton.setOnClickListener {
            val date = Calendar.getInstance()
            date.timeInMillis = selectedDate
            // Calendar.add rolls over the year and clamps the day, so 31 January plus one month
            // becomes the last day of February. After such a clamp, stepping back does not return
            // to the 31st.
            date.add(Calendar.MONTH, 1)
            selectedDate = date.timeInMillis
            binding.dateText.text = TimeUtils4.formatDateDefault(selectedDate)
            updateDateList(selectedDate)
            binding.gridView.setEndDate(selectedDate)
        }
        binding.backButton.setOnClickListener {
            val date = Calendar.getInstance()
            date.timeInMillis = selectedDate
            // Mirror of the up button, one month back: 31 March becomes 28 or 29 February.
            date.add(Calendar.MONTH, -1)
            selectedDate = date.timeInMillis
            binding.dateText.text = TimeUtils4.formatDateDefault(selectedDate)
            updateDateList(selectedDate)
            binding.gridView.setEndDate(selectedDate)
        }
        // A strip pick also moves the grid's end date but leaves the label and the month list as
        // they are.
        binding.dateView.setOnItemClickListener {
            selectedDate = it
            binding.gridView.setEndDate(selectedDate)
        }
        // A grid pick changes only selectedDate, and the strip, label and grid end date stay
        // unchanged until the next month step.
        binding.gridView.setOnItemClickListener {
            selectedDate = it
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

    }

}

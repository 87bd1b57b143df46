/*
 * Shows a month grid of check-in days and lets the user check in for today. The date map loaded
 * from CheckInDiaryViewModel is given to the adapter. The check-in button adds today's entry to
 * that map, saves the whole map and hands it to the adapter again. The month arrows move the view
 * model's date, and the dateLiveData observer rebuilds the grid and title for that month.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationActivityCheckInDateBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import java.util.Calendar

class CheckInDateActivity : BaseActivity<EducationActivityCheckInDateBinding>() {

    /**
     * This is built directly rather than through viewModels(), so it is a plain object that lasts
     * only as long as this activity instance.
     */
    private val viewModel = CheckInDiaryViewModel()
    private lateinit var adapter: CheckInDateAdapter
    private lateinit var dateMap: MutableMap<Long, CheckInDate>

    override fun inflateBinding(): EducationActivityCheckInDateBinding {
        return EducationActivityCheckInDateBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // If the extra is absent or of another type, default view data is used and the screen
        // still opens.
        val viewData = intent.getSerializableExtra("") as? CheckInDiaryViewData ?: CheckInDiaryViewData()
        adapter = CheckInDateAdapter(viewData)
        dateMap = viewModel.loadDateMap(this)
        adapter.setCheckInDates(dateMap)
        // Seven cells to a row, so the month's date list wraps into rows of seven.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerView.adapter = adapter
        // A blank theme colour keeps the layout's own colours. A colour that is not blank must
        // parse, or parseColor throws.
        if (viewData.themeColor.isNotBlank()) {
            binding.titleView.setTextColor(Color.parseColor(viewData.themeColor))
            binding.dakaButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        binding.backView.setOnClickListener { finish() }
        binding.lastView.setOnClickListener { viewModel.moveToPreviousMonth() }
        binding.upView.setOnClickListener { viewModel.moveToNextMonth() }
        binding.dakaButton.setOnClickListener {
            // Today is marked checked in, named by the tasks finished on the diary
            val done = viewModel.loadDiaryList(this).joinToString(" ") { it.content }
            // The key is CalendarUtil.getDayStart of the current time, so a second check-in that
            // yields the same key replaces the earlier entry instead of adding another.
            dateMap[CalendarUtil.getDayStart(System.currentTimeMillis())] = CheckInDate(done, 1)
            // The whole map is written back, not only today's entry.
            viewModel.saveDateMap(this, dateMap)
            adapter.setCheckInDates(dateMap)
        }
        viewModel.dateLiveData.observe(this) { millis ->
            val calendar = Calendar.getInstance().apply { timeInMillis = millis }
            val year = calendar.get(Calendar.YEAR)
            // Calendar months count from 0, hence the +1: January shows as 1, with no leading zero
            // in the title.
            val month = calendar.get(Calendar.MONTH) + 1
            binding.dateView.text = "$year-$month"
            adapter.setList(CalendarUtil.getMonthDates(year, month))
        }
    }
}

/*
 * Shows one month of drink records as a seven-column calendar grid, with the chosen day's count
 * beside it. onViewInflate runs initView before initData, because initView reads viewData from the
 * intent and builds the adapter that initData, the click handlers and selectDate depend on. The
 * back and up buttons call previousDay or nextDay on the view model and track the distance from
 * the starting month in monthOffset. The currentDateLive observer then rebuilds the grid, while
 * day taps and the first selectDate set selectedPosition.
 */
package com.torrerix.component.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.adapter.WalkEasilyHistoryAdapter
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ActivityWalkEasilyDrinkBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import java.util.Calendar
import unnamed.AppConfig2
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

class WalkEasilyDrinkActivity : BaseActivity<ActivityWalkEasilyDrinkBinding>() {
    private val viewModel = WalkEasilyDrinkViewModel()
    private lateinit var historyAdapter: WalkEasilyHistoryAdapter
    /**
     * Up presses minus back presses; zero means the grid shows the month that selectedPosition
     * belongs to.
     */
    private var monthOffset = 0
    /**
     * selectDate matches this by exact equality, so it only finds a cell if the grid's dates use
     * the same day-start timestamps.
     */
    private var currentDate = CalendarUtil.startOfDay(System.currentTimeMillis())
    private lateinit var viewData: WalkEasilyDrinkViewData
    private var selectedPosition = 0
    /**
     * Day timestamp to drink count, read once when the activity is constructed and used only by
     * selectDate.
     */
    private val drinkCounts = viewModel.loadDrinkRecords(this)
    /**
     * Builds mDate's month (Calendar.MONTH is zero-based, so March gives 3) and selects the cell
     * whose date equals mDate; if no cell matches, no label, selection or list changes.
     */
    private fun selectDate(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)
        dates.forEachIndexed { index, date ->
            if (date.date == mDate) {
                historyAdapter.setSelectedPosition(index)
                selectedPosition = index
                binding.date.text = TimeUtils4.formatDateDefault(date.date)
                binding.walkActContainer2.text = AppConfig2.yearMonthTitle()
                if (drinkCounts.containsKey(mDate)){
                    binding.walkDrinkHave.text = drinkCounts[mDate].toString() + StringCipher.decode("")
                }else{
                    binding.walkDrinkHave.text = StringCipher.decode("")
                }
                historyAdapter.setList(dates)
            }
        }
    }


    override fun inflateBinding() = ActivityWalkEasilyDrinkBinding.inflate(layoutInflater)
    override fun onViewInflate() {
        initView()
        initData()
        ImageLoader2.with(this)
            .load(StringCipher.decode(""))
            .into(binding.back)
        ImageLoader2.with(this)
            .load(StringCipher.decode(""))
            .into(binding.up)
        ImageLoader2.with(this)
            .load(StringCipher.decode(""))
            .into(binding.walkActBack)
    }
    private fun initData(){
        viewData.historyBgUrl?.run {
            GlideUtils.loadImage(this, binding.root)
        }
        binding.walkDrinkHave.setTextColor(Color.parseColor(viewData.themeColor))
    }
   private fun initView(){
       @Suppress("DEPRECATION")
       viewData = intent.getSerializableExtra(StringCipher.decode("")) as WalkEasilyDrinkViewData
       historyAdapter = WalkEasilyHistoryAdapter(viewData)
       binding.walkActBack.setOnClickListener {
           finish()
       }
       binding.back.setOnClickListener {
           // From 0 one back press gives -1, so the highlight is cleared with -1 until an up press
           // returns the offset to 0 and restores selectedPosition.
           monthOffset--
            viewModel.previousDay()
           if (monthOffset == 0) {
               historyAdapter.setSelectedPosition(selectedPosition)
           }else{
               historyAdapter.setSelectedPosition(-1)
           }

       }
       binding.up.setOnClickListener {
           monthOffset++
           viewModel.nextDay()
           if (monthOffset == 0) {
               historyAdapter.setSelectedPosition(selectedPosition)
           }else{
               historyAdapter.setSelectedPosition(-1)
           }
       }
       // Seven columns, one per weekday.
       binding.recycler.layoutManager = GridLayoutManager(this, 7)
       binding.recycler.adapter = historyAdapter
       selectDate(currentDate)
       // A fresh record map lets the adapter mark each day cell by its stored count.
       historyAdapter.setDateStatusMap(viewModel.loadDrinkRecords(this))
       historyAdapter.setOnItemClickListener { adapter, view, position ->
           val date : CalenderData.Date = adapter.data[position] as CalenderData.Date
           // Grey cells can't be chosen; the tap leaves the selection and labels as they were.
           if (date.isGrey) return@setOnItemClickListener
           // Reloaded on every tap, shadowing the field, so the label uses the records as they are
           // now.
           val drinkCounts = viewModel.loadDrinkRecords(this)
           historyAdapter.setSelectedPosition(position)
           selectedPosition = position
           binding.walkActContainer2.text = formatDate(date.date)
           if (drinkCounts.containsKey(date.date)){
               binding.walkDrinkHave.text = drinkCounts[date.date].toString() + StringCipher.decode("")
           }else{
               binding.walkDrinkHave.text = StringCipher.decode("")
           }
       }
       viewModel.currentDateLive.observe(this){

           binding.date.text = TimeUtils4.formatDateDefault(it)
           // setCalendarTime runs first so that currentYearMonthDay, whose first and second give
           // the year and month here, reflects the new date.
           TimeUtils4.setCalendarTime(it)
           val date = TimeUtils4.currentYearMonthDay()
           historyAdapter.setList(CalendarUtil.getMonthDates(date.first, date.second))
       }
    }

    /**
     * Splits the timestamp into year, one-based month and day, fills the pattern with them, then
     * formats that result again with the same three values.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 是从0开始计数的，所以要加1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val value: String = String.format(StringCipher.decode(""), year, month, day)
        return String.format(value, year, month, day)
    }


}

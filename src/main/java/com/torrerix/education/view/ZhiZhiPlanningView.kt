/*
 * Shows a daily planner: a horizontal strip of one month's dates, the task list of the selected
 * date below it, and a bar showing how much of today's tasks are done. Tasks live in taskMap,
 * keyed by date millis, which is loaded from the view model when the view is built and saved back
 * on pause and resume. setDataJson must run before render, because render reads viewData for the
 * colours and both adapters. Clicks on dates, arrows, add, edit and list rows change selectedDate
 * or taskMap, then refresh the list, the tip text and the progress.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiDateAdapter
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationViewZhizhiPlainningBinding
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel

import java.util.Calendar

import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * 每日计划表页面
 * 时间选择与任务列表
 */
class ZhiZhiPlanningView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = EducationViewZhizhiPlainningBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: ZhiZhiViewData //页面数据

    private lateinit var dateAdapter: ZhiZhiDateAdapter
    private lateinit var planningAdapter: ZhiZhiPlanningAdapter
    /**
     * Start of the current day in millis; used as today's taskMap key and as the fallback when
     * selectedDate is still 0.
     */
    private val today: Long = CalendarUtil.getDayStart(System.currentTimeMillis())//自动获取当前时间

    private var expanded: Boolean = false
    /**
     * Counts month steps from the first page: each previous click subtracts one and each next
     * click adds one, so 0 means the month of today is shown again.
     */
    private var weekOffset = 0 // 翻页偏移量，0 表示初始页
    /**
     * Position of today in the filtered date list, as found by setTodayData; restored when
     * weekOffset comes back to 0.
     */
    private var selectedIndex  = 0//选中的顺位

    private val viewModel: ZhiZhiViewModel = ZhiZhiViewModel()
    /**
     * Keys are date millis taken from the calendar items; values are that day's tasks, sorted by
     * time whenever a task is added.
     */
    private var taskMap:MutableMap<Long, MutableList<TaskData>> = viewModel.loadTasks(context)//按日期存放的任务

    /**
     * 0 means no date chosen yet; adding a task and row actions then fall back to today.
     */
    private var selectedDate: Long = 0 //选中的日期

    /**
     * Order matters: the root is added and viewData is read for colours before the adapters are
     * built and filled.
     */
    override fun render() {
        addView(binding.root)
        applyThemeColor()
        initRecyclerViews()
    }

    override fun onResume() {
        viewModel.saveTasks(context,taskMap)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    //解析页面数据
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    override fun onPause() {
        viewModel.saveTasks(context,taskMap)
    }

    private fun initRecyclerViews() {
        val firstLayoutManager = LinearLayoutManager(context)
        firstLayoutManager.orientation = RecyclerView.HORIZONTAL
        dateAdapter = ZhiZhiDateAdapter(viewData= viewData)
        binding.firstRecycler.adapter = dateAdapter
        binding.firstRecycler.layoutManager = firstLayoutManager

        planningAdapter = ZhiZhiPlanningAdapter(viewData= viewData)
        binding.secondRecycler.adapter = planningAdapter
        binding.secondRecycler.layoutManager = LinearLayoutManager(context)

        // Each new month value from the view model replaces the content of the date strip.
        viewModel.dateMillis.observe(this) { millis ->
            // 重新加载日历数据
            refreshCalendar(millis)
        }

        // Starts on today, so selectedIndex and selectedDate describe today before the click
        // handlers are bound.
        setTodayData(today)
        bindClicks()
        updateProgress()
    }

    /**
     * 设置和刷新 日历数据
     */
    private fun setTodayData(mDate:Long){
        // 初始局日期
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1

        // 加载当月数据
        val dateList =
            CalendarUtil.getMonthDates(year, month).filter { !it.isGrey }

        // 设置默认选中位置
        val index = dateList.indexOfFirst { it.date == mDate }
        // Dates are matched by exact equality, so index is -1 when mDate is not one of this
        // month's non-grey dates; then nothing is highlighted but the date text still shows mDate.
        if (index != -1) {
            dateAdapter.setSelectedPosition(index)
            selectedIndex = index
            val date = dateList[index]
            binding.dateText.text =
                 TimeUtils4.formatDateDefault(date.date)
        } else {
            dateAdapter.setSelectedPosition(-1)
            binding.dateText.text =
                TimeUtils4.formatDateDefault(mDate)
        }

        // A day without a key shows an empty list and the tip text instead.
        if(taskMap.containsKey(mDate)){
            //如果已经有数据 直接读取
            planningAdapter.setList(taskMap[mDate])
            binding.tipText.visibility = View.INVISIBLE
        }else{
            planningAdapter.setList(null)
            binding.tipText.visibility = View.VISIBLE
        }
        selectedDate = mDate
        updateProgress()//请求更新完成进度数据

        dateAdapter.setList(dateList.toMutableList())
        binding.firstRecycler.scrollToPosition(selectedIndex)
    }

    /**
     * 更新日历数据
     */
    private fun refreshCalendar(mDate:Long) {
        binding.dateText.text =TimeUtils4.formatDateDefault(mDate)
        // 取该日期所在月份的日期
        TimeUtils4.setCalendarTime(mDate)
        // setCalendarTime has to come first so that currentYearMonthDay gives the year (first) and
        // month (second) of mDate.
        val yearMonthDay = TimeUtils4.currentYearMonthDay()

        val dateList = CalendarUtil.getMonthDates(yearMonthDay.first, yearMonthDay.second)
            .filter { !it.isGrey }

        // Only the date list changes here; selection and the task list are set by the arrow
        // handlers.
        dateAdapter.setList(dateList)
    }

    /**
     * Steps back one month; at offset 0 today is reselected at selectedIndex, otherwise the first
     * day of the shown list becomes selected and its tasks are shown.
     */
    private fun onPrevClick(view: View) {
        //切换上一页时
        weekOffset--
        viewModel.goToPreviousMonth()
        if (weekOffset == 0 ) {
            dateAdapter.setSelectedPosition(selectedIndex)
            binding.firstRecycler.scrollToPosition(selectedIndex)
            //选中时间点
            val data = taskMap[today] ?: mutableListOf()

            planningAdapter.setList(data)
            selectedDate =today
            if (data.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        } else {
            dateAdapter.setSelectedPosition(0)
            binding.firstRecycler.scrollToPosition(0)
            val data = dateAdapter.data
            val tasks = taskMap[data[0].date] ?: mutableListOf()

            selectedDate = data[0].date
            planningAdapter.setList(tasks)

            if (tasks.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same as onPrevClick but one month forward, with the same selection rules for offset 0 and
     * for other offsets.
     */
    private fun onNextClick(view: View?) {
        weekOffset++
        viewModel.goToNextMonth()
        if (weekOffset == 0) {
            dateAdapter.setSelectedPosition(selectedIndex)
            binding.firstRecycler.scrollToPosition(selectedIndex)
            //选中时间点
            val data = taskMap[today] ?: mutableListOf()
            planningAdapter.setList(data)
            selectedDate = today
            if (data.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }

        } else {
            dateAdapter.setSelectedPosition(0)
            binding.firstRecycler.scrollToPosition(0)
            val data =dateAdapter.data
            val tasks = taskMap[data[0].date] ?: mutableListOf()

            selectedDate = data[0].date
            planningAdapter.setList(tasks)

            if (tasks.isEmpty()) {
                binding.tipText.visibility = View.VISIBLE
            } else {
                binding.tipText.visibility = View.INVISIBLE
            }
        }
    }

    //交互
    private fun onAddTaskClick(view: View?) { //添加任务
        // The picked hour and minute become the task's time string; the task goes to selectedDate,
        // or to today if no date was chosen.
        TimePickerDialog(context) { info ->
            val date = if(selectedDate==0L) today else  selectedDate
            val time = String.format(StringCipher.decode(""), info.hour, info.minute)
            // Works on a copy of the day's list and writes it back, so the list inside taskMap is
            // replaced instead of grown in place.
            val task =taskMap.getOrPut(date) { mutableListOf() }.toMutableList()
            // A day holds at most 20 tasks; the 21st add shows a toast and changes nothing.
            if(task.size>=20){
                Toast.makeText(context,StringCipher.decode(""),Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            val newTask = TaskData(time)
             task.add(newTask)
            // Sorted by minutes of the day: a task at 8 h 15 min (495) goes before one at 13 h 0
            // min (780).
            if(task.size>1) task.sortWith(TaskTimeComparator())

            taskMap[date] = task
            // The adapter gets its own list, separate from the one stored in taskMap.
            planningAdapter.setList(task.toList())


            binding.tipText.visibility = View.INVISIBLE
            // The result only changes when the date is today, because updateProgress reads today's
            // tasks.
            updateProgress()
        }.show()
    }

    private fun onToggleClick(view: View?) {
        // Each edit click switches the list between normal mode and select mode.
        expanded = !expanded
        planningAdapter.setSelectMode(expanded)
    }

    private fun bindClicks() {
        // 绑定按钮点击事件
        binding.addButton.setOnClickListener { onAddTaskClick(it) }
        binding.editButton.setOnClickListener { onToggleClick(it) }
        binding.lastImage.setOnClickListener { onPrevClick(it) }
        binding.nextImage.setOnClickListener { onNextClick(it) }

        // case 监听日期点击
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            dateAdapter.setSelectedPosition(position)
            // Switching dates moves the highlight and shows that day's tasks, or the tip when the
            // day has none.
            val dateData = adapter.data[position] as CalenderData.Date
            selectedDate = dateData.date
            if (taskMap.containsKey(dateData.date)) {
                planningAdapter.setList(taskMap[dateData.date])
                binding.tipText.visibility = View.INVISIBLE
            } else {
                binding.tipText.visibility = View.VISIBLE
                planningAdapter.setList(null)
            }
            updateProgress()
        }

        //子项目点击
        planningAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TaskData

            val date = if(selectedDate==0L) today else  selectedDate

            // getOrPut adds an empty list for the date if it had none, so taskMap gets a key for
            // it.
            val task =taskMap.getOrPut(date) { mutableListOf() }//获取当天的

            when (view.id) {
                R.id.checkBox->{
                    // Flips the finished state and redraws only this row; progress is then
                    // recomputed from today's tasks.
                    item.isFinished = !item.isFinished
                    adapter.notifyItemChanged(position)
                    updateProgress()
                }
                R.id.del->{
                    task.remove(item)
                    // An emptied day loses its key, so later visits show the tip text like a day
                    // that never had tasks.
                    if(task.isEmpty()){
                        taskMap.remove(date)
                        binding.tipText.visibility = View.VISIBLE
                    }else{
                        taskMap[date] = task
                    }

                     adapter.removeAt(position)
                    updateProgress()
                }
                R.id.img->{
                    // The chosen icon id is stored on the task and its row is redrawn.
                    val dialog = ZhiZhiImgDialog(context, viewData) { iconId ->
                        item.iconId = iconId
                        adapter.notifyItemChanged(position)
                    }
                    dialog.show()
                }
            }
        }

    }

    /**
     *  计算今日任务的完成进度
     */
    private fun updateProgress() {
        // Uses today's tasks only, whatever date is selected; no tasks means zero progress.
        val tasks = taskMap[today].orEmpty()
        if (tasks.isEmpty()) {
            binding.percentText.text = StringCipher.decode("")
            binding.progressView.progress = 0f
            return
        }

        val finishedCount = tasks.count { it.isFinished }
        val total = tasks.size
        // Example: 2 of 3 done gives 0.666…, shown as 66% because toInt drops the fraction.
        val percent = finishedCount.toFloat() / total

        binding.progressView.progress = percent
        binding.percentText.text = "${(percent * 100).toInt()}%"
    }

    /**
     * 给 View 应用颜色
     */
    private fun applyThemeColor() {
        // themeColor must be a string Color.parseColor accepts, such as #RRGGBB, otherwise it
        // throws IllegalArgumentException.
        val color = Color.parseColor(viewData.themeColor)

        //应用到 View
        binding.firstContainer.setBackgroundColor(color)
        binding.addButton.setTextColor(color)
        binding.editButton.setTextColor(color)
        binding.progressView.setFgColor(color)
    }
}

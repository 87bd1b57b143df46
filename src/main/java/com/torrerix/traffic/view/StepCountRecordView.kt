/*
 * Shows a step-count dashboard: a pager with a day page and a month page, a ring progress, three
 * counters (car, mileage, steps), and buttons for targets, history and permission. render()
 * attaches the event observers, click listeners and page callback, then applies theme colours. The
 * selected day lives in viewmodel.dayStartMillis, and each refresh reads targets and records again
 * through the viewmodel. The mode field decides whether the counters show that day against a daily
 * share or the month's sums against monthly targets. Once started by initStepCount, the sensor
 * counter writes today's record and refreshes the view on every update.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.StepCountTargetActivity
import com.torrerix.traffic.adapter.StepCountAdapter
import com.torrerix.traffic.data.StepCountRecordData
import com.torrerix.traffic.databinding.TrafficViewStepCountRecordBinding
import com.torrerix.traffic.dialog.StepCountHistoryDialog
import com.torrerix.traffic.fragment.StepCountRecordFragment
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Calendar

import unnamed.PermissionHelper
import unnamed.SharedEventHub
import unnamed.StepSensorManager
import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * Nothing is wired until render() runs. setDataJson should come first, because render and the page
 * callbacks pass data.themeColor to Color.parseColor, which throws on a string it cannot parse.
 */
class StepCountRecordView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context,attributeSet) {
    /**
     * Inflated without a parent; the init block adds its root to this view.
     */
    val binding = TrafficViewStepCountRecordBinding.inflate(LayoutInflater.from(context))
    private lateinit var adapter:StepCountAdapter
    /**
     * The fragment built with false sits at pager position 0 and the one built with true at
     * position 1, matching mode values 0 and 1.
     */
    private val dayFragment: StepCountRecordFragment = StepCountRecordFragment(false)
    private var monthFragment: StepCountRecordFragment = StepCountRecordFragment(true)
    //标记当前处于日模式或月模式
    private var mode = 0
    /**
     * Replaced as a whole by setDataJson; its themeColor feeds every styling call.
     */
    var data:BaseJsonViewData = BaseJsonViewData()
    /**
     * Together with dayInitialized, these first-selection guards attach each fragment's colour and
     * click listener once, not on every page change.
     */
    private var monthInitialized = false // 标记月份Fragment是否已经初始化
    private var dayInitialized = false

    init {
        addView(binding.root)
    }
    private fun initView(){
        var list = mutableListOf<StepCountRecordFragment>()
        list.add(dayFragment)
        list.add(monthFragment)
        adapter = StepCountAdapter(hostFragment(),list)
        binding.viewpager.adapter = adapter
        binding.today.setOnClickListener { clicked ->
            binding.viewpager.setCurrentItem(0,true)
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        binding.month.setOnClickListener { clicked ->
            binding.viewpager.setCurrentItem(1,true)
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        // From here on, monthFragment is whatever createFragment(1) returns, and all later month
        // calls go to that instance.
        monthFragment = adapter.createFragment(1) as StepCountRecordFragment
        binding.viewpager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position){
                    0->{
                        Log.d(StringCipher.encrypt(""),StringCipher.encrypt(""))
                        showDayMode()
                        // Refreshes for the stored selected day, so switching pages keeps the
                        // chosen date.
                        updateProgress(viewmodel.dayStartMillis)
                        if(!dayInitialized){
                            dayFragment.setGridColor(data.themeColor)
                            dayFragment.setGridEndDate(viewmodel.dayStartMillis)
                            // A grid click makes the picked day the selected day, moves the month
                            // list to that day's month and refreshes the counters.
                            dayFragment.setOnItemGridClickListener { millis ->
                                viewmodel.dayStartMillis = millis
                                setCalendarList(millis)
                                updateProgress(millis)
                            }
                            dayInitialized = true
                        }
                    }
                    1->{
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        showMonthMode()
                        updateProgress(viewmodel.dayStartMillis)
                        if (!monthInitialized) {
                            monthFragment.setDateColor(data.themeColor)
                            // On first show the month list uses the current month, whatever day is
                            // selected.
                            setCalendarList(System.currentTimeMillis())
                            monthFragment.setOnItemDateClickListener { millis ->
                                viewmodel.dayStartMillis = millis
                                dayFragment.setGridEndDate(CalendarUtil.startOfDay(System.currentTimeMillis()))
                                updateProgress(millis)
                            }
                            monthInitialized = true
                        }
                    }
                }
            }

        })
        // Sends the whole data object as JSON to the target screen.
        binding.setTarget.setOnClickListener { clicked ->
            val intent = Intent(context, StepCountTargetActivity::class.java)
            val json = Gson().toJson(data)
            intent.putExtra(StringCipher.encrypt(""),json)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        //初始化设置为当日
        viewmodel.dayStartMillis = CalendarUtil.startOfDay(System.currentTimeMillis())
        //如果有权限，则直接自动加载一次步数
        if(PermissionHelper.hasPermission(
                context,
                StringCipher.encrypt("")
            )){
            // Starts counting right away when the permission is already held, so no tap is needed.
            initStepCount()
        }
        binding.permission.setOnClickListener { clicked ->
            if (PermissionHelper.hasPermission(
                    context,
                    StringCipher.encrypt("")
                )
            ) {
                initStepCount()
            } else {
                // From Android Q on, the counter starts in the request callback; below Q, no
                // request is made here and counting starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionHelper.requestPermissionCancelable(
                        activity,
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    ) { initStepCount() }
                } else {
                    initStepCount()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        binding.history.setOnClickListener { clicked ->
            StepCountHistoryDialog(context,data.themeColor).show()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
    }

    /**
     * 设置为日模式的样式
     */
    private fun showDayMode(){
        // updateProgress and the month-change observer read mode to pick day or month figures.
        mode = 0
        binding.today.setTextColor(Color.parseColor(data.themeColor))
        binding.month.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.todaySelect.visibility = View.VISIBLE
        binding.monthSelect.visibility = View.GONE
        binding.today.setTextSize(18f)
        binding.month.setTextSize(16f)
    }

    /**
     * 设置为月模式的样式
     */
    private fun showMonthMode(){
        mode = 1
        binding.month.setTextColor(Color.parseColor(data.themeColor))
        binding.today.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.monthSelect.visibility = View.VISIBLE
        binding.todaySelect.visibility = View.GONE
        binding.month.setTextSize(18f)
        binding.today.setTextSize(16f)

    }

    /**
     * 加载日步数
     */
    private fun initStepCount() {
        // Today's key is computed once, so every later sensor update in this session writes to
        // this same key.
        val currentDate = CalendarUtil.startOfDay(System.currentTimeMillis())
        val dataMap = viewmodel.loadRecords(context).toMutableMap()
        // The steps already saved for today, or 0 if there is no record, are handed to the counter
        // as its starting count.
        val lastCount = dataMap[currentDate]?.stepCount ?: 0
        // Hiding the button keeps a second counter from being started through it.
        binding.permission.visibility = View.GONE
        StepSensorManager.startCounter(context, lastCount) { steps ->
            val record = dataMap[currentDate]
            if (record == null) {
                // Distance uses 0.7 per step over 1000, and car is distance times 50, truncated:
                // 10000 steps give 7.0 km and car 350.
                val km = steps * 0.7 / 1000
                dataMap[currentDate] = StepCountRecordData(steps, (km * 50).toInt(), km, currentDate)
            } else {
                record.stepCount = steps
                record.miles = steps * 0.7 / 1000
                record.car = (record.miles * 50).toInt()
                dataMap[currentDate] = record
            }
            // The full map, with all days, is saved on every sensor update.
            viewmodel.saveRecords(dataMap,context)
            binding.stepCount.text = steps.toString()
            updateProgress(currentDate)
            setCalendarList(viewmodel.dayStartMillis)
            dayFragment.setGridEndDate(CalendarUtil.startOfDay(System.currentTimeMillis()))
        }
    }

    /**
     * 设置月份的日期列表
     */
    private fun setCalendarList(date:Long){
        val cal = Calendar.getInstance().apply {
            timeInMillis = date
        }
        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March date reads 2 and is passed on as 3.
        val month = cal.get(Calendar.MONTH) + 1
        val result = CalendarUtil.getMonthDates(
            year, month)
        monthFragment.setDateList(result)
    }

    /**
     * 设置日模式的按天进度
     */
    private fun setDayProgress(date:Long) {
        // 目标表的键：0 为 car，1 为里程，2 为步数
        val target = viewmodel.loadTargets(context)
        val steplimit = target[2]!!
        val carlimit = target[0]!!
        val miles = target[1]!!
        // The monthly target is split across the days of the date's month: 310000 in a 31-day
        // month gives 10000 per day.
        val carDailyTarget = carlimit / TimeUtils4.daysInMonth(date)
        val stepDailyTarget = steplimit / TimeUtils4.daysInMonth(date)
        val milesDailyTarget = miles / TimeUtils4.daysInMonth(date)
        val all = viewmodel.loadRecords(context)
        val today = all[date]
        // A day with no record counts as zero on every counter.
        val carNum =today?.car?.toFloat()?: 0f
        val stepNum = today?.stepCount?.toFloat()?: 0f
        val milesNum = today?.miles?.toFloat()?: 0f
        binding.stepCount.text = stepNum.toInt().toString()
        // Each ratio is capped at 1, so beating the target shows a full bar.
        val carProgress = (carNum / carDailyTarget.toFloat()).let { if (it > 1f) 1f else it }
        val stepProgress = (stepNum / stepDailyTarget.toFloat()).let { if (it > 1f) 1f else it }
        val milesProgress = (milesNum / milesDailyTarget.toFloat()).let { if (it > 1f) 1f else it }
        binding.car.setPercent(carProgress)
            .setValue(carNum.toInt())
        binding.step.setPercent(stepProgress)
            .setValue(stepNum.toInt())
        binding.mile.setPercent(milesProgress)
            .setValue(milesNum.toInt())
    }

    /**
     * 设置月模式的按月进度
     */
    private fun setMonthProgress(date:Long){
        // 目标表的键：0 为 car，1 为里程，2 为步数
        val target = viewmodel.loadTargets(context)
        val steplimit = target[2]!!
        val carlimit = target[0]!!
        val miles = target[1]!!
        val all = viewmodel.loadRecords(context)
        var stepNum = 0f
        var carNum = 0f
        var milesNum = 0.0
        // Adds up every record whose key falls in the same calendar month as date.
        all.entries.forEach { entry ->
            if(isSameMonth(date,entry.key)){
                stepNum += entry.value.stepCount
                carNum += entry.value.car
                milesNum += entry.value.miles
            }
        }
        // The big number shows the selected day's steps, not the monthly sum, and falls back to a
        // StringCipher value when that day has no record.
        binding.stepCount.text = all[date]?.stepCount?.toString() ?: StringCipher.encrypt("")
        // Month sums are measured against the full monthly targets: 150000 steps of 300000 give
        // 0.5.
        val carProgress = (carNum / carlimit.toFloat()).let { if (it > 1f) 1f else it }
        val stepProgress = (stepNum / steplimit.toFloat()).let { if (it > 1f) 1f else it }
        val milesProgress = (milesNum / miles.toDouble()).toFloat().let { if (it > 1f) 1f else it }
        binding.car.setPercent(carProgress)
            .setValue(carNum.toInt())
        binding.step.setPercent(stepProgress)
            .setValue(stepNum.toInt())
        binding.mile.setPercent(milesProgress)
            .setValue(milesNum.toInt())
    }

    /**
     * 按当日步数刷新总进度，再按当前模式刷新各项进度
     */
    private fun updateProgress(date: Long) {
        val target = viewmodel.loadTargets(context)
        val steplimit = target[2]!!
        // The ring always reflects the selected day's steps against a daily share, in either mode:
        // 5000 steps against 10000 per day give 0.5.
        val dailyTarget = steplimit / TimeUtils4.daysInMonth(date)
        val hasData = viewmodel.loadRecords(context)[date]
        val stepDaily = hasData?.stepCount?.toFloat()?: 0f
        val total = (stepDaily / dailyTarget.toFloat()).let { if (it > 1f) 1f else it }
        // 0/0, such as no record and a zero daily share, yields NaN, which is shown as 0.
        binding.progress.setProgress(if (total.isNaN()) 0f else total)
        if(mode==0){
            setDayProgress(date)
        }else{
            setMonthProgress(date)
        }
    }
    private fun applyThemeColors(){
        // Fills the ring and counters before the titles, units and colours are set.
        updateProgress(viewmodel.dayStartMillis)
        binding.car.setTitle(StringCipher.encrypt("")).setUnit(
            StringCipher.encrypt("")
        ).withColor(
            StringCipher.encrypt("")
        )
        binding.step.setTitle(StringCipher.encrypt("")).setUnit(
            StringCipher.encrypt("")
        ).withColor(
            StringCipher.encrypt("")
        )
        binding.mile.setTitle(StringCipher.encrypt("")).setUnit(
            StringCipher.encrypt("")
        ).withColor(
            StringCipher.encrypt("")
        )
        binding.todaySelect.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.monthSelect.setBackgroundColor(Color.parseColor(data.themeColor))
        // The ring's start and sweep are both set to 240 degrees.
        binding.progress.setStartAngle(240f)
        binding.progress.setSweepAngle(240f)
        binding.progress.setFgColor(Color.parseColor(data.themeColor))
        binding.setTarget.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.history.setTextColor(Color.parseColor(data.themeColor))
    }

    private fun initViewmodel() {
        // On a day-data event, refreshes the progress, the month list for the selected day's month
        // and the day grid's end date.
        SharedEventHub.dayDataChanged().observe(this) {
            updateProgress(viewmodel.dayStartMillis)
            setCalendarList(viewmodel.dayStartMillis)
            dayFragment.setGridEndDate(CalendarUtil.startOfDay(System.currentTimeMillis()))
        }
        // On a month-data event, month styling is reapplied only while the month page is showing.
        // The list resets to the current month, and the date click listener is replaced by one
        // that does not move the day grid's end date.
        SharedEventHub.monthDataChanged().observe(this) {
            if (mode == 1) {
                showMonthMode()
            }
            updateProgress(viewmodel.dayStartMillis)
            monthFragment.setDateColor(data.themeColor)
            setCalendarList(System.currentTimeMillis())
            monthFragment.setOnItemDateClickListener { millis ->
                viewmodel.dayStartMillis = millis
                updateProgress(millis)
            }
        }
    }

    /**
     * Compares year and month in the default time zone: 31 January and 1 February give false, and
     * the same month in different years gives false.
     */
    private fun isSameMonth(first: Long, second: Long): Boolean {
        val firstCal = Calendar.getInstance().apply { timeInMillis = first }
        val secondCal = Calendar.getInstance().apply { timeInMillis = second }
        return firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR) &&
                firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH)
    }
    /**
     * Declared after the init block, and Kotlin initialises properties in order, so the init block
     * must not touch it.
     */
    val viewmodel = StepCountRecordViewmodel()
    constructor(context: Context) : this(context, null)
    /**
     * Order matters: observers first, then pages and listeners, then colours, which also runs the
     * first progress refresh.
     */
    override fun render() {
       initViewmodel()
       initView()
       applyThemeColors()
    }

    override fun onPause() {

    }
    /**
     * View and list JSON are ignored; only setDataJson changes state.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data; malformed JSON lets Gson's exception propagate.
        if(dataJson.isNotBlank())this.data = Gson().fromJson(dataJson,BaseJsonViewData::class.java)
    }

    override fun onRelease() {

    }
}

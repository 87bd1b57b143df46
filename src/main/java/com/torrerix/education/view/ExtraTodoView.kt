/*
 * Shows a calendar with a to-do list in four modes (month, week, day, list-only), configured from
 * JSON and driven by an activity-scoped ExtraTodoViewModel. setDataJson must run before render,
 * because viewData is lateinit and is read by the lazily built calendarAdapter, by applyTheme and
 * by the add button. render inflates the layout, wires the clicks, seeds the ViewModel with the
 * current year and month, applies colors and then registers observers. Data then flows yearMonth →
 * onRangeChanged → calendarList → onDatesChanged → selectDate → selectedMillis → observeTodos →
 * onTodoListChanged. Week and day modes also query the DAO on the IO dispatcher for their date
 * range and feed the result to extraTodoDateView.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher

/**
 * ExtraTodo 视图控件
 * 展示模式：
 *   0=日历 + 待办项列表（月视图）
 *   1=日历 + 周视图
 *   2=日历 + 日视图
 *   3=仅待办项列表
 */
class ExtraTodoView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * json 视图的初始化数据源
     */
    override fun setDataJson(dataJson: String) {
        // Only parses and stores the config; nothing is drawn until render, which reads every
        // color and mode field from this object.
        this.viewData = Gson().fromJson(dataJson, ExtraTodoViewData::class.java)
    }

    /**
     * json 视图的初始化数据列表源
     */
    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * json 控件的背景信息
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * 初始化视图
     */
    override fun render() {
        CalendarUtil.getMonthDates(2025, 4)
        // The first access to binding inflates the layout without a parent, so it has to be
        // attached here as this view's child.
        addView(binding.root)

        // 初始化视图、主题和观察者
        initView()
        // Runs after initView, so the ViewModel already holds the year and month set there when
        // the observers are registered inside applyTheme.
        applyTheme()
    }

    /**************************************************************************
     ************************** 重写方法 ****************************
     **************************************************************************/
    override fun onPause() {
    }

    override fun onRelease() {
    }

    /**************************************************************************
     ************************** 私有变量 ****************************
     **************************************************************************/
    /**
     * 视图数据对象（由 JSON 解析）
     */
    private lateinit var viewData: ExtraTodoViewData

    /**************************************************************************
     ************************** 普通方法 ****************************
     **************************************************************************/
    /**
     * 设置当前日期
     */
    override fun onResume() {
        // The day number comes from a fresh Calendar, so each resume shows today's date rather
        // than the selected one.
        val calendar = Calendar.getInstance()
        binding.dayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Marks today in the grid; this is separate from the selected day, which is set through
        // selectedMillis.
        calendarAdapter.setMarkedDay(System.currentTimeMillis())
        binding.dateText.text = dayFormat.format(System.currentTimeMillis())
    }

    /**************************************************************************
     ************************** 懒加载变量 ****************************
     **************************************************************************/
    /**
     * 绑定视图
     */
    private val binding by lazy { EducationViewExtraTodoBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Dao 操作实例
     */
    private val dao by lazy { ExtraTodoDatabase.getDatabase(context).getExtraTodoDao() }

    /**
     * [viewModel] ViewModel 实例
     */
    private val viewModel by getActivity().viewModels<ExtraTodoViewModel>(factoryProducer = ExtraTodoViewModelFactoryProvider(this))

    /**
     * 日历适配器
     */
    private val calendarAdapter by lazy { CalendarAdapter(viewData, viewModel).apply {
        // Forwards the clicked day's second callback argument to selectDate, which updates
        // selectedMillis and so reaches onSelectedMillisChanged.
        setOnDateClickListener { date, low ->
            viewModel.selectDate(low)
        }
    } }

    /**
     * 日期格式化器（用于显示日期范围的起始时间）
     */
    private val startDateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())

    /**
     * 日期格式化器（用于显示日期范围的结束时间）
     */
    private val endDateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())

    /**
     * 待办项列表适配器
     */
    @SuppressLint("")
    private val todoAdapter = BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>(
        EducationItemExtraTodoBinding::inflate, TodoAdapterBinder(this)
    )

    /**
     * Kept as a field so the same observer instance is handed to every observeTodos call.
     */
    private val extraTodoObserver = Observer<List<ExtraTodoEntity>> { entityList -> onTodoListChanged(entityList) }

    /**
     * 日期格式化器（用于显示当前日期）
     */
    private val dayFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault())

    /**
     * [initView] 初始化 View
     */
    private fun initView() {
        // 遍历导航容器内所有子 View
        binding.navContainer.children.forEachIndexed { index, view ->
            // 为每个子 View 设置点击事件
            view.setOnClickListener {
                // 发送事件到 ViewModel 进行处理
                viewModel.setSelectedPosition(index)
            }
        }

        // 默认用当前日期初始化日历
        val cal = Calendar.getInstance()

        // 设置日历 RecyclerView 的布局管理器和适配器
        // StaggeredGridLayoutManager(spanCount=7, orientation=VERTICAL)
        binding.calendar.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)
        // Assigning the adapter triggers its lazy construction, which reads viewData and
        // viewModel.
        binding.calendar.adapter = calendarAdapter

        // 设置日历日期点击监听器
        calendarAdapter.setOnDateClickListener { date, timestamp ->
            // 调用 ViewModel 的选择方法，更新选中日期
            viewModel.selectDate(timestamp)
        }

        // Calendar.MONTH is zero-based, so in May this stores month 4; onRangeChanged passes that
        // value on to CalendarUtil.getMonthDates unchanged.
        viewModel.setYearMonth(
            ExtraTodoViewModel.YearMonth(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH)
            )
        )

        // 设置左右箭头点击事件
        // 点击左箭头：切换到上一页
        binding.leftArrow.setOnClickListener {
            // 根据当前模式调用对应方法
            when (viewModel.selectedPosition.value) {
                // 0 表示月模式
                0 -> viewModel.previousMonth()
                // 1、2 表示周/日模式
                1,2 -> viewModel.previousWeek()
            }
        }

        // 点击右箭头：切换到下一页
        binding.rightArrow.setOnClickListener {
            // 根据当前模式调用对应方法
            when (viewModel.selectedPosition.value) {
                // 0 表示月模式
                0 -> viewModel.nextMonth()
                // 1、2 表示周/日模式
                1,2 -> viewModel.nextWeek()
            }

        }

        // 设置待办项列表的布局管理器和适配器
        // StaggeredGridLayoutManager(spanCount=1, orientation=VERTICAL)
        binding.todoList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // A one-span vertical staggered grid lays the to-do items out as a single column.
        binding.todoList.adapter = todoAdapter
        // 绑定添加按钮点击事件，跳转到添加页面
        binding.roundCircleView8.setOnClickListener {
            // 启动添加页面，参数：上下文、视图数据、操作类型 0、当前选中日期
            context.startAddActivity(viewData, 0, viewModel.selectedMillis.value ?: System.currentTimeMillis())
        }
    }

    /**
     * [applyTheme] 应用主题颜色并添加数据观察
     */
    @SuppressLint("")
    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // color in viewData must be a valid color string, such as #RRGGBB.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.roundCircleView8.setBackgroundColor(themeColor)
        binding.emptyText.setTextColor(Color.parseColor(viewData.tipTextColor))
        binding.navContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.calendarContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        // The selected bar uses the theme color and the bar background uses the surface color,
        // matching the nav and calendar containers.
        binding.extraTodoDateView.barSelectedColor = themeColor
        binding.extraTodoDateView.barBackgroundColor = Color.parseColor(viewData.surfaceColor)
        // The theme color is passed along so that onModeChanged can tint the selected nav item
        // with it.
        addViewModelObserve(themeColor)
    }

    /**
     * [addViewModelObserve] 添加 ViewModel 数据变化监听器
     */
    private fun addViewModelObserve(themeColor: Int) {
        // 观察模式切换
        viewModel.selectedPosition.observe(this@ExtraTodoView) { mode ->
            onModeChanged(themeColor, mode)
        }
        // 观察日历日期变化
        viewModel.calendarList.observe(this@ExtraTodoView) { list -> onDatesChanged(list) }
        // 观察年月改变
        viewModel.yearMonth.observe(this@ExtraTodoView) {  onRangeChanged(it) }
        // 观察时间变化，更新待办列表
        viewModel.selectedMillis.observe(this@ExtraTodoView) { millis ->
            onSelectedMillisChanged(millis)
        }

        // rowIndex picks which seven-day row of the month week and day modes show.
        viewModel.rowIndex.observe(this@ExtraTodoView) {
            onWeekIndexChanged(it)
        }
    }

    /**
     * 将起止时间格式化为 "起始-结束" 文本
     */
    private fun formatTimeRange(startMillis: Long, endMillis: Long): String {
        // Start and end use separate formatters, so the two ends can be shown in different
        // patterns before they are joined with a hyphen.
        val start = startDateFormat.format(startMillis)
        val end = endDateFormat.format(endMillis)
        return "$start-$end"
    }

    /**************************************************************************
     ************************** 事件 ****************************
     **************************************************************************/
    /**
     * [onRangeChanged] 年月变化时，获取当月的日期并更新标题
     */
    private fun onRangeChanged(it: ExtraTodoViewModel.YearMonth) {
        // Builds the date cells for the month held in yearMonth.
        val dates = CalendarUtil.getMonthDates(
            it.year,
            it.month
        )
        // Storing the dates in the ViewModel fires the calendarList observer, which is
        // onDatesChanged, so the adapter updates from there rather than here.
        viewModel.setCalendarList(dates)
        // 更新标题显示
        binding.calendarTitle.text = "${it.year}${it.month}"
    }

    /**
     * [onDatesChanged] 获取周/月日期更新列表
     */
    private fun onDatesChanged(dates: List<CalenderData.Date>) {
        // 数据变化，更新适配器数据
        calendarAdapter.setDates(dates)
        // A selected day of zero or less means nothing is selected yet, so on first load today is
        // selected; this pushes selectedMillis and starts the to-do query.
        if (calendarAdapter.getSelectedDay() <= 0L) {
            viewModel.selectDate(System.currentTimeMillis())
        }
    }

    /**
     * [onModeChanged] 切换模式时的UI更新
     */
    private fun onModeChanged(color: Int, mode: Int?) {
        // 更新导航栏样式：选中项变色，其他恢复默认
        binding.navContainer.children.forEachIndexed { index, view ->
            val textView = view as RoundTextView
            // 设置选中项文字色和背景色，未选中项透明背景
            val textColor = if (mode != null && index == mode) color else Color.parseColor(StringCipher.decrypt(""))
            // Unselected items get a background of 0, which is a fully transparent ARGB color.
            val bgColor = if (mode != null && index == mode) Color.parseColor(StringCipher.decrypt("")) else 0
            textView.setTextColor(textColor)
            textView.setBackgroundColor(bgColor)
        }

        // 根据模式切换日历和列表的显示隐藏
        val dates = viewModel.calendarList.value
        // For a null mode or any value other than 0 to 3, visibility is left unchanged, but the
        // to-do source is still observed again below.
        when (mode) {
            // 切换到月模式
            0 -> {
                binding.calendarContainer.visibility = View.VISIBLE // 显示日历
                binding.todoList.visibility = View.VISIBLE // 显示待办列表
                // The hour-bar date view is used only in week and day modes.
                binding.extraTodoDateView.visibility = View.GONE

                // 处理空状态
                binding.emptyText.visibility = if (viewModel.todoList.value.isNullOrEmpty()) View.VISIBLE else View.GONE
                // 设置月模式的日期列表（全量日期）
                if (dates != null) {
                    // Month mode puts the whole month list back in case week or day mode had
                    // narrowed the adapter to one row.
                    calendarAdapter.setDates(dates)
                }
            }
            // 切换到周模式
            1 -> {
                binding.calendarContainer.visibility = View.VISIBLE // 显示日历
                binding.todoList.visibility = View.GONE // 隐藏待办列表
                binding.extraTodoDateView.visibility = View.VISIBLE
                binding.extraTodoDateView.displayMode = ExtraTodoDateView.DisplayMode.Week

                // 周视图不需要空状态
                binding.emptyText.visibility = View.GONE
                // 设置周模式的日期列表（仅显示当前周的7天）
                if (dates != null) {
                    // chunked(7) splits the month into rows, so 35 dates give 5 rows and rowIndex
                    // 2 shows dates 14 to 20; rowIndex must fall inside that row count.
                    val selectedIndex = viewModel.rowIndex.value ?: 0
                    calendarAdapter.setDates(dates.chunked(7)[selectedIndex])
                }
            }
            // 切换到日模式
            2 -> {
                binding.calendarContainer.visibility = View.VISIBLE // 显示日历
                binding.todoList.visibility = View.GONE // 隐藏待办列表
                binding.extraTodoDateView.visibility = View.VISIBLE
                binding.extraTodoDateView.displayMode = ExtraTodoDateView.DisplayMode.Day

                // 日视图不需要空状态
                binding.emptyText.visibility = View.GONE
                // 设置日模式的日期列表
                if (dates != null) {
                    val selectedIndex = viewModel.rowIndex.value ?: 0
                    // Day mode shows the same seven-day strip as week mode; the date view's
                    // displayMode is what tells the two apart.
                    calendarAdapter.setDates(dates.chunked(7)[selectedIndex])
                }
            }
            // 切换到仅列表模式
            3 -> {
                binding.calendarContainer.visibility = View.GONE // 隐藏日历
                binding.todoList.visibility = View.VISIBLE // 显示待办列表
                binding.extraTodoDateView.visibility = View.GONE

                // 仅列表模式显示空状态
                binding.emptyText.visibility = if (viewModel.todoList.value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Observes the to-do source again for the selected time; the last argument is true only in
        // list-only mode.
        viewModel.observeTodos(viewModel.selectedMillis.value?: System.currentTimeMillis(), getActivity(), extraTodoObserver, mode == 3)
    }

    /**
     * [onTodoListChanged] 待办项切换
     */
    private fun onTodoListChanged(list: List<ExtraTodoEntity>?) {
        // 月模式下列表为空时，显示空提示
        if (list.isNullOrEmpty() && viewModel.selectedPosition.value == 0) {
            // In month mode an empty or null result shows the hint and returns before the adapter
            // is touched.
            binding.emptyText.visibility = View.VISIBLE
            binding.todoList.visibility = View.GONE
            return
        }
        // 数据更新，刷新列表
        todoAdapter.setItems(list!!)
        binding.emptyText.visibility = View.GONE
        binding.todoList.visibility = View.VISIBLE

        // Week and day modes hide the list and instead draw entities on extraTodoDateView, loaded
        // in a coroutine.
        when (viewModel.selectedPosition.value) {
            1 -> {
                binding.todoList.visibility = View.GONE

                // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel
                // is cleared; only the DAO call moves to IO.
                viewModel.viewModelScope.launch { extraTodoWeekLoad()} }
            2 -> {
                binding.todoList.visibility = View.GONE
                // Day mode loads the range spanned by generateCustomShortCalendar rather than a
                // single row.
                viewModel.viewModelScope.launch { extraTodoMonthLoad() }
            }
            else -> {
                // 列表为空时显示空提示
                binding.todoList.visibility = View.VISIBLE
                // Month and list-only modes reach here; the list is non-null, so only emptiness
                // decides between the hint and the list.
                if (list.isEmpty()) {
                    binding.emptyText.visibility = View.VISIBLE
                    binding.todoList.visibility = View.GONE
                } else {
                    binding.emptyText.visibility = View.GONE
                    binding.todoList.visibility = View.VISIBLE
                }
            }
        }
    }

    private suspend fun extraTodoWeekLoad() {
        // Uses the same row that onModeChanged shows; the query below needs that row to hold seven
        // dates.
        val dates = viewModel.calendarList.value?.chunked(7)?.get(viewModel.rowIndex.value ?: 0)
        if (dates != null) {

            val list =
                withContext(Dispatchers.IO) {
                    // The range runs from the first day's lowMillisecond to the seventh day's
                    // endMillisecond, covering the whole week.
                    dao.getByTimestampRange(dates[0].lowMillisecond, dates[6].endMillisecond)
                }

            // The result is set even when it is empty, so switching to a week with no entries
            // clears earlier bars.
            binding.extraTodoDateView.setRateList(0F, list)
            // The date view's hour window runs from 5 to 23.5.
            binding.extraTodoDateView.setDisplayHour(Pair(5F, 23.5F))
        }
    }

    private suspend fun extraTodoMonthLoad() {
        val dates = viewModel.calendarList.value
        val yearMonth = viewModel.yearMonth.value
        if (dates != null && yearMonth != null) {
            // The generated calendar is a list of rows; the query spans from the first cell of the
            // first row to the last cell of the last row.
            val maxDate = viewModel.generateCustomShortCalendar(dates, yearMonth)

            val list =
                withContext(Dispatchers.IO) {
                    dao.getByTimestampRange(maxDate[0][0].lowMillisecond, maxDate.last().last().endMillisecond)
                }

            // As in the week loader, an empty result is still passed to the date view.
            binding.extraTodoDateView.setRateList(0F, list)
            binding.extraTodoDateView.setDisplayHour(Pair(5F, 23.5F))
        }
    }

    private suspend fun observerWeekLoad(millis: Long) {
        // Acts only in week mode and only for a timestamp at exactly local midnight. A day-start
        // value such as 00:00:00.000 passes, while a current-time value such as 14:03 does not.
        if ((viewModel.selectedPosition.value == 1)
            && Calendar.getInstance().run {
                timeInMillis = millis
                get(Calendar.HOUR_OF_DAY) == 0
                        && get(Calendar.MINUTE) == 0
                        && get(Calendar.SECOND) == 0
                        && get(Calendar.MILLISECOND) == 0
            }) {
            // Reloads the week row chosen by rowIndex, using the same bounds as extraTodoWeekLoad.
            viewModel.calendarList.value?.chunked(7)?.get(viewModel.rowIndex.value ?: 0)?.let { weekDate ->
                val extraTodoList =
                    withContext(Dispatchers.IO) {
                        dao.getByTimestampRange(weekDate[0].lowMillisecond, weekDate[6].endMillisecond)
                    }
                // Unlike extraTodoWeekLoad, an empty result leaves the date view's earlier content
                // in place.
                if (extraTodoList.isNotEmpty()) {
                    binding.extraTodoDateView.setRateList(0F, extraTodoList)
                    binding.extraTodoDateView.setDisplayHour(Pair(5F, 23.5F))
                }
            }
        }
    }

    private suspend fun observerMonthLoad(millis: Long) {
        // The same midnight test as observerWeekLoad, here applied to day mode.
        if ((viewModel.selectedPosition.value == 2)
            && Calendar.getInstance().run {
                timeInMillis = millis
                get(Calendar.HOUR_OF_DAY) == 0
                        && get(Calendar.MINUTE) == 0
                        && get(Calendar.SECOND) == 0
                        && get(Calendar.MILLISECOND) == 0
            }) {
            viewModel.calendarList.value?.let { monthDate ->
                val dateList = viewModel.generateCustomShortCalendar(monthDate, viewModel.yearMonth.value!!)
                val extraTodoList =
                    withContext(Dispatchers.IO) {
                        dao.getByTimestampRange(dateList[0][0].lowMillisecond, dateList.last().last().endMillisecond)
                    }
                // An empty result again keeps whatever the date view was already showing.
                if (extraTodoList.isNotEmpty()) {
                    binding.extraTodoDateView.setRateList(0F, extraTodoList)
                    binding.extraTodoDateView.setDisplayHour(Pair(5F, 23.5F))
                }
            }
        }
    }

    /**
     * [onSelectedMillisChanged] 选择日期切换
     */
    private fun onSelectedMillisChanged(millis: Long) {
        // 更新日历选择状态
        calendarAdapter.setSelectedDay(millis)
        // 重新观察待办数据源（关联新的时间戳）
        viewModel.observeTodos(millis, getActivity(), extraTodoObserver, viewModel.selectedPosition.value == 3)

        // Week and day modes also reload their ranged entities for the new selection; the midnight
        // test inside each loader decides whether anything is fetched.
        when (viewModel.selectedPosition.value) {
            1 -> {
                // 周模式下加载选中日期所在范围的数据
                viewModel.viewModelScope.launch { observerWeekLoad(millis) }
            }
            2 -> {
                // 日模式下加载选中日期所在范围的数据
                viewModel.viewModelScope.launch { observerMonthLoad(millis) }

            }
        }
    }

    /**
     * [onWeekIndexChanged] 切换周行时更新日历显示的日期
     */
    private fun onWeekIndexChanged(rowIndex: Int) {
        // 仅周/日模式有效：重新设置日期列表（仅显示当前周）
        if (viewModel.selectedPosition.value == 1 || viewModel.selectedPosition.value == 2) {
            // A missing calendar list becomes empty, and rowIndex must still fall inside the
            // resulting rows.
            val dates = viewModel.calendarList.value ?: emptyList()
            // Narrows the adapter to the chosen seven-day row, as onModeChanged does for modes 1
            // and 2.
            calendarAdapter.setDates(dates.chunked(7)[rowIndex])
        }
    }

    /**
     * Static accessors expose this view's private members to code outside the class.
     */
    companion object {
        fun daoOf(view: ExtraTodoView) = view.dao

        /**
         * Returns null until setDataJson has set viewData, instead of throwing on the
         * uninitialized lateinit.
         */
        fun viewDataOf(view: ExtraTodoView) = if (view::viewData.isInitialized) view.viewData else null

        fun viewModelOf(view: ExtraTodoView) = view.viewModel

        fun formatRangeOf(view: ExtraTodoView, startMillis: Long, endMillis: Long) = view.formatTimeRange(startMillis, endMillis)

        /**
         * Forwards every argument explicitly to startAddActivity below.
         */
        fun launch(context: Context, viewData: ExtraTodoViewData, actionMode: Int, todayMillis: Long, entity: ExtraTodoEntity?) =
            context.startAddActivity(viewData, actionMode, todayMillis, entity)

        /**
         * 启动待办添加页面
         */
        fun Context.startAddActivity(
            viewData: ExtraTodoViewData,
            actionMode: Int = 0,
            todayMillis: Long = System.currentTimeMillis(),
            entity: ExtraTodoEntity? = null
        ) {
            // The add screen receives the config, the action mode, the reference time and an
            // optional entity; the add button passes mode 0 and no entity.
            val intent = Intent(this, ExtraTodoAddActivity::class.java)
            // putExtra has no overload for arbitrary objects, so viewData and entity must be of a
            // type Intent accepts, such as Parcelable or Serializable.
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), actionMode)
            intent.putExtra(StringCipher.decrypt(""), todayMillis)
            intent.putExtra(StringCipher.decrypt(""), entity)
            startActivity(intent)
        }
    }
}

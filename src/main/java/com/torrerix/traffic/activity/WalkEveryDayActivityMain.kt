/*
 * Shows a monthly calendar of walking days with five month tabs, and a summary of the goal for a
 * tapped day. onViewInflate loads the background, builds a 31-day list padded with blank leading
 * cells, and labels the tabs from the computed previous months. It then registers an observer on
 * the shared TrafficState text LiveData and finally clicks the fifth tab. Each tab click writes
 * the tab's label to textLiveData and a year to countLiveData, and the observer rebuilds the grid
 * for that month. Tapping a cell in the adapter fills the summary through bindTarget.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.adapter.WalkEveryDayAdapter
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkDataLast
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydayBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.time.LocalDate
import kotlin.random.Random
import unnamed.AppConfig2
import unnamed.StringCipher
import unnamed.TrafficState

/**
 * Applies the look of a tab that is not selected: background and text colours both parsed from
 * StringCipher strings. Color.parseColor throws if a string is not a valid colour.
 */
fun setPrimaryStyle(view: RoundTextView) {
    view.apply {
        view.setBackgroundColor(
            android.graphics.Color.parseColor(
                StringCipher.encrypt(
                    ""
                )
            )
        )
        setTextColor(
            android.graphics.Color.parseColor(
                StringCipher.encrypt(
                    ""
                )
            )
        )
    }
}

/**
 * Applies the selected tab look: a parsed background colour with white text.
 */
fun setSecondaryStyle(view: RoundTextView) {
    view.apply {
        view.setBackgroundColor(
            android.graphics.Color.parseColor(
                StringCipher.encrypt(
                    ""
                )
            )
        )
        setTextColor(android.graphics.Color.WHITE)
    }
}

class WalkEveryDayActivityMain : BaseActivity<TrafficWalkEverydayBinding>() {
    var adapter: WalkEveryDayAdapter? = null
    /**
     * Only one tab holds the selected style at a time. This field tracks it so the previous tab
     * can be reset.
     */
    private var selectedView: RoundTextView? = null
    /**
     * Set from LocalDate.now() in initWalkDays. The tab listeners compare against it to choose the
     * year.
     */
    var currentMonth: Int = 0
    /**
     * Month numbers from AppConfig2.getDateInfo. updateMonthLabels reads indices 0 to 4, so a
     * non-empty list needs at least five entries.
     */
    private var previousMonths: MutableList<Int>? = null
    var currentYear: Int = 0
    /**
     * Calendar cells hold day numbers 1..31, preceded by cells with item 0 for the weekday offset.
     * Days past the month's end are also set to item 0.
     */
    val walkDataList: MutableList<WalkDataLast> = ArrayList()
    /**
     * TrafficState is a single shared object, so its LiveData and allDays outlive this activity.
     */
    val viewModel: TrafficState = TrafficState
    var mainColor: String = ""
    /**
     * Restyles only when a different tab is chosen: the old tab gets the primary style and the new
     * one the secondary style. Tapping the already selected tab changes nothing here.
     */
    private fun selectTextView(view: RoundTextView) {
        if (selectedView != view) {
            if (selectedView != null) {
                setPrimaryStyle(selectedView!!)
            }
            setSecondaryStyle(view)
            selectedView = view
        }
    }

    // 初始化 RecyclerView
    fun initRecycler() {
        // Null targets from the adapter are ignored. Only a non-null one updates the summary.
        adapter = WalkEveryDayAdapter { traget: EveryDayTraget? ->
            if (traget != null) {
                bindTarget(traget)
            }
        }

        // 创建按列排列的GridLayoutManager (7列)
        val layoutManager = GridLayoutManager(this, 7)
        getBinding().recyclerView.layoutManager = layoutManager


        // 添加间距装饰器
        getBinding().recyclerView.addItemDecoration(
            SpaceItemDecoration(16, 16)
        )

        getBinding().recyclerView.adapter = adapter

        // Starts with the list built by initWalkDays. The observer later refills the same list for
        // each month.
        adapter?.setList(walkDataList)
    }

    /**
     * Inserts input blank cells (item 0) at the front so day 1 lands under its weekday column. For
     * example, input 3 gives 0,0,0,1,2,… Values outside 1..6, including 0 and 7, add nothing.
     */
    fun padLeadingDays(input: Int, list: MutableList<WalkDataLast>) {
        if (input in 1..6) {
            for (i in 0..<input) {
                list.add(0, WalkDataLast(0))
            }
            Log.d(StringCipher.encrypt(""), StringCipher.encrypt("")+ list)
        }
    }

    override fun inflateBinding(): TrafficWalkEverydayBinding {
        return TrafficWalkEverydayBinding.inflate(LayoutInflater.from(this))
    }


    fun initView() {
        initTabs()
        getBinding().image.setOnClickListener { view: View ->
            onBackPressed()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewInflate() {
        // Both the background and mainColor fall back to StringCipher strings when the extra is
        // missing.
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as WalkViewData?
        val secondBackground = data?.secondBackground ?: StringCipher.encrypt("")
        mainColor = data?.mainColor ?: StringCipher.encrypt("")

        GlideUtils.loadImage(this, getBinding().background, secondBackground)

        // Order matters. initWalkDays fills previousMonths, currentMonth and currentYear before
        // updateMonthLabels and the tab listeners use them. initRecycler creates the adapter that
        // the observer refreshes. The final click selects the fifth tab and sets the LiveData
        // values.
        initWalkDays()
        updateMonthLabels()

        // 初始化视图、数据和适配器
        initView()
        initStub()
        initRecycler()

        // 默认选中 roundTextFive 触发数据加载
        getBinding().roundTextFive.performClick()
    }

    @SuppressLint("")
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateMonthLabels() {
        // Tab labels are set only when previousMonths has entries. Index 4 goes to the fifth tab,
        // which onViewInflate selects by default.
        if (previousMonths?.isNotEmpty() == true) {
            // previousMonths[0] 对应 roundTextOne，[4] 对应 roundTextFive
            val binding = getBinding()
            binding.roundTextOne.text = "${previousMonths?.get(0)}月"
            binding.roundTextTwo.text = "${previousMonths?.get(1)}月"
            binding.roundTextThree.text = "${previousMonths?.get(2)}月"
            binding.roundTextFour.text = "${previousMonths?.get(3)}月"
            binding.roundTextFive.text = "${previousMonths?.get(4)}月"
        }

        // Each textLiveData change rebuilds the whole grid. The title joins countLiveData (the
        // year) and textLiveData (the month label), the first weekday is derived from that title,
        // and days beyond the month's length are blanked.
        viewModel!!.textLiveData.observe(this, Observer { x: String? ->
            getBinding().themeYearText.setText(viewModel.countLiveData.value.toString() + "" +viewModel.textLiveData.value.toString())
            // getFirstDayOfWeek receives the title text, and its result becomes the number of
            // leading blank cells.
            var daysize = AppConfig2.getFirstDayOfWeek(getBinding().themeYearText.getText().toString())
            // Rebuilding from a fresh 1..31 list each time keeps padding from the previous month
            // from piling up.
            walkDataList.clear()
            for (i in 1..31) {
                walkDataList.add(WalkDataLast(i))
            }

            walkDataList.removeAll { item -> item.item == 0 }
            padLeadingDays(daysize, walkDataList)
            // The month number parsed from the label picks the month's length. For a 30-day month,
            // cell 31 is set to item 0 like a padding cell.
            val n = parseNumber(viewModel.textLiveData.value!!)
            var maxsize = AppConfig2.getDaysInMonth(n)
            for (walkDataLast in walkDataList) {
                if (walkDataLast.item > maxsize) {
                    walkDataLast.item = 0
                }
            }

            // The adapter gets the same walkDataList instance each time, followed by a full
            // data-set refresh.
            adapter?.setList(walkDataList)
            adapter?.notifyDataSetChanged()
        })
    }

    /**
     * Fills the summary for one day's goal. playTime is divided by 60, and targetMiles drives
     * distance, calories and layers. If both are integers, playTime 150 and targetMiles 1000 give
     * time 2, calories 280.0, distance 1000 and layers 10.
     */
    fun bindTarget(data: EveryDayTraget) {
        val binding = getBinding()

        val one = data.playTime / 60
        val two = data.targetMiles

        binding.timeValue.setText(one.toString())
        binding.calorieValue.setText(((two * 28) / 100.0f).toString())
        binding.distanceValue.setText(two.toString())
        binding.layersValue.setText((data.targetMiles / 100).toString())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun initWalkDays() {
        for (i in 1..31) {
            walkDataList.add(WalkDataLast(i))
        }

        // allDays belongs to the shared TrafficState object, so these records are appended to
        // whatever it already holds.
        viewModel!!.allDays.addAll(WalkEveryDayDataManager.getAllData())

        val config = AppConfig2.getDateInfo() // 获取计算出的配置
        val now = LocalDate.now()
        currentMonth = now.monthValue
        currentYear = now.year

        // Padding for the current month here comes from config.dayOfWeek. The observer later
        // rebuilds the list using the title text instead.
        padLeadingDays(config.dayOfWeek, walkDataList)
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + walkDataList + StringCipher.encrypt(""))

        previousMonths = config.previousMonths.toMutableList()
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + previousMonths)
    }


    /**
     * The fifth tab gets the selected style directly and becomes selectedView. The later
     * performClick therefore finds it already selected and skips restyling.
     */
    fun initTabs() {
        setSecondaryStyle(getBinding().roundTextFive)
        selectTextView(getBinding().roundTextFive)


        // 月份点击监听
        getBinding().roundTextOne.setOnClickListener { view: View? ->
            selectTextView(getBinding().roundTextOne)

            // Setting the value notifies an active observer at once. postValue queues a second
            // notification on the main thread, which is delivered after this handler has set
            // countLiveData below.
            viewModel!!.textLiveData.value= getBinding().roundTextOne.getText().toString()
            viewModel.textLiveData.postValue(viewModel.textLiveData.getValue())
            val n = parseNumber(viewModel.textLiveData.value!!)
            // A month number above the current month belongs to last year. For example, in month 2
            // a tab labelled 11月 gives currentYear-1, while 1月 keeps currentYear.
            if (n > currentMonth) {
                viewModel.countLiveData.value = currentYear-1
            } else {
                viewModel.countLiveData.value = currentYear
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // This and the remaining tabs repeat the same steps with their own label.
        getBinding().roundTextTwo.setOnClickListener { view: View? ->
            selectTextView(getBinding().roundTextTwo)
            viewModel!!.textLiveData.value= getBinding().roundTextTwo.getText().toString()
            viewModel.textLiveData.postValue(viewModel.textLiveData.getValue())

            val n = parseNumber(viewModel.textLiveData.value!!)
            if (n > currentMonth) {
                viewModel.countLiveData.value = currentYear-1
            } else {
                viewModel.countLiveData.value = currentYear
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        getBinding().roundTextThree.setOnClickListener { view: View? ->
            selectTextView(getBinding().roundTextThree)
            viewModel!!.textLiveData.value= getBinding().roundTextThree.getText().toString()
            viewModel.textLiveData.postValue(viewModel.textLiveData.getValue())
            val n = parseNumber(viewModel.textLiveData.value!!)
            if (n > currentMonth) {
                viewModel.countLiveData.value = currentYear-1
            } else {
                viewModel.countLiveData.value = currentYear
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        getBinding().roundTextFour.setOnClickListener { view: View? ->
            selectTextView(getBinding().roundTextFour)
            viewModel!!.textLiveData.value= getBinding().roundTextFour.getText().toString()
            viewModel.textLiveData.postValue(viewModel.textLiveData.getValue())
            val n = parseNumber(viewModel.textLiveData.value!!)
            if (n > currentMonth) {
                viewModel.countLiveData.value = currentYear-1
            } else {
                viewModel.countLiveData.value = currentYear
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        getBinding().roundTextFive.setOnClickListener { view: View? ->
            selectTextView(getBinding().roundTextFive)

            viewModel!!.textLiveData.value= getBinding().roundTextFive.getText().toString()
            viewModel.textLiveData.postValue(viewModel.textLiveData.getValue())
            val n = parseNumber(viewModel.textLiveData.value!!)

            if (n > currentMonth) {
                viewModel.countLiveData.value = currentYear-1
            } else {
                viewModel.countLiveData.value = currentYear
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Returns the first regex match in the label as an Int, or 0 when nothing matches. toInt
     * throws if the matched text is not a valid integer.
     */
    fun parseNumber(input: String): Int {
        val regex = StringCipher.encrypt("").toRegex()
        val match: MatchResult? = regex.find(input)
        return if (match != null) {
            // 找到匹配时转成整数
            match.value.toInt()
        } else {
            // 未找到匹配时返回 0
            0
        }
    }

    /**
     * Builds numDots focus points from left to right. Each spans 100 units from its start and
     * carries a random value from 20 to 498. The next start moves by 100 plus a random gap from 20
     * to 49. With gaps 30 and 25, the starts are 0, 130 and 255. A numDots of zero or less returns
     * an empty list.
     */
    fun generateGraphData(numDots: Int): ArrayList<GraphView.FocusData> {
        val focusDataList = ArrayList<GraphView.FocusData>()
        if (numDots > 0) {
            val offsetX = 100f
            val MARGIN = 20
            val maxVal = 50
            val minValue = 499

            var currentX = 0f

            // 循环生成每个点的三元数据
            for (i in 0..<numDots) {
                // 1. 定义固定的基础 X 坐标 (baseX)
                val baseX = currentX

                // 2. 计算动画的起始和结束坐标
                val startAnimX = baseX
                val endAnimX = baseX + offsetX

                // 3. 将数据封装到 FocusData 对象中
                val newFocusData =
                    GraphView.FocusData(startAnimX, endAnimX, Random.nextInt(20, minValue))
                focusDataList.add(newFocusData)

                // 4. 计算下一个焦点的基础位置 (baseX)
                currentX +=
                    offsetX +
                            Random.nextInt(MARGIN, maxVal)
            }
        }
        return focusDataList
    }

    fun initStub() {
    }
}

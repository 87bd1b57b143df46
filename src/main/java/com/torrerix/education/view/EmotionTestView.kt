/*
 * Shows a month calendar grid of emotion records inside a JSON-driven base view and opens the
 * emotion test screen. setDataJson must run before render, because the theme color and the test
 * launch both read data. render inflates the layout, wires the buttons and fills the grid with the
 * current month. The back and up buttons move the view model's month, and its date observer
 * rebuilds the grid. onResume refreshes the emotion map from the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.EmotionTestActivity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Calendar
import unnamed.TimeUtils4
import unnamed.StringDecoder

/**
 * 情绪测试
 */
class EmotionTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding = EducationViewEmotionTestBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: BaseJsonViewData
    private val viewModel = EmotionTestViewModel()
    /**
     * Day-start timestamp that is only used to pick the month shown on first render.
     */
    private var currentDate: Long = CalendarUtil.getDayStart(System.currentTimeMillis())
    private lateinit var adapter: EmotionTestAdapter

    override fun setViewJson(viewJson: String) {
    }

    /**
     * data is lateinit, so using the theme color or launching the test before this call throws
     * UninitializedPropertyAccessException.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun render() {
        addView(binding.root)
        setupViews()
        applyThemeColor()
    }

    override fun onPause() {

    }

    /**
     * adapter is assigned only in setupViews, so this needs render to have run first.
     */
    override fun onResume() {
        // 重新加载情绪记录
        adapter.setEmotionMap(viewModel.loadEmotions(context))
    }

    private fun setupViews() {
        // 初始化 RecyclerView 和 Adapter
        adapter = EmotionTestAdapter()

        binding.back.setOnClickListener {
            requestViewModelUpdate(it)
        }
        binding.up.setOnClickListener {
            reloadData(it)
        }
        binding.start.setOnClickListener {
            startEmotionTestActivity(it)
        }

        // Seven columns, so the month list fills rows of seven consecutive entries.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
        adapter.setEmotionMap(viewModel.loadEmotions(context))
        // The view is the lifecycle owner here; each emitted timestamp rebuilds the grid through
        // onDateChanged.
        viewModel.dateLiveData.observe(this) {
            onDateChanged(it)
        }

        // The first grid comes straight from currentDate, not from the live data.
        setTodayData(currentDate)
    }

    @SensorsDataInstrumented
    private fun startEmotionTestActivity(view: View) {
        val intent = Intent(context, EmotionTestActivity::class.java)
        // putExtra needs BaseJsonViewData to be Serializable or Parcelable to pass it this way.
        intent.putExtra(StringDecoder.decode(""), data)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun applyThemeColor() {
        // 应用主题色到按钮背景等
        binding.start.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    @SensorsDataInstrumented
    private fun reloadData(view: View) {
        viewModel.goToNextMonth()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun onDateChanged(mDate: Long) {
        binding.date.text = TimeUtils4.formatDateDefault(mDate)
        // Order matters: the calendar time must be set before currentYearMonthDay reads year and
        // month back from it.
        TimeUtils4.setCalendarTime(mDate)
        val (year, month, _) = TimeUtils4.currentYearMonthDay()
        val bean = CalendarUtil.getMonthDates(year, month)
        adapter.setList(bean)
    }

    private fun setTodayData(mDate: Long) {
        val d = Calendar.getInstance()
        d.timeInMillis = mDate
        val year = d[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3 here.
        val month = d[Calendar.MONTH] + 1
        val list = CalendarUtil.getMonthDates(year, month)
        adapter.setList(list)
    }

    @SensorsDataInstrumented
    private fun requestViewModelUpdate(view: View) {
        viewModel.goToPreviousMonth()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

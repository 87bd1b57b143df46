/*
 * Shows a learning-time pie chart with a legend grid and a fallback image for when there is no
 * data. setDataJson parses the data JSON into viewData. render then sets up the legend grid and
 * tints the title with viewData.themeColor, so setDataJson must run first. onResume asks
 * LearnTimeCountViewmodel for chart slices, hands them to the chart view and shows the nullLearn
 * view only when the list is empty.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher

class LearnTimeCountView :JsonBaseView {
    /**
     * The binding is inflated without a parent, and the secondary constructor attaches its root as
     * this view's only added child.
     */
    val binding = EducationViewLeanTimeCountBinding.inflate(LayoutInflater.from(context))
    private val pieChartAdapter = PieChartAdapter()
    private val viewmodel = LearnTimeCountViewmodel()
    private var viewData = BaseJsonViewData()
    private val pieChartList = mutableListOf(
        PieChartData(0.3f, Color.parseColor(StringCipher.encrypt("")),StringCipher.encrypt(""),),
        PieChartData(0.2f, Color.parseColor(StringCipher.encrypt("")),StringCipher.encrypt(""),),
        PieChartData(0.4f, Color.parseColor(StringCipher.encrypt("")),StringCipher.encrypt(""),),
        PieChartData(0.1f, Color.parseColor(StringCipher.encrypt("")),StringCipher.encrypt(""),)
    )
    private val learnTimeList = mutableListOf(
        LearnTimeData(StringCipher.encrypt(""), Color.parseColor(StringCipher.encrypt(""))),
        LearnTimeData(StringCipher.encrypt(""), Color.parseColor(StringCipher.encrypt(""))),
        LearnTimeData(StringCipher.encrypt(""), Color.parseColor(StringCipher.encrypt(""))),
        LearnTimeData(StringCipher.encrypt(""), Color.parseColor(StringCipher.encrypt("")))
        )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)

    }


    override fun setDataJson(dataJson: String) {
        // Blank input leaves viewData as it was, which is the default BaseJsonViewData if nothing
        // was parsed before.
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            viewData = gson.fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * The chart is rebuilt from the view model on every call, so it reflects current data rather
     * than the fixed lists held in this class.
     */
    private fun updatePieChart() {
        val pieChartDataList = viewmodel.getTimeChartData(context)
        binding.chartView.setPieChartList(pieChartDataList)
        if (pieChartDataList.isEmpty()) {
            binding.nullLearn.visibility = VISIBLE
        }else{
            binding.nullLearn.visibility = GONE
        }
    }

    /**
     * The chart is refreshed on each resume, not during render, so returning to the screen picks
     * up new learning time.
     */
    override fun onResume() {
        updatePieChart()
    }

    override fun onPause() {
    }

    override fun render() {
        // The legend is laid out in three columns, and the span count passed to the decoration
        // matches the layout manager's.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3, 20, 9, false))
        binding.recycler.adapter = pieChartAdapter
        pieChartAdapter.setList(learnTimeList)
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed as a
        // color.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.nullLearn)

    }

}

/*
 * Renders a JSON-configured card that totals today's intake records from EnjoyHealthViewModel and
 * shows them on three per-nutrient progress bars and one arc for car. render first sets fixed
 * defaults and listeners, then bindView applies the theme colour and background and loads real
 * values through refreshData. Day and month events from SharedEventHub, observed with this view as
 * owner, each trigger refreshData again. setDataJson must run before render for the theme colour
 * to come from the supplied config, and tapping the card opens EnjoyHealthViewActivity with that
 * config serialized back to JSON.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthViewActivity
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthEntryBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader2
import unnamed.SharedEventHub
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

class EnjoyHealthEntryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; it is attached to this view in init through addView.
     */
    val binding = TrafficViewEnjoyHealthEntryBinding.inflate(LayoutInflater.from(context))
    /**
     * Each card creates its own view model, which holds currentDate.
     */
    val viewmodel = EnjoyHealthViewModel()
    var data = BaseJsonViewData()
        set(value) {
            field = value
        }
    /**
     * Resets currentDate to the start of today before redrawing, so any day moved to through
     * nextDay or previousDay is replaced on every event.
     */
    private fun refreshData() {
        viewmodel.currentDate = CalendarUtil.startOfDay(System.currentTimeMillis())
        updateProgress()
    }

    // Sums today's intake and shows it against the daily limits.
    private fun updateProgress() {
        // Only records stored under exactly this start-of-day key are summed; a missing key leaves
        // every total at zero.
        val startOfDay = CalendarUtil.startOfDay(System.currentTimeMillis())
        val records = viewmodel.loadHealthRecords(context)
        var totalC = 0
        var totalProtein = 0
        var totalFat = 0
        var totalCar = 0
        records[startOfDay]?.forEach {
            totalC += it.c
            totalProtein += it.protein
            totalFat += it.fat
            totalCar += it.car
        }
        val limit = viewmodel.getLimitForCurrentDate(context)
        // The label is the fixed prefix followed by the car limit.
        binding.limitToday.text = StringCipher.encrypt("") + limit.car

        binding.cProgress.setMax(limit.c)
        binding.proteinProgress.setMax(limit.protein)
        binding.fatProgress.setMax(limit.fat)

        binding.cProgress.setConsume(totalC)
        binding.proteinProgress.setConsume(totalProtein)
        binding.fatProgress.setConsume(totalFat)

        // Example: totalCar 2400 against limit.car 2000 gives 1.2, clamped to a full arc, and a
        // remaining total of -400 shown as 0. With limit.car 0 the division gives infinity or NaN,
        // and both fail the <= 1f test, so the arc is full.
        val process = totalCar / limit.car.toFloat()
        Log.d(
            StringCipher.encrypt(""),
            limit.car.toString()
        )
        val total = limit.car - totalCar
        binding.consumeTotal.text = "${if (total >= 0) total else 0}"
        binding.progress.progress = if (process <= 1f) process else 1f
    }

    private fun bindView() {
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.upIcon)
        refreshData()
        // Color.parseColor throws on an unrecognised themeColor, which stops bindView before the
        // background is applied.
        data.let { data ->
            binding.cProgress.setProgressColor(Color.parseColor(data.themeColor))
            binding.proteinProgress.setProgressColor(Color.parseColor(data.themeColor))
            binding.fatProgress.setProgressColor(Color.parseColor(data.themeColor))
            binding.progress.setFgColor(Color.parseColor(data.themeColor))
            ViewBackgroundBinder.applyBackground(
                data,
                binding.root
            )
        }
        viewmodel.currentDate = CalendarUtil.startOfDay(System.currentTimeMillis())
    }

    /**
     * The maxima 170, 70 and 45 and zero consumption are placeholders until bindView sets the view
     * model limits. The arc starts at 240 degrees and sweeps 240 degrees.
     */
    private fun setupViews() {
        binding.backTv.setOnClickListener {
            onAddClick(it)
        }
        binding.upIcon.setOnClickListener {
            onRefreshClick(it)
        }
        binding.cProgress.setTitle(StringCipher.encrypt(""))
        binding.cProgress.setMax(170)
        binding.cProgress.setConsume(0)
        binding.proteinProgress.setTitle(StringCipher.encrypt(""))
        binding.proteinProgress.setMax(70)
        binding.proteinProgress.setConsume(0)
        binding.fatProgress.setTitle(StringCipher.encrypt(""))
        binding.fatProgress.setMax(45)
        binding.fatProgress.setConsume(0)
        binding.progress.startAngle = 240f
        binding.progress.sweepAngle = 240f
        binding.consumeTotal.text = StringCipher.encrypt("")
        binding.limitToday.text = StringCipher.encrypt("")
        SharedEventHub.dayLiveData().observe(this, ::onStateChanged)
        binding.root.setOnClickListener {
            openDetail(it)
        }
        SharedEventHub.monthLiveData().observe(this, ::onRefreshChanged)
    }

    /**
     * setupViews runs first so that its placeholder values are then overwritten by the real totals
     * from bindView.
     */
    override fun render() {
        setupViews()
        bindView()
    }
    
    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onRelease() {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous config. Malformed JSON makes Gson throw.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    init {
        addView(binding.root)
    }

    // Opens the detail screen, passing the current config as JSON.
    @SensorsDataInstrumented
    private fun openDetail(view: View) {
        // The current config is serialized back to JSON under a fixed extra key.
        val intent = Intent(context,EnjoyHealthViewActivity::class.java)
        val json = Gson().toJson(this.data)
        intent.putExtra(StringCipher.encrypt(""), json)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private fun onRefreshClick(view: View) {
        // Moves the view model a day forward. The shown totals do not follow it, because
        // updateProgress always reads today's records.
        viewmodel.nextDay()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private fun onAddClick(view: View) {
        // Moves the view model a day back, with the same limit as onRefreshClick: only currentDate
        // changes.
        viewmodel.previousDay()
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private fun onStateChanged(dayForce: Boolean?) {
        // The flag is ignored, so any emission, including null, redraws the card.
        refreshData()
    }

    private fun onRefreshChanged(monthForce: Boolean?) {
        refreshData()
    }
}

/*
 * Shows four plan categories for one selected day, styled from JSON data. setDataJson fills
 * `data`, and render should run afterwards, since it wires the listeners and then applies that
 * data. The selected day lives in viewmodel.currentDate. Calendar taps, back-to-today and saves go
 * through viewmodel.setDate, whose dateLiveData observer pushes the day to all four categories.
 * The roll-back dialog instead writes currentDate directly and refreshes the views itself.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExcellencePlanViewData
import com.torrerix.education.databinding.EducationViewExcellencePlanBinding
import com.torrerix.education.dialog.ExcellenceAddDialog
import com.torrerix.education.dialog.ExcellenceCalendarDialog
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

/**
 * 卓越计划
 */
class ExcellencePlanView:JsonBaseView {
    val binding = EducationViewExcellencePlanBinding.inflate(LayoutInflater.from(context))
    val viewmodel = ExcellenceViewmodel()
    /**
     * Holds default values until setDataJson parses a payload; later payloads replace it whole.
     */
    var data = ExcellencePlanViewData()
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank payload leaves the previous data in place rather than resetting the styling.
        if(dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ExcellencePlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

    /**
     * Listeners are wired before data is applied; both steps run again on each render call.
     */
    override fun render() {
        initView()
        applyData()
    }

    override fun onPause() {
    }

    private fun applyData(){
        // Categories get title indices 0 to 3 in order, and a null image falls back to an empty
        // string.
        binding.type1.setTypeTitle(0).setStripColor(Color.parseColor(StringCipher.decrypt(""))).loadImage(data.type1?:"").showDate(viewmodel.currentDate)
        binding.type2.setTypeTitle(1).setStripColor(Color.parseColor(StringCipher.decrypt(""))).loadImage(data.type2?:"").showDate(viewmodel.currentDate)
        binding.type3.setTypeTitle(2).setStripColor(Color.parseColor(StringCipher.decrypt(""))).loadImage(data.type3?:"").showDate(viewmodel.currentDate)
        binding.type4.setTypeTitle(3).setStripColor(Color.parseColor(StringCipher.decrypt(""))).loadImage(data.type4?:"").showDate(viewmodel.currentDate)

        // themeColor must be a string Color.parseColor accepts, or it throws here.
        binding.planLayout.setButtonColor(Color.parseColor(data.themeColor))
        binding.addPlan.setBgColor(Color.parseColor(data.themeColor))

        // A background image wins over the gradient, and the gradient needs both ends; otherwise
        // neither is set.
        if (data.bgImgUrl.isNotBlank()){
            binding.planLayout.setBgUrl(data.bgImgUrl)
            binding.type1.setBackgroundImage(data.bgImgUrl)
            binding.type2.setBackgroundImage(data.bgImgUrl)
            binding.type3.setBackgroundImage(data.bgImgUrl)
            binding.type4.setBackgroundImage(data.bgImgUrl)
        }else if (data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank()){
            binding.planLayout.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type1.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type2.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type3.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type4.setGradientBackground(data.bgColorStart, data.bgColorEnd)
        }
    }

    /**
     * Sends one date to all four categories, as used by both the observer and the roll-back
     * dialog.
     */
    private fun setDateData(date:Long){
        binding.type1.showDate(date)
        binding.type2.showDate(date)
        binding.type3.showDate(date)
        binding.type4.showDate(date)
    }

    private fun initView(){
        binding.planLayout.setItemCalendarClickListener {
                week-> viewmodel.setDate(week.date)
        }
        binding.planLayout.setRollBackClickListener {
            // The callback sets currentDate without setDate, so it updates planLayout and the
            // categories by hand.
            ExcellenceCalendarDialog(context,viewmodel.currentDate,this,data.themeColor){
                viewmodel.currentDate = it
                binding.planLayout.setDate(viewmodel.currentDate)
                setDateData(it)
            }.show()
        }
        binding.planLayout.setBackTodayClickListener {
            // Unlike a calendar tap, this also moves planLayout to the new day.
            val currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())
            binding.planLayout.setDate(currentDate)
            viewmodel.setDate(currentDate)
        }

        // Each date published through setDate reaches the four categories through this observer.
        viewmodel.dateLiveData.observe(this){
            setDateData(it)
        }

        binding.addPlan.setOnClickListener {
            // The lambda's `data` is the dialog's new plan and shadows the view's field; it is
            // stamped with the selected day before saving.
            ExcellenceAddDialog(context, color = data.themeColor){ data->
                data.nowDate = viewmodel.currentDate
                viewmodel.saveExcellencePlan(data,viewmodel.currentDate,context)
                // Publishing the same day again makes the observer refresh the categories after
                // the save.
                viewmodel.setDate(viewmodel.currentDate)
            }.show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}

/*
 * Tracks a day's walking in a custom view. setDataJson parses the configuration JSON into a
 * WalkViewData, and render restores today's saved totals, starts the step sensor once the
 * permission is granted, and wires buttons that open the target and detail activities with that
 * data. The step count drives the calories and layers shown in the bound layout, while a coroutine
 * on the host activity's lifecycleScope counts seconds and fills a progress ring. On pause the
 * counters are written back as today's record. setDataJson has to run before render, because
 * setupView reads data for the text color and the intent extras.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.activity.WalkEveryDayActivityMain
import com.torrerix.traffic.data.Alldays
import com.torrerix.traffic.data.EveryDayTraget
import com.torrerix.traffic.data.WalkEveryDayDataManager
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkEverydaylayoutBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AppConfig2
import unnamed.DimensionUtils
import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringCipher

class WalkEveryday @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : JsonBaseView(context, attrs) {
    val bg=StringCipher.encrypt("")
    /**
     * The binding is inflated without a parent and attached in init, so the background overrides
     * below forward to binding.container instead of this view.
     */
    private val binding = TrafficWalkEverydaylayoutBinding.inflate(LayoutInflater.from(context))
    private var data: WalkViewData?=null
    init {
        addView(binding.root)
    }
    override fun setDataListJson(dataListJson: String) {
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("")+dataListJson)
    }

    override fun setDataJson(dataJson: String) {
        // If this is never called, data stays null, setupView falls back to the default color, and
        // null is passed as the extra.
        data= Gson().fromJson(dataJson, WalkViewData::class.java)
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("")+dataJson)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setBackgroundResource(resid: Int) {
            binding.container.setBackgroundResource(resid)
    }

    override fun setBackground(background: Drawable?) {
            binding.container.setBackground(background)
    }

    override fun setBackgroundColor(color: Int) {
            binding.container.setBackgroundColor(color)
    }
    // Restores today's saved target, or resets the counters when the last saved day is not today
private fun refreshToday(){
    val day=WalkEveryDayDataManager.getAllData()
    // When the last saved day is not the current day, the counters are zeroed and nothing is
    // restored; distanceValue and the step text are written later by setupView.
    if (WalkEveryDayDataManager.getlastDay()!= AppConfig2.getCurrentDay()){
        step=0
        calories=0*28/100f
        times=0
        layers=step/100
        binding.layersValue.setText(layers.toString())
        binding.calorieValue.setText(calories.toString())
        return
    }
   Log.d(StringCipher.encrypt(""),StringCipher.encrypt("")+day.toString())
   val today= day.filter {
        it.date== AppConfig2.today()
   }
    if (today.isNotEmpty()) {
        // Only the first record dated today is used. For example, targetMiles 2500 gives step
        // 2500, calories 2500*28/100 = 700.0 and layers 25.
        step=today[0].everyDayTraget?.targetMiles ?:0
        calories= step*28/100f
        times= today[0].everyDayTraget?.playTime?:0
        layers= step/100
        binding.layersValue.setText(layers.toString())
        binding.calorieValue.setText(calories.toString())
    }
}
    private fun setupView(){
        refreshToday()
            // If the permission is already granted, counting starts at once. Otherwise the
            // permission layout stays visible until the start button's request succeeds, and its
            // callback then starts counting and hides the layout.
            if(PermissionHelper.hasPermission(context,StringCipher.encrypt(""))  ){
                startStepCounter()
                binding.permissionLayout.visibility = View.GONE
            }else{
                binding.permissionLayout.visibility = View.VISIBLE
            }
            binding.startButton.setOnClickListener{
                PermissionHelper.requestPermissionCancelable(
                   getActivity(),
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                ) {
                    startStepCounter()
                    binding.permissionLayout.visibility = View.GONE
                }
            }
            val mainColor =data?.mainColor?:StringCipher.encrypt("")
            binding.roundCircle.setStartAngle(0f)
            // The ring starts at 0 degrees and sweeps 225 degrees.
            binding.roundCircle.setSweepAngle(270f - 45)
            binding.roundCircle.setFgColor(StringCipher.encrypt(""))
            binding.roundCircle.setBackgroundColor(Color.WHITE)
            binding.roundCircle.setBgColor(StringCipher.encrypt(""))
            binding.roundCircle.setmStrokeWidth(DimensionUtils.dpToPx(context, 14))
            binding.textView.setTextColor(Color.parseColor(mainColor))
            binding.targetButton.setOnClickListener {
                val intent= Intent(context, TragetWalkActivity::class.java)
                intent.putExtra(StringCipher.encrypt(""), data)
                context.startActivity(intent)
            }
            binding.container.setOnClickListener {
                val intent= Intent(context, WalkEveryDayActivityMain::class.java)
                intent.putExtra(StringCipher.encrypt(""), data)
                context.startActivity(intent)
            }
            ImageLoader2.with(context).load(StringCipher.encrypt("")).into(binding.image)
            // This fills the labels from the step value that refreshToday left, before the sensor
            // reports anything.
            calories = step*28/100f
            binding.calorieValue.setText(calories.toString())
            binding.distanceValue.setText(step.toString())
            binding.textView.setText(step.toString())
            layers= step/100
            binding.layersValue.setText(layers.toString())
            // Ticks every second: counts elapsed time and updates the progress ring
            timerJob=getActivity().lifecycleScope.launch {
                Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                delay(1000)
                // The loop ends only when the job is cancelled or the activity's lifecycle scope
                // ends. timeValue shows whole minutes, so 125 seconds shows 2. The progress is
                // step/6000, so 3000 steps gives 0.5.
                while (true) {
                    times++
                    binding.timeValue.setText((times/60).toString())
                    binding.roundCircle.setProgress(step/6000f)
                    delay(1000)
                }
            }
    }
    /**
     * Only the labels change; the counters are left alone. playTime is shown in whole minutes, so
     * 150 shows 2.
     */
    fun showTarget(data: EveryDayTraget){
        val times=data.playTime/60
        binding.layersValue.setText(
            (
                data.targetMiles/100  ).toString()

        )
        binding.timeValue.setText(times.toString())
        binding.calorieValue.setText(data.tragetKa.toString())
        binding.distanceValue.setText(data.targetMiles.toString())
    }
    var calories:Float=0f
    var step=0
    var times:Int=0
    var layers:Int=0
/**
 * Holds the ticking coroutine that setupView launches.
 */
var timerJob: Job? = null
    override fun onRelease() {

    }
 fun startStepCounter(){
     // The current step is passed as the starting value, and each callback replaces step with the
     // reported total. Here calories uses step*28/1000, so 2500 steps gives 70.0.
     StepSensorManager.startCounter(context, step  ) { totalSteps ->
         step=totalSteps
         calories =step*28/1000f
         layers= step/100
         binding.calorieValue.setText(calories.toString())
         binding.distanceValue.setText(step.toString())
         binding.textView.setText(step.toString())
         binding.layersValue.setText(layers.toString())
     }
 }
    override fun render() {
        setupView()

    }

    override fun onResume() {

    }

    fun saveToday() {
        val data=WalkEveryDayDataManager.getAllData()
        val today=Alldays(
            everyDayTraget = EveryDayTraget(times,calories.toInt(), step,step/100),
            date = AppConfig2.today())
        // Any earlier entry with today's date is dropped before the new one is added, so the list
        // keeps one record per date. Calories are truncated to an Int.
        val new=data.filter { it.date!=today.date }.toMutableList()
        new.add(today)
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
        WalkEveryDayDataManager.saveTodayData(new)


    }
    override fun onPause() {
     // Saving on pause lets refreshToday restore these counters on the next render of the same
     // day.
     saveToday()


    }



}

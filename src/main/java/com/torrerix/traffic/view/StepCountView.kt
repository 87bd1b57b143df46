/*
 * Shows a step counter card: today's step count, elapsed counting time, a calorie figure and
 * progress toward a step target. render applies the theme parsed earlier by setDataJson, loads the
 * saved counter through the view model and sets the progress arc. Taps on the arc start or stop a
 * timer coroutine and the step sensor, and both feed the shared countData that the observer
 * redraws. countData is saved with the current day of month on pause and, on Android 10 and later,
 * when the host activity stops.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.data.StepData
import com.torrerix.traffic.databinding.TrafficViewStepCountBinding
import com.torrerix.traffic.dialog.StepSetDialog
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PermissionHelper
import unnamed.StepSensorManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class StepCountView(context: Context) : JsonBaseView(context), LifecycleOwner {

    /**
     * The binding is inflated without a parent and attached to this view in init.
     */
    val binding = TrafficViewStepCountBinding.inflate(LayoutInflater.from(context))
    private val viewmodel = StepCountViewmodel()
    private var stepJob: Job? = null
    private var stepData: StepData? = null
    /**
     * Assigned only in getStepCountData, so render must run before any tap, pause or activity stop
     * reads it.
     */
    private lateinit var countData: StepCountData

    init {
        addView(binding.root)
        setClickListeners()

        // Activity.registerActivityLifecycleCallbacks exists only from Android 10, and it reports
        // events of that one activity only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context is Activity) {
            context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {
                    countData.day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                    viewmodel.saveStepData(countData, context)
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    private fun updateUi() {

        // 0.045 per step, so 2000 steps give 90.0.
        val calorie = countData.stepCount * 0.045
        // Floating-point division: 3000 steps against a target of "6000" gives 0.5; a target of
        // "0" gives Infinity, and a non-numeric target makes toInt throw NumberFormatException.
        val progress = countData.stepCount.toFloat() / countData.targetStep.toInt()

        // The label is picked by count band: under 1000, under 5000, then 5000 and above.
        val stepTxt = when {
            countData.stepCount < 1000 -> ""
            (countData.stepCount < 5000) -> ""
            else -> ""
        }

        binding.stepCountCalorie.text = StringCipher.decode(stepTxt)
        // minuteTime grows by one each second in startCounting, so it is passed to formatHms as a
        // second count.
        binding.stepCountTime.text = TimeUtils4.formatHms(countData.minuteTime)
        binding.stepCountCount.text = String.format(StringCipher.decode(""), calorie)
        binding.stepCountTarget.text = countData.targetStep

        binding.stepCountDate.text = TimeUtils4.formatDateCompact(System.currentTimeMillis())
        binding.stepCountProgress.setProgress(progress)

    }

    /**
     * Acts only if a job was ever started; stepJob is not reset to null, so later calls still
     * clear the flag and stop the sensor.
     */
    private fun stopCounting() {
        if (stepJob != null) {
            countData.start = false
            binding.stepCountTv.text = StringCipher.decode("")
            stepJob?.cancel()
            StepSensorManager.stopCounter()
        }
    }

    private fun startCounting() {
        countData.start = true
        binding.stepCountTv.text = StringCipher.decode("")
        // Adds one to the elapsed time every second while the job stays active
        stepJob = hostFragment().lifecycleScope.launch(Dispatchers.IO) {
            if (!this.isActive) return@launch
            delay(1000)
            while (true) {
                withContext(Dispatchers.Main) {
                    countData.minuteTime++
                    viewmodel.stepData.postValue(countData)
                }
                if (!this.isActive) return@launch
                delay(1000)
            }
        }
    }

    private fun getStepCountData() {

        countData = viewmodel.loadStepData(context)
        viewmodel.stepData.postValue(countData)

        // Redraws whenever countData is posted, by the timer, the target dialog or this load.
        viewmodel.stepData.observe(this) {
            updateUi()
        }

    }

    private fun applyTheme() {
        // Does nothing if setDataJson never received non-blank JSON.
        stepData?.let { data ->
            val bgUrl = data.bgImgUrl
            // A background image takes precedence; the gradient is used only when no image URL is
            // set and both colours are present.
            if (!bgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(bgUrl, binding.root)
            } else {
                val startStr = data.bgColorStart
                val endStr = data.bgColorEnd
                if (!startStr.isNullOrBlank() && !endStr.isNullOrBlank()) {
                    // Color.parseColor throws IllegalArgumentException on a colour string it
                    // cannot parse.
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor(startStr), Color.parseColor(endStr))
                    )
                    binding.root.background = gd
                }
            }

            val themeColor = data.themeColor
            if (!themeColor.isNullOrBlank()) {
                val color = Color.parseColor(themeColor)
                binding.stepCountProgress.setFgColor(color)
                binding.stepCountCount.setTextColor(color)
                binding.stepCountSetPlan.setBackgroundColor(color)
            }
        }
    }

    private fun setClickListeners() {
        binding.stepCountProgress.setOnClickListener {
            if (binding.stepCountTv.text.toString() == StringCipher.decode("")) {


                // Below Android 10 the tap does nothing; on 10 and later the counter and sensor
                // start only after the permission request succeeds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionHelper.requestPermissionCancelable(
                        activity,
                        StringCipher.decode(""),
                        StringCipher.decode("")
                    ) {
                        startCounting()
                        // The sensor starts from the saved count, so counting continues from
                        // earlier totals.
                        StepSensorManager.startCounter(context, countData.stepCount) { current ->
                            countData.stepCount = current
                        }
                    }
                }
            } else if (binding.stepCountTv.text.toString() == StringCipher.decode("")) {
                stopCounting()
            }
        }

        binding.stepCountSetPlan.setOnClickListener {
            StepSetDialog(
                context, countData.targetStep,
                stepData?.themeColor.toString()
            ) { steps ->
                countData.targetStep = steps
                viewmodel.stepData.postValue(countData)
            }.show()
        }
    }

    private fun initProgressAngles() {
        // A 270-degree sweep leaves a 90-degree gap in the ring.
        binding.stepCountProgress.setStartAngle(225f)
        binding.stepCountProgress.setSweepAngle(270f)
    }

    /**
     * Theme first, then the data load that attaches the observer, then the arc angles.
     */
    override fun render() {
        applyTheme()
        getStepCountData()
        initProgressAngles()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps any earlier stepData.
        if (dataJson.isNotBlank()) {
            stepData = Gson().fromJson(dataJson, StepData::class.java)
        }
    }

    /**
     * Saves before stopping, so the stored record has the day of month and the count reached so
     * far.
     */
    override fun onPause() {
        countData.day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        viewmodel.saveStepData(countData, context)
        stopCounting()
    }

    override fun onResume() {

    }

    override fun onRelease() {
    }

}

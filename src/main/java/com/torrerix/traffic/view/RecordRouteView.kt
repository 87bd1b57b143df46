/*
 * Tracks a walk session and shows today's walks as a graph. The start dialog checks a permission
 * and then begins tracking. Tracking runs a once-a-second coroutine tick plus a step-detector
 * sensor listener, and each tick pushes a recomputed summary to the view model. When the walk
 * dialog's callback ends the session, the walk is either discarded or added to a per-day map that
 * the view model stores, and today's sessions are redrawn as graph dots. The click handlers, the
 * tick loop and the sensor listener share the counters steps, stepCounter, startMinute, startState
 * and recording, which are reset together after each save or discard.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.GraphView
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.data.RouteRecordData
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficViewRecordRouteBinding
import com.torrerix.traffic.dialog.StartWalkDialog
import com.torrerix.traffic.dialog.WalkTimeDialog
import com.torrerix.traffic.viewmodel.WalkTimeViewModel

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.SharedEventHub
import unnamed.StringCipher
import unnamed.TimeUtils4

class RecordRouteView constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    val binding = TrafficViewRecordRouteBinding.inflate(LayoutInflater.from(context))

    private lateinit var walkTimeDialog: WalkTimeDialog
    private val viewModel = WalkTimeViewModel()
    /**
     * The walk dialog's pause action sets this false, which keeps reopening or dismissing the
     * dialog from restarting tracking until its resume action sets it true again.
     */
    private var recording = true //true开始了，false结束记录

    /**
     * The first showing of the walk dialog records startMinute and raises this to 1;
     * onWalkDialogDismiss resumes tracking only when it is non-zero.
     */
    private var startState = 0 //区分是第几次开始，0第一次开始

    private var routeRecord: RouteRecordData? = null
    /**
     * Stored as WalkTimeData.time, which the graph divides by 60, so 90 ticks span 1.5 minutes on
     * the x axis.
     */
    private var steps = 0 // 定时器滴答次数（每秒一次）
    private var stepCounter =0 // 传感器总步数
    /**
     * Minutes since midnight when the walk dialog first opened, for example 14:30 gives 870; this
     * is the x start of the session's graph dot.
     */
    private var startMinute = 0
    private var sensorManager: SensorManager?=null
    /**
     * Adds each step-detector event's value to stepCounter, so the total keeps growing across
     * ticks until a save or discard resets it.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                stepCounter += event.values[0].toInt()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Passing null to refreshGraph makes it load the stored records itself, so today's earlier
     * walks are drawn as soon as the view is built.
     */
    init {
        addView(binding.root)
        initOnClick()
        binding.recordDate.text = TimeUtils4.formatDateTime(System.currentTimeMillis())
        refreshGraph(null)
    }

    private var walkJob: Job? = null

    /**
     * Runs once the start dialog is confirmed and the permission check passes. It changes
     * recordTv's text, which the next click reads to open the walk dialog instead of the start
     * dialog, and then begins tracking.
     */
    private fun resetView() {
        binding.recordRecord.visibility = GONE
        binding.recordTv.text = StringCipher.encrypt("")
        routeRecord?.let {
            if (!routeRecord?.walkingBgUrl.isNullOrBlank()) {
                ImageLoader2.with(context.applicationContext)
                    .load(routeRecord?.walkingBgUrl)
                    .into(binding.recordIv)
            }
        }
        startTracking()
    }

    /**
     * Derives every figure from stepCounter. Distance is steps × 0.7 / 1000, so 3000 steps gives
     * 2.1, and calories are steps × 0.045, so 3000 gives 135. The situation label has three bands:
     * below 5000, above 10000, and 5000 to 10000 inclusive.
     */
    private fun buildWalkTimeData(): WalkTimeData {
        val situation = when {
            stepCounter < 5000 -> StringCipher.encrypt("")
            stepCounter > 10000 -> StringCipher.encrypt("")
            else -> StringCipher.encrypt("")
        }
        val dis = if (stepCounter == 0) StringCipher.encrypt("")
        else String.format(
            StringCipher.encrypt("") ,
            stepCounter * 0.7 / 1000
        )
        val calorie =
            String.format(StringCipher.encrypt("") , stepCounter * 0.045)
        return WalkTimeData(
            dis, steps, calorie, situation, startMinute, stepCounter
        )
    }

    /**
     * Adds the current session to today's list, stores the whole map, clears the pending data and
     * counters, stops tracking, and redraws today's graph from the updated map.
     */
    private fun saveWalk() {
        val localWalkDatas = viewModel.loadWalkRecords(context)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val todayDate = TimeUtils4.formatDateTime(System.currentTimeMillis())
        val week = TimeUtils4.currentWeekdayName()

        val date = WalkDate(year = year, date = todayDate, week = week.toString())
        // Today's key is the Gson JSON of a WalkDate, so refreshGraph must build it the same way
        // or it will not find saved entries.
        val dateJson = Gson().toJson(date)
        var walkTimeData = buildWalkTimeData()
        var todayDatas = ArrayList<WalkTimeData>()
        // Keeps the dot inside one day's axis. For example, a start of 1430 with time 1200 s (20
        // min) reaches 1450 > 1440, so the dot moves to start at 0 and the date label is
        // refreshed.
        if (walkTimeData.startMinute + walkTimeData.time / 60f > 24 * 60) {
            walkTimeData.startMinute = 0
            binding.recordDate.text = TimeUtils4.formatDateTime(System.currentTimeMillis())
        }

        // An existing list for today is appended in place; otherwise a new one-item list is stored
        // under the key.
        if (localWalkDatas.containsKey(dateJson)) {
            localWalkDatas[dateJson]?.add(walkTimeData)
        } else {
            todayDatas.add(walkTimeData)
            localWalkDatas[dateJson] = todayDatas
        }
        viewModel.saveWalkRecords(localWalkDatas, context)
        viewModel.pendingWalkData = (
            WalkTimeData(
                StringCipher.encrypt(""), 0, StringCipher.encrypt(""), StringCipher.encrypt(""), 0, 0
            )
        )
        // With startState back at 0, the next opening of the walk dialog records a fresh
        // startMinute.
        stepCounter = 0
        steps = 0
        startState = 0
        startMinute = 0
        recording = true
        stopTracking()
        val todayDatasMap = localWalkDatas[dateJson]
        var graphDotsList = ArrayList<GraphView.GraphDot>()
        // Sums the step counts of today's sessions. The label multiplies the sum by 0.045, the
        // calorie factor, so 2000 + 3000 steps shows 225.
        var distance = 0
        todayDatasMap?.forEach {
            distance += it.step
            val startX = it.startMinute.toFloat()
            // Each dot runs from the start minute to start + time/60, and its height is the
            // calorie text parsed with toFloat, which throws NumberFormatException if that text is
            // not a plain number.
            graphDotsList.add(
                GraphView.GraphDot(
                    startX, startX + (it.time / 60f), it.calorie.toFloat()
                )
            )
        }

        binding.recordMile.text =
            if (distance != 0) String.format(StringCipher.encrypt("") , distance*0.045) + StringCipher.encrypt("")
            else StringCipher.encrypt("")
        binding.recordGraph.setGraphDotsList(graphDotsList)

    }

    /**
     * Builds the same graph and label as the end of saveWalk without changing any state. The map
     * comes from the shared records hub, or from storage when null is passed.
     */
    private fun refreshGraph(localWalkDatas: Map<String, ArrayList<WalkTimeData>>?) {
        val localWalkDatas =
            localWalkDatas ?: viewModel.loadWalkRecords(context) ?: mutableMapOf()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val todayDate = TimeUtils4.formatDateTime(System.currentTimeMillis())
        val week = TimeUtils4.currentWeekdayName()

        val date = WalkDate(year = year, date = todayDate, week = week.toString())
        val dateJson = Gson().toJson(date)
        if (localWalkDatas.containsKey(dateJson)) {
            val todayDatasMap = localWalkDatas[dateJson]
            var graphDotsList = ArrayList<GraphView.GraphDot>()
            var distance = 0
            todayDatasMap?.forEach {
                distance += it.step
                val startX = it.startMinute.toFloat()
                graphDotsList.add(
                    GraphView.GraphDot(
                        startX, startX + (it.time.toFloat() / 60), it.calorie.toFloat()
                    )
                )
            }
            binding.recordGraph.setGraphDotsList(graphDotsList)
            binding.recordMile.text =
                if (distance != 0) String.format(StringCipher.encrypt("") , distance*0.045) + StringCipher.encrypt("")
                else StringCipher.encrypt("")
        } else {
            // No entry for today, so the graph gets an empty list and the label is reset.
            var graphDotsList = ArrayList<GraphView.GraphDot>()
            graphDotsList.add(GraphView.GraphDot(0f, 0f, 0f))
            binding.recordGraph.setGraphDotsList(ArrayList())
            binding.recordMile.text = StringCipher.encrypt("")
        }
    }

    /**
     * Called before every startTracking in this class, so these paths never leave two tick loops
     * or two sensor registrations running.
     */
    private fun stopTracking() {
        walkJob?.cancel()
        sensorManager?.unregisterListener(sensorListener)
    }

    /**
     * Dismissing the dialog keeps tracking only for a started, unpaused session, so a paused or
     * never-started walk stays stopped.
     */
    private fun onWalkDialogDismiss(it: DialogInterface) {
        stopTracking()
        if (recording && startState != 0) {
            startTracking()
        }
    }

    /**
     * The loop runs in the activity's lifecycleScope until it is cancelled or that scope ends. It
     * waits one second before the first tick.
     */
    private fun startTracking() {
        walkJob = getActivity().lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            while (true) {
                // 主线程更新 UI
                withContext(Dispatchers.Main) {
                    steps += 1
                    viewModel.updateWalkData(buildWalkTimeData())
                }
                delay(1000)
            }
        }
        registerStepSensor()
    }

    private fun initOnClick() {
        binding.recordRoute.setOnClickListener {
            // What a click on recordRoute does depends on recordTv's current text: one value opens
            // the start dialog, and another opens the walk dialog.
            if (binding.recordTv.text == StringCipher.encrypt("")) {
                StartWalkDialog(context, {
                    val checkSelfPermission = ContextCompat.checkSelfPermission(
                        context, StringCipher.encrypt("")
                    )

                    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                        resetView()
                    } else {
                        // Below Android Q the walk starts without asking for the permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            PermissionHelper.requestPermissionNonCancelable(
                                getActivity(),
                                StringCipher.encrypt(""),
                                StringCipher.encrypt(""),
                                onGranted = { resetView() })
                        } else {
                            resetView()
                        }
                    }
                }, routeRecord?.walkingBgUrl).show()
            }
            if (binding.recordTv.text == StringCipher.encrypt("")) {
                walkTimeDialog = WalkTimeDialog(
                    context, callback = {
                        binding.recordTv.text = StringCipher.encrypt("")
                        binding.recordRecord.visibility = VISIBLE
                        ImageLoader2.with(context.applicationContext)
                            .load(routeRecord?.graphBgUrl)
                            .into(binding.recordIv)
                        if (stepCounter * 0.045 <= 4.5) {
                            stepCounter = 0
                            steps = 0
                            startState = 0
                            startMinute = 0
                            recording = true
                            stopTracking()
                            viewModel.pendingWalkData = (
                                WalkTimeData(
                                    StringCipher.encrypt(""),
                                    0,
                                    StringCipher.encrypt(""),
                                    StringCipher.encrypt(""),
                                    0,
                                    0
                                )
                            )
                            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            saveWalk()
                        }
                    }, viewModel = viewModel, getActivity(), {
                        // The callback gets an action string: one value pauses tracking, another
                        // restarts it from scratch while keeping the counters.
                        if (it == StringCipher.encrypt("")) {
                            recording = false
                            stopTracking()
                        }
                        if (it == StringCipher.encrypt("")) {
                            recording = true
                            stopTracking()
                            startTracking()
                        }
                    }, recording, routeRecord?.walkingBgUrl
                )
                walkTimeDialog.show()
                // Only the first opening records the start time; later openings continue the same
                // session.
                if (startState == 0) {
                    startState += 1
                    val calendar = Calendar.getInstance()
                    startMinute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(
                        Calendar.MINUTE
                    )
                }
                // Stopping first and restarting only while recording keeps a loop from being
                // duplicated and keeps a paused walk from resuming.
                stopTracking()
                if (recording) {
                    startTracking()
                }
                walkTimeDialog.setOnDismissListener { onWalkDialogDismiss(it) }
            }
        }

        // Opens the records screen and passes secondBgUrl as an extra.
        binding.recordRecord.setOnClickListener {
            val intent = Intent(context, WalkRecordActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), routeRecord?.secondBgUrl)
            context.startActivity(intent)
        }
    }

    /**
     * Looks up the manager on each call and registers at the fastest rate. On a device without a
     * step detector, getDefaultSensor returns null and stepCounter stays at zero.
     */
    private fun registerStepSensor() {
        sensorManager = context.getSystemService(StringCipher.encrypt("")) as SensorManager
        val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        sensorManager?.registerListener(
            sensorListener, stepSensor, SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    /**
     * Runs on every resume. It sets the graph image, then either puts the background image into
     * both background views or gives them a right-to-left gradient; Color.parseColor throws
     * IllegalArgumentException for an unparseable color string.
     */
    private fun loadImages() {
        routeRecord?.let {
            if (!it.graphBgUrl.isNullOrBlank()) {
                ImageLoader2.with(context.applicationContext)
                    .load(it.graphBgUrl)
                    .into(binding.recordIv)
            }
            if (!it.bgImgUrl.isNullOrBlank()) {
                ImageLoader2.with(context.applicationContext).load(it.bgImgUrl)
                    .into(binding.background1)
                ImageLoader2.with(context.applicationContext).load(it.bgImgUrl)
                    .into(binding.background2)
            } else {
                if (!it.bgColorStart.isNullOrBlank() && !it.bgColorEnd.isNullOrBlank()) {
                    val startColor = Color.parseColor(it.bgColorStart)
                    val endColor = Color.parseColor(it.bgColorEnd)

                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(startColor, endColor)
                    )
                    binding.background1.background = gradientDrawable
                    binding.background2.background = gradientDrawable
                }
            }
        }
        // Redraws the graph whenever the shared records change, passing the new map so storage is
        // not read again.
        SharedEventHub.recordsLiveData().observe(this) { map ->
            this.onRecordsChanged(map)
        }
        // The elvis return leaves the method, so the graph color changes only when graphColor is
        // non-null.
        routeRecord?.let { binding.recordGraph.setGraphColor(it.graphColor?: return)  }
    }

    private fun onRecordsChanged(it: Map<String, ArrayList<WalkTimeData>>) {
        refreshGraph(it)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Blank input keeps the previous routeRecord. The parsed record supplies the image URLs and
     * colors used by resetView, loadImages and the dialogs.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            routeRecord = Gson().fromJson(dataJson, RouteRecordData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Unregisters only the step listener; the tick loop is bound to the activity's lifecycleScope.
     */
    override fun onRelease() {
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        loadImages()
    }

    override fun onPause() {

    }

    override fun render() {

    }

    constructor(context: Context) : this(context, null)
}

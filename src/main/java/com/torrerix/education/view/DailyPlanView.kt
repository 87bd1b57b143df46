/*
 * Shows a daily study-plan card: a month calendar grid, streak badges, a check-in button, a
 * per-day note editor and the minutes studied on the selected day. setDataJson fills `data` with
 * image URLs and the theme color, and render then wires the listeners and paints that data, so the
 * JSON has to arrive before render. Per-day records are loaded from and saved back through the
 * view model. After each change the list is handed to the adapter, whose date-keyed `learnPlanMap`
 * is what setData reads. A once-a-second loop keeps adding the elapsed time to today's record.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LearnPlanAdapter
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.data.LearnPlanViewData
import com.torrerix.education.databinding.EducationViewLearnPlanBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4 as TimeUtils
import unnamed.ToastHelper2 as ToastHelper
import unnamed.ViewBackgroundBinder
import unnamed.setMaxLength

class DailyPlanView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
):JsonBaseView(
    context,
    attributeSet
){

    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))
    val adapter = LearnPlanAdapter()
    val viewmodel = LeanPlanViewmodel()
    /**
     * Stays a default instance until setDataJson replaces it, and every color and URL below is
     * read from it.
     */
    var data = LearnPlanViewData()
    /**
     * Start of the interval that has not yet been counted. recordStudyTime adds the time since
     * this moment and then resets it, so each stretch is counted once.
     */
    var startTimeStamp = System.currentTimeMillis()

    init {
        addView(binding.root)
    }

    /**
     * Loads coloured badges over the grey ones set in bindPlanData. The thresholds add up: 10 days
     * loads badges 1 and 2, 20 days loads all three, and under 3 days loads nothing, so the grey
     * images stay.
     */
    private fun loadStreakImages() {
        val data = data

        val days = viewmodel.getMaxContinuousDays(context)


        when {
            days >= 15 -> {
                ImageLoader2.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1Icon)
                ImageLoader2.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2Icon)
                ImageLoader2.with(context.applicationContext).load(data.continualUrl3).into(binding.continual3Icon)
            }
            days >= 7 -> {
                ImageLoader2.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1Icon)
                ImageLoader2.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2Icon)
            }
            days >= 3 -> {
                ImageLoader2.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1Icon)
            }
        }
    }

    /**
     * Paints static content from `data`. Every Color.parseColor call throws if themeColor is not a
     * color string it accepts.
     */
    private fun bindPlanData() {
        binding.footerText.text = "${StringCipher.encrypt("")}${viewmodel.getContinuousDays(context)}${""}"
        binding.planDate.text = TimeUtils.formatDateCompact(System.currentTimeMillis()).toString()

        val data = data

        ImageLoader2.with(context.applicationContext).load(data.planCardUrl).into(binding.planIcon)

        val url = data.planUrl ?: ""
        GlideUtils.loadImage(url,binding.topPlanLayout)

        binding.planButton.setBackgroundColor(Color.parseColor(this@DailyPlanView.data.themeColor))
        binding.rhombus.setPaintColor(Color.parseColor(this@DailyPlanView.data.themeColor))
        ImageLoader2.with(context.applicationContext).load(data.honorUrl).into(binding.honorTopIcon)
        ImageLoader2.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIcon)
        ImageLoader2.with(context.applicationContext).load(data.continualUrl1Grey).into(binding.continual1Icon)
        ImageLoader2.with(context.applicationContext).load(data.continualUrl2Grey).into(binding.continual2Icon)
        ImageLoader2.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.continual3Icon)

        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.continualIcon)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.correctIcon)

        binding.saveButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancelButton.setTextColor(Color.parseColor(data.themeColor))

        // Runs after the grey badges are loaded so that earned badges replace them.
        loadStreakImages()

        ViewBackgroundBinder.applyBackground(
            data,
            binding.honorLayout
        )

        ViewBackgroundBinder.applyBackground(
            data,
            binding.powerLayout
        )

        // If today is already checked in, the button gets the same disabled look the click handler
        // gives it.
        if (viewmodel.isPlanDay(context)) {
            binding.planButton.isEnabled = false
            binding.planButton.text = StringCipher.encrypt("")
            binding.planButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }

        binding.correctGroup.visibility = View.GONE
    }

    // Every second: refresh the streak badges and add the elapsed study time
    private fun startUpdateLoop() {
        // Storage and view work is switched to the main thread inside each pass. The loop runs
        // until its scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true){
                withContext(Dispatchers.Main) {
                    loadStreakImages()
                    recordStudyTime()
                }
                // With a one-second pause, each pass adds about 1000 / 60000 ≈ 0.0167 minutes.
                delay(1000)
            }
        }
    }

    private fun initListeners(){
        // Records the check-in, then repeats the disabled-button state from bindPlanData and
        // refreshes the streak count and badges.
        binding.planButton.setOnClickListener {
            viewmodel.recordPlanCheckIn(context, true)
            binding.planButton.text = StringCipher.encrypt("")
            binding.planButton.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            binding.footerText.text = "${StringCipher.encrypt("")}${viewmodel.getContinuousDays(context)}${""}"
            binding.planButton.isEnabled = false
            loadStreakImages()
        }
        // Must run before startUpdateLoop, because recordStudyTime indexes viewmodel.dates with
        // the adapter's selection, which is set here.
        setupCalendar()
        binding.feelEditText.setMaxLength( 200)

        // Swaps the read-only note for the editor, prefilled with the current note.
        binding.feelContentText.setOnClickListener {
            binding.group.visibility = View.VISIBLE
            binding.feelContentText.visibility = View.GONE
            binding.feelEditText.setText(binding.feelContentText.text)
        }

        binding.cancelButton.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.feelContentText.visibility = View.VISIBLE
        }

        binding.saveButton.setOnClickListener {
            val text = binding.feelEditText.text.toString()
            // A whitespace-only note is rejected with a toast and nothing is saved.
            if (text.trim().isBlank()){
                ToastHelper.showToast(
                    context,
                    StringCipher.encrypt(""),
                    1000L
                )
                return@setOnClickListener
            }
            // saveFeel reads the note back from feelContentText, so this assignment has to come
            // before it.
            binding.feelContentText.text = text.trim()
            saveFeel()
            binding.group.visibility = View.GONE
            binding.feelContentText.visibility = View.VISIBLE

            ToastHelper.showToast(
                context,
                StringCipher.encrypt(""),
                1000L
            )
        }

        startUpdateLoop()
    }

    /**
     * Stores the note for the selected calendar day. It edits the adapter's existing record in
     * place, or creates one with 0.0 minutes, then replaces the stored entry with the same date or
     * appends it, and persists.
     */
    private fun saveFeel() {
        val date = viewmodel.dates[adapter.selectedPosition].date
        val learnPlanData =  adapter.learnPlanMap[date]?.apply {
            feel = binding.feelContentText.text.toString().trim()
        } ?: LearnPlanData(date, 0.0,binding.feelContentText.text.toString().trim())

        val plans = this@DailyPlanView.viewmodel.getLearnPlans(context)

        var foundIndex = -1
        // If dates repeat, the last match is the one replaced.
        plans.forEachIndexed { index, item ->
            if (item.date == learnPlanData.date) {
                foundIndex = index
            }
        }

        if (foundIndex != -1) {
            plans[foundIndex] = learnPlanData
        } else {
            plans.add(learnPlanData)
        }

        adapter.setLearnPlans(plans)

        this@DailyPlanView.viewmodel.saveLearnPlans(context, plans)
    }

    /**
     * Folds the time since startTimeStamp into the record for that timestamp's day. An interval
     * that crosses midnight is credited to the earlier day.
     */
    private fun recordStudyTime() {
        // An index of -1 means nothing is selected, so nothing is recorded.
        if (adapter.selectedPosition == -1){
            return
        }

        val learnPlanData = LearnPlanData(
            CalendarUtil.getDayStart(
                startTimeStamp
            ),
            (System.currentTimeMillis() - startTimeStamp) / 60000.0,
            ""
        )

        val plans = viewmodel.getLearnPlans(context)

        if (plans.isEmpty()) {
            plans.add(learnPlanData)
        } else {
            var foundIndex = -1
            // Keeps the stored note and adds the stored minutes. For example, 12.5 stored plus
            // 0.02 new gives 12.52.
            plans.forEachIndexed { index, item ->
                if (item.date == learnPlanData.date) {
                    learnPlanData.feel = item.feel
                    learnPlanData.learnTime += item.learnTime
                    foundIndex = index
                }
            }

            if (foundIndex != -1) {
                plans[foundIndex] = learnPlanData
            } else {
                plans.add(learnPlanData)
            }
        }

        // Reset after the minutes are computed so the next pass counts only new time.
        startTimeStamp = System.currentTimeMillis()


        viewmodel.saveLearnPlans(context, plans)
        // The label changes only when the selected day is the day being credited. toInt truncates,
        // so 2.9 minutes shows as 2.
        if(viewmodel.dates[adapter.selectedPosition].date == learnPlanData.date){
            binding.apply {
                learnTime.text = "${StringCipher.encrypt("")}${learnPlanData.learnTime.toInt()}${StringCipher.encrypt("")}"
            }
        }
        adapter.setLearnPlans(plans)
    }

    /**
     * Builds an 8-column grid of the current month and drops entries flagged isGrey. It selects
     * today's cell, or index 0 if today is absent.
     */
    private fun setupCalendar() {

        binding.recycler.apply {
            layoutManager = GridLayoutManager(this@DailyPlanView.context, 8)
            adapter = this@DailyPlanView.adapter
        }

        val (year, month) = TimeUtils.currentYearMonthDay()

        val currentDate = CalendarUtil.getDayStart(System.currentTimeMillis())
        viewmodel.dates = CalendarUtil.getMonthDates(year, month).toMutableList()
        // Positions from here on refer to this filtered list, which is the one the adapter
        // receives.
        viewmodel.dates = viewmodel.dates.filterNot { it.isGrey }.toMutableList()

        var selectDatePosition = 0

        viewmodel.dates.forEachIndexed { index, item ->
            if (item.date == currentDate) {
                selectDatePosition = index
            }
        }

        adapter.apply {
            setList(viewmodel.dates)
            selectPosition(selectDatePosition)
            setLearnPlans(viewmodel.getLearnPlans(this@DailyPlanView.context))
        }
        setData(selectDatePosition)

        // A tap moves the selection, and setData refreshes the detail panel for that day.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position)
            setData(position)
        }
    }


    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous `data`. Gson throws on malformed JSON.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    /**
     * Shows the selected date's month and day, with its minutes and note from the adapter's map,
     * or placeholder text when there is no record.
     */
    private fun setData(position: Int) {
        val date = viewmodel.dates[position].date

        Log.d(StringCipher.encrypt(""),adapter.learnPlanMap.toString())

        val learnPlanData = adapter.learnPlanMap[date]

        val (_, month, day) = TimeUtils.yearMonthDayOf(date)

        binding.apply {
            dateText.text = "$month${""}"
            dateDetailText.text = "$month${""}$day${""}"
            if (learnPlanData != null) {
                learnTime.text = "${StringCipher.encrypt("")}${learnPlanData.learnTime.toInt()}${StringCipher.encrypt("")}"
                feelContentText.text = learnPlanData.feel
            } else {
                learnTime.text = StringCipher.encrypt("")
                feelContentText.text = ""
            }
        }
    }


    /**
     * initListeners starts the loop, but each pass runs on the main thread, so its first pass
     * follows this main-thread call.
     */
    override fun render() {
        initListeners()
        bindPlanData()
    }

    /**
     * No-op, because the layout comes from the inflated binding.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * No-op, so releasing the view does not stop the update loop here.
     */
    override fun onRelease() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }
}

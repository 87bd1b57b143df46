/*
 * Shows a learning-plan screen: a calendar of the current month, a daily check-in button, streak
 * and plan-count badges, a learned-time readout and an editable note for the selected day.
 * setDataJson stores the themed content, and render() then builds listeners and the calendar
 * before painting colours and images. The view model holds the visible dates and reads and writes
 * stored plans and streak counts. The adapter owns the selected position and the date-keyed plan
 * map. setData, saveFeel and refreshLearnTime all index viewmodel.dates with the adapter's
 * selection, so the calendar must be built before any of them run.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import unnamed.BooleanStateHolder
import unnamed.ColorUtils2
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4
import unnamed.ToastHelper2
import unnamed.ViewBackgroundBinder
import unnamed.setMaxLength

class LearnPlanView : JsonBaseView {
    /**
     * Property initializers run before this body, so binding is already inflated here; it is
     * inflated without a parent and only gets attached by this addView.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))

    val adapter = LearnPlanAdapter()

    val viewmodel = LeanPlanViewmodel()

    /**
     * Stays a default instance until setDataJson receives non-blank JSON, so call it before
     * render() if the themed fields are needed.
     */
    var data = LearnPlanViewData()

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Blank input keeps the previous data; malformed JSON makes Gson throw instead of being
     * ignored.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * The listeners come first because initListeners also builds the calendar and selects a day,
     * which renderPlan does not do.
     */
    override fun render() {
        initListeners()
        renderPlan()
    }

    private fun initCalendar() {
        // Eight columns per grid row.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter
        val yearMonthDay = TimeUtils4.currentYearMonthDay()
        val startOfDay = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        viewmodel.dates = CalendarUtil.getMonthDates(yearMonthDay.first, yearMonthDay.second)
        // Grey-flagged entries are dropped, and this same filtered list goes to the adapter, so
        // adapter positions index viewmodel.dates directly.
        viewmodel.dates = viewmodel.dates.filter { !it.isGrey }.toMutableList()
        // Falls back to the first date when no entry equals today's start-of-day; the loop does
        // not break, so the last match wins.
        var selectIndex = 0
        viewmodel.dates.forEachIndexed { index, calendarData ->
            if (calendarData.date == startOfDay) {
                selectIndex = index
            }
        }
        adapter.setList(viewmodel.dates)
        adapter.selectPosition(selectIndex)
        // Plans must reach the adapter before setData, which reads adapter.learnPlanMap.
        adapter.setLearnPlans(viewmodel.getLearnPlans(context))
        setData(selectIndex)
        // A tap moves the highlight and refreshes the detail panel for that date.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectPosition(position)
            setData(position)
        }
    }

    /**
     * Only swaps earned badges to their coloured images and never restores grey ones, so
     * renderPlan loads the grey set first; for example, a streak of 8 colours badges one and two
     * while badge three keeps its grey image.
     */
    private fun loadBadgeImages() {
        val data = this.data
        // Continual badges based on days completed

        val continuousDays = viewmodel.getMaxContinuousDays(context)
        if (continuousDays >= 15) {
            ImageLoader2.with(context.applicationContext).load(data.continualUrl1)
                .into(binding.continual1Icon)
            ImageLoader2.with(context.applicationContext).load(data.continualUrl2)
                .into(binding.continual2Icon)
            ImageLoader2.with(context.applicationContext).load(data.continualUrl3)
                .into(binding.continual3Icon)
        } else if (continuousDays >= 7) {
            ImageLoader2.with(context.applicationContext).load(data.continualUrl1)
                .into(binding.continual1Icon)
            ImageLoader2.with(context.applicationContext).load(data.continualUrl2)
                .into(binding.continual2Icon)
        } else if (continuousDays >= 3) {
            ImageLoader2.with(context.applicationContext).load(data.continualUrl1)
                .into(binding.continual1Icon)
        }

        // Correct badges based on plan count
        val planCount = viewmodel.getPlanCount(context)
        // Same tiering by total plan count: 60 meets the 50 threshold, so the first two correct
        // badges turn coloured.
        if (planCount >= 100) {
            ImageLoader2.with(context.applicationContext).load(data.correctUrl1)
                .into(binding.correct1Icon)
            ImageLoader2.with(context.applicationContext).load(data.correctUrl2)
                .into(binding.correct2Icon)
            ImageLoader2.with(context.applicationContext).load(data.correctUrl3)
                .into(binding.correct3Icon)
        } else if (planCount >= 50) {
            ImageLoader2.with(context.applicationContext).load(data.correctUrl1)
                .into(binding.correct1Icon)
            ImageLoader2.with(context.applicationContext).load(data.correctUrl2)
                .into(binding.correct2Icon)
        } else if (planCount >= 10) {
            ImageLoader2.with(context.applicationContext).load(data.correctUrl1)
                .into(binding.correct1Icon)
        }
    }

    private fun initListeners() {
        binding.planButton.setOnClickListener {
            // The check-in is recorded before the footer is rebuilt, so the shown streak already
            // counts it; disabling the button blocks a second check-in from this view.
            viewmodel.recordPlanCheckIn(context, true)
            binding.planButton.text = StringCipher.decrypt("")
            binding.planButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.footerText.text =
                StringCipher.decrypt("") + viewmodel.getContinuousDays(context) + ""
            binding.planButton.isEnabled = false
            // Badges are re-evaluated because the new check-in may cross a streak threshold.
            loadBadgeImages()
        }
        initCalendar()
        // The note editor accepts at most 200 characters.
        binding.feelEditText.setMaxLength(200)
        // Tapping the saved note opens the edit group, pre-filled with the current note.
        binding.feelContentText.setOnClickListener {
            binding.group.visibility = View.VISIBLE
            binding.feelContentText.visibility = View.GONE
            binding.feelEditText.setText(binding.feelContentText.text)
        }
        // Cancel only switches views back; the edited text is not copied to the note.
        binding.cancelButton.setOnClickListener {
            binding.group.visibility = View.GONE
            binding.feelContentText.visibility = View.VISIBLE
        }
        // The trimmed text is copied into feelContentText before saveFeel, because saveFeel reads
        // the note from there, not from the editor.
        binding.saveButton.setOnClickListener {
            val text = binding.feelEditText.text.toString().trim()
            if (text.isBlank()) {
                ToastHelper2.showToast(context, StringCipher.decrypt(""), 1000L)
                return@setOnClickListener
            }
            binding.feelContentText.text = text
            saveFeel()
            binding.group.visibility = View.GONE
            binding.feelContentText.visibility = View.VISIBLE
            ToastHelper2.showToast(context, StringCipher.decrypt(""), 1000)
        }
        // Observed with this view as lifecycle owner; the emitted value is ignored and every
        // change just reloads badges and the selected day's learned time.
        BooleanStateHolder.booleanLiveData.observe(this) { newState ->
            // 响应状态变化的逻辑
            loadBadgeImages()
            refreshLearnTime()
        }
    }

    /**
     * Upserts the selected day's note: it mutates the adapter's entry if there is one, or else
     * creates a record with 0.0 learned time, then replaces or appends that date in the stored
     * list, and pushes it to the adapter and storage.
     */
    private fun saveFeel() {
        val currentDate = viewmodel.dates[adapter.selectedPosition].date
        val filterData =
            adapter.learnPlanMap[currentDate].apply {
                this?.feel =
                    binding.feelContentText.text.toString().trim()
            }
                ?: LearnPlanData(
                    currentDate,
                    0.0,
                    binding.feelContentText.text.toString().trim()
                )
        val planList = viewmodel.getLearnPlans(context)
        var index = -1
        // Matched by date; if several records share the date, the last one is replaced.
        planList.forEachIndexed { i, learnPlanData ->
            if (learnPlanData.date == filterData.date) {
                index = i
            }
        }
        if (index != -1) {
            planList[index] = filterData
        } else {
            planList.add(filterData)
        }
        Log.d(StringCipher.decrypt(""), planList.toString())
        // The adapter is refreshed before saving so the calendar reflects the note immediately.
        adapter.setLearnPlans(planList)
        viewmodel.saveLearnPlans(context, planList)
    }

    /**
     * Reloads stored plans after an outside state change. It returns early while nothing is
     * selected (-1). If the selected date has no record, the previous learned-time text is left as
     * it is.
     */
    private fun refreshLearnTime() {
        if (adapter.selectedPosition == -1) {
            return
        }
        val planList = viewmodel.getLearnPlans(context)
        var index = -1
        planList.forEachIndexed { i, learnPlanData ->
            if (learnPlanData.date == viewmodel.dates[adapter.selectedPosition].date) {
                index = i
            }
        }
        if (index != -1) {
            // Learned time is truncated, not rounded: 12.9 shows as 12.
            binding.learnTime.text =
                StringCipher.decrypt("") + (planList[index].learnTime.toInt()).toString() + StringCipher.decrypt("")
        }
        adapter.setLearnPlans(planList)
    }

    /**
     * The lifecycle hooks are empty; all setup happens in render().
     */
    override fun onResume() {
    }


    override fun onPause() {
    }

    override fun onRelease() {
    }

    /**
     * Paints everything from data. Color.parseColor throws IllegalArgumentException if themeColor
     * does not parse, so a usable theme colour is required here.
     */
    private fun renderPlan() {
        binding.footerText.text =
            StringCipher.decrypt("") + viewmodel.getContinuousDays(context) + ""

        binding.planDate.text = TimeUtils4.formatDateCompact(System.currentTimeMillis()).toString()
        val data = this.data
        ImageLoader2.with(context.applicationContext).load(data.planCardUrl)
            .into(binding.planIcon)
        // A null plan URL is passed on as an empty string.
        GlideUtils.loadBackground(
            data.planUrl ?: "",
            binding.topPlanLayout
        )
        binding.planButton.setBackgroundColor(Color.parseColor(this.data.themeColor))
        // All six badge labels get the theme colour through the same 0.7f call.
        binding.continual1Text.setTextColor(
            ColorUtils2.parseColorWithAlpha(
                this.data.themeColor,
                0.7f
            )
        )
        binding.continual2Text.setTextColor(
            ColorUtils2.parseColorWithAlpha(
                this.data.themeColor,
                0.7f
            )
        )
        binding.continual3Text.setTextColor(
            ColorUtils2.parseColorWithAlpha(
                this.data.themeColor,
                0.7f
            )
        )
        binding.correct1Text.setTextColor(
            ColorUtils2.parseColorWithAlpha(
                this.data.themeColor,
                0.7f
            )
        )
        binding.correct2Text.setTextColor(
            ColorUtils2.parseColorWithAlpha(
                this.data.themeColor,
                0.7f
            )
        )
        binding.correct3Text.setTextColor(
            ColorUtils2.parseColorWithAlpha(
                this.data.themeColor,
                0.7f
            )
        )
        binding.rhombus.setPaintColor(Color.parseColor(this.data.themeColor))
        ImageLoader2.with(context.applicationContext).load(data.honorUrl)
            .into(binding.honorTopIcon)
        ImageLoader2.with(context.applicationContext).load(data.powerUrl)
            .into(binding.powerTopIcon)
        // The grey images for all six badges load first; loadBadgeImages below then overlays the
        // earned ones, so this order must be kept.
        ImageLoader2.with(context.applicationContext).load(data.continualUrl1Grey)
            .into(binding.continual1Icon)
        ImageLoader2.with(context.applicationContext).load(data.continualUrl2Grey)
            .into(binding.continual2Icon)
        ImageLoader2.with(context.applicationContext).load(data.continualUrl3Grey)
            .into(binding.continual3Icon)
        ImageLoader2.with(context.applicationContext).load(data.correctUrl1Grey)
            .into(binding.correct1Icon)
        ImageLoader2.with(context.applicationContext).load(data.correctUrl2Grey)
            .into(binding.correct2Icon)
        ImageLoader2.with(context.applicationContext).load(data.correctUrl3Grey)
            .into(binding.correct3Icon)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.continualIcon)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.correctIcon)
        // Both header icons are tinted with the theme colour after loading.
        binding.continualIcon.setColorFilter(Color.parseColor(data.themeColor))
        binding.correctIcon.setColorFilter(Color.parseColor(data.themeColor))

        binding.saveButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancelButton.setTextColor(Color.parseColor(data.themeColor))
        loadBadgeImages()

        ViewBackgroundBinder.applyBackground(this.data, binding.honorLayout)
        ViewBackgroundBinder.applyBackground(this.data, binding.powerLayout)

        // 初始化今日计划打卡状态
        if (viewmodel.isPlanDay(context)) {
            // If today already counts as checked in, the button gets the same disabled styling as
            // after a tap, so it cannot be checked in again.
            binding.planButton.isEnabled = false
            binding.planButton.text = StringCipher.decrypt("")
            binding.planButton.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }

    /**
     * Fills the detail panel for one calendar position by looking up adapter.learnPlanMap with
     * that entry's date, so stored dates must equal the calendar's date values exactly.
     */
    @SuppressLint("SetTextI18n")
    private fun setData(position: Int) {
        val currentDate = viewmodel.dates[position].date
        Log.d(StringCipher.decrypt(""), adapter.learnPlanMap.toString())
        val filterData = adapter.learnPlanMap[currentDate]
        val yearMonthDay = TimeUtils4.yearMonthDayOf(currentDate)
        binding.dateText.text = yearMonthDay.second.toString() + ""
        // The second and third date components are joined with no separator, so 3 and 7 become
        // "37".
        binding.dateDetailText.text = yearMonthDay.second.toString() + yearMonthDay.third.toString()
        // With no record for the day, the note is cleared and the learned-time text is reset
        // rather than left from the previous selection.
        if (filterData != null) {
            binding.learnTime.text =
                StringCipher.decrypt("") + (filterData.learnTime.toInt()).toString() + StringCipher.decrypt("")
            binding.feelContentText.text = filterData.feel
        } else {
            binding.learnTime.text = StringCipher.decrypt("")
            binding.feelContentText.text = ""
        }
    }

}

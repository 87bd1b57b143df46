/*
 * Reads a plan as JSON from its intent and lays the current month's dates out in a seven-column
 * grid. Taps on days of this month add or remove their timestamps in plan.doneDays. The adapter
 * colours each cell from that same set, so toggleDay only has to change the set and refresh one
 * cell. Save serialises the whole plan back to JSON and returns it with the position it arrived
 * with.
 */
package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.CalenderData
import com.torrerix.component.data.Plan
import com.torrerix.component.databinding.ComponentActivityCalendarBinding
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils

import java.util.Calendar

import unnamed.StringCipher

/**
 * A plan's calendar for this month: a tap on a day of the month marks it done or not done; "save" hands
 * the plan, with its position in the list, back to the plan list.
 */
class CalendarActivity : BaseActivity<ComponentActivityCalendarBinding>() {

    private lateinit var plan: Plan
    /**
     * Stays -1 when the caller passes no position, and it is handed back unchanged on save.
     */
    private var position = -1

    private val dayAdapter = object : BaseQuickAdapter<CalenderData.Date, BaseViewHolder>(R.layout.component_item_calendar_day) {
        override fun convert(holder: BaseViewHolder, item: CalenderData.Date) {
            val dayText = holder.getView<TextView>(R.id.calendar_day)
            dayText.text = item.day.toString()
            dayText.setTextColor(if (item.isGrey) GREY else Color.BLACK)
            // A cell is green only while plan.doneDays holds that exact date value.
            dayText.setBackgroundColor(if (item.date in plan.doneDays) DONE else Color.TRANSPARENT)
        }
    }

    override fun inflateBinding() = ComponentActivityCalendarBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val json = intent.getStringExtra(StringCipher.encrypt(""))
        // Missing or unparsable JSON falls back to an empty Plan, because runCatching turns the
        // parse error into null.
        plan = json?.let { runCatching { Gson().fromJson(it, Plan::class.java) }.getOrNull() } ?: Plan()
        position = intent.getIntExtra(StringCipher.encrypt(""), -1)
        val backgroundImg = intent.getStringExtra(StringCipher.encrypt(""))
        val startColor = intent.getStringExtra(StringCipher.encrypt(""))
        val endColor = intent.getStringExtra(StringCipher.encrypt(""))
        // A background image takes priority over the gradient, and the gradient is used only when
        // both colours are present.
        if (!backgroundImg.isNullOrBlank()) {
            GlideUtils.loadBackground(backgroundImg, binding.root)
        } else if (!startColor.isNullOrBlank() && !endColor.isNullOrBlank()) {
            binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            )
        }
        binding.calendarTitle.text = plan.title
        val now = Calendar.getInstance()
        binding.calendarDays.layoutManager = GridLayoutManager(this, 7)
        binding.calendarDays.adapter = dayAdapter
        // Calendar.MONTH counts from 0, so for March, get returns 2 and getMonthDates receives 3.
        dayAdapter.setList(CalendarUtil.getMonthDates(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1))
        dayAdapter.setOnItemClickListener { _, _, index -> toggleDay(dayAdapter.getItem(index), index) }
        binding.calendarSave.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(StringCipher.encrypt(""), Gson().toJson(plan))
                .putExtra(StringCipher.encrypt(""), position))
            finish()
        }
    }

    private fun toggleDay(date: CalenderData.Date, index: Int) {
        // Cells marked grey lie outside this month and ignore taps.
        if (date.isGrey) return
        // remove returns false when the day was not yet done, and only then is it added, so each
        // tap flips the day.
        if (!plan.doneDays.remove(date.date)) plan.doneDays.add(date.date)
        dayAdapter.notifyItemChanged(index)
    }

    companion object {
        private val GREY = Color.rgb(0xAA, 0xAA, 0xAA)
        private val DONE = Color.rgb(0xA5, 0xD6, 0xA7)
    }
}

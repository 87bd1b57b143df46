package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar
import kotlin.properties.Delegates
import unnamed.AppInitializer

/**
 * The to-do time table of the week and day pages: one column a day (the days of the week, or the days
 * of the month), each a bar over the shown hours with the to-dos of that day marked over their hours.
 */
class ExtraTodoDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class DisplayMode(val columns: Int) {
        Week(7),
        Day(31)
    }

    var barSelectedColor by Delegates.observable(Color.BLUE) { _, _, _ -> invalidate() }

    var barBackgroundColor by Delegates.observable(Color.LTGRAY) { _, _, _ -> invalidate() }

    var displayMode by Delegates.observable(DisplayMode.Week) { _, _, _ -> invalidate() }

    private var minRate = 0F
    private var todos: List<ExtraTodoEntity> = emptyList()
    private var displayHour = Pair(0F, 24F)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val calendar = Calendar.getInstance()

    /** The to-dos to mark; each marks at least [rate] of a column's height. */
    fun setRateList(rate: Float, list: List<ExtraTodoEntity>) {
        minRate = rate
        todos = list
        invalidate()
    }

    /** The hours the columns span, from first to second (23.5 is half past eleven at night). */
    fun setDisplayHour(hours: Pair<Float, Float>) {
        displayHour = hours
        invalidate()
    }

    /** The column of the day a time falls on. */
    private fun columnOf(millis: Long): Int {
        calendar.timeInMillis = millis
        return when (displayMode) {
            DisplayMode.Week -> (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7
            DisplayMode.Day -> calendar.get(Calendar.DAY_OF_MONTH) - 1
        }
    }

    /** Where an hour of the day lies in a column, from 0 (first shown hour) to 1 (last). */
    private fun rateOf(millis: Long): Float {
        calendar.timeInMillis = millis
        val hour = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60F
        return ((hour - displayHour.first) / (displayHour.second - displayHour.first)).coerceIn(0F, 1F)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(AppInitializer.dp(320), widthMeasureSpec),
            resolveSize(AppInitializer.dp(240), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val columns = displayMode.columns
        val columnWidth = width / columns.toFloat()
        val barWidth = columnWidth * 0.6F
        val radius = barWidth / 2
        paint.color = barBackgroundColor
        for (column in 0 until columns) {
            val left = column * columnWidth + (columnWidth - barWidth) / 2
            rect.set(left, 0F, left + barWidth, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        paint.color = barSelectedColor
        todos.forEach { todo ->
            val left = columnOf(todo.startMillis) * columnWidth + (columnWidth - barWidth) / 2
            val top = rateOf(todo.startMillis)
            val bottom = maxOf(rateOf(todo.endMillis), top + minRate).coerceAtMost(1F)
            rect.set(left, top * height, left + barWidth, bottom * height)
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}

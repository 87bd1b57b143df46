/*
 * Draws a pie chart filling the view, with one wedge per PieChartData entry and that entry's label
 * over the wedge. The setters store state and call invalidate. drawPie reads the list and the
 * label color at draw time, lays out the wedges while recording label positions, then draws the
 * labels in a second pass so no wedge covers them.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.PieChartData
import unnamed.DimensionUtils
import unnamed.StringCipher
import kotlin.math.cos
import kotlin.math.sin

class PieChartView : View {

    /**
     * Shared by every wedge; its color is overwritten with each slice's color just before that
     * slice's drawArc.
     */
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.encrypt(""))
        textSize = DimensionUtils.instance.spToPx(context, 14).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private var pieChartList: List<PieChartData> = ArrayList()
    /**
     * Copied onto textPaint at the start of every drawPie, so setTextColor takes effect on the
     * next draw.
     */
    private var labelColor: Int = Color.parseColor(StringCipher.encrypt(""))

    private fun drawPie(canvas: Canvas) {
        canvas.translate(width / 2F, height / 2F)
        // Spans the whole view around the translated origin, so a non-square view draws an
        // ellipse.
        val rectArea = RectF(
            -width.toFloat() / 2,
            -height.toFloat() / 2,
            width.toFloat() / 2,
            height.toFloat() / 2,
        )
        val xAxisList = ArrayList<Pair<Float, Float>>()
        textPaint.color = labelColor
        // The fold carries the running start angle in degrees, and each sweep is weight * 360, so
        // weights summing to 1 close the circle. Example: weights 0.25 and 0.75 give wedges from 0
        // to 90 and from 90 to 360, with labels at 45 and 225 degrees.
        pieChartList.fold(0F) { startAngle: Float, pieChartData: PieChartData ->
            fillPaint.color = pieChartData.color
            canvas.drawArc(
                rectArea,
                startAngle,
                pieChartData.weight * 360,
                true,
                fillPaint
            )
            val textTempAngle =
                startAngle + (pieChartData.weight * 360) / 2
            // Labels sit halfway out along the slice's middle angle, both axes scaled by the width
            xAxisList.add(
                Pair(
                    (cos(textTempAngle * Math.PI / 180F) * (width.toFloat() / 2 / 2)).toFloat(),
                    ((width.toFloat() / 2 / 2) * sin(textTempAngle * Math.PI / 180F)).toFloat()
                )
            )
            startAngle + pieChartData.weight * 360
        }

        // Relies on xAxisList holding one position per slice, in the same order the fold added
        // them.
        pieChartList.forEachIndexed { index, pieChartData ->
            canvas.drawText(
                pieChartData.label,
                xAxisList[index].first,
                xAxisList[index].second,
                textPaint
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPie(canvas)
    }

    fun setPieChartList(list: List<PieChartData>) {
        pieChartList = list
        invalidate()
    }

    fun setTextColor(color: Int) {
        labelColor = color
        invalidate()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )
}

/*
 * Draws a line chart of integer values against string date labels on a Canvas, and lets the user
 * select a point by tapping it. setData stores the series and derives maxValue. onDraw then
 * recomputes the plotting area from the view size and calls the draw helpers in order, so points,
 * labels and the selected value's bubble paint over the grid and the line. Every helper maps index
 * i to x = paddingLeft + i * segmentWidth and value v to y = paddingTop + chartHeight - v /
 * maxValue * chartHeight. onTouchEvent uses the same mapping to find the tapped point, and the
 * colour setters and touch selection change shared fields and call invalidate.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.StringCipher
import kotlin.math.abs

class CustomLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 颜色配置（须在画笔之前初始化）
    private var axisColor: Int = android.graphics.Color.parseColor(StringCipher.encrypt(""))
    private var lineColor: Int = android.graphics.Color.parseColor(StringCipher.encrypt(""))
    private var pointColor: Int = android.graphics.Color.parseColor(StringCipher.encrypt(""))
    private var highlightColor: Int = android.graphics.Color.parseColor(StringCipher.encrypt(""))
    private var textColor: Int = android.graphics.Color.parseColor(StringCipher.encrypt(""))

    // 绘制相关
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        textSize = 30f
        color = axisColor
    }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1f
        color = axisColor
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f
        style = Paint.Style.STROKE
        color = lineColor
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = pointColor
    }

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = highlightColor
    }

    private val tooltipBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val tooltipTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        color = Color.BLACK
    }

    // 布局尺寸
    private val paddingLeft = 80f
    private val paddingRight = 60f
    private val paddingTop = 40f
    private val paddingBottom = 80f
    // 绘图区尺寸，在 onDraw 中更新
    private var chartWidth = 0f
    private var chartHeight = 0f

    // 选中状态与回调
    private var selectedIndex = -1
    private var pointClickListener: ((Int) -> Unit)? = null

    // 自定义颜色设置方法
    private var fillColor: Int = 0
    fun setFillColor(color: Int) {
        fillColor = color
        applyColors()
    }
    // 点击事件回调接口
    fun setOnPointClickListener(listener: (Int) -> Unit) {
        this.pointClickListener = listener
    }
    fun setAxisColor(color: Int) {
        axisColor = color
        applyColors()
    }
    fun setPointColor(color: Int) {
        pointColor = color
        applyColors()
    }
    fun setHighlightColor(color: Int) {
        highlightColor = color
        applyColors()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        applyColors()
    }

    fun setTextColor(color: Int) {
        textColor = color
        applyColors()
    }

    /**
     * Copies the current colour fields into the paints and redraws; textPaint ends up with
     * textColor because that assignment comes last, and the axes are drawn with textPaint.
     */
    private fun applyColors() {
        textPaint.color = axisColor
        gridPaint.color = axisColor
        linePaint.color = lineColor
        pointPaint.color = pointColor
        highlightPaint.color = highlightColor
        textPaint.color = textColor
        invalidate()
    }

    // 数据相关
    private var dates: List<String> = emptyList()
    private var values: List<Int> = emptyList()
    private var maxValue: Int = 0
    private var label: String = ""

    // 设置数据
    fun setData(dates: List<String>, values: List<Int>, label: String = "") {
        this.dates = dates
        this.values = values
        this.label = label
        this.maxValue = if (values.isEmpty()) 10 else values.maxOrNull()?.coerceAtLeast(10) ?: 10
        invalidate()
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both lists must be non-empty; the grid and X labels follow dates.size while the line,
        // points and bubbles follow values.
        if (dates.isEmpty() || values.isEmpty()) return

        chartWidth = width - paddingLeft - paddingRight
        chartHeight = height - paddingTop - paddingBottom

        // 绘制坐标轴
        drawAxes(canvas)

        // 绘制网格
        drawGrid(canvas)

        // 绘制折线
        drawLinePath(canvas)

        // 绘制数据点
        drawPoints(canvas)

        // 绘制坐标标签
        drawXLabels(canvas)
        drawYLabels(canvas)

        // 绘制数值气泡
        drawValueTooltips(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 首选尺寸
        var desiredWidth = (paddingLeft + paddingRight + 420).toInt()
        var desiredHeight = (paddingTop + paddingBottom + 300).toInt()
        // 获取测量模式
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // 父容器限制值
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 处理宽度测量
        when (widthMode) {
            MeasureSpec.EXACTLY -> desiredWidth = widthSize
            MeasureSpec.AT_MOST -> desiredWidth = desiredWidth.coerceAtMost(widthSize)
        }
        // 处理高度测量
        when (heightMode) {
            MeasureSpec.EXACTLY -> desiredHeight = heightSize
            MeasureSpec.AT_MOST -> desiredHeight = desiredHeight.coerceAtMost(heightSize)
        }
        // 设置新的测量尺寸
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * The X axis runs along the bottom of the plotting area and the Y axis along its left edge.
     */
    private fun drawAxes(canvas: Canvas) {
        // X轴
        canvas.drawLine(
            paddingLeft,
            paddingTop + chartHeight,
            paddingLeft + chartWidth,
            paddingTop + chartHeight,
            textPaint
        )

        // Y轴
        canvas.drawLine(
            paddingLeft,
            paddingTop,
            paddingLeft,
            paddingTop + chartHeight,
            textPaint
        )
    }

    private fun drawGrid(canvas: Canvas) {
        // With n dates there are n - 1 gaps, so the first point sits on the left edge and the last
        // on the right; one date divides by 1 instead of 0. Example: chartWidth 420 and 4 dates
        // give 140 per gap, so x = 80, 220, 360, 500.
        val segmentWidth = chartWidth / (if (dates.size > 1) dates.size - 1 else 1)
        dates.forEachIndexed { index, _ ->
            val x = paddingLeft + (index * segmentWidth)
            canvas.drawLine(x, paddingTop, x, paddingTop + chartHeight, gridPaint)
        }
        // Five bands give six horizontal lines, from i = 0 at the bottom to i = 5 at the top,
        // matching the steps in drawYLabels.
        val verticalSegments = 5
        val verticalSegmentHeight = chartHeight / verticalSegments
        for (i in 0..verticalSegments) {
            val y = paddingTop + chartHeight - (i * verticalSegmentHeight)
            canvas.drawLine(paddingLeft, y, paddingLeft + chartWidth, y, gridPaint)
        }
    }

    private fun drawLinePath(canvas: Canvas) {
        val path = Path()
        val segmentWidth = chartWidth / (if (dates.size > 1) dates.size - 1 else 1)

        values.forEachIndexed { index, value ->
            val x = paddingLeft + (index * segmentWidth)
            // Example: maxValue 10, chartHeight 300 and value 5 give y = 40 + 300 - 150 = 190.
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)

            // The first point starts the path and each later point joins a straight segment to the
            // one before.
            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        canvas.drawPath(path, linePaint)
    }

    private fun drawPoints(canvas: Canvas) {
        val segmentWidth = chartWidth / (if (dates.size > 1) dates.size - 1 else 1)

        values.forEachIndexed { index, value ->
            val x = paddingLeft + (index * segmentWidth)
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)

            // 普通点与高亮点区分
            if (index == selectedIndex) {
                canvas.drawCircle(x, y, 8f, highlightPaint)
            } else {
                canvas.drawCircle(x, y, 6f, pointPaint)
            }
        }
    }

    private fun drawXLabels(canvas: Canvas) {
        val segmentWidth = chartWidth / (if (dates.size > 1) dates.size - 1 else 1)

        dates.forEachIndexed { index, date ->
            val x = paddingLeft + (index * segmentWidth)
            val textBounds = Rect().also { textPaint.getTextBounds(date, 0, date.length, it) }
            // Each label is centred on its x and set below the axis by its own height plus 10 px.
            // With more than one date, paddingLeft + chartWidth equals width - paddingRight, so
            // both branches give the same x; a single date's label is centred on the right edge.
            canvas.drawText(
                date,
                if (index == dates.size - 1) width - paddingRight - textBounds.width() / 2 else x - textBounds.width() / 2,
                paddingTop + chartHeight + textBounds.height() + 10,
                textPaint
            )
        }
    }

    private fun drawYLabels(canvas: Canvas) {
        val verticalSegments = 5
        val verticalSegmentHeight = chartHeight / verticalSegments
        for (i in 0..verticalSegments) {
            // Example: maxValue 12 gives steps of 2.4, which toInt truncates to labels 0, 2, 4, 7,
            // 9, 12.
            val value = (maxValue.toFloat() / verticalSegments * i)
            val y = paddingTop + chartHeight - (i * verticalSegmentHeight)
            val text = value.toInt().toString()
            val textBounds = Rect().also { textPaint.getTextBounds(text, 0, text.length, it) }
            // Each label is right-aligned 10 px left of the Y axis and roughly centred on its grid
            // line.
            canvas.drawText(text, paddingLeft - textBounds.width() - 10, y + textBounds.height() / 2, textPaint)
        }
    }

    /**
     * Only the selected index draws a bubble: a white rounded box 10 px above the point, padded 5
     * px sideways and 3 px vertically.
     */
    private fun drawValueTooltips(canvas: Canvas) {
        val segmentWidth = chartWidth / (if (dates.size > 1) dates.size - 1 else 1)

        values.forEachIndexed { index, value ->
            val x = paddingLeft + (index * segmentWidth)
            val y = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)

            // 计算文字位置
            val text = value.toString()
            val textBounds = Rect().also { tooltipTextPaint.getTextBounds(text, 0, text.length, it) }
            val textX = x - textBounds.width() / 2
            val textY = y - textBounds.height() - 10

            // 气泡
            if (index == selectedIndex) {
                canvas.drawRoundRect(
                    textX - 5, textY - 3,
                    textX + textBounds.width() + 5,
                    textY + textBounds.height() + 3,
                    4f, 4f,
                    tooltipBackgroundPaint
                )
                canvas.drawText(text, textX, textY + textBounds.height(), tooltipTextPaint)
            }
        }
    }

    /**
     * Only ACTION_DOWN is examined, but returning true for every event keeps the rest of the
     * gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y

            // 单位段宽度
            val segmentWidth = chartWidth / (if (dates.size > 1) dates.size - 1 else 1)
            var closestDistance = Float.MAX_VALUE
            var closestIndex = -1

            // 寻找最近的数据点
            values.forEachIndexed { index, value ->
                val pointX = paddingLeft + (index * segmentWidth)
                val pointY = paddingTop + chartHeight - (value.toFloat() / maxValue * chartHeight)
                // Manhattan distance is used; because the comparison is strict, a tie keeps the
                // earlier index.
                val distance = abs(x - pointX) + abs(y - pointY)

                if (distance < closestDistance) {
                    closestDistance = distance
                    closestIndex = index
                }
            }

            // Only a tap within 50 px selects a point; for example, a tap at (225, 200) near a
            // point at (220, 190) gives 15. A miss keeps the previous selection and does not call
            // the listener.
            if (closestIndex != -1 && closestDistance < 50f) {
                selectedIndex = closestIndex
                pointClickListener?.invoke(closestIndex) // 触发回调事件
                invalidate()
            }
        }
        return true
    }
}

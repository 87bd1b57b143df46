/*
 * Draws a line chart of three series against shared date labels along the bottom. The left axis
 * runs from zero to a settable maximum and the right axis runs from 0 to 24. Each setter stores
 * its data and requests a redraw. onDraw first lays out the left, right and bottom labels,
 * recording their positions in lists. The three series draw methods then read those lists, so the
 * labels must be laid out first. Horizontal swipes on the view are reported through MoveCallback.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.education.data.PointData
import kotlin.math.floor
import unnamed.AppInitializer
import unnamed.StringCipher
import unnamed.TextMeasurer

class DataLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The touch-down position, kept until ACTION_UP so the horizontal distance of the gesture can
     * be measured.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Series colours only take effect on the next draw, because the colour setters do not call
     * invalidate().
     */
    private var poemColor: Int = 0
    private var idiomColor: Int = 0
    private var timeColor: Int = 0
    private var moveCallback: MoveCallback? = null

    /**
     * Set by drawYAxis from the height of the "0" label, and later used by the poem and idiom
     * lines as their top offset.
     */
    private var topLabelHeight: Float = 0f
    private var labelHeight: Float = 0f

    /**
     * Screen positions of each series' dots, rebuilt on every draw so the path can join them in
     * order.
     */
    private val poemPoints = mutableListOf<PointData>()
    private val idiomPoints = mutableListOf<PointData>()
    private val timePoints = mutableListOf<PointData>()

    // 日期数据
    private var dateData: List<String> = listOf()

    // 诗词数据
    private var poemData: List<String> = listOf()

    // 成语数据
    private var idiomData: List<String> = listOf()


    // 时间数据
    private var timeData: List<String> = listOf()

    /**
     * Label anchor positions filled by the axis methods. The series methods read them, so they are
     * only valid after the axis methods have run in the current draw.
     */
    private val yLabelPoints = mutableListOf<PointData>()
    private val rightLabelPoints = mutableListOf<PointData>()
    private val bottomLabelPoints = mutableListOf<PointData>()

    /**
     * Must be greater than 0. buildLabelValues throws for a maximum at or below zero, and the
     * point formulas divide by this value.
     */
    private var maxYValue: Int = 100

    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decode(""))
        textSize = 26f
    }

    /**
     * dotPaint and linePaint are shared by all three series, and each draw method sets its colour
     * before use.
     */
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decode(""))
        strokeWidth = 20f
        style = Paint.Style.FILL
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringCipher.decode(""))
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    /**
     * Plots idiomData on the left-axis scale. Each value must parse as a float, and no series may
     * be longer than dateData, because each index is also used to read dateData and
     * bottomLabelPoints.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun drawIdiomLine(canvas: Canvas) {
        idiomPoints.clear()
        dotPaint.color = idiomColor
        // The distance from the lowest to the highest left label baseline, which is five vertical
        // steps.
        val chartAreaHeight = (yLabelPoints[0].yPointValue - yLabelPoints[yLabelPoints.size - 1].yPointValue)
        idiomData.forEachIndexed { index, value ->
            val tempText = dateData[index]
            val tempRect = TextMeasurer.getTextBounds(textPaint, tempText)
            val dateLabelWidthHalf = tempRect.width() / 2f
            val yValue = value.toFloat()
            // Maps the value so that maxYValue lands at the top offset and 0 lands one chart
            // height lower. With maxYValue 100, a value of 50 sits halfway between them.
            var pointHeight = (maxYValue - yValue) / maxYValue * chartAreaHeight + topLabelHeight + AppInitializer.dp(12f)
            // Adds half the width of this date's text, so the dot is centred over its label.
            var pointWidth = bottomLabelPoints[index].xPointValue + dateLabelWidthHalf
            if (pointHeight <= 0f) {
                pointHeight = yLabelPoints[rightLabelPoints.size - 1].yPointValue
            }
            idiomPoints.add(PointData(pointWidth, pointHeight))
            // 点的坐标
            canvas.drawCircle(pointWidth, pointHeight, 6f, dotPaint)
        }

        // 绘制连线
        val path = Path()
        linePaint.color = idiomColor
        if (idiomPoints.isNotEmpty()) {
            path.moveTo(idiomPoints[0].xPointValue, idiomPoints[0].yPointValue)
        }

        idiomPoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        // 绘制折线路径
        canvas.drawPath(path, linePaint)
    }


    /**
     * Draws the left labels bottom-up and records their baselines. The step is the usable height
     * divided by 6, while only 6 labels are drawn, so the topmost label stays one step below the
     * top of that space.
     */
    private fun drawYAxis(canvas: Canvas, height: Float) {
        yLabelPoints.clear()
        val labels = buildLabelValues(0, maxYValue, 6)
        val tempText = labels.first().toString()
        val tempRect = TextMeasurer.getTextBounds(textPaint, tempText)

        topLabelHeight = tempRect.height().toFloat()
        val labelWidth = tempRect.width()

        // The usable height is the view height minus one label's text height and
        // AppInitializer.dp(10f).
        val editChartAreaHeight = height - tempRect.height() - AppInitializer.dp(10f)
        val verticalStep = editChartAreaHeight / 6f

        val keyLabel = labels.last()
        val tempKeyRect = TextMeasurer.getTextBounds(textPaint, keyLabel.toString())
        labels.forEachIndexed { index, label ->
            val rect = TextMeasurer.getTextBounds(textPaint, label.toString())
            // Right-aligns each label to the width of the last and widest label. For example, if
            // "100" is 30 px wide and "0" is 10 px wide, "0" is drawn at x = 20.
            val yLabelXAxis = (tempKeyRect.width() - rect.width()).toFloat()
            val yLabelYAxis = editChartAreaHeight - (index * verticalStep + rect.height())
            yLabelPoints.add(PointData(yLabelXAxis, yLabelYAxis))
            canvas.drawText(label.toString(), yLabelXAxis, yLabelYAxis, textPaint)
        }
    }


    /**
     * Draws the 0 to 24 scale (0, 6, 12, 18, 24) near the right edge. It is spaced like the left
     * axis, at one sixth of the usable height per step.
     */
    private fun drawRightLabels(canvas: Canvas, height: Float, width: Float) {
        rightLabelPoints.clear()
        val labels = buildLabelValues(0, 24, 5)
        val tempText = labels.first().toString()
        val tempRect = TextMeasurer.getTextBounds(textPaint, tempText)

        labelHeight = tempRect.height().toFloat()
        val labelWidth = tempRect.width()
        // Places the labels using the width of "0", then moves them left by
        // AppInitializer.dp(10f).
        val labelXInitialPosition = width - labelWidth
        val labelXAxis = labelXInitialPosition - AppInitializer.dp(10f)

        // 绘制Y轴刻度
        val labelYEditChartAreaHeight = height - tempRect.height() - AppInitializer.dp(10f)
        val verticalStep = labelYEditChartAreaHeight / 6f
        labels.forEachIndexed { index, label ->
            val labelYAxis = labelYEditChartAreaHeight - (index * verticalStep + tempRect.height())
            rightLabelPoints.add(PointData(labelXAxis, labelYAxis))
            canvas.drawText(label.toString(), labelXAxis, labelYAxis, textPaint)
        }
    }

    /**
     * Produces evenly stepped integers with the step rounded down. For example, (0, 100, 6) gives
     * 0, 20, 40, 60, 80, 100. With (0, 7, 6) the step is floor(1.4) = 1, giving 0 to 5, so the top
     * label can fall short of maxValue.
     */
    private fun buildLabelValues(minValue: Int, maxValue: Int, numberOfLabels: Int): List<Int> {
        if (maxValue <= minValue) {
            throw IllegalArgumentException(StringCipher.decode(""))
        }
        val step = floor((maxValue - minValue).toDouble() / (numberOfLabels - 1)).toInt()
        var currentValue = minValue
        val labels = mutableListOf<Int>()

        for (i in 0 until numberOfLabels) {
            labels.add(currentValue)
            currentValue += step
        }

        return labels
    }

    /**
     * Same layout as drawIdiomLine, but for poemData. It depends on yLabelPoints and
     * topLabelHeight from drawYAxis.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun drawPoemLine(canvas: Canvas) {
        poemPoints.clear()
        dotPaint.color = poemColor
        val chartAreaHeight = yLabelPoints[0].yPointValue - yLabelPoints[yLabelPoints.size - 1].yPointValue
        poemData.forEachIndexed { index, value ->
            val tempText = dateData[index]
            val tempRect = TextMeasurer.getTextBounds(textPaint, tempText)
            val dateLabelWidthHalf = tempRect.width() / 2f
            // 计算每个点的坐标
            val yValue = value.toFloat()
            var pointHeight = (maxYValue - yValue) / maxYValue * chartAreaHeight + topLabelHeight + AppInitializer.dp(12f)
            var pointWidth = bottomLabelPoints[index].xPointValue + dateLabelWidthHalf
            if (pointHeight <= 0f) {
                pointHeight = yLabelPoints[rightLabelPoints.size - 1].yPointValue
            }
            poemPoints.add(PointData(pointWidth, pointHeight))
            // 点的坐标
            canvas.drawCircle(pointWidth, pointHeight, 6f, dotPaint)
        }
        // 绘制连线
        val path = Path()
        linePaint.color = poemColor
        if (poemPoints.isNotEmpty()) {
            path.moveTo(poemPoints[0].xPointValue, poemPoints[0].yPointValue)
        }

        poemPoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        // 绘制折线路径
        canvas.drawPath(path, linePaint)
    }

    /**
     * Plots timeData against the right axis, with the spread between the first and last right
     * labels (four steps) as the chart height.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun drawTimeLine(canvas: Canvas) {
        timePoints.clear()
        dotPaint.color = timeColor
        val chartAreaHeight = rightLabelPoints[0].yPointValue - rightLabelPoints[rightLabelPoints.size - 1].yPointValue
        timeData.forEachIndexed { index, value ->
            val tempText = dateData[index]
            val tempRect = TextMeasurer.getTextBounds(textPaint, tempText)
            val dateLabelWidthHalf = tempRect.width() / 2f
            val yValue = value.toFloat()
            // Treats values as minutes and converts them to hours by dividing by 60. For example,
            // 720 becomes 12 h, which places the dot halfway down the right-axis span, offset by
            // AppInitializer.dp(5f).
            var pointHeight = ((24f - (yValue / 60)) / 24f * chartAreaHeight) + rightLabelPoints[rightLabelPoints.size - 1].yPointValue - AppInitializer.dp(5f)
            var pointWidth = bottomLabelPoints[index].xPointValue + dateLabelWidthHalf
            if (pointHeight <= 0f) {
                pointHeight = rightLabelPoints[rightLabelPoints.size - 1].yPointValue
            }
            timePoints.add(PointData(pointWidth, pointHeight))
            // 点的坐标
            canvas.drawCircle(pointWidth, pointHeight, 6f, dotPaint)
        }

        // 绘制连线
        val path = Path()
        linePaint.color = timeColor
        if (timePoints.isNotEmpty()) {
            path.moveTo(timePoints[0].xPointValue, timePoints[0].yPointValue)
        }

        timePoints.forEach {
            path.lineTo(it.xPointValue, it.yPointValue)
        }
        // 绘制折线路径
        canvas.drawPath(path, linePaint)
    }

    /**
     * Lays out the date labels on one baseline, placed one text height above the bottom edge.
     * Positions are measured from the width of the first date. dateData must not be empty here,
     * because first() throws on an empty list.
     */
    private fun drawBottomLabels(canvas: Canvas, width: Float) {
        bottomLabelPoints.clear()
        val tempText = dateData.first()
        val tempRect = TextMeasurer.getTextBounds(textPaint, tempText)
        val labelXInitialPosition = tempRect.width().toFloat()
        val labelYAxis = height - tempRect.height().toFloat()

        val rect = TextMeasurer.getTextBounds(textPaint, dateData[0])
        // The width is split into 7 steps. Label i starts at twice the width of the first date
        // plus i steps.
        val labelWidth = width - rect.width()  - AppInitializer.dp(10f)
        val horizontalStep = labelWidth / 7F

        // 绘制X轴刻度
        dateData.forEachIndexed { index, value ->
            val labelXAxis = labelXInitialPosition + (index * horizontalStep + rect.width())
            bottomLabelPoints.add(PointData(labelXAxis, labelYAxis))
            canvas.drawText(value, labelXAxis, labelYAxis, textPaint)
        }
    }

    /**
     * The calls run in a fixed order: all three axis methods fill the position lists that the
     * series methods then read.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until all four lists hold data, which also keeps the later first() and
        // index reads from failing on empty lists.
        if (dateData.isEmpty() || timeData.isEmpty() || poemData.isEmpty() || idiomData.isEmpty()) {
            return
        }

        // 获取画布宽高
        val height = height.toFloat()
        val width = width.toFloat()

        // 绘制Y轴刻度文字
        drawYAxis(canvas, height)
        // 绘制Y轴右边刻度文字
        drawRightLabels(canvas, height, width)
        // 绘制X轴刻度文字
        drawBottomLabels(canvas, width)
        // 绘制诗词曲线
        drawPoemLine(canvas)
        // 绘制成语曲线
        drawIdiomLine(canvas)
        // 绘制时间曲线
        drawTimeLine(canvas)
    }

    /**
     * Returns true for every event, so the view keeps receiving the gesture through to ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
            }

            MotionEvent.ACTION_UP -> {
                // A horizontal travel of more than 10 px counts as a swipe. Vertical movement is
                // ignored.
                if (event.x - downX > 10) {
                    moveCallback?.onSwipeRight()
                } else if (downX - event.x > 10) {
                    moveCallback?.onSwipeLeft()
                }
                downX = 0f
                downY = 0f
            }
        }
        return true
    }

    fun setDateData(data: List<String>) {
        dateData = data
        invalidate()
    }

    fun setIdiomData(data: List<String>) {
        idiomData = data
        invalidate()
    }

    fun setIdiomPaintColor(color: Int) {
        idiomColor = color
    }

    /**
     * Changing the maximum rescales the left labels and the poem and idiom points on the next
     * draw.
     */
    fun setMaxYData(value: Int) {
        poemPoints.clear()
        maxYValue = value
        invalidate()
    }

    fun setMoveCallback(callback: MoveCallback) {
        moveCallback = callback
    }

    fun setPoemData(data: List<String>) {
        poemData = data
        invalidate()
    }

    fun setPoemPaintColor(color: Int) {
        poemColor = color
    }

    fun setTimeData(data: List<String>) {
        timeData = data
        invalidate()
    }

    fun setTimePaintColor(color: Int) {
        timeColor = color
    }

    /**
     * Receives the swipe direction detected in onTouchEvent. It is only called once
     * setMoveCallback has been called.
     */
    interface MoveCallback {
        fun onSwipeLeft()
        fun onSwipeRight()
    }
}

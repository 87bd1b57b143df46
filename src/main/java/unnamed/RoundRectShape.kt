/*
 * Builds and draws a triangle-fan vertex buffer for a rectangle whose corners can each be rounded.
 * The buffer holds the center, then the top-left, top-right, bottom-right and bottom-left corners
 * in that order, each as either a single point or an arc of SEGMENT_COUNT points. The first
 * perimeter point is then repeated to close the fan. Setting bounds, setting radii and
 * onSizeChanged all call rebuildVertices, which refills the buffer and increments the update
 * count. draw then renders vertexCount vertices as GL_TRIANGLE_FAN.
 */
package unnamed

import android.graphics.RectF
import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo
import java.nio.FloatBuffer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Abstraction of a rounded rectangular shape.
 */
open class RoundRectShape : Vertices2DArray() {
    private var radiusTopLeft: Float = 0f
    private var radiusTopRight: Float = 0f
    private var radiusBottomLeft: Float = 0f
    private var radiusBottomRight: Float = 0f

    private var top: Float = 1f
    private var bottom: Float = -1f
    private var left: Float = -1f
    private var right: Float = 1f
    /**
     * Sized for the worst case: four arcs of SEGMENT_COUNT vertices each, plus the center and the
     * closing vertex. That is 82 vertices times the component count.
     */
    private var vertexBuffer: FloatBuffer = BufferUtils.allocateFloatBuffer(getComponentCount() * (SEGMENT_COUNT * 4 + 2))

    override fun getBuffer(): FloatBuffer = vertexBuffer

    override fun setBuffer(buffer: FloatBuffer) {
        vertexBuffer = buffer
    }

    /**
     * Placed after the field initializers so that vertexBuffer already exists when the first build
     * runs.
     */
    init {
        rebuildVertices()
    }

    /**
     * Sweeps clockwise from startAngle to startAngle - 90 and emits SEGMENT_COUNT points. Both
     * ends are included because the step is 1/(SEGMENT_COUNT - 1). For example, 180 runs from the
     * left end of the arc to its top end.
     */
    private fun addArc(array: FloatBuffer, pivotX: Float, pivotY: Float, width: Float, height: Float, startAngle: Int) {
        val endAngle = startAngle - 90
        val stepSize = 1f / (SEGMENT_COUNT - 1) // 每一段的插值步长
        var delta = 0f

        for (i in 0 until SEGMENT_COUNT) {
            val radians = ((startAngle + (endAngle - startAngle) * delta) * PI / 180).toFloat()
            // 椭圆在该角度上的半径
            val nextPosition = width * height / sqrt((sin(radians) * width).pow(2) + (cos(radians) * height).pow(2))

            // 计算下一个点的坐标
            val finalX = pivotX + cos(radians) * nextPosition
            val finalY = pivotY + nextPosition * sin(radians)

            array.put(finalX)
            array.put(finalY)
            delta += stepSize
        }
    }

    private fun rebuildVertices() {
        val array = getBuffer()
        array.clear()

        val centerX = (right + left) / 2f
        val centerY = (top + bottom) / 2f

        array.put(centerX)
        array.put(centerY)

        // Rounding is skipped unless width and height are positive, which avoids dividing by zero
        // below.
        val radiusCheck = height > 0 && width > 0
        if (radiusCheck && radiusTopLeft > 0) {
            // Converts the radius into bounds units across a span of 2. A radius of 20 with a
            // width of 200 gives rx = 0.2.
            val rx = radiusTopLeft / width * 2
            val ry = radiusTopLeft / height * 2

            addArc(array, left + rx, top - ry, rx, ry, 180)
        } else {
            array.put(left)
            array.put(top)
        }

        if (radiusCheck && radiusTopRight > 0) {
            val rx = radiusTopRight / width * 2
            val ry = radiusTopRight / height * 2

            addArc(array, right - rx, top - ry, rx, ry, 90)
        } else {
            array.put(right)
            array.put(top)
        }

        if (radiusCheck && radiusBottomRight > 0) {
            val rx = radiusBottomRight / width * 2
            val ry = radiusBottomRight / height * 2

            addArc(array, right - rx, bottom + ry, rx, ry, 0)
        } else {
            array.put(right)
            array.put(bottom)
        }

        if (radiusCheck && radiusBottomLeft > 0) {
            val rx = radiusBottomLeft / width * 2
            val ry = radiusBottomLeft / height * 2

            addArc(array, left + rx, bottom + ry, rx, ry, -90)
        } else {
            array.put(left)
            array.put(bottom)
        }

        // Indices 2 and 3 are the first perimeter point, written just after the center. Repeating
        // it closes the fan.
        array.put(array.get(2))
        array.put(array.get(3))

        // Sets the limit to the number of floats written and rewinds the position, so the buffer
        // is ready to read.
        array.flip()

        incrementUpdateCount()
    }

    /**
     * Set left, top, right and bottom of this rectangle.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = left
        this.top  = top
        this.right = right
        this.bottom = bottom

        rebuildVertices()
    }

    /**
     * Set left, top, right and bottom of this rectangle from a [RectF] object.
     */
    fun setBoundsFromRect(rect: RectF) {
        this.setBounds(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Set corner radius.
     */
    fun setCornerRadius(corners: Int) {
        this.setCornerRadii(corners, corners, corners, corners)
    }

    /**
     * Set corner radii.
     */
    fun setCornerRadii(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        radiusTopLeft = topLeft.toFloat()
        radiusTopRight = topRight.toFloat()
        radiusBottomLeft = bottomLeft.toFloat()
        radiusBottomRight = bottomRight.toFloat()

        rebuildVertices()
    }

    /**
     * The corner arcs depend on width and height, so the vertices are rebuilt whenever the size
     * changes.
     */
    override fun onSizeChanged() {
        super.onSizeChanged()

        // 重构顶点
        rebuildVertices()
    }

    override fun draw() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, vertexCount)
        Egloo.checkGlError("glDrawArrays")
    }

    /**
     * SEGMENT_COUNT sets both the number of points per arc and the buffer capacity, so changing it
     * affects both.
     */
    companion object {
        @Deprecated("")
        private const val SEGMENT_COUNT = 20
    }
}

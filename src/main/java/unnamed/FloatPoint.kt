/*
 * Immutable 2D float point, where plus returns a new component-wise sum.
 */
package unnamed

data class FloatPoint(val x: Float, val y: Float) {
    operator fun plus(point: FloatPoint): FloatPoint {
        return FloatPoint(x + point.x, y + point.y)
    }
}

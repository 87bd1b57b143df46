package unnamed

import com.otaliastudios.opengl.geometry.IndexedPointF
import com.otaliastudios.opengl.geometry.SegmentF

class IndexedSegmentF(
    /**
     * Index of i point.
     */
    val startIndex: Int,
    /**
     * Index of j point.
     */
    val endIndex: Int,
    ix: Float,
    iy: Float,
    jx: Float,
    jy: Float
) : SegmentF(ix, iy, jx, jy) {
    constructor(i: IndexedPointF, j: IndexedPointF) : this(i.index, j.index, i.x, i.y, j.x, j.y)

    override fun intersects(other: SegmentF): Boolean {
        if (other is IndexedSegmentF) {
            // We only want to skip crossing test for our neighbor edges.
            if (other.isEndpoint(startIndex) && other.isEndpoint(endIndex)) {
                return true
            }
            if (other.isEndpoint(startIndex) || other.isEndpoint(endIndex)) {
                return false
            }
        }
        return super.intersects(other)
    }

    fun isEndpoint(index: Int): Boolean {
        return index == startIndex || index == endIndex
    }
}

package unnamed

import kotlin.math.sqrt

open class DiagonalConfig : SweepBase(4) {
    init {
        setOffset(45f)
        setRadius(sqrt(2f))
    }
}

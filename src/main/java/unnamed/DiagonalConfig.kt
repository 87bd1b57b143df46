/*
 * Open SweepBase subclass built with 4, setting rotation 45 and radius √2.
 */
package unnamed

import kotlin.math.sqrt

open class DiagonalConfig : SweepBase(4) {
    init {
        rotation = 45f
        radius = sqrt(2f)
    }
}

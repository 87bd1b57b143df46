/*
 * An open GlPolygon subclass that passes its side count straight to the polygon constructor and
 * adds nothing.
 */
package unnamed

import com.otaliastudios.opengl.draw.GlPolygon

open class SweepBase(sides: Int) : GlPolygon(sides)

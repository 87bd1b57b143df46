/*
 * Runs RedPacketFlyView's burst from (500, 500) with radius 100 and, when it ends, the flight to a
 * target at the origin. It then rebuilds the expected curve and checks a packet's position on it.
 * The choreographer is paused so frames advance only with the looper, in fifteen steps of 100 ms.
 */
package com.torrerix.page_step.view

import android.app.Activity
import android.graphics.Path
import android.graphics.PathMeasure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The red packets' burst and flight: after the burst each packet flies one curve from where it landed to the target. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RedPacketFlyViewTest {

    @Test
    fun aPacketMidFlightLiesOnTheCurveFromWhereTheBurstLeftIt() {
        ShadowChoreographer.setPaused(true)
        val view = RedPacketFlyView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.setTarget(0f, 0f)
        view.explode(500f, 500f, 100f) { view.startFlyAway {} }
        // 1.5 s of looper time, enough for the burst to end and the flight to be under way.
        repeat(15) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        @Suppress("UNCHECKED_CAST")
        val packet = (RedPacketFlyView::class.java.getDeclaredField("packets").apply { isAccessible = true }
            .get(view) as List<RedPacketFlyView.Packet>)[0]
        val start = packet.dispersePosition!!
        // A quadratic curve from the landing point to (0, 0) whose control point is at 0.7 × x,
        // 300 px above the start; from (560, 480) the control is (392, 180).
        val path = Path().apply { moveTo(start.x, start.y); quadTo(start.x * 0.7f, start.y - 300f, 0f, 0f) }
        val measure = PathMeasure(path, false)
        val pos = FloatArray(2)
        // flyProgress is a fraction of the curve's length, so length × progress gives the expected
        // point, within 1 px.
        measure.getPosTan(measure.length * packet.flyProgress, pos, null)
        assertEquals(pos[0], packet.position.x, 1f)
        assertEquals(pos[1], packet.position.y, 1f)
    }
}

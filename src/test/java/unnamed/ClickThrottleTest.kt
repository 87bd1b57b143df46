/*
 * Binds two views to a Handler whose click method carries @SingleClick. It clicks the second view
 * and checks that the handler received that view.
 */
package unnamed

import android.view.View
import com.torrerix.component.annotation.SingleClick
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Views bound to one annotated handler: the handler is told which view was clicked. */
@RunWith(RobolectricTestRunner::class)
class ClickThrottleTest {

    class Handler {
        /**
         * Holds the last view passed to onClick, and stays null until a click arrives.
         */
        var clicked: View? = null

        @SingleClick
        fun onClick(v: View) {
            clicked = v
        }
    }

    @Test
    fun theHandlerGetsTheClickedView() {
        val first = View(RuntimeEnvironment.getApplication())
        val second = View(RuntimeEnvironment.getApplication())
        val handler = Handler()
        ClickThrottle.bindClicks(arrayOf(first, second), handler)
        second.performClick()
        assertSame(second, handler.clicked)
    }
}

package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The double-tap guard of the walk-to-earn buttons: a second tap within half a second is dropped. */
@RunWith(RobolectricTestRunner::class)
class ShakeHelperTest {

    @Test
    fun aSecondTapWithinTheIntervalIsDroppedAndTheTwoGuardsAreApart() {
        Thread.sleep(600)
        assertFalse(ShakeHelper.instance.isFastClick())
        assertTrue(ShakeHelper.instance.isFastClick())
        assertFalse(ShakeHelper.isFastClickAlt())
        Thread.sleep(600)
        assertFalse(ShakeHelper.instance.isFastClick())
    }
}

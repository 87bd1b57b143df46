/*
 * Runs MoneyAnimator on the paused main looper for 3.5 seconds, recording each value passed to the
 * callback and each doubleEnd call. With no reward, the target becomes twice the start and the
 * last value reaches it: 1.5 ends at 3. If target is set just after the start, the animation ends
 * on that value instead, so 1.5 ends at 2.4 rather than 3.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoneyAnimatorTest {

    private fun run(startMoney: Float, reward: Float?): Pair<List<Float>, Int> {
        val shown = mutableListOf<Float>()
        var ends = 0
        MoneyAnimator.startAnimation(startMoney, callback = { shown.add(it) }, doubleEnd = { ends++ })
        if (reward != null) {
            MoneyAnimator.target = reward
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        return shown to ends
    }

    @Test
    fun redPacketMoneyEndsOnTheDoubleOrOnTheRewardThatArrivedMeanwhile() {
        val (doubled, doubledEnds) = run(1.5f, null)
        assertEquals(3f, MoneyAnimator.target, 0f)
        assertEquals(1, doubledEnds)
        assertEquals(3f, doubled.last(), 0.0001f)
        assertTrue(doubled.all { it in 1.5f..3f })

        val (rewarded, rewardedEnds) = run(1.5f, 2.4f)
        assertEquals(1, rewardedEnds)
        assertEquals(2.4f, rewarded.last(), 0.0001f)
    }
}

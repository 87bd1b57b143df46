/*
 * Plays the memory game adapter on a four-column board holding two pairs, 3 5 3 5, and turns over
 * the two 3s at positions 0 and 2. Each tap is followed by 400 ms of main-looper time, and a final
 * 600 ms lets any delayed work finish. After that, one match is counted, and the matched cards
 * carry state 1 while the 5s stay at 0.
 */
package com.torrerix.education.adapter

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The memory game: two cards turned over that show the same number are taken off the board. */
@RunWith(RobolectricTestRunner::class)
class TopGeniusRememberAdapterTest {

    @Test
    fun twoEqualCardsTurnedOverAreMatched() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val items = listOf(3, 5, 3, 5).map { TopGeniusTwoGamesActivity.Item(0, it) }
        val adapter = TopGeniusRememberAdapter(activity, items) {}
        val board = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 4)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, 600)
        }

        for (position in listOf(0, 2)) {
            board.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // idleFor advances the paused looper clock, so runnables the flip posted with a delay
            // actually run; a plain idle would leave them pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals(1, adapter.matchedCount)
        assertEquals(listOf(1, 0, 1, 0), items.map { it.state })
    }
}

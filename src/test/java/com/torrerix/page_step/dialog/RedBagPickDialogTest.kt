/*
 * Plays the red-bag memory grid through its RecyclerView. Each pick lays the list out at a fixed
 * size so the holder exists, clicks its card, and advances the main looper one second. Positions
 * are grouped by item type to find the pairs. State 0 is closed and 1 is found.
 */
package com.torrerix.page_step.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.page_step.adapter.RedBagPickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The red-bag memory game: pairs of the same bag stay open, and when all six are found the end dialog follows. */
@RunWith(RobolectricTestRunner::class)
class RedBagPickDialogTest {

    private fun RecyclerView.card(position: Int): View {
        // Robolectric does no real layout, so the recycler is measured and laid out at 1080 × 4000
        // before each lookup, or findViewHolderForAdapterPosition has no holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (findViewHolderForAdapterPosition(position) as RedBagPickAdapter.ViewHolder).sidedCard
    }

    private fun RecyclerView.pick(position: Int) {
        card(position).performClick()
        // Advances posted work by a second so each pick's outcome has settled before the next one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun findingAllSixPairsEndsTheGame() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RedBagPickDialog(activity)
        dialog.show()
        ShadowLooper.idleMainLooper()
        val recycler = dialog.binding().pickRecycler
        val adapter = recycler.adapter as RedBagPickAdapter

        // Grouping positions by type gives one two-position list per pair, so positions[0] is one
        // pair and positions[1] another.
        val positions = adapter.items.indices.groupBy { adapter.items[it].type }.values.toList()
        val other = positions[1][0]
        recycler.pick(positions[0][0])
        recycler.pick(other)
        // Two different types don't match, so both cards fall back to 0.
        assertEquals(listOf(0, 0), listOf(adapter.items[positions[0][0]].state, adapter.items[other].state))

        // Picks every pair in turn, including the two cards already tried and closed above.
        positions.forEach { pair -> pair.forEach { recycler.pick(it) } }

        assertTrue(adapter.items.all { it.state == 1 })
        assertFalse(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() is RedBagPickEndDialog)
    }
}

/*
 * Binds one People record through GuestsSeatedGuestAdapter inside a real RecyclerView and checks
 * that the row's number field shows 2, the record's last constructor value. The list is never
 * attached to a window, so it is measured and laid out by hand at 1080 pixels wide and up to 600
 * high. Without that layout pass no view holder would exist to look up.
 */
package com.torrerix.education.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.People
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestsSeatedGuestAdapterTest {

    @Test
    fun aGuestRowShowsTheGuestsNumber() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = GuestsSeatedGuestAdapter()
        adapter.setList(listOf(People("Li", "m", "friend", true, 1, 2)))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, 600)
        }

        val row = list.findViewHolderForAdapterPosition(0) as GuestsSeatedGuestAdapter.ViewHolder
        assertEquals("2", row.binding.number.text.toString())
    }
}

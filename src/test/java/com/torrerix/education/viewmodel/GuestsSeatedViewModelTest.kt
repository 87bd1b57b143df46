/*
 * Checks that GuestsSeatedViewModel saves a list of events with their guests through the context.
 * loadEvents must read the same single event back, keeping its name, its invited count, each
 * guest's state flag and an optional extra field.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuestsSeatedViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val viewModel = GuestsSeatedViewModel()

    @Test
    fun anEventWithItsGuestsIsSavedAndListed() {
        val guests = arrayListOf(
            People("Li", "m", "friend", true, 1, 2),
            People("Wang", "f", "family", false, 3, 4, extra = "late")
        )
        // Only the second guest sets extra, so the reload must keep that field per guest and in
        // order. Only Li has state true.
        viewModel.saveEvents(context, mutableListOf(Event("wedding", "red", "2026-12-20", "hall", 80, "", guests)))

        val event = viewModel.loadEvents(context).single()
        assertEquals("wedding", event.name)
        assertEquals(80, event.invited)
        assertEquals(listOf("Li"), event.peopleList.filter { it.state }.map { it.name })
        assertEquals("late", event.peopleList[1].extra)
    }
}

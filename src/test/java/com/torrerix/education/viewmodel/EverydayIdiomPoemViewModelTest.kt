/*
 * Checks that EverydayIdiomPoemViewModel's nextIdiom, called repeatedly with the same time, goes
 * through the list in order and wraps back to the first entry after the last.
 */
package com.torrerix.education.viewmodel

import com.torrerix.education.data.ColumnIdiomItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EverydayIdiomPoemViewModelTest {

    @Test
    fun theIdiomOfTheDayMovesOnOneAtATimeAndWrapsAround() {
        val app = RuntimeEnvironment.getApplication()
        val idioms = listOf(ColumnIdiomItem("one"), ColumnIdiomItem("two"))
        val viewModel = EverydayIdiomPoemViewModel()
        // The same instant is passed on every call, so the change in the pick cannot come from the
        // time argument.
        val now = System.currentTimeMillis()

        assertEquals(listOf("one", "two", "one"), List(3) { viewModel.nextIdiom(app, now, idioms).name })
    }
}

/*
 * Drives IdiomDataViewModel, built by its factory over an in-memory Room dao, with real background
 * writes. idleUntil runs the main looper and polls until a condition holds, because inserts and
 * updates finish on other threads. The tests cover writing a day's counts and learning time, and
 * observing the seven days up to a chosen day, newest first. They also check that observing a new
 * day drops the observers of the previous day's LiveData.
 */
package com.torrerix.education.viewmodel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.room.Room
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DateUtils2

@RunWith(RobolectricTestRunner::class)
class IdiomDataViewModelTest {

    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DayLearnIdiomPoemDatabase::class.java)
        .build().getDao()
    private val viewModel = IdiomDataViewModelFactory(dao).create(IdiomDataViewModel::class.java)
    private val day = 24 * 60 * 60 * 1000L
    /**
     * DateUtils2.startOfDay() gives the key every record uses, so the dates in these tests differ
     * by whole multiples of day.
     */
    private val today = DateUtils2.startOfDay()

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds, running queued main-thread
     * work each round. It returns once done holds and fails the test otherwise.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aDayRecordTakesTheCountsAndTheLearningTime() {
        viewModel.insertNewData(DayLearnIdiomPoemEntity(date = today))
        // The updates work on an existing row, so the test waits for the insert before calling
        // them.
        idleUntil { runBlocking { viewModel.getPoemByDate(today) } != null }
        viewModel.updatePoemAndIdiom(today, 3, 2)
        viewModel.updateDateOfLearnTime(today, 20 * 60 * 1000L)
        idleUntil { runBlocking { viewModel.getPoemByDate(today) }!!.dayLearnLong > 0 }

        val record = runBlocking { viewModel.getPoemByDate(today) }!!
        assertEquals(3L, record.dayLearnIdiom)
        assertEquals(2L, record.dayLearnPoem)
        assertEquals(20 * 60 * 1000L, record.dayLearnLong)
        // Yesterday has no row, so the lookup must give null rather than a blank record.
        assertEquals(null, runBlocking { viewModel.getPoemByDate(today - day) })
    }

    @Test
    fun theChartGetsTheWeekUpToTheChosenDayNewestFirst() {
        // Inserts nine rows, for today and the eight days before it, with dayLearnIdiom equal to
        // how many days back each is. The expected counts can then be read off the dates.
        runBlocking { (0 until 9).forEach { dao.insert(DayLearnIdiomPoemEntity(dayLearnIdiom = it.toLong(), date = today - it * day)) } }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        var shown: List<DayLearnIdiomPoemEntity> = emptyList()
        // The chosen day is yesterday; owner is kept RESUMED so the observer receives values.
        viewModel.observeIdiomsByDate(today - day, owner, Observer { shown = it })
        idleUntil { shown.isNotEmpty() }

        // The list covers 1 to 7 days back, that is the chosen day and six before it, newest
        // first. Today and the row 8 days back are left out.
        assertEquals((1..7).map { today - it * day }, shown.map { it.date })
        assertEquals((1..7).map { it.toLong() }, shown.map { it.dayLearnIdiom })
    }

    @Test
    fun anotherDayLeavesThePreviousDaysListUnobserved() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        viewModel.observeIdiomsByDate(today, owner, Observer { })
        val first = viewModel.idiomListData
        // Observing a second day replaces idiomListData, and the old LiveData must lose its
        // observer, so the old day no longer feeds the chart.
        viewModel.observeIdiomsByDate(today - day, owner, Observer { })

        assertFalse(first.hasObservers())
    }
}

/*
 * Wraps a DAO for daily idiom and poem records, exposing a date-keyed list as LiveData and running
 * writes through the base class's launch helper. Each write returns a Job, and its failure is
 * wrapped in IllegalStateException and thrown on the main dispatcher.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.DayLearnIdiomPoemDao

class IdiomDataViewModel(private val idiomDao: DayLearnIdiomPoemDao) : BaseViewModel() {
    val dayPoemData: LiveData<DayLearnIdiomPoemEntity> = MutableLiveData<DayLearnIdiomPoemEntity>()
    var idiomListData: LiveData<List<DayLearnIdiomPoemEntity>> = MutableLiveData<List<DayLearnIdiomPoemEntity>>()
        private set

    fun observeIdiomsByDate(
        date: Long,
        owner: LifecycleOwner,
        observer: Observer<List<DayLearnIdiomPoemEntity>>
    ) {
        // Drops the owner's observers on the old source first, so after switching dates the
        // observer no longer receives lists for the earlier date.
        idiomListData.removeObservers(owner)
        idiomListData = idiomDao.getIdiomsByDate(date)
        idiomListData.observe(owner, observer)
    }

    // Database errors are rethrown on the main thread.
    fun insertNewData(data: DayLearnIdiomPoemEntity): Job = launch(
        block = { idiomDao.insert(data) },
        error = {
            withContext(Dispatchers.Main) { throw IllegalStateException("$it") }
        },
    )

    /**
     * The DAO takes duration before date, the reverse of this method's parameters.
     */
    fun updateDateOfLearnTime(date: Long, duration: Long): Job = launch(
        block = { idiomDao.updateLearnTime(duration, date) },
        error = {
            withContext(Dispatchers.Main) { throw IllegalStateException("$it") }
        }
    )

    fun updatePoemAndIdiom(date: Long, idiomCount: Long, poemCount: Long): Job = launch(
        block = { idiomDao.updatePoemAndIdiom(idiomCount, poemCount, date) },
        error = {
            withContext(Dispatchers.Main) { throw IllegalStateException("$it") }
        }
    )

    /**
     * Runs in the caller's coroutine, with no launch or error wrapping.
     */
    suspend fun getPoemByDate(date: Long) = idiomDao.getPoem(date)

}

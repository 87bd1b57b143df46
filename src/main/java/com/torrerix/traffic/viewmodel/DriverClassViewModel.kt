/*
 * Tracks the selected tab and counts questions per subject from the question database. Selecting a
 * tab resets the wrong count and restarts loading, which collects that subject's questions on the
 * IO dispatcher and updates its counts on each emission. The aliases at the end map other names
 * onto the same flows and actions.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The driving-class entry pages: which subject is selected (0 = subject 1, 1 = subject 4) and, for each
 * subject, how many questions of the sequential practice are answered and how many of them wrongly.
 */
class DriverClassViewModel : ViewModel() {
    private val mutableTab = MutableStateFlow(0)
    val selectedTab: StateFlow<Int> = mutableTab.asStateFlow()
    private val mutableCountTab0 = MutableStateFlow(0)
    val countTab0: StateFlow<Int> = mutableCountTab0.asStateFlow()
    private val mutableCountTab1 = MutableStateFlow(0)
    val countTab1: StateFlow<Int> = mutableCountTab1.asStateFlow()
    private val mutableWrongCount = MutableStateFlow(0)
    val wrongCount: StateFlow<Int> = mutableWrongCount.asStateFlow()
    /**
     * Holds one running collection per subject, keyed by subject number, so reloading a subject
     * cancels only its own earlier job.
     */
    private val loadJobs = mutableMapOf<Int, Job>()

    fun selectTab(tab: Int) {
        mutableTab.value = tab
        // The wrong count is zeroed at once, so the old tab's figure is not shown while the new
        // tab loads.
        mutableWrongCount.value = 0
        loadData()
    }

    fun loadData(context: Context? = null) {
        context?.let { DatabaseProvider.setContext(it) }
        // Tab 0 queries subject 1, and tab 1 queries subject 2.
        val sub = mutableTab.value + 1
        loadJobs[sub]?.cancel()
        loadJobs[sub] = viewModelScope.launch(Dispatchers.IO) {
            DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(sub).collect { questions ->
                (if (sub == 1) mutableCountTab0 else mutableCountTab1).value = questions.count { it.firstResult != 0 }
                // Only the selected tab's subject sets the wrong count, so an older collection
                // cannot overwrite it; results 0, 1, 2, 2 give 2.
                if (mutableTab.value + 1 == sub) mutableWrongCount.value = questions.count { it.firstResult == 2 }
            }
        }
    }

    /** Seeds the question tables from the app's question file when they are empty. */
    fun initialize(context: Context) {
        DatabaseProvider.setContext(context)
        DriverTestViewModel().initDatabase(context)
    }

    // The entry pages name the same state and actions in their own words
    val tabIndex get() = selectedTab
    val reqType get() = selectedTab
    val selectedSubject get() = selectedTab
    fun selectModeFlow() = selectedTab
    val choose100 get() = countTab0
    val subject4 get() = countTab1
    val countFlow get() = countTab0
    val scoreFlow get() = countTab1
    fun finishedCount() = countTab0
    fun correctCount() = countTab1
    fun questionCountFlow() = countTab0
    fun wrongCountFlow() = wrongCount
    fun setTab(tab: Int) = selectTab(tab)
    fun chooseReqType(tab: Int) = selectTab(tab)
    fun selectSubject(tab: Int) = selectTab(tab)
    fun setSelectMode(tab: Int) = selectTab(tab)
    fun init(context: Context) = initialize(context)
    fun initDatabase(context: Context) = initialize(context)
    /**
     * These four do nothing and start no loading.
     */
    fun prepare() = Unit
    fun refresh() = Unit
    fun initData() = Unit
    fun requestQuestionCount() = Unit
}

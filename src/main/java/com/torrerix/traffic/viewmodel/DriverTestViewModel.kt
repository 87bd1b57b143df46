/*
 * Keeps the user's saved driving-test results in two lists, one per exam type (1 and 2), and
 * publishes statistics for whichever subject is selected. initData collects the test DAO flow on
 * the IO dispatcher, splits each emission by examType and recomputes the stats. The init block
 * recomputes them again whenever the subject changes, so stats follow both data and selection
 * changes. initDatabase separately seeds the question tables from bundled files for each type
 * whose order table is empty.
 */
package com.torrerix.traffic.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import unnamed.StringCipher

class DriverTestViewModel : ViewModel() {
    companion object {
        @JvmField
        val emptyString = StringCipher.encrypt("")
    }

    /**
     * Tests with examType 1, replaced as a whole on each DAO emission; if an emission holds no
     * type-1 tests, the previous list stays.
     */
    private val mutableLevel1Tests = MutableStateFlow<List<DriverTest>>(emptyList())
    val level1Tests = mutableLevel1Tests.asStateFlow()
    private val mutableLevel2Tests = MutableStateFlow<List<DriverTest>>(emptyList())
    val level2Tests = mutableLevel2Tests.asStateFlow()
    /**
     * Starts at 1; every stats calculation treats 1 as the first list and any other value as the
     * second list.
     */
    private val mutableSubject = MutableStateFlow(1)
    val subject = mutableSubject.asStateFlow()

    var examData: DriverExamViewData? = null

    /**
     * times is the number of attempts, pass counts scores of at least 90, and average is the
     * truncated integer mean score.
     */
    data class ExamStats(
        val times: Int = 0,
        val pass: Int = 0,
        val average: Int = 0
    )

    private val mutableStats = MutableStateFlow(ExamStats())
    val stats = mutableStats.asStateFlow()

    init {
        // Recompute the stats for the selected subject whenever it changes
        viewModelScope.launch {
            // Collecting a StateFlow delivers its current value first, so this also runs once at
            // start, giving 0/0/0 while both lists are still empty.
            mutableSubject.collect {
                mutableStats.value = ExamStats(
                    times = (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.size,
                    pass = (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.count { it.count >= 90 },
                    average = (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).let {
                        var sum = 0
                        (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.forEach {
                            sum += it.count
                        }
                        // coerceAtLeast(1) keeps an empty list from dividing by zero; integer
                        // division truncates, e.g. scores 95, 88 and 90 sum to 273, and 273 / 3 =
                        // 91.
                        sum / (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.size.coerceAtLeast(1)
                    }
                )
            }
        }
    }

    fun initData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collect suspends for as long as the DAO flow stays open, so the coroutine lives
                // until viewModelScope is cancelled; each call to initData adds another collector.
                DatabaseProvider.driverTestDao.getAllDriverTest().collect {
                    // Groups with any examType other than 1 or 2 are dropped.
                    it.groupBy { it.examType }.forEach { (sub, tests) ->
                        when (sub) {
                            1 -> mutableLevel1Tests.value = tests
                            2 -> mutableLevel2Tests.value = tests
                        }
                    }
                    Log.d(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("") + mutableLevel1Tests.value + "  " + mutableLevel2Tests.value
                    )
                    // Recomputed here because the subject collector only reacts to subject
                    // changes, not to new test lists.
                    mutableStats.value = ExamStats(
                        times = (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.size,
                        pass = (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.count { it.count >= 90 },
                        average = (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).let {
                            var sum = 0
                            (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.forEach {
                                sum += it.count
                            }
                            sum / (if (subject.value == 1) mutableLevel1Tests else mutableLevel2Tests).value.size.coerceAtLeast(1)
                        }
                    )
                }
            }
        }
    }

    fun setSubject(sub: Int) {
        // Skipping an unchanged value leaves the stats collector untouched.
        if (sub == mutableSubject.value) return
        mutableSubject.value = sub
    }

    fun initDatabase(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // first() takes a single snapshot of each type's questions instead of keeping
                    // a live subscription.
                    val tableEmpty1 =
                        DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).first().isEmpty()
                    val tableEmpty2 =
                        DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(2).first().isEmpty()
                    Log.d(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$tableEmpty1 $tableEmpty2")
                    if (tableEmpty1) {
                        val json =
                            FileReadUtils.readFile(context, StringCipher.encrypt(""))
                        val questions = DriverQuestion.fromJson(json)
                        // Order rows are built from the parsed questions and inserted in reverse
                        // order; the questions themselves go unchanged into the question table.
                        questions.map { DriverQuestion.toDriverOrderQuestion(it) }.reversed()
                            .also { DatabaseProvider.driverOrderQuestionDao.insertAll(it) }
                        questions.also { DatabaseProvider.driverQuestionDao.insertAll(it) }
                    }
                    if (tableEmpty2) {
                        val json =
                            FileReadUtils.readFile(context, StringCipher.encrypt(""))
                        val questions = DriverQuestion.fromJson(json).map {
                            it.copy(
                                sub = 2
                            )
                        }
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + questions)
                        questions.map { DriverQuestion.toDriverOrderQuestion(it) }.reversed()
                            .map { it.copy(sub = 2) }
                            .also { DatabaseProvider.driverOrderQuestionDao.insertAll(it) }
                        questions.also { DatabaseProvider.driverQuestionDao.insertAll(it) }
                    }
                } catch (e: Exception) {
                    Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)
                }
            }
        }
    }
}

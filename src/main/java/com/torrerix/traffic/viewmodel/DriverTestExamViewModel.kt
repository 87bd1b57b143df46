/*
 * Holds the state of a timed driving exam. Questions of one type are loaded through the DAO,
 * shuffled, trimmed and exposed as a StateFlow. selectOption records answers by swapping in copied
 * items, an init coroutine counts down from 45 minutes, and submit stores a DriverTest off the
 * main thread. getQuestionsByType has to run first, or selectOption has no questions to mark.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.traffic.data.DriverExamViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher

class DriverTestExamViewModel : ViewModel() {
    companion object {
        @JvmField
        val TAG = StringCipher.encrypt("")
    }

    /**
     * Only stored by setExamData and handed back by getExamData; nothing else here reads it.
     */
    private var examData: DriverExamViewData? = null

    fun setExamData(examData: DriverExamViewData?) {
        this.examData = examData
    }

    /**
     * Changed only by assigning a new list of copied items, so collectors see a new value.
     */
    val questions: MutableStateFlow<List<DriverQuestion>> = MutableStateFlow(emptyList())

    /**
     * 45 * 60 gives 2700 seconds.
     */
    private val remainingSeconds = MutableStateFlow(45 * 60) // 考试倒计时 45分钟
    val remainingSecondsFlow: StateFlow<Int> = remainingSeconds.asStateFlow()

    /**
     * Only the item at index is replaced, keeping the chosen option and the result; calling again
     * for the same index overwrites both.
     */
    fun selectOption(index: Int, option: Int) {
        viewModelScope.launch{
            // isAnswered: 1 = answered correctly, 2 = answered wrongly
            questions.value = questions.value.mapIndexed { position, item ->
                if (position == index && item.answer == option) {
                    answerFlash.value = true
                    answerFlash.value = false
                    item.copy(myAnswer = option, firstResult = 1)
                } else if (position == index && item.answer != option) {
                    item.copy(myAnswer = option, firstResult = 2)
                } else {
                    item
                }
            }
        }

    }

    /**
     * Kept private and exposed read-only through getAnswerFlash.
     */
    private val answerFlash = MutableStateFlow(false)
    private val answerFlashFlow: StateFlow<Boolean> = answerFlash.asStateFlow()

    fun getAnswerFlash(): StateFlow<Boolean> {
        return answerFlashFlow
    }

    /**
     * The insert runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
     * ViewModel is cleared first.
     */
    fun submit(driverTest: DriverTest) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverTestDao.insertDriverTest(driverTest)
            }
        }
    }

    init {
        // Counts the exam timer down once per second
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, lowering the value by one about every
            // second.
            while (true) {
                delay(1000)
                val time = remainingSeconds.value
                remainingSeconds.value = time - 1
            }
        }
    }

    /**
     * Each emission of the DAO flow builds a fresh shuffled list with myAnswer and firstResult
     * reset to 0.
     */
    fun getQuestionsByType(type1: Int) {
        examType = type1
        Log.d(TAG, StringCipher.encrypt("") + type1)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverQuestionDao.getQuestionsByType(type1)
                    .collect { it ->
                        if (type1 == 1) {
                            // For example, 300 stored type-1 questions give a random 100.
                            questions.value = it.shuffled().subList(0, 100).map { item ->
                                item.copy(myAnswer = 0, firstResult = 0)
                            }
                        } else {
                            questions.value = it.shuffled().subList(0, 50).map { item ->
                                item.copy(myAnswer = 0, firstResult = 0)
                            }
                        }
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + questions.value)
                    }
            }
        }
    }

    /**
     * Set by getQuestionsByType and starts at 1.
     */
    var examType: Int = 1

    fun getExamData(): DriverExamViewData? {
        return examData;
    }


}

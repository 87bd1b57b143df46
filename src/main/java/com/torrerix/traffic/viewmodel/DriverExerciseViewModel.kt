/*
 * Holds the state of a driving-test exercise screen and runs its database work off the main
 * thread. Loading fills two lists, regular questions and order questions, for a main type from the
 * question DAOs. Answering checks the choice against the stored answer, briefly raises a
 * correctness flag and records the result. The subType field, set by getQuestionsByType, decides
 * which of the two lists and DAOs selectOption and similar paths use, with 1 meaning order
 * questions. So a screen should load questions before it calls selectOption.
 */
package com.torrerix.traffic.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.data.DriverLessonViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.StringCipher

class DriverExerciseViewModel : ViewModel() {

    companion object {

        private val logTag = StringCipher.encrypt("")
    }


    // 题目列表
    private val _questions = MutableStateFlow<List<DriverQuestion>>(emptyList())
    /**
     * Replaced as a whole on each emission from the regular-question DAO flow, so observers always
     * get the latest query result.
     */
    val questions: StateFlow<List<DriverQuestion>> = _questions.asStateFlow()

    private val _orderQuestions = MutableStateFlow<List<DriverOrderQuestion>>(emptyList())
    val orderQuestions: StateFlow<List<DriverOrderQuestion>> = _orderQuestions.asStateFlow()


    // 用户选择状态
    private val _isCorrect = MutableStateFlow<Boolean>(false)
    /**
     * Only true for about 300 ms after a correct answer, which lets the UI flash feedback before
     * it drops back to false.
     */
    val isCorrect: StateFlow<Boolean?> = _isCorrect.asStateFlow()

    var lesson : DriverLessonViewData? = null

    /**
     * Value 1 routes answering to the order-question list and DAO; any other value routes it to
     * the regular list.
     */
    var subType = 1

    var mainType = 1


    // 记录选项：答对传 1，答错传 2
    fun selectOption(index: Int, option: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Reads the subType field, not a parameter, so it uses whatever the last
                // getQuestionsByType call stored.
                if (subType != 1) {

                    // The index must be within the current list, or the lookup throws before the
                    // try block is reached.
                    if (option == _questions.value[index].answer) {
                        _isCorrect.value = true
                        // The delay keeps the flag up before it is reset; a wrong answer never
                        // sets it, so it stays false.
                        delay(300)
                        _isCorrect.value = false
                    }

                    try {
                        // Stores 1 for right and 2 for wrong, with the raw option; for example
                        // option 3 against answer 3 stores 1, and option 2 against answer 3 stores
                        // 2. DAO failures are caught and logged, so the UI is not told of them.
                        DatabaseProvider.driverQuestionDao.selectOption(
                            _questions.value[index].id,
                            if (option == _questions.value[index].answer) 1 else 2, option
                        )
                        Log.d(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt("") + _questions.value[index].answer
                        )
                    } catch (e: Exception) {
                        Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)
                    }
                } else {

                    Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + _orderQuestions.value[index].id)


                    if (option == _orderQuestions.value[index].answer) {
                        _isCorrect.value = true
                        Log.d(StringCipher.encrypt(""), _isCorrect.value.toString())
                        delay(300)
                        _isCorrect.value = false
                    }

                    try {
                        DatabaseProvider.driverOrderQuestionDao.selectOption(
                            _orderQuestions.value[index].id,
                            if (option == _orderQuestions.value[index].answer) 1 else 2, option
                        )
                    } catch (e: Exception) {
                        Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)
                    }
                }
            }
        }
    }


    /**
     * Sets mainType but leaves subType unchanged, so selectOption keeps its earlier routing.
     */
    fun getQuestionsByTypeAll(type: Int) {
        mainType = type
        Log.d(
            logTag,
            StringCipher.encrypt("") + type
        )

        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // Collects inside viewModelScope, so the list keeps updating while the flow emits,
                // until the ViewModel's scope is cancelled.
                DatabaseProvider.driverQuestionDao.getQuestionsByType(type)
                    .collect { allQuestions ->
                        Log.d(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt("") + allQuestions
                        )
                        _questions.value = allQuestions
                    }
            }

        }

        // A separate coroutine lets the order-question flow be collected at the same time as the
        // regular one instead of after it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(type)
                    .collect {
                        Log.d(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt("")
                        )
                        _orderQuestions.value = it
                    }
            }
        }
    }


        /**
         * Loads both lists whatever the subType is; subType only changes which list later answers
         * are checked against.
         */
        fun getQuestionsByType(type: Int, subType: Int) {
            this.subType = subType
            this.mainType = type
            Log.d(
                logTag,
                StringCipher.encrypt("") + type + " " + subType
            )

            viewModelScope.launch {
                withContext(Dispatchers.IO) {

                    DatabaseProvider.driverQuestionDao.getQuestionsByType(type)
                        .collect { allQuestions ->

                            _questions.value = allQuestions
                        }
                }

            }

            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(type)
                        .collect {
                            _orderQuestions.value = it
                        }
                }
            }

    }

    /**
     * Uses its own subType parameter with the same mapping as selectOption: 1 deletes from the
     * order-question table, and any other value deletes from the regular table.
     */
    fun deleteWrongQuestion(subType: Int, questionId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (subType == 1) {
                    DatabaseProvider.driverOrderQuestionDao.deleteWrongQuestion(questionId)
                } else {
                    Log.d(StringCipher.encrypt(""), subType.toString())
                    DatabaseProvider.driverQuestionDao.deleteWrongQuestion(questionId)
                }
            }
        }
    }

}

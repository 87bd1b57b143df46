/*
 * Keeps the most recent test score in a StateFlow that starts as null; updateScore publishes a new
 * score and collectors of scoreFlow receive it.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.data.TestScoreData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 实时分数
 */
object WithOutLauncher {

    private val mutableScore = MutableStateFlow<TestScoreData?>(null)
    val scoreFlow: StateFlow<TestScoreData?> = mutableScore.asStateFlow()

    fun updateScore(testScoreData: TestScoreData) {
        // The flow gets a fresh TestScoreData built from the incoming fields, not the caller's own
        // object.
        mutableScore.value=TestScoreData(testScoreData.theme,testScoreData.date
            ,testScoreData.score,testScoreData.isGood,testScoreData.name,testScoreData.carType)
    }
}

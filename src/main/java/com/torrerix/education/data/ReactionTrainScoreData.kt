package com.torrerix.education.data

import java.io.Serializable

/** 一次反应训练的成绩：反应时间、手速、点错次数和显示的分数（用时） */
data class ReactionTrainScoreData(
    val reactTime: Double,
    val handSpeed: Double,
    val wrongTimes: Int,
    val score: String?
) : Serializable
